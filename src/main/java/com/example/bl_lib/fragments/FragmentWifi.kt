/*
 * Lets the user enter a Wi-Fi name and password and hands them to the host activity. onAttach
 * takes the activity as MyFragmentListener. onCreateView inflates the binding and fills both
 * fields from the activity-scoped view model's LiveData. onViewCreated wires the send button. That
 * button wraps the values in JSON for onInputSent and also copies them onto
 * MainActivity.itemWidget.
 */
package com.example.bl_lib.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.example.bl_lib.MainActivity
import com.example.bl_lib.R
import com.example.bl_lib.data.MainViewModel
import com.example.bl_lib.databinding.FragmentWifiBinding
import org.json.JSONObject

class FragmentWifi : Fragment() {

    /**
     * Null whenever no view exists, so the fragment holds no views after onDestroyView.
     */
    private var _binding: FragmentWifiBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, when _binding is cleared; any access
     * outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Set in onAttach and cleared in onDestroy, which comes after onDestroyView, so the click
     * handler's non-null assertion holds while the button exists.
     */
    private var listener: MyFragmentListener? = null

    /**
     * Scoped to the activity, so values posted there by the activity or other fragments reach this
     * observer.
     */
    private val model: MainViewModel by activityViewModels()

    companion object {
        // Shared by all instances; this class itself only resets them, in onDestroy.
        var fromMain = false
        var fromSettings = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentWifiBinding.inflate(inflater, container, false)

        // Each emission overwrites both fields, including anything the user has already typed.
        updateCurrentCard()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonSend.setOnClickListener {
            // Whitespace-only input counts as empty, so a warning toast goes through the host and
            // nothing is sent.
            if (binding.editTextWifiName.text.isNullOrBlank() ||
                binding.editTextWifiPassword.text.isNullOrBlank()
            ) {
                listener!!.showCustomToast("Не все поля заполнены", R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
            } else {
                val wifi = JSONObject()
                wifi.put("name", binding.editTextWifiName.text.toString())
                wifi.put("password", binding.editTextWifiPassword.text.toString())
                // For name Home and password abc123 this sends
                // {"wifi":{"name":"Home","password":"abc123"}}; JSONObject escapes any quotes in
                // the values.
                listener!!.onInputSent(JSONObject().put("wifi", wifi).toString())
                MainActivity.itemWidget.wifiName = binding.editTextWifiName.text.toString()
                MainActivity.itemWidget.wifiPassword = binding.editTextWifiPassword.text.toString()
            }
        }
    }

    private fun updateCurrentCard() = with(binding) {
        // Bound to the view lifecycle, so the observer stops before onDestroyView clears the
        // binding.
        model.liveDataFragmentWifi.observe(viewLifecycleOwner) { storage ->
            editTextWifiName.setText(storage.wifiName)
            editTextWifiPassword.setText(storage.wifiPassword)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null

        // Сбросьте статические переменные при выходе
        fromMain = false
        fromSettings = false
    }

    interface MyFragmentListener {
        fun onInputSent(input: String)

        fun showCustomToast(message: String, iconResId: Int, backgroundResId: Int, duration: Int)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Ничего не делаем
            }
        }

        // A host that does not implement the interface makes attach fail with a RuntimeException.
        if (context is MyFragmentListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement FragmentListener")
        }
    }

}
