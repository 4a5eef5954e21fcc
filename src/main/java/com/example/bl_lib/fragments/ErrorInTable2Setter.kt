/*
 * Writes a Boolean callback result into the fragment's isErrorInTable2 flag.
 */
package com.example.bl_lib.fragments

/**
 * 删除按钮回调中，写入 BlankFragment.isErrorInTable2
 */
internal class ErrorInTable2Setter(private val fragment: BlankFragment) : Function1<Boolean, Unit> {
    override fun invoke(isError: Boolean) {
        // Each call overwrites the earlier value.
        fragment.isErrorInTable2 = isError
    }
}
