package com.example.bl_lib.fragments

import android.widget.EditText

/**
 * 添加按钮回调中，对 BlankFragment.editTextSetChangedListener 的函数引用
 */
internal class AddClickEditTextListener(
    private val receiver: Any
) : Function2<EditText, Int, Unit> {
    /**
     * Same target as SetTextEditTextListener; arguments pass through unchanged, and a receiver
     * other than BlankFragment throws ClassCastException.
     */
    override fun invoke(p0: EditText, p1: Int) {
        (this.receiver as BlankFragment).editTextSetChangedListener(p0, p1)
    }
}
