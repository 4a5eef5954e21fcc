package com.example.bl_lib.fragments

import android.widget.EditText

/**
 * Function object that forwards to editTextSetChangedListener on the held fragment.
 */
class EditTextChangedRef(private val receiver: BlankFragment) : (EditText, Int) -> Unit {
    override fun invoke(editText: EditText, nowLine: Int) {
        receiver.editTextSetChangedListener(editText, nowLine)
    }
}
