/*
 * Lets the user edit an upper and a lower whole-number limit and push them as a JSON message.
 * Current values come from liveDataWidget2 on the activity-scoped MainViewModel and fill the two
 * text fields. A button press checks both fields and builds {"widget2":{"up":…,"down":…}}. It
 * hands that string to the hosting activity through MyFragmentListener and copies the values into
 * MainActivity.itemWidget. onAttach must find a listener before the button can be used.
 */
package com.example.bl_lib.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.example.bl_lib.MainActivity
import com.example.bl_lib.R
import com.example.bl_lib.data.MainViewModel
import com.example.bl_lib.databinding.FragmentWidget2Binding
import org.json.JSONObject

class FragmentWidget2 : Fragment() {
    private var _binding: FragmentWidget2Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView, where _binding is cleared.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the hosting activity, so other fragments that get MainViewModel with
     * activityViewModels in the same activity share its LiveData.
     */
    private val model: MainViewModel by activityViewModels()
    /**
     * Set in onAttach and cleared in onDestroy. The click handler dereferences it with !!, which
     * relies on onAttach having thrown for a host that does not implement the interface.
     */
    private var listener: MyFragmentListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentWidget2Binding.inflate(inflater, container, false)
        // Called only after _binding is assigned, because the observer writes into binding.
        updateCurrentCard()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonPush2.setOnClickListener {
            // Both fields must parse as Int. An empty field or text such as "12.5" goes to the
            // warning branch, and nothing is sent or stored.
            if (binding.textViewW2.text.toString().toIntOrNull() != null &&
                binding.textViewMW2.text.toString().toIntOrNull() != null) {
                val jsonObject2 = JSONObject()

                // The check above lets only whole numbers within Int range reach toInt().
                val upLimitHum = binding.textViewW2.text.toString().toInt()
                jsonObject2.put("up", upLimitHum)

                val lowLimitHum = binding.textViewMW2.text.toString().toInt()
                jsonObject2.put("down", lowLimitHum)

                val jsonObject1 = JSONObject()
                jsonObject1.put("widget2", jsonObject2)

                // With fields "30" and "20" this gives {"widget2":{"up":30,"down":20}}.
                val jsonString = jsonObject1.toString()
                listener!!.onInputSent(jsonString)

                // Copies the sent values into MainActivity.itemWidget, which FragmentWidget3 also
                // writes to.
                MainActivity.itemWidget.upLimitHum = upLimitHum
                MainActivity.itemWidget.lowLimitHum = lowLimitHum

                // Rewrites the fields in canonical form, so "007" becomes "7".
                binding.textViewW2.setText(upLimitHum.toString())
                binding.textViewMW2.setText(lowLimitHum.toString())
            } else {
                listener!!.showCustomToast(
                    "Не все поля заполнены",
                    R.drawable.ic_warning,
                    R.drawable.toast_background_warning,
                    Toast.LENGTH_SHORT
                )
            }
        }
    }

    private fun updateCurrentCard() {
        // Tied to the view lifecycle, so updates stop at onDestroyView. Each emission overwrites
        // any text the user typed but has not sent.
        model.liveDataWidget2.observe(viewLifecycleOwner) {
            binding.textViewW2.setText(it.upLimitHum.toString())
            binding.textViewMW2.setText(it.lowLimitHum.toString())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here. Any use of binding
        // after this throws.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    interface MyFragmentListener {
        fun onInputSent(input: String)
        fun showCustomToast(message: String, iconResId: Int, backgroundResId: Int, duration: Int)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MyFragmentListener) {
            listener = context
        } else {
            // Fails at attach time, so a missing listener cannot later surface as a null
            // dereference in the click handler.
            throw RuntimeException("$context must implement FragmentListener")
        }
    }
}
