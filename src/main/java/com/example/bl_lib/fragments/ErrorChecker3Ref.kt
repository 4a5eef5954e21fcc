/*
 * Exposes BlankFragment.editTextErrorChecker3New as an (Int) function, passing the line through.
 */
package com.example.bl_lib.fragments

class ErrorChecker3Ref(private val receiver: BlankFragment) : (Int) -> Unit {
    override fun invoke(line: Int) {
        receiver.editTextErrorChecker3New(line)
    }
}
