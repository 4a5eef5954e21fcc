package com.example.bl_lib.fragments

import android.widget.EditText

/**
 * setText3 中，对 BlankFragment.editTextSetChangedListener3 的函数引用
 */
internal class SetTextEditTextListener3(
    private val receiver: Any
) : Function2<EditText, Int, Unit> {
    /**
     * Same target as AddClickEditTextListener3; arguments pass through unchanged, and a receiver
     * other than BlankFragment throws ClassCastException.
     */
    override fun invoke(p0: EditText, p1: Int) {
        (this.receiver as BlankFragment).editTextSetChangedListener3(p0, p1)
    }
}
