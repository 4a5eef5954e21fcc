/*
 * Exposes BlankFragment.editTextErrorChecker1New as an (Int) function, passing the line through.
 */
package com.example.bl_lib.fragments

class ErrorChecker1Ref(private val receiver: BlankFragment) : (Int) -> Unit {
    override fun invoke(line: Int) {
        receiver.editTextErrorChecker1New(line)
    }
}
