/*
 * checkLocationAndPermissions requests only the first missing condition and then stops. Results
 * come back through permissionLauncher to PermissionManager, or through onActivityResult, which
 * runs the checks again. Once every check passes, scan results fill devices, the same list the
 * adapter reads. A tap stops the scan, calls MainActivity.connect and pops this screen. The
 * scanning flag keeps start and stop paired across onPause, onDestroyView and selection.
 */
package com.example.bl_lib.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.bl_lib.MainActivity
import com.example.bl_lib.databinding.DeviceItemBinding
import com.example.bl_lib.databinding.FragmentDeviceSelectionBinding

/**
 * Checks permissions, Bluetooth and location through PermissionManager, then scans for BLE devices
 * and lists each address once; a tap connects to it and goes back.
 */
class DeviceSelectionFragment : Fragment() {

    private var _binding: FragmentDeviceSelectionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; it throws outside that span.
     */
    private val binding get() = _binding!!

    /**
     * Registered as a property initializer, so registration happens while the fragment is created,
     * before it starts, as the Activity Result API requires.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            permissionManager.handlePermissionsResult(it)
        }
    /**
     * Declared after permissionLauncher because the constructor receives it. The launcher's
     * callback reads permissionManager only later, when a result arrives.
     */
    private val permissionManager: PermissionManager = PermissionManager(fragment = this, locationPermissionRequest = permissionLauncher)

    private val devices = mutableListOf<BluetoothDevice>()
    /**
     * Holds a reference to devices, so additions appear once the adapter is notified.
     */
    private val deviceAdapter = DeviceAdapter(devices) { onDeviceSelected(it) }
    /**
     * Prevents starting twice and prevents stopping a scan that is not running.
     */
    private var scanning = false

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            // Один раз на адрес
            if (devices.none { it.address == result.device.address }) {
                devices.add(result.device)
                // The device was appended, so its position is the last index.
                deviceAdapter.notifyItemInserted(devices.size - 1)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDeviceSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.devicesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.devicesRecyclerView.adapter = deviceAdapter
        checkLocationAndPermissions()
    }

    fun checkLocationAndPermissions() {
        when {
            // The order is fixed: permissions, then Bluetooth on, then location on. Each call
            // makes at most one request.
            !permissionManager.checkLocationPermissions() -> permissionManager.requestLocationPermissions()
            !permissionManager.isBluetoothEnabled() -> permissionManager.requestBluetoothEnable(this)
            !permissionManager.isLocationEnabled(requireContext()) -> permissionManager.requestLocationSettings(this)
            else -> startScan()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the two requests made from checkLocationAndPermissions run it again; other codes
        // are left to the superclass.
        if (requestCode == PermissionManager.REQUEST_ENABLE_BT ||
            requestCode == PermissionManager.REQUEST_LOCATION_SETTINGS
        ) {
            checkLocationAndPermissions()
        }
    }

    @SuppressLint("MissingPermission")
    private fun startScan() {
        if (scanning) return
        BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner.startScan(scanCallback)
        // Set only after startScan returns, so a call that throws leaves the flag false.
        scanning = true
    }

    @SuppressLint("MissingPermission")
    private fun stopScan() {
        if (!scanning) return
        // Cleared first, so a second call returns at once.
        scanning = false
        BluetoothAdapter.getDefaultAdapter()?.bluetoothLeScanner?.stopScan(scanCallback)
    }

    private fun onDeviceSelected(device: BluetoothDevice) {
        // The scan is stopped before connecting and leaving the screen.
        stopScan()
        (requireActivity() as MainActivity).connect(device)
        parentFragmentManager.popBackStack()
    }

    override fun onPause() {
        super.onPause()
        // Stops scanning when the screen leaves the foreground. Only onViewCreated or a check
        // result starts it again.
        stopScan()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopScan()
        // Releases the view hierarchy; the fragment instance can outlive its view while it sits on
        // the back stack.
        _binding = null
    }

    private class DeviceAdapter(
        private val devices: List<BluetoothDevice>,
        private val onClick: (BluetoothDevice) -> Unit
    ) : RecyclerView.Adapter<DeviceAdapter.ViewHolder>() {

        class ViewHolder(val binding: DeviceItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(DeviceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        @SuppressLint("MissingPermission")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val device = devices[position]
            /**
             * A device that advertises no name shows a fixed placeholder.
             */
            holder.binding.name.text = device.name ?: "Без имени"
            holder.binding.mac.text = device.address
            /**
             * The listener captures the device at this position, so a tap connects to the device
             * shown on that card.
             */
            holder.binding.cardView.setOnClickListener { onClick(device) }
        }

        override fun getItemCount() = devices.size
    }

    companion object {
        // Set by FragmentSettings before it opens this screen.
        var fromSettings = false
    }
}
