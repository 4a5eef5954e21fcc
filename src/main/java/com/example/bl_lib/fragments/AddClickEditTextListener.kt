package com.example.bl_lib.fragments

import android.widget.EditText

/**
 * 添加按钮回调中，对 BlankFragment.editTextSetChangedListener 的函数引用
 */
internal class AddClickEditTextListener(
    private val receiver: BlankFragment
) : Function2<EditText, Int, Unit> {
    /**
     * Same target as SetTextEditTextListener; arguments pass through unchanged.
     */
    override fun invoke(editText: EditText, nowLine: Int) {
        receiver.editTextSetChangedListener(editText, nowLine)
    }
}
