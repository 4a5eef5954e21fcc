/*
 * Returns the activity's default ViewModel factory each time it is invoked, for callers that
 * expect a no-argument factory producer.
 */
package com.example.bl_lib

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelProviderFactoryProducer(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
