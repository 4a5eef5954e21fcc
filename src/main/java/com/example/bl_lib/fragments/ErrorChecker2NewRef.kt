package com.example.bl_lib.fragments

/**
 * 删除按钮回调中，对 BlankFragment.editTextErrorChecker2New 的函数引用
 */
internal class ErrorChecker2NewRef(
    private val receiver: BlankFragment
) : Function1<Int, Unit> {
    /**
     * Forwards the int unchanged.
     */
    override fun invoke(line: Int) {
        receiver.editTextErrorChecker2New(line)
    }
}
