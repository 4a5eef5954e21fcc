package com.example.bl_lib.fragments

import android.widget.EditText

/**
 * 删除按钮回调中，对 BlankFragment.editTextSetChangedListener3 的函数引用
 */
internal class DeleteEditTextListener3(
    private val receiver: Any
) : Function2<EditText, Int, Unit> {
    /**
     * Same target as SetTextEditTextListener3, kept as a separate class; the receiver must be a
     * BlankFragment or the cast throws.
     */
    override fun invoke(p0: EditText, p1: Int) {
        (this.receiver as BlankFragment).editTextSetChangedListener3(p0, p1)
    }
}
