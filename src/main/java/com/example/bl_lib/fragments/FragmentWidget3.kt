/*
 * Lets the user pick a calibration offset from -2.0 to 2.0 in steps of 0.1 on a NumberPicker and
 * push it as a JSON message. The picker position is the only state here. Both the value from
 * liveDataWidget3 on MainViewModel and each value just sent pass through initSpinners, which
 * rebuilds the labels and sets the position. A button press turns the position into a Double and
 * sends {"widget3":{"calibration":…}} through MyFragmentListener. It also stores the value in
 * MainActivity.itemWidget.
 */
package com.example.bl_lib.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.example.bl_lib.MainActivity
import com.example.bl_lib.data.MainViewModel
import com.example.bl_lib.databinding.FragmentWidget3Binding
import org.json.JSONObject
import kotlin.math.roundToInt

class FragmentWidget3: Fragment() {
    private var _binding: FragmentWidget3Binding? = null
    private val binding get() = _binding!!
    private val model: MainViewModel by activityViewModels()
    private var listener: MyFragmentListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentWidget3Binding.inflate(inflater, container, false)
        updateCurrentCard()
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonPush3.setOnClickListener {
            val jsonObject2 = JSONObject()

            // Positions 0..40 map linearly onto -2.0..2.0: position 0 gives -2.0, 20 gives 0.0 and
            // 35 gives 1.5. This matches the label shown at each position.
            val calibration = (binding.textViewMV2.value - 20) / 10.0
            jsonObject2.put("calibration", calibration)

            val jsonObject1 = JSONObject()
            jsonObject1.put("widget3", jsonObject2)

            val jsonString = jsonObject1.toString()
            // Relies on onAttach having thrown for a host without MyFragmentListener, so the !!
            // here is reached only with a listener set.
            listener!!.onInputSent(jsonString)

            MainActivity.itemWidget.calibrationEgg = calibration

            // Rebuilds the picker around the value just sent, which gives back the position that
            // was read.
            initSpinners(calibration)
        }
    }

    private fun updateCurrentCard() {
        model.liveDataWidget3.observe(viewLifecycleOwner) {
            // Each emission replaces a selection the user has not yet sent.
            initSpinners(it.calibrationEgg)
        }
    }

    @SuppressLint("DefaultLocale")
    private fun initSpinners(calibration: Double) {
        // 41 labels cover -2.0 to 2.0 inclusive. minValue stays at the NumberPicker default of 0,
        // so a label's index equals its picker position.
        val valuesThermo = arrayOfNulls<String>(41)
        var temperature = -2.0
        for (i in valuesThermo.indices){
            // Formatted with the default locale, so the decimal separator follows the device
            // settings.
            valuesThermo[i] = String.format("%.1f", temperature)
            valuesThermo[i] += " ℃"
            temperature += 0.1
        }
        with(binding) {
            // With wrapping off, scrolling stops at -2.0 and 2.0 instead of cycling.
            textViewMV2.wrapSelectorWheel = false
            textViewMV2.maxValue = valuesThermo.size - 1
            // Set after maxValue, because NumberPicker rejects a displayedValues array shorter
            // than maxValue - minValue + 1.
            textViewMV2.displayedValues = valuesThermo
            // Inverse of the click mapping: 0.5 gives 20 + 5 = 25, which shows "0.5 ℃". A value
            // that is not a whole tenth goes to the nearest label.
            textViewMV2.value = (20 - (0 - calibration) * 10).roundToInt()
            // Blocks focus to the picker's inner text field, so a value can only be scrolled to,
            // not typed.
            textViewMV2.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy is not held. Any use of binding after this
        // throws.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MyFragmentListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement FragmentListener")
        }
    }

    interface MyFragmentListener {
        fun onInputSent(input: String)
        fun showCustomToast(message: String, iconResId: Int, backgroundResId: Int, duration: Int)
    }
}
