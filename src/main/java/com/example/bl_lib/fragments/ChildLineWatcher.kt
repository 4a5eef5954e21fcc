/*
 * Copies each line's value, plus one, into the next child of layoutContainer as the user types,
 * then clears isErrorInTable1 and runs the fragment's checker on the next line and this one. The
 * container and its child count are read afresh on every change, so lines added after the watcher
 * was attached are still reached.
 */
package com.example.bl_lib.fragments

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.example.bl_lib.R

class ChildLineWatcher(
    val lineNumber: Int,
    private val fragment: BlankFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val input = s.toString()
        val childCount = fragment.binding.layoutContainer.childCount

        if (lineNumber < childCount - 1) {
            val nextLineLayout = fragment.binding.layoutContainer.getChildAt(lineNumber + 1)

            val nextView1 = nextLineLayout.findViewById<TextView>(R.id.text1Help)
            val nextEditText1 = nextLineLayout.findViewById<EditText>(R.id.edit1Help)

            // The next line starts one after this line's value; empty, negative or non-numeric input
            // (or a value beyond Int range) is copied as is
            if (input.toIntOrNull() == null
                || input.startsWith("-")) {
                nextView1.text = input
                nextEditText1.setText(input)
            } else {
                val nextValue = input.toInt() + 1
                nextView1.text = nextValue.toString()
                nextEditText1.setText(nextValue.toString())
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // The flag is cleared before both checks run, and the next line is checked before this
        // one.
        fragment.isErrorInTable1 = false
        fragment.editTextErrorChecker(lineNumber + 1)
        fragment.editTextErrorChecker(lineNumber) }
}
