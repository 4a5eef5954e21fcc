/*
 * Returns the activity's ViewModelStore each time it is invoked, acting as a no-argument producer
 * of the store.
 */
package com.example.bl_lib

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
