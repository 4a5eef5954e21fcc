package com.example.bl_lib.fragments

/**
 * Function object that forwards to editTextErrorChecker4New on the held fragment.
 */
class ErrorChecker4Ref(private val receiver: BlankFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        receiver.editTextErrorChecker4New(p1)
    }
}
