/*
 * Stand-in for the incubator controller, the device this project does not rebuild. It runs under
 * Robolectric's Bluetooth shadows: the app's BLE scan finds it, it accepts the app's GATT
 * connection, joins the chunks the app writes, applies each command to its own settings (kept in
 * the app's JSON keys) and answers with those settings, AES-encrypted Base64 text in "&&" chunks,
 * through the app's own GATT callback.
 */
package stubs

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanResult
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.example.bl_lib.MainActivity
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import unnamed.Decryptor
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

@Suppress("DEPRECATION")
class ControllerStandIn(val address: String = "24:6F:28:1A:2B:3C", name: String = "Incubator") {
    /** The controller's settings, under the keys the app sends them in. */
    val state = JSONObject(
        """{"widget1":{"type":"PID","P":2.5,"I":0.3,"D":1.2,"up":0.2,"down":0.3,"pwrMax":80,"calibration":0.3,"interval":5},
        "widget2":{"up":70,"down":45},"widget3":{"calibration":-0.4},
        "alarm":{"1":[15,true,false],"2":[36.5,40,true,false],"3":[38.5,80,false,true],"4":[38.9,true,true],
        "5":[true,false,true,false],"6":[true,true,false,false]},
        "links":{"server":"srv.example","update":"upd.example","socket":""},
        "wifi":{"name":"Farm","password":"secret12"},
        "bird":{"param":{"1":[1,19,37.6,52,37.9,false],"2":[20,21,37.1,75,37.4,true]},
        "air":{"1":[1,19,4,30,7]},"cool":{"1":[10,19,8,15,12,31.5]},
        "motor":{"type":"Line","duration":15,"1":[1,19,3,0]}}}"""
    )
    /** Every command received, joined from its chunks. */
    val received = mutableListOf<JSONObject>()
    var connections = 0
    /** While set, the controller answers every written chunk with a failure. */
    var failWrites = false

    val device: BluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
    private val characteristic = BluetoothGattCharacteristic(
        MainActivity.CHARACTERISTIC_UUID,
        BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
        BluetoothGattCharacteristic.PERMISSION_WRITE
    )
    private val service = BluetoothGattService(MainActivity.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY)
    private val chunks = StringBuilder()
    private val main = Handler(Looper.getMainLooper())
    private var gatt: BluetoothGatt? = null
    private var app: BluetoothGattCallback? = null

    init {
        characteristic.addDescriptor(
            BluetoothGattDescriptor(MainActivity.CLIENT_CONFIG_UUID, BluetoothGattDescriptor.PERMISSION_WRITE)
        )
        service.addCharacteristic(characteristic)
        shadowOf(device).setName(name)
        shadowOf(device).setGattConnectionInterceptor { accept(it) }
    }

    /** Makes the controller visible to the scans that start from now on. */
    fun advertise() {
        val scanner = BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner
        shadowOf(scanner).addScanResult(ScanResult(device, null, -60, SystemClock.elapsedRealtimeNanos()))
    }

    fun disconnect() {
        gatt?.let { shadowOf(it).notifyDisconnection(address) }
    }

    /** Sends its settings, encrypted, as the controller does once notifications are on and after each command. */
    fun sendState() = send(encrypt(state.toString()))

    /** Notifies the text in chunks of at most 20 bytes, every chunk but the last ending in "&&". */
    fun send(text: String) {
        val parts = text.chunked(MainActivity.CHUNK_BYTES - 2)
        parts.forEachIndexed { n, part ->
            val value = (if (n < parts.lastIndex) "$part&&" else part).toByteArray()
            characteristic.value = value
            app?.onCharacteristicChanged(gatt!!, characteristic, value)
        }
    }

    private fun accept(connection: BluetoothGatt) {
        connections++
        gatt = connection
        val shadow = shadowOf(connection)
        app = shadow.gattCallback
        shadow.addDiscoverableService(service)
        shadow.allowCharacteristicNotification(characteristic)
        shadow.setGattCallback(Link(app!!))
        main.post { shadow.notifyConnection(address) }
    }

    private fun receive(chunk: String) {
        if (chunk.endsWith("&&")) {
            chunks.append(chunk.dropLast(2))
            return
        }
        val command = JSONObject(chunks.append(chunk).toString())
        chunks.clear()
        received += command
        for (key in command.keys()) {
            val current = state.optJSONObject(key)
            val update = command.optJSONObject(key)
            if (current == null || update == null) {
                state.put(key, command.get(key))
            } else {
                for (field in update.keys()) current.put(field, update.get(field))
            }
        }
        main.post { sendState() }
    }

    private fun encrypt(text: String): String {
        val iv = ByteArray(Decryptor.IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(Decryptor.TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(Decryptor.KEY, "AES"), IvParameterSpec(iv))
        return Base64.getEncoder().encodeToString(iv + cipher.doFinal(text.toByteArray()))
    }

    /** Sits between the connection and the app's callback to see what the app writes. */
    private inner class Link(private val app: BluetoothGattCallback) : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) =
            app.onConnectionStateChange(gatt, status, newState)

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            app.onDescriptorWrite(gatt, descriptor, status)
            main.post { sendState() }
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            if (failWrites) {
                app.onCharacteristicWrite(gatt, characteristic, BluetoothGatt.GATT_FAILURE)
                return
            }
            receive(String(characteristic.value))
            app.onCharacteristicWrite(gatt, characteristic, status)
        }
    }
}
