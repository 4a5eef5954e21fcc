/*
 * Supplies the host activity's ViewModelStore, so ViewModels kept there live with the activity,
 * not the fragment.
 */
package com.example.bl_lib.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * 活动 ViewModelStoreProvider Class
 */
class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
