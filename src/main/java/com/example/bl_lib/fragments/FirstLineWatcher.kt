package com.example.bl_lib.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.example.bl_lib.R

/**
 * Compares the first child's edit1Help and text1HelpEdit whatever field triggered the change; the
 * container must already hold a child.
 */
class FirstLineWatcher(private val container: LinearLayout) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val firstChild: View = container.getChildAt(0)
        val edit1 = firstChild.findViewById<EditText>(R.id.edit1Help)
        val text = edit1.text.toString()
        // Both fields must hold whole numbers before toInt; other text leaves the mark as it is.
        if (text.toIntOrNull() != null){
            val text1 = firstChild.findViewById<EditText>(R.id.text1HelpEdit)
            val text11 = text1.text.toString()
            if (text11.toIntOrNull() != null){
                // Mark the second field when the first line's value is greater than it
                if (text.toInt() > text11.toInt()){
                    text1.setBackgroundResource(R.drawable.custom_input3)}
                else{text1.setBackgroundResource(R.drawable.custom_input2)
                }
            }
        }
    }
    override fun afterTextChanged(s: Editable?) {}
}
