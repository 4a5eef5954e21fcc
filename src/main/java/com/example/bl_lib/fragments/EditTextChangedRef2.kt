package com.example.bl_lib.fragments

import android.widget.EditText

/**
 * Function object that forwards to editTextSetChangedListener2 on the held fragment.
 */
class EditTextChangedRef2(private val receiver: BlankFragment) : (EditText, Int) -> Unit {
    override fun invoke(p1: EditText, p2: Int) {
        receiver.editTextSetChangedListener2(p1, p2)
    }
}
