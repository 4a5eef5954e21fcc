/*
 * Exposes BlankFragment.editTextErrorChecker4New as an (Int) function, passing the line through.
 */
package com.example.bl_lib.fragments

class ErrorChecker4Ref(private val receiver: BlankFragment) : (Int) -> Unit {
    override fun invoke(line: Int) {
        receiver.editTextErrorChecker4New(line)
    }
}
