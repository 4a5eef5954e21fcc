/*
 * Hosts the app's screens in one container and owns the single BLE link to the controller. Screens
 * call back through their listener interfaces: outgoing text goes to onInputSent, which splits it
 * into a queue that writeNextChunk and onCharacteristicWrite drain one write at a time. Incoming
 * notifications are decoded in gattCallback and handed to ReceivedDataHandler. parseJsonData folds
 * JSON sections into the shared itemWidget and posts it to the matching MainViewModel live data.
 * connect must run first, because characteristic stays null until onServicesDiscovered finds it,
 * and a send before that goes to SendFailureHandler.
 */
package com.example.bl_lib

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.example.bl_lib.ble.DeviceSelectionFragment
import com.example.bl_lib.data.DataStorage
import com.example.bl_lib.data.MainViewModel
import com.example.bl_lib.databinding.ActivityMainBinding
import com.example.bl_lib.databinding.CustomToastBinding
import com.example.bl_lib.fragments.BlankFragment
import com.example.bl_lib.fragments.FragmentAlarm
import com.example.bl_lib.fragments.FragmentLinks
import com.example.bl_lib.fragments.FragmentSettings
import com.example.bl_lib.fragments.FragmentWidget1
import com.example.bl_lib.fragments.FragmentWidget2
import com.example.bl_lib.fragments.FragmentWidget3
import com.example.bl_lib.fragments.FragmentWifi
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import org.json.JSONException
import org.json.JSONObject
import java.util.UUID

@SuppressLint("MissingPermission")
class MainActivity : AppCompatActivity(), BlankFragment.MyFragmentListener,
    FragmentAlarm.MyFragmentListener, FragmentLinks.MyFragmentListener,
    FragmentSettings.MyFragmentListener, FragmentWidget1.MyFragmentListener,
    FragmentWidget2.MyFragmentListener, FragmentWidget3.MyFragmentListener,
    FragmentWifi.MyFragmentListener {

    /**
     * A single DataStorage for the whole process. parseJsonData and parseAlarm change it in place,
     * and each live-data update posts this same instance, so an observer sees the latest values of
     * every section, not only the one that changed.
     */
    companion object {
        var itemWidget = DataStorage()
        /**
         * The service and characteristic that onServicesDiscovered looks up. If either is absent
         * on the peer, characteristic stays null.
         */
        val SERVICE_UUID: UUID = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb")
        val CHARACTERISTIC_UUID: UUID = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb")
        /**
         * The descriptor that onServicesDiscovered writes ENABLE_NOTIFICATION_VALUE to, so the
         * peer starts sending the notifications that onCharacteristicChanged receives.
         */
        val CLIENT_CONFIG_UUID: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        // A chunk with its "&&" marker fits the default 20-byte ATT payload.
        const val CHUNK_BYTES = 20
        /**
         * How long reconnectTimeout waits after a disconnect before it retries, in milliseconds.
         */
        const val RECONNECT_DELAY_MS = 3000L
    }

    private lateinit var binding: ActivityMainBinding
    /**
     * Scoped to this activity's ViewModelStore, so the model and its live data survive
     * configuration changes.
     */
    private val model: MainViewModel by ViewModelLazy(
        MainViewModel::class, ViewModelStoreProducer(this),
        DefaultViewModelProviderFactoryProducer(this), CreationExtrasProducer(null, this)
    )
    val readMutex = Mutex()
    val currentMessage = StringBuilder()
    /**
     * Main-looper handler that holds the reconnectTimeout posted after a disconnect.
     */
    val handler2 = Handler(Looper.getMainLooper())
    /**
     * Written by connect and read by reconnectTimeout, so a retry targets the device chosen last.
     */
    var lastDevice: BluetoothDevice? = null
    /**
     * At most one client is open at a time: connect closes this one before replacing it.
     */
    private var gatt: BluetoothGatt? = null
    /**
     * Null until onServicesDiscovered finds the characteristic; writeNextChunk treats null as a
     * failed send.
     */
    private var characteristic: BluetoothGattCharacteristic? = null
    /**
     * Chunks waiting to be written. The head is the chunk in flight and is removed only when
     * onCharacteristicWrite reports success, so an empty queue means no write is pending.
     */
    private val pendingChunks = ArrayDeque<String>()
    /**
     * Does nothing when no device has been connected yet.
     */
    val reconnectTimeout = Runnable { lastDevice?.let { connect(it) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only on a first start. After recreation the fragment manager restores the previous
        // screen itself, and replacing it here would discard that screen.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.conteiner, BlankFragment()).commit()
        }
        binding.floatingBtnSetting.setOnClickListener { launchFragment(FragmentSettings()) }
        binding.floatingBtnBl.setOnClickListener { launchFragment(DeviceSelectionFragment()) }
        binding.floatingBtnWifi.setOnClickListener {
            // Static flags on FragmentWifi, set before the fragment is created so the new instance
            // sees this entry point.
            FragmentWifi.fromMain = true
            FragmentWifi.fromSettings = false
            launchFragment(FragmentWifi())
        }
        binding.floatingBtnBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Tab switches replace the container without a back-stack entry, so Back does not step
        // through tabs. Returning true keeps the tapped item shown as selected.
        binding.bottomNavigationView.setOnItemSelectedListener { item ->
            val fragment = when (item.itemId) {
                R.id.settings1 -> FragmentWidget1()
                R.id.settings2 -> FragmentWidget2()
                R.id.settings3 -> FragmentWidget3()
                else -> BlankFragment()
            }
            supportFragmentManager.beginTransaction().replace(R.id.conteiner, fragment).commit()
            true
        }
    }

    /**
     * Replaces the container and records the transaction on the back stack, so Back or
     * floatingBtnBack returns to the previous screen using the pop animations.
     */
    fun launchFragment(
        fragment: Fragment,
        enter: Int = R.anim.slide_in_right,
        exit: Int = R.anim.slide_out_left,
        popEnter: Int = R.anim.slide_in_left,
        popExit: Int = R.anim.slide_out_right
    ) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(enter, exit, popEnter, popExit)
            .replace(R.id.conteiner, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun showCustomToast(message: String, iconResId: Int, backgroundResId: Int, duration: Int) {
        val toastBinding = CustomToastBinding.inflate(layoutInflater)
        toastBinding.CustomToast.setBackgroundResource(backgroundResId)
        toastBinding.toastImage.setImageResource(iconResId)
        toastBinding.toastText.text = message
        val toast = Toast(this)
        toast.duration = duration
        @Suppress("DEPRECATION")
        toast.view = toastBinding.root
        toast.show()
    }

    /**
     * autoConnect false makes a direct connection attempt. The previous client is closed first, so
     * its callbacks stop before the new one opens.
     */
    fun connect(device: BluetoothDevice) {
        lastDevice = device
        gatt?.close()
        gatt = device.connectGatt(this, false, gattCallback)
    }

    /** Sends the text to the controller in chunks, each but the last ending in "&&". */
    override fun onInputSent(input: String) {
        // Read before queueing. Writing starts only when nothing was in flight; otherwise
        // onCharacteristicWrite reaches these chunks after the earlier ones.
        val idle = pendingChunks.isEmpty()
        val chunk = StringBuilder()
        for (char in input) {
            // Each chunk holds at most CHUNK_BYTES - 2 = 18 UTF-8 bytes of text before "&&" is
            // added. A 40-character ASCII input yields 18 characters plus "&&", another 18 plus
            // "&&", then the last 4 with no marker. A two-byte letter counts twice, so nine fit
            // per chunk. No character is split across chunks.
            if ((chunk.toString() + char).toByteArray().size > CHUNK_BYTES - 2) {
                pendingChunks.addLast("$chunk&&")
                chunk.clear()
            }
            chunk.append(char)
        }
        // The remainder carries no marker and ends the message. An empty input still queues one
        // empty chunk.
        pendingChunks.addLast(chunk.toString())
        if (idle) writeNextChunk()
    }

    @Suppress("DEPRECATION")
    private fun writeNextChunk() {
        // Peeks instead of removing: the head stays queued until onCharacteristicWrite confirms
        // it.
        val chunk = pendingChunks.firstOrNull() ?: return
        val target = characteristic
        target?.value = chunk.toByteArray()
        // A missing characteristic or a refused write drops every queued chunk, not only this one,
        // and hands over to SendFailureHandler; nothing is retried.
        if (target == null || gatt?.writeCharacteristic(target) != true) {
            pendingChunks.clear()
            SendFailureHandler(this).run()
        }
    }

    /**
     * Text that is not JSON is logged and dropped. Each known section is optional, and every opt
     * call falls back to the field's current value, so absent keys keep what was known. Example:
     * {"widget2":{"up":70}} sets upLimitHum to 70, leaves lowLimitHum as it was and posts only
     * liveDataWidget2.
     */
    fun parseJsonData(json: String) {
        val message = try {
            JSONObject(json)
        } catch (e: JSONException) {
            Log.e("BLE", "Not a JSON message: ${e.message}")
            return
        }
        message.optJSONObject("widget1")?.let {
            itemWidget.protocol = it.optString("type", itemWidget.protocol)
            itemWidget.p = it.optDouble("P", itemWidget.p)
            itemWidget.i = it.optDouble("I", itemWidget.i)
            itemWidget.d = it.optDouble("D", itemWidget.d)
            itemWidget.GIS_up = it.optDouble("up", itemWidget.GIS_up)
            itemWidget.GIS_down = it.optDouble("down", itemWidget.GIS_down)
            itemWidget.pwrMax = it.optInt("pwrMax", itemWidget.pwrMax)
            itemWidget.calibration = it.optDouble("calibration", itemWidget.calibration)
            itemWidget.intervalRequest = it.optInt("interval", itemWidget.intervalRequest)
            model.liveDataWidget1.value = itemWidget
        }
        message.optJSONObject("widget2")?.let {
            itemWidget.upLimitHum = it.optInt("up", itemWidget.upLimitHum)
            itemWidget.lowLimitHum = it.optInt("down", itemWidget.lowLimitHum)
            model.liveDataWidget2.value = itemWidget
        }
        message.optJSONObject("widget3")?.let {
            itemWidget.calibrationEgg = it.optDouble("calibration", itemWidget.calibrationEgg)
            model.liveDataWidget3.value = itemWidget
        }
        message.optJSONObject("alarm")?.let { parseAlarm(it) }
        message.optJSONObject("links")?.let {
            itemWidget.serverUrl = it.optString("server", itemWidget.serverUrl)
            itemWidget.urlUpdate = it.optString("update", itemWidget.urlUpdate)
            itemWidget.socketUrl = it.optString("socket", itemWidget.socketUrl)
            model.liveDataLinks.value = itemWidget
        }
        message.optJSONObject("wifi")?.let {
            itemWidget.wifiName = it.optString("name", itemWidget.wifiName)
            itemWidget.wifiPassword = it.optString("password", itemWidget.wifiPassword)
            model.liveDataFragmentWifi.value = itemWidget
        }
        message.optJSONObject("bird")?.let {
            // Re-wrapped under its "bird" key, the same shape DataStorage.programme builds for the
            // presets, then copied into BlankFragment.saveParamAll as well.
            itemWidget.birdMsgJson = JSONObject().put("bird", it).toString()
            BlankFragment.saveParamAll = itemWidget.birdMsgJson
            model.liveDataBlankFragment.value = itemWidget
        }
    }

    /** The arrays in the order FragmentAlarm sends them; the first limit is in minutes. */
    private fun parseAlarm(alarm: JSONObject) {
        // All six arrays and their elements are required: the get calls throw JSONException when
        // one is absent or of the wrong type. Because the arrays are read before any field is set,
        // a missing array changes nothing, while a bad element leaves the fields before it already
        // updated.
        val a1 = alarm.getJSONArray("1")
        val a2 = alarm.getJSONArray("2")
        val a3 = alarm.getJSONArray("3")
        val a4 = alarm.getJSONArray("4")
        val a5 = alarm.getJSONArray("5")
        val a6 = alarm.getJSONArray("6")
        // The first value arrives in minutes and is kept in milliseconds: 5 becomes 5 * 60000 =
        // 300000.
        itemWidget.errorHeatTime = a1.getInt(0) * 60000L
        itemWidget.errorTimeSound = a1.getBoolean(1)
        itemWidget.errorTimeTelegram = a1.getBoolean(2)
        itemWidget.errorLowLimitTemp = a2.getDouble(0)
        itemWidget.errorLowLimitHum = a2.getInt(1)
        itemWidget.errorLowLimitSound = a2.getBoolean(2)
        itemWidget.errorLowLimitTelegram = a2.getBoolean(3)
        itemWidget.errorUpLimitTemp = a3.getDouble(0)
        itemWidget.errorUpLimitHum = a3.getInt(1)
        itemWidget.errorUpLimitSound = a3.getBoolean(2)
        itemWidget.errorUpLimitTelegram = a3.getBoolean(3)
        itemWidget.errorUpLimitEgg = a4.getDouble(0)
        itemWidget.errorUpLimitEggSound = a4.getBoolean(1)
        itemWidget.errorUpLimitEggTelegram = a4.getBoolean(2)
        itemWidget.isErrorSensorDht = a5.getBoolean(0)
        itemWidget.isErrorSensorDs = a5.getBoolean(1)
        itemWidget.isErrorSensorDhtTg = a5.getBoolean(2)
        itemWidget.isErrorSensorDsTg = a5.getBoolean(3)
        itemWidget.isErrorMotorCheaker = a6.getBoolean(0)
        itemWidget.isErrorMotorSound = a6.getBoolean(1)
        itemWidget.isErrorMotorTelegram = a6.getBoolean(2)
        itemWidget.isAdaptiveSensor = a6.getBoolean(3)
        // Posted once, after all six arrays have been applied.
        model.liveDataAlarm.value = itemWidget
    }

    /**
     * BluetoothGatt delivers these callbacks on a binder thread, not on the main thread.
     */
    private val gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            // Services are discovered on every connect, and that discovery in turn sets
            // characteristic.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                itemWidget.isConnect = true
                gatt.discoverServices()
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                itemWidget.isConnect = false
                handler2.postDelayed(reconnectTimeout, RECONNECT_DELAY_MS)
            }
        }

        @Suppress("DEPRECATION")
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            // When the service or characteristic is absent, characteristic keeps its previous
            // value.
            val found = gatt.getService(SERVICE_UUID)?.getCharacteristic(CHARACTERISTIC_UUID) ?: return
            characteristic = found
            // Enabling locally only routes notifications to this callback; the descriptor write is
            // what tells the peer to send them.
            gatt.setCharacteristicNotification(found, true)
            found.getDescriptor(CLIENT_CONFIG_UUID)?.let {
                it.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                gatt.writeDescriptor(it)
            }
        }

        @Deprecated("Before Android 13 only this form is called; later the value form calls it")
        @Suppress("DEPRECATION")
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            // Each notification's bytes are decoded as UTF-8 on their own.
            val text = String(characteristic.value, Charsets.UTF_8)
            // lifecycleScope runs the handler on the main thread and cancels it when the activity
            // is destroyed.
            lifecycleScope.launch { ReceivedDataHandler(this@MainActivity, text).run() }
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            // Switches to the main thread, where onInputSent also touches pendingChunks.
            runOnUiThread {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    // On success, drops the confirmed head and writes the next chunk; an empty
                    // queue ends the send.
                    pendingChunks.removeFirstOrNull()
                    writeNextChunk()
                } else {
                    pendingChunks.clear()
                    SendFailureHandler(this@MainActivity).run()
                }
            }
        }
    }
}
