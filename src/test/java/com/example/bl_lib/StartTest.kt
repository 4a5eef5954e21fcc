/*
 * Checks navigation alone, with no controller. The app opens on the programme screen, the floating
 * buttons open settings, Wi-Fi and device selection, and the bottom navigation switches among the
 * three widget screens and home. Each action is followed by an idle so the fragment transaction
 * commits before the container is read.
 */
package com.example.bl_lib

import com.example.bl_lib.ble.DeviceSelectionFragment
import com.example.bl_lib.fragments.BlankFragment
import com.example.bl_lib.fragments.FragmentSettings
import com.example.bl_lib.fragments.FragmentWidget1
import com.example.bl_lib.fragments.FragmentWidget2
import com.example.bl_lib.fragments.FragmentWidget3
import com.example.bl_lib.fragments.FragmentWifi
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startsOnTheProgrammeScreen() {
        val activity = startApp()
        assertTrue(activity.shown() is BlankFragment)
    }

    @Test
    fun buttonsAndBottomNavigationReachTheScreens() {
        val activity = startApp()
        activity.findViewById<android.view.View>(R.id.floatingBtnSetting).performClick()
        idle()
        assertTrue(activity.shown() is FragmentSettings)
        activity.findViewById<android.view.View>(R.id.floatingBtnBack).performClick()
        idle()
        assertTrue(activity.shown() is BlankFragment)
        activity.findViewById<android.view.View>(R.id.floatingBtnWifi).performClick()
        idle()
        // fromMain records that Wi-Fi was opened from the main screen's button.
        assertTrue(activity.shown() is FragmentWifi && FragmentWifi.fromMain)
        activity.findViewById<android.view.View>(R.id.floatingBtnBl).performClick()
        idle()
        assertTrue(activity.shown() is DeviceSelectionFragment)
        val navigation = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // The bottom navigation is driven by setting the selected item, which calls the same
        // listener as a tap.
        navigation.selectedItemId = R.id.settings1
        idle()
        assertTrue(activity.shown() is FragmentWidget1)
        navigation.selectedItemId = R.id.settings2
        idle()
        assertTrue(activity.shown() is FragmentWidget2)
        navigation.selectedItemId = R.id.settings3
        idle()
        assertTrue(activity.shown() is FragmentWidget3)
        // The home item returns to the programme screen even after device selection was shown.
        navigation.selectedItemId = R.id.home
        idle()
        assertTrue(activity.shown() is BlankFragment)
    }
}
