/*
 * A Boolean callback that writes its argument into the fragment's isErrorInTable4.
 */
package com.example.bl_lib.fragments

class ErrorTable4Setter(private val fragment: BlankFragment) : (Boolean) -> Unit {
    override fun invoke(isError: Boolean) {
        fragment.isErrorInTable4 = isError
    }
}
