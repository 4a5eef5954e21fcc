/*
 * A Boolean callback that writes its argument into the fragment's isErrorInTable1.
 */
package com.example.bl_lib.fragments

class ErrorTable1Setter(private val fragment: BlankFragment) : (Boolean) -> Unit {
    override fun invoke(isError: Boolean) {
        fragment.isErrorInTable1 = isError
    }
}
