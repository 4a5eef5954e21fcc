package com.example.bl_lib.fragments

import android.widget.EditText

/**
 * 添加按钮回调中，对 BlankFragment.editTextSetChangedListener2 的函数引用
 */
internal class AddClickEditTextListener2(
    private val receiver: BlankFragment
) : Function2<EditText, Int, Unit> {
    /**
     * Arguments pass through unchanged to the fragment.
     */
    override fun invoke(editText: EditText, nowLine: Int) {
        receiver.editTextSetChangedListener2(editText, nowLine)
    }
}
