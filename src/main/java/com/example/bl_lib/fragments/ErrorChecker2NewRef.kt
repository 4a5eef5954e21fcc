package com.example.bl_lib.fragments

/**
 * 删除按钮回调中，对 BlankFragment.editTextErrorChecker2New 的函数引用
 */
internal class ErrorChecker2NewRef(
    private val receiver: Any
) : Function1<Int, Unit> {
    /**
     * Forwards the int unchanged; the receiver must be a BlankFragment or the cast throws
     * ClassCastException.
     */
    override fun invoke(p1: Int) {
        (this.receiver as BlankFragment).editTextErrorChecker2New(p1)
    }
}
