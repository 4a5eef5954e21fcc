/*
 * On every text change, resets the EditText's background to custom_input2, whatever the new text
 * is. This is the same drawable FirstLineWatcher uses for an unmarked field.
 */
package com.example.bl_lib.fragments

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.example.bl_lib.R

class CleanerWatcher(private val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        editText.setBackgroundResource(R.drawable.custom_input2)
    }
    override fun afterTextChanged(s: Editable?) {}
}
