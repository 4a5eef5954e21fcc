package com.example.bl_lib.fragments

import android.widget.EditText

/**
 * 删除按钮回调中，对 BlankFragment.editTextSetChangedListener3 的函数引用
 */
internal class DeleteEditTextListener3(
    private val receiver: BlankFragment
) : Function2<EditText, Int, Unit> {
    /**
     * Same target as SetTextEditTextListener3, kept as a separate class.
     */
    override fun invoke(editText: EditText, nowLine: Int) {
        receiver.editTextSetChangedListener3(editText, nowLine)
    }
}
