package com.example.bl_lib.fragments

import android.widget.EditText

/**
 * setText2 中，对 BlankFragment.editTextSetChangedListener2 的函数引用
 */
internal class SetTextEditTextListener2(
    private val receiver: BlankFragment
) : Function2<EditText, Int, Unit> {
    /**
     * Same target as AddClickEditTextListener2; arguments pass through unchanged.
     */
    override fun invoke(editText: EditText, nowLine: Int) {
        receiver.editTextSetChangedListener2(editText, nowLine)
    }
}
