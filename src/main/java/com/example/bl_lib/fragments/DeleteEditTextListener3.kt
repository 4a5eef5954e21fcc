package com.example.bl_lib.fragments

import android.widget.EditText
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 删除按钮回调中，对 BlankFragment.editTextSetChangedListener3 的函数引用
 */
internal class DeleteEditTextListener3(
    receiver: Any
) : FunctionReferenceImpl(2, receiver, BlankFragment::class.java,
                          "editTextSetChangedListener3", "editTextSetChangedListener3(Landroid/widget/EditText;I)V", 0),
    Function2<EditText, Int, Unit> {
    /**
     * Same target as SetTextEditTextListener3, kept as a separate class; the receiver must be a
     * BlankFragment or the cast throws.
     */
    override fun invoke(p0: EditText, p1: Int) {
        (this.receiver as BlankFragment).editTextSetChangedListener3(p0, p1)
    }
}
