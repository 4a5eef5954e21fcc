/*
 * Works on the third table, in layoutContainer3. Each edit writes the incremented or copied value
 * into the next line's TextView and EditText. Then isErrorInTable3 is cleared and
 * editTextErrorChecker3 runs for the next line and this one. The child count is read on every
 * change.
 */
package com.example.bl_lib.fragments

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.example.bl_lib.R

class ChildLineWatcher3(
    val lineNumber3: Int,
    private val fragment: BlankFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val input3 = s.toString()
        val childCount3 = fragment.binding.layoutContainer3.childCount
        if (lineNumber3 < childCount3 - 1) {
            val nextLineLayout3 = fragment.binding.layoutContainer3.getChildAt(lineNumber3 + 1)
            val nextView13 = nextLineLayout3.findViewById<TextView>(R.id.text1Help)
            val nextEditText13 = nextLineLayout3.findViewById<EditText>(R.id.edit1Help)
            // Empty, negative or non-numeric input is copied unchanged; otherwise "4" becomes "5".
            if (input3.toIntOrNull() == null
                || input3.startsWith("-")) {
                nextView13.text = input3
                nextEditText13.setText(input3)
            } else {
                val nextValue3 = input3.toInt() + 1
                nextView13.text = nextValue3.toString()
                nextEditText13.setText(nextValue3.toString())
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // lineNumber3 + 1 is passed even from the last line, and it is checked before this line.
        fragment.isErrorInTable3 = false
        fragment.editTextErrorChecker3(lineNumber3 + 1)
        fragment.editTextErrorChecker3(lineNumber3) }
}
