/*
 * Works on the second table, in layoutContainer2, the same way the first table's watcher does. As
 * a line's text changes, the next line's TextView and EditText both get the incremented or copied
 * value. After that, isErrorInTable2 is cleared and editTextErrorChecker2 runs for the next line
 * and then this one.
 */
package com.example.bl_lib.fragments

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.example.bl_lib.R

class ChildLineWatcher2(
    val lineNumber2: Int,
    private val fragment: BlankFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val input2 = s.toString()
        val childCount2 = fragment.binding.layoutContainer2.childCount
        // With lines indexed from 0, the last child has no next line, so for it only the checks in
        // afterTextChanged run.
        if (lineNumber2 < childCount2 - 1) {
            val nextLineLayout2 = fragment.binding.layoutContainer2.getChildAt(lineNumber2 + 1)
            val nextView12 = nextLineLayout2.findViewById<TextView>(R.id.text1Help)
            val nextEditText12 = nextLineLayout2.findViewById<EditText>(R.id.edit1Help)
            // Empty, negative or non-numeric input is copied unchanged; otherwise "4" becomes "5".
            if (input2.toIntOrNull() == null
                || input2.startsWith("-")) {
                nextView12.text = input2
                nextEditText12.setText(input2)
            } else {
                // A leading plus sign also parses, so "+4" becomes "5" as well.
                val nextValue2 = input2.toInt() + 1
                nextView12.text = nextValue2.toString()
                nextEditText12.setText(nextValue2.toString())
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        fragment.isErrorInTable2 = false
        fragment.editTextErrorChecker2(lineNumber2 + 1)
        fragment.editTextErrorChecker2(lineNumber2) }
}
