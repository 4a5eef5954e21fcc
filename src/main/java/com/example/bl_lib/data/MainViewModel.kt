/*
 * Holds one MutableLiveData of DataStorage per screen or widget so that components sharing this
 * ViewModel can post and observe updates; each starts without a value until something posts one.
 */
package com.example.bl_lib.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MainViewModel: ViewModel() {


    val liveDataFragmentWifi = MutableLiveData<DataStorage>()
    val liveDataWidget1 = MutableLiveData<DataStorage>()
    val liveDataWidget2 = MutableLiveData<DataStorage>()
    val liveDataWidget3 = MutableLiveData<DataStorage>()
    val liveDataAlarm = MutableLiveData<DataStorage>()
    val liveDataLinks = MutableLiveData<DataStorage>()
    val liveDataFragment1 = MutableLiveData<DataStorage>()
    val liveDataFragment2 = MutableLiveData<DataStorage>()
    val liveDataBlankFragment = MutableLiveData<DataStorage>()

}
