/*
 * Drives the app in Robolectric through its device screens: the scan list, the permission and
 * settings prompts that come before a scan, the settings menu entries with and without a
 * connection, and the about screen. Each test gets a new controller object, since JUnit builds a
 * fresh test instance for each method. Each test also starts the app itself, some only after
 * setting up the controller or the shadow Bluetooth state first. Clicks go through click, which
 * performs the click and then calls idle before any assertion runs.
 */
package com.example.bl_lib

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanResult
import android.content.ClipboardManager
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.bl_lib.ble.DeviceSelectionFragment
import com.example.bl_lib.fragments.FragmentAlarm
import com.example.bl_lib.fragments.FragmentLinks
import com.example.bl_lib.fragments.FragmentSettings
import com.example.bl_lib.fragments.FragmentWifi
import com.example.yourapp.fragments.AboutFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothLeScanner
import org.robolectric.shadows.ShadowToast
import stubs.ControllerStandIn

@RunWith(RobolectricTestRunner::class)
class DeviceTest {
    private val controller = ControllerStandIn()
    /**
     * Assigned inside each test, because some tests must prepare the controller or the permissions
     * before startApp runs.
     */
    private lateinit var activity: MainActivity

    /**
     * Looked up on every call, so it reads the shadow of the current default adapter's scanner.
     */
    private fun scanner(): ShadowBluetoothLeScanner = shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner)
    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()
    private fun deviceList() = activity.findViewById<RecyclerView>(R.id.devices_recycler_view)

    @Test
    fun deviceListShowsTheControllerOnceAndATapConnectsAndGoesBack() {
        controller.advertise()
        // The scan reports the same controller a second time, with another signal strength.
        scanner().addScanResult(ScanResult(controller.device, null, -75, SystemClock.elapsedRealtimeNanos()))
        activity = startApp()
        click(R.id.floatingBtnSetting)
        click(R.id.setBluetooth)
        assertTrue(activity.shown() is DeviceSelectionFragment)
        // While the list is shown, exactly one scan is running.
        assertEquals(1, scanner().activeScans.size)
        // A second report of the same device, with a null scan record and -75 dBm, still gives one
        // row. The list therefore holds devices, not scan results.
        assertEquals(1, deviceList().adapter!!.itemCount)
        val row = deviceList().getChildAt(0)
        assertEquals("Incubator", text(row, R.id.name))
        assertEquals(controller.address, text(row, R.id.mac))

        row.performClick()
        idle()
        assertTrue(MainActivity.itemWidget.isConnect)
        assertEquals(1, controller.connections)
        assertTrue(activity.shown() is FragmentSettings)
        // Choosing a device ends the scan, so no scan remains after the connection.
        assertTrue(scanner().activeScans.isEmpty())
    }

    @Test
    fun withoutPermissionsAsksForThemAndScansOnlyOnceGranted() {
        controller.advertise()
        activity = startApp(grant = false)
        click(R.id.floatingBtnBl)
        // The activity's most recent permission request. The test replies to it below with that
        // request's own code and permission names.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(
            setOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT),
            request.requestedPermissions.toSet()
        )
        assertTrue(scanner().activeScans.isEmpty())
        assertEquals(0, deviceList().adapter!!.itemCount)

        // The user allows all three.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        // The call is deprecated in the activity API, hence the suppression; it delivers the reply
        // directly.
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
        )
        idle()
        assertEquals(1, scanner().activeScans.size)
        assertEquals(1, deviceList().adapter!!.itemCount)
    }

    @Test
    fun asksToTurnOnBluetoothThenLocationAndScansOnceBothAreOn() {
        activity = startApp()
        val scanner = scanner()
        val adapter = shadowOf(BluetoothAdapter.getDefaultAdapter())
        val location = shadowOf(activity.getSystemService(LocationManager::class.java))
        // Both are switched off after startup, so the tap on floatingBtnBl has to go through both
        // prompts.
        adapter.setEnabled(false)
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        click(R.id.floatingBtnBl)
        val enable = shadowOf(activity).nextStartedActivityForResult
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.intent.action)
        assertTrue(scanner.activeScans.isEmpty())

        adapter.setEnabled(true)
        // RESULT_OK is returned only after the adapter is really on. The next prompt is for
        // location.
        shadowOf(activity).receiveResult(enable.intent, Activity.RESULT_OK, null)
        idle()
        val locationSettings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, locationSettings.intent.action)
        assertTrue(scanner.activeScans.isEmpty())

        // Only GPS is turned on while network stays off, and one scan still starts: a single
        // enabled provider is enough.
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(activity).receiveResult(locationSettings.intent, Activity.RESULT_OK, null)
        idle()
        assertEquals(1, scanner.activeScans.size)
    }

    @Test
    fun settingsEntriesAskForAConnectionWhileDisconnected() {
        activity = startApp()
        click(R.id.floatingBtnSetting)
        for (entry in listOf(R.id.setWifi, R.id.setAlarm, R.id.setLinks, R.id.setAboutDevice)) {
            // Reset for each entry, so lastToast reflects that entry's click and not an earlier
            // one.
            ShadowToast.reset()
            click(entry)
            // Each of the four entries gives the same toast and keeps the settings screen.
            assertEquals("Подлючитесь к устройству", lastToast())
            assertTrue(activity.shown() is FragmentSettings)
        }
    }

    @Test
    fun settingsEntriesOpenTheirScreensWhileConnected() {
        activity = startApp().apply { connectTo(controller) }
        click(R.id.floatingBtnSetting)
        click(R.id.setBluetooth)
        // While connected, the Bluetooth entry only shows a toast and does not open the device
        // list.
        assertEquals("Вы уже подключены", lastToast())
        assertTrue(activity.shown() is FragmentSettings)
        // The about entry is left out here; its screen is checked in
        // aboutShowsTheControllerAddressAndCopiesIt.
        val screens = mapOf(R.id.setWifi to FragmentWifi::class, R.id.setAlarm to FragmentAlarm::class, R.id.setLinks to FragmentLinks::class)
        for ((entry, screen) in screens) {
            click(entry)
            assertTrue(screen.isInstance(activity.shown()))
            click(R.id.floatingBtnBack)
            assertTrue(activity.shown() is FragmentSettings)
        }
    }

    @Test
    fun aboutShowsTheControllerAddressAndCopiesIt() {
        activity = startApp().apply { connectTo(controller) }
        click(R.id.floatingBtnSetting)
        click(R.id.setAboutDevice)
        assertTrue(activity.shown() is AboutFragment)
        // The field is read from the window's decor view, so it is found wherever the fragment
        // sits.
        assertEquals(controller.address, text(activity.window.decorView, R.id.textCopyKey))
        click(R.id.iconClick)
        val clip = activity.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(controller.address, clip.getItemAt(0).text.toString())
    }
}
