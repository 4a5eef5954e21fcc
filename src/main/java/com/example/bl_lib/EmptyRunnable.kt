/*
 * Provides a Runnable whose run does nothing, for use as a placeholder callback.
 */
package com.example.bl_lib

class EmptyRunnable : Runnable {
    override fun run() {

    }
}
