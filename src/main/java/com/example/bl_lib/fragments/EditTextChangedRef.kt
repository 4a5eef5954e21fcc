package com.example.bl_lib.fragments

import android.widget.EditText

/**
 * Function object that forwards to editTextSetChangedListener on the held fragment.
 */
class EditTextChangedRef(private val receiver: BlankFragment) : (EditText, Int) -> Unit {
    override fun invoke(p1: EditText, p2: Int) {
        receiver.editTextSetChangedListener(p1, p2)
    }
}
