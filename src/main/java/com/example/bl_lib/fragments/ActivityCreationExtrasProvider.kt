/*
 * Supplies ViewModel CreationExtras from a caller's producer, else from the host activity's
 * defaults.
 */
package com.example.bl_lib.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 活动创建Extras提供者
 *
 * @property extrasProducer 外部 Producer
 *
 * 如果有，就先传入的外部 Producer 的值
 *
 * 如果没有或者空，就利用Activity的`defaultViewModelCreationExtras`
 */
class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer or a null result falls back; requireActivity throws if the fragment is
        // detached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
