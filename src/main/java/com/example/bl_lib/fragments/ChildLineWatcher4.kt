/*
 * Works on the fourth table, in layoutContainer4, as the other line watchers do. The next line's
 * TextView and EditText both receive this line's value plus one, or the raw text when it is not a
 * non-negative number. Afterwards isErrorInTable4 is cleared and editTextErrorChecker4 runs twice.
 */
package com.example.bl_lib.fragments

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.example.bl_lib.R

class ChildLineWatcher4(
    val lineNumber4: Int,
    private val fragment: BlankFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val input4 = s.toString()
        val childCount4 = fragment.binding.layoutContainer4.childCount
        // Lines are indexed from 0, and the last child has no line below it to update.
        if (lineNumber4 < childCount4 - 1) {
            val nextLineLayout4 = fragment.binding.layoutContainer4.getChildAt(lineNumber4 + 1)
            val nextView14 = nextLineLayout4.findViewById<TextView>(R.id.text1Help)
            val nextEditText14 = nextLineLayout4.findViewById<EditText>(R.id.edit1Help)
            // Empty, negative or non-numeric input is copied unchanged; otherwise "4" becomes "5".
            if (input4.toIntOrNull() == null
                || input4.startsWith("-")) {
                nextView14.text = input4
                nextEditText14.setText(input4)
            } else {
                val nextValue4 = input4.toInt() + 1
                nextView14.text = nextValue4.toString()
                nextEditText14.setText(nextValue4.toString())
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // The flag is reset first; then the next line is checked, then this one, in that order.
        fragment.isErrorInTable4 = false
        fragment.editTextErrorChecker4(lineNumber4 + 1)
        fragment.editTextErrorChecker4(lineNumber4) }
}
