/*
 * Wraps BlankFragment.editTextSetChangedListener4 as an (EditText, Int) function, passing both
 * arguments through unchanged.
 */
package com.example.bl_lib.fragments

import android.widget.EditText

class EditTextChangedRef4(private val receiver: BlankFragment) : (EditText, Int) -> Unit {
    override fun invoke(editText: EditText, nowLine: Int) {
        receiver.editTextSetChangedListener4(editText, nowLine)
    }
}
