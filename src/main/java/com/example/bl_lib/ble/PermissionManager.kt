/*
 * Checks and requests what Bluetooth scanning needs (runtime permissions, an enabled adapter and
 * an active location provider) on behalf of whichever activity or fragment hosts it. The
 * permission set depends on API level: from Android 12 (S) it is fine location plus Bluetooth scan
 * and connect, and before that fine location alone, and checking and requesting use the same set.
 * Requests go through the injected launcher, whose callback is expected to pass its result map to
 * handlePermissionsResult. Enabling Bluetooth and opening location settings start activities whose
 * results come back tagged with the companion's request codes.
 */
package com.example.bl_lib.ble

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

class PermissionManager(
    private val activity: ComponentActivity? = null,
    private val fragment: Fragment? = null,
    private val locationPermissionRequest: ActivityResultLauncher<Array<String>>
) {
    /**
     * Resolved on every access, preferring the activity; requireContext throws if the fragment is
     * detached, and having neither host throws IllegalStateException.
     */
    private val context: Context
        get() = activity ?: fragment?.requireContext() ?: throw IllegalStateException("Context is not available")

    fun checkLocationPermissions(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On S and later this is true only when all three permissions are granted, so one
            // denial makes the whole check false.
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun requestLocationPermissions() {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        // The grant result is not returned here; it arrives asynchronously in the launcher's
        // callback.
        locationPermissionRequest.launch(permissions)
    }

    fun handlePermissionsResult(permissions: Map<String, Boolean>) {
        // Only fine location is consulted, so denied Bluetooth permissions still let the flow
        // continue; nothing happens unless the fragment is a DeviceSelectionFragment.
        if (permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true) {
            // Логика для вызова следующего шага
            (fragment as? DeviceSelectionFragment)?.checkLocationAndPermissions()
        }
    }

    // Методы для других действий, таких как включение Bluetooth и проверка GPS
    fun isBluetoothEnabled(): Boolean {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // A device without a Bluetooth adapter yields null and so reports false.
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled
    }

    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        // Either GPS or the network provider suffices; a missing LocationManager gives false.
        return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true ||
                locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true
    }

    fun requestBluetoothEnable(fragmentOrActivity: Any) {
        // Any host other than a Fragment or Activity throws before anything is requested.
        val context = when (fragmentOrActivity) {
            is Fragment -> fragmentOrActivity.requireContext()
            is Activity -> fragmentOrActivity
            else -> throw IllegalArgumentException("Invalid type for requestBluetoothEnable")
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Without BLUETOOTH_CONNECT the method only asks for it and returns, so the caller
            // must call again after the grant to get the enable dialog; that permission request
            // reuses code 1.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                if (fragmentOrActivity is Fragment) {
                    fragmentOrActivity.requestPermissions(arrayOf(Manifest.permission.BLUETOOTH_CONNECT), REQUEST_ENABLE_BT)
                } else if (fragmentOrActivity is Activity) {
                    fragmentOrActivity.requestPermissions(arrayOf(Manifest.permission.BLUETOOTH_CONNECT), REQUEST_ENABLE_BT)
                }
                return
            }
        }

        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        try {
            if (fragmentOrActivity is Fragment) {
                fragmentOrActivity.startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT)
            } else if (fragmentOrActivity is Activity) {
                fragmentOrActivity.startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT)
            } else {
                throw IllegalArgumentException("Invalid type for requestBluetoothEnable")
            }
        } catch (e: SecurityException) {
            // A SecurityException from starting the intent is shown as a short toast instead of
            // propagating.
            Toast.makeText(context, "Ошибка безопасности: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    fun requestLocationSettings(fragmentOrActivity: Any) {
        // Логика включения настроек местоположения
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        if (fragmentOrActivity is Fragment) {
            fragmentOrActivity.startActivityForResult(intent, REQUEST_LOCATION_SETTINGS)
        } else if (fragmentOrActivity is Activity) {
            fragmentOrActivity.startActivityForResult(intent, REQUEST_LOCATION_SETTINGS)
        } else {
            throw IllegalArgumentException("Invalid type for requestLocationSettings")
        }
    }

    /**
     * Codes 1 and 2 let the host's result handler tell the Bluetooth-enable result from the
     * location-settings one.
     */
    companion object {
        const val REQUEST_ENABLE_BT = 1
        const val REQUEST_LOCATION_SETTINGS = 2
    }
}
