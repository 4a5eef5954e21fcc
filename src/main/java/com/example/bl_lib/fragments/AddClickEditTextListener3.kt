package com.example.bl_lib.fragments

import android.widget.EditText

/**
 * 添加按钮回调中，对 BlankFragment.editTextSetChangedListener3 的函数引用
 */
internal class AddClickEditTextListener3(
    private val receiver: BlankFragment
) : Function2<EditText, Int, Unit> {
    /**
     * Same target as DeleteEditTextListener3 and SetTextEditTextListener3.
     */
    override fun invoke(editText: EditText, nowLine: Int) {
        receiver.editTextSetChangedListener3(editText, nowLine)
    }
}
