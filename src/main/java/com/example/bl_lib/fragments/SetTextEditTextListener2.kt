package com.example.bl_lib.fragments

import android.widget.EditText

/**
 * setText2 中，对 BlankFragment.editTextSetChangedListener2 的函数引用
 */
internal class SetTextEditTextListener2(
    private val receiver: Any
) : Function2<EditText, Int, Unit> {
    /**
     * Same target as AddClickEditTextListener2; arguments pass through unchanged, and a receiver
     * other than BlankFragment throws ClassCastException.
     */
    override fun invoke(p0: EditText, p1: Int) {
        (this.receiver as BlankFragment).editTextSetChangedListener2(p0, p1)
    }
}
