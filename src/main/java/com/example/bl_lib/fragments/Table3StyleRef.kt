/*
 * Forwards a view and a Boolean state to BlankFragment.setTable3Style as a function value.
 */
package com.example.bl_lib.fragments

import android.view.View

class Table3StyleRef(private val receiver: BlankFragment) : (View, Boolean) -> Unit {
    override fun invoke(cricketerView: View, state: Boolean) {
        receiver.setTable3Style(cricketerView, state)
    }
}
