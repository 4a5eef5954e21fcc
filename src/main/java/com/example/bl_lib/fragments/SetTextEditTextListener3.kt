package com.example.bl_lib.fragments

import android.widget.EditText

/**
 * setText3 中，对 BlankFragment.editTextSetChangedListener3 的函数引用
 */
internal class SetTextEditTextListener3(
    private val receiver: BlankFragment
) : Function2<EditText, Int, Unit> {
    /**
     * Same target as AddClickEditTextListener3; arguments pass through unchanged.
     */
    override fun invoke(editText: EditText, nowLine: Int) {
        receiver.editTextSetChangedListener3(editText, nowLine)
    }
}
