/*
 * Reports a failed chunk send with an error toast. It then queues the activity's reconnect
 * runnable on its handler with no delay.
 */
package com.example.bl_lib

import android.widget.Toast

class SendFailureHandler(private val activity: MainActivity) {
    fun run(): Boolean {
        activity.showCustomToast(
            "Failed to send chunk",
            R.drawable.ic_error,
            R.drawable.toast_background_error,
            Toast.LENGTH_LONG
        )
        return activity.handler2.postDelayed(activity.reconnectTimeout, 0L)
    }
}
