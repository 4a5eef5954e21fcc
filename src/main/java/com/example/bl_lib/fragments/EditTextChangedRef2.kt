/*
 * Wraps BlankFragment.editTextSetChangedListener2 as an (EditText, Int) function, passing both
 * arguments through unchanged.
 */
package com.example.bl_lib.fragments

import android.widget.EditText

class EditTextChangedRef2(private val receiver: BlankFragment) : (EditText, Int) -> Unit {
    override fun invoke(editText: EditText, nowLine: Int) {
        receiver.editTextSetChangedListener2(editText, nowLine)
    }
}
