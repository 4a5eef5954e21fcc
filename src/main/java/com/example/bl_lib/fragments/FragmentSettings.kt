/*
 * Shows the settings menu and opens each entry's screen through MainActivity.launchFragment, gated
 * by the shared MainActivity.itemWidget.isConnect flag. Bluetooth device selection opens only
 * while disconnected, while Wi-Fi, alarm, links and about-device open only while connected;
 * otherwise a toast is shown through the listener taken in onAttach. Before launching, the
 * Bluetooth and Wi-Fi entries set static flags on the target fragment classes so those screens can
 * tell they were opened from here. The host must be a MainActivity and must implement this class's
 * nested MyFragmentListener.
 */
package com.example.bl_lib.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.example.bl_lib.MainActivity
import com.example.bl_lib.R
import com.example.bl_lib.ble.DeviceSelectionFragment
import com.example.bl_lib.databinding.FragmentSettingsBinding
import com.example.yourapp.fragments.AboutFragment
import androidx.fragment.app.Fragment

class FragmentSettings : Fragment() {

    private var _binding: FragmentSettingsBinding? = null
    /**
     * Throws when read outside the onCreateView to onDestroyView span, because _binding is null
     * there.
     */
    private val binding get() = _binding!!
    private var listener: MyFragmentListener? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Настройки устройства
        binding.setBluetooth.setOnClickListener {
            // The check is inverted compared with the other entries: choosing a device is offered
            // only before a connection exists.
            if (!MainActivity.itemWidget.isConnect) {

                // Set before the fragment is created and launched, so the target sees it when it
                // starts.
                DeviceSelectionFragment.fromSettings = true
                (activity as MainActivity).launchFragment(
                    DeviceSelectionFragment(),
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
            } else {
                // Uses the done icon and background, since already being connected is reported as
                // a success and not as a warning.
                listener!!.showCustomToast("Вы уже подключены", R.drawable.ic_done2, R.drawable.toast_background_done, Toast.LENGTH_SHORT)
            }
        }
        binding.setWifi.setOnClickListener { // Нажатие кнопки Выбора WI-FI
            if (MainActivity.itemWidget.isConnect){
                // Both flags are written on each launch, so a fromMain value set earlier by
                // another caller is overwritten with false.
                FragmentWifi.fromSettings = true
                FragmentWifi.fromMain = false
                (activity as MainActivity).launchFragment(
                    FragmentWifi(),
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
            } else {
                listener!!.showCustomToast("Подлючитесь к устройству", R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
            }
        }
        binding.setAlarm.setOnClickListener {
            // The first two animation arguments use the slide_in_right2 and slide_out_left2 pair,
            // unlike every other entry here; the last two are the same as elsewhere.
            if (MainActivity.itemWidget.isConnect) {
                (activity as MainActivity).launchFragment(
                    FragmentAlarm(),
                    R.anim.slide_in_right2,
                    R.anim.slide_out_left2,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
            } else {
                listener!!.showCustomToast("Подлючитесь к устройству", R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
            }
        }
        // Opens FragmentLinks, which sends its links through the host's
        // FragmentLinks.MyFragmentListener and not through this class's interface.
        binding.setLinks.setOnClickListener {
            if (MainActivity.itemWidget.isConnect) {
                (activity as MainActivity).launchFragment(
                    FragmentLinks(),
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
            } else {
                listener!!.showCustomToast("Подлючитесь к устройству", R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
            }
        }
        binding.setAboutDevice.setOnClickListener {
            if (MainActivity.itemWidget.isConnect) {
                (activity as MainActivity).launchFragment(
                    AboutFragment(),
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
            } else {
                listener!!.showCustomToast("Подлючитесь к устройству", R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding with the view stops the fragment from holding the old view
        // hierarchy; binding throws after this.
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // присваиваем нашему слушателю нашу MainActivity
        if (context is MyFragmentListener)
            // The listener is set once here and is not cleared by this class, so the listener!!
            // calls in the click handlers rely on this assignment.
            this.listener = context
        else {
            // A host that does not implement this nested interface fails as soon as the fragment
            // attaches.
            throw RuntimeException("$context must implement FragmentListener")
        }
    }

    /**
     * It has the same members as FragmentLinks.MyFragmentListener but is a separate type, so a
     * host that shows both fragments must implement both interfaces.
     */
    interface MyFragmentListener {
        fun onInputSent(input: String)
        fun showCustomToast(message: String, iconResId: Int, backgroundResId: Int, duration: Int)
    }

}
