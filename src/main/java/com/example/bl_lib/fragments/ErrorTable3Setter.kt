/*
 * A Boolean callback that writes its argument into the fragment's isErrorInTable3.
 */
package com.example.bl_lib.fragments

class ErrorTable3Setter(private val fragment: BlankFragment) : (Boolean) -> Unit {
    override fun invoke(isError: Boolean) {
        fragment.isErrorInTable3 = isError
    }
}
