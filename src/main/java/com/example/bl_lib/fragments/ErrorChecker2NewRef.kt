package com.example.bl_lib.fragments

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 删除按钮回调中，对 BlankFragment.editTextErrorChecker2New 的函数引用
 */
internal class ErrorChecker2NewRef(
    receiver: Any
) : FunctionReferenceImpl(1, receiver, BlankFragment::class.java,
                          "editTextErrorChecker2New", "editTextErrorChecker2New(I)V", 0),
    Function1<Int, Unit> {
    /**
     * Forwards the int unchanged; the receiver must be a BlankFragment or the cast throws
     * ClassCastException.
     */
    override fun invoke(p1: Int) {
        (this.receiver as BlankFragment).editTextErrorChecker2New(p1)
    }
}
