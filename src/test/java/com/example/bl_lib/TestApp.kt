package com.example.bl_lib

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.bl_lib.data.DataStorage
import com.example.bl_lib.fragments.BlankFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.ControllerStandIn

/** Starts MainActivity as a user would, with permissions granted and Bluetooth on. */
fun startApp(grant: Boolean = true): MainActivity {
    // Both values are held on the classes, not on instances, so they are reset here to keep one
    // test's data out of the next.
    MainActivity.itemWidget = DataStorage()
    BlankFragment.saveParamAll = MainActivity.itemWidget.birdMsgJson
    val app = shadowOf(RuntimeEnvironment.getApplication())
    // Passing false starts the app without the location and Bluetooth permissions.
    if (grant) {
        app.grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT
        )
    }
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    // setup() takes the activity through create, start, resume and visible.
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Connects to the stand-in and lets it send its state. */
fun MainActivity.connectTo(controller: ControllerStandIn) {
    connect(controller.device)
    idle()
}

/**
 * The non-null assertion throws if the container holds no fragment.
 */
fun MainActivity.shown(): Fragment = supportFragmentManager.findFragmentById(R.id.conteiner)!!

fun MainActivity.show(fragment: Fragment): Fragment {
    launchFragment(fragment, R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
    idle()
    return shown()
}

/**
 * This returns null when no toast was shown or when its view has no toast_text field.
 */
fun lastToast(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString()
