package com.example.bl_lib.fragments

import android.view.View

/**
 * 删除按钮回调中，对 BlankFragment.setTable2Style 的函数引用
 */
internal class Table2StyleRef(
    private val receiver: Any
) : Function2<View, Boolean, Unit> {
    /**
     * The receiver is cast to BlankFragment on every call, so building this with any other
     * receiver fails with ClassCastException here.
     */
    override fun invoke(view: View, isError: Boolean) {
        (this.receiver as BlankFragment).setTable2Style(view, isError)
    }
}
