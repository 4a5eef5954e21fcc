package com.example.bl_lib.fragments

import android.widget.EditText

/**
 * 添加按钮回调中，对 BlankFragment.editTextSetChangedListener2 的函数引用
 */
internal class AddClickEditTextListener2(
    private val receiver: Any
) : Function2<EditText, Int, Unit> {
    /**
     * Arguments pass through unchanged to the fragment; a receiver other than BlankFragment throws
     * ClassCastException on each call.
     */
    override fun invoke(p0: EditText, p1: Int) {
        (this.receiver as BlankFragment).editTextSetChangedListener2(p0, p1)
    }
}
