package com.example.bl_lib.fragments

import android.widget.EditText

/**
 * setText 中，对 BlankFragment.editTextSetChangedListener 的函数引用
 */
internal class SetTextEditTextListener(
    private val receiver: BlankFragment
) : Function2<EditText, Int, Unit> {
    /**
     * Same target as AddClickEditTextListener; arguments pass through unchanged.
     */
    override fun invoke(editText: EditText, nowLine: Int) {
        receiver.editTextSetChangedListener(editText, nowLine)
    }
}
