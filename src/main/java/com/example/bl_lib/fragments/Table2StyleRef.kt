package com.example.bl_lib.fragments

import android.view.View

/**
 * 删除按钮回调中，对 BlankFragment.setTable2Style 的函数引用
 */
internal class Table2StyleRef(
    private val receiver: BlankFragment
) : Function2<View, Boolean, Unit> {
    /**
     * Forwards the row and the state unchanged.
     */
    override fun invoke(cricketerView: View, state: Boolean) {
        receiver.setTable2Style(cricketerView, state)
    }
}
