package com.example.bl_lib.fragments

import android.view.View

/**
 * Function object that forwards to setTable4Style on the held fragment.
 */
class Table4StyleRef(private val receiver: BlankFragment) : (View, Boolean) -> Unit {
    override fun invoke(p1: View, p2: Boolean) {
        receiver.setTable4Style(p1, p2)
    }
}
