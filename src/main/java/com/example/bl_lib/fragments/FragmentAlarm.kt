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
import com.example.bl_lib.databinding.FragmentAlarmBinding
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FragmentAlarm : Fragment() {
    private val model: MainViewModel by activityViewModels()
    private var _binding: FragmentAlarmBinding? = null
    private val binding: FragmentAlarmBinding
        get() = _binding!!
    private var listener: MyFragmentListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAlarmBinding.inflate(inflater, container, false)

        // The observer is bound to viewLifecycleOwner, which exists from here on, so it stops when
        // the view is destroyed and is re-added on each new view.
        updateCurrentCard()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonPushAlarm.setOnClickListener{
            if(binding.alarm1.text.toString().toIntOrNull() == null||binding.alarm2.text.toString().toDoubleOrNull() == null
                ||binding.alarm3.text.toString().toIntOrNull() == null||binding.alarm4.text.toString().toDoubleOrNull() == null
                ||binding.alarm5.text.toString().toIntOrNull() == null||binding.alarm6.text.toString().toDoubleOrNull() == null
                ||binding.alarm2.text.toString().startsWith(".")||binding.alarm4.text.toString().startsWith(".")
                ||binding.alarm6.text.toString().startsWith("."))
            {
                listener!!.showCustomToast("Не все поля заполнены", R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
                return@setOnClickListener
            } else{
                val jsonArray1 = JSONArray()
                val jsonArray2 = JSONArray()
                val jsonArray3 = JSONArray()
                val jsonArray4 = JSONArray()
                val jsonArray5 = JSONArray()
                val jsonArray6 = JSONArray()
                // Field 1 is entered in minutes; it is stored in milliseconds further down, e.g. 5
                // becomes 300000.
                val alarm1 = binding.alarm1.text.toString().toInt()
                val alarm2 = binding.alarm2.text.toString().toDouble()
                val alarm3 = binding.alarm3.text.toString().toInt()
                val alarm4 = binding.alarm4.text.toString().toDouble()
                val alarm5 = binding.alarm5.text.toString().toInt()
                val alarm6 = binding.alarm6.text.toString().toDouble()
                jsonArray1.put(alarm1)
                jsonArray2.put(alarm2)
                jsonArray2.put(alarm3)
                jsonArray3.put(alarm4)
                jsonArray3.put(alarm5)
                jsonArray4.put(alarm6)
                val sound1 = binding.alarmCheckBox1.isChecked
                val sound2 = binding.alarmCheckBox12.isChecked
                val sound3 = binding.alarmCheckBox2.isChecked
                val sound4 = binding.alarmCheckBox22.isChecked
                val sound5 = binding.alarmCheckBox3.isChecked
                val sound6 = binding.alarmCheckBox32.isChecked
                val sound7 = binding.alarmCheckBox4.isChecked
                val sound8 = binding.alarmCheckBox42.isChecked
                val sound9 = binding.alarmCheckBox5.isChecked
                val sound10 = binding.alarmCheckBox52.isChecked
                val sound11 = binding.alarmCheckBox6.isChecked
                val sound12 = binding.alarmCheckBox62.isChecked
                val sound13 = binding.switch7.isChecked
                val sound14 = binding.alarmCheckBox7.isChecked
                val sound15 = binding.alarmCheckBox72.isChecked
                val sound16 = binding.switch999.isChecked
                // Sound flags go in first, then the Telegram flags below, so within each array the
                // sound flag always precedes its Telegram flag; the receiver reads by position, so
                // reordering these puts breaks the mapping.
                jsonArray1.put(sound1)
                jsonArray2.put(sound3)
                jsonArray3.put(sound5)
                jsonArray4.put(sound7)
                jsonArray5.put(sound9)
                jsonArray5.put(sound11)
                jsonArray6.put(sound13)
                jsonArray6.put(sound14)
                jsonArray1.put(sound2)
                jsonArray2.put(sound4)
                jsonArray3.put(sound6)
                jsonArray4.put(sound8)
                jsonArray5.put(sound10)
                jsonArray5.put(sound12)
                jsonArray6.put(sound15)
                jsonArray6.put(sound16)
                // Wire payload is {"alarm":{"1":[...],...,"6":[...]}}; slot "1" holds [minutes,
                // sound1, sound2], "2" holds [lowTemp, lowHum, sound3, sound4], "3" holds [upTemp,
                // upHum, sound5, sound6], "4" holds [eggLimit, sound7, sound8], "5" holds four
                // sensor flags, "6" holds four motor/adaptive flags.
                val array = JSONObject()
                try {
                    array.put("1", jsonArray1)
                    array.put("2", jsonArray2)
                    array.put("3", jsonArray3)
                    array.put("4", jsonArray4)
                    array.put("5", jsonArray5)
                    array.put("6", jsonArray6)
                } catch (e: JSONException) {
                    throw RuntimeException(e)
                }
                val saveOne = JSONObject()
                saveOne.put("alarm", array)
                listener!!.onInputSent(saveOne.toString())

                // Writing the parsed values back normalises the text, e.g. "25" in a Double field
                // is shown as "25.0".
                binding.alarm1.setText(alarm1.toString())
                binding.alarm2.setText(alarm2.toString())
                binding.alarm3.setText(alarm3.toString())
                binding.alarm4.setText(alarm4.toString())
                binding.alarm5.setText(alarm5.toString())
                binding.alarm6.setText(alarm6.toString())
                binding.alarmCheckBox1.isChecked = sound1
                binding.alarmCheckBox2.isChecked = sound3
                binding.alarmCheckBox3.isChecked = sound5
                binding.alarmCheckBox4.isChecked = sound7
                binding.alarmCheckBox5.isChecked = sound9
                binding.alarmCheckBox6.isChecked = sound11
                binding.alarmCheckBox12.isChecked = sound2
                binding.alarmCheckBox22.isChecked = sound4
                binding.alarmCheckBox32.isChecked = sound6
                binding.alarmCheckBox42.isChecked = sound8
                binding.alarmCheckBox52.isChecked = sound10
                binding.alarmCheckBox62.isChecked = sound12
                binding.switch7.isChecked = sound13
                binding.alarmCheckBox7.isChecked = sound14
                binding.alarmCheckBox72.isChecked = sound15
                binding.switch999.isChecked = sound16

                // Minutes are scaled to milliseconds here and divided back by 60000 in
                // updateCurrentCard, so the field shows whole minutes; Long holds any Int of minutes.
                MainActivity.itemWidget.errorHeatTime = alarm1 * 60000L
                MainActivity.itemWidget.errorLowLimitTemp = alarm2
                MainActivity.itemWidget.errorLowLimitHum = alarm3
                MainActivity.itemWidget.errorUpLimitTemp = alarm4
                MainActivity.itemWidget.errorUpLimitHum = alarm5
                MainActivity.itemWidget.errorUpLimitEgg = alarm6
                // The shared widget state is updated only after the payload has been handed to the
                // listener, so a throw from onInputSent leaves it unchanged.
                MainActivity.itemWidget.errorTimeSound = sound1
                MainActivity.itemWidget.errorLowLimitSound = sound3
                MainActivity.itemWidget.errorUpLimitSound = sound5
                MainActivity.itemWidget.errorUpLimitEggSound = sound7
                MainActivity.itemWidget.isErrorSensorDht = sound9
                MainActivity.itemWidget.isErrorSensorDs = sound11
                MainActivity.itemWidget.errorTimeTelegram = sound2
                MainActivity.itemWidget.errorLowLimitTelegram = sound4
                MainActivity.itemWidget.errorUpLimitTelegram = sound6
                MainActivity.itemWidget.errorUpLimitEggTelegram = sound8
                MainActivity.itemWidget.isErrorSensorDhtTg = sound10
                MainActivity.itemWidget.isErrorSensorDsTg = sound12
                MainActivity.itemWidget.isErrorMotorCheaker = sound13
                MainActivity.itemWidget.isErrorMotorSound = sound14
                MainActivity.itemWidget.isErrorMotorTelegram = sound15
                MainActivity.itemWidget.isAdaptiveSensor = sound16
            }
        }

        // Each row container forwards its tap to its checkbox, so the whole row acts as the toggle
        // and the checkbox's own listener still runs.
        binding.alarmBox1.setOnClickListener{
            binding.alarmCheckBox1.performClick()
        }
        binding.alarmBox2.setOnClickListener{
            binding.alarmCheckBox2.performClick()
        }
        binding.alarmBox3.setOnClickListener{
            binding.alarmCheckBox3.performClick()
        }
        binding.alarmBox4.setOnClickListener{
            binding.alarmCheckBox4.performClick()
        }
        binding.alarmBox5.setOnClickListener{
            binding.alarmCheckBox5.performClick()
        }
        binding.alarmBox6.setOnClickListener{
            binding.alarmCheckBox6.performClick()
        }
        binding.checkBox7.setOnClickListener{
            binding.alarmCheckBox7.performClick()
        }

        binding.checkBox12.setOnClickListener{
            binding.alarmCheckBox12.performClick()
        }
        binding.checkBox22.setOnClickListener{
            binding.alarmCheckBox22.performClick()
        }
        binding.checkBox32.setOnClickListener{
            binding.alarmCheckBox32.performClick()
        }
        binding.alarmBox42.setOnClickListener{
            binding.alarmCheckBox42.performClick()
        }
        binding.alarmBox52.setOnClickListener{
            binding.alarmCheckBox52.performClick()
        }
        binding.alarmBox62.setOnClickListener{
            binding.alarmCheckBox62.performClick()
        }
        binding.checkBox72.setOnClickListener{
            binding.alarmCheckBox72.performClick()
        }

        // Motor alarms can only be enabled while motor checking is on
        binding.alarmCheckBox7.setOnClickListener{
            if(binding.alarmCheckBox7.isChecked){
                binding.alarmCheckBox7.isChecked = binding.switch7.isChecked
            }
        }
        binding.alarmCheckBox72.setOnClickListener{
            if(binding.alarmCheckBox72.isChecked){
                binding.alarmCheckBox72.isChecked = binding.switch7.isChecked
            }
        }
        // Turning switch7 off clears both motor alarm checkboxes; turning it on leaves them
        // unticked.
        binding.switch7.setOnClickListener{
            if(!binding.switch7.isChecked){
                binding.alarmCheckBox7.isChecked = false
                binding.alarmCheckBox72.isChecked = false
            }
        }
    }

    /**
     * The binding is released with the view, so a fragment on the back stack keeps no old view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    /**
     * The host activity must implement MyFragmentListener; attaching to any other context fails at
     * once instead of at the first button press.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is MyFragmentListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement FragmentListener")
        }
    }

    private fun updateCurrentCard(){
        model.liveDataAlarm.observe(viewLifecycleOwner) { item ->
            val alarm1 = (item.errorHeatTime / 60000).toString()
            val alarm2 = item.errorLowLimitTemp.toString()
            val alarm3 = item.errorLowLimitHum.toString()
            val alarm4 = item.errorUpLimitTemp.toString()
            val alarm5 = item.errorUpLimitHum.toString()
            val alarm6 = item.errorUpLimitEgg.toString()
            binding.alarm1.setText(alarm1)
            binding.alarm2.setText(alarm2)
            binding.alarm3.setText(alarm3)
            binding.alarm4.setText(alarm4)
            binding.alarm5.setText(alarm5)
            binding.alarm6.setText(alarm6)

            val sound1 = item.errorTimeSound
            val sound2 = item.errorLowLimitSound
            val sound3 = item.errorUpLimitSound
            val sound4 = item.errorUpLimitEggSound
            val sound5 = item.isErrorSensorDht
            val sound6 = item.isErrorSensorDs
            val sound7 = item.errorTimeTelegram
            val sound8 = item.errorLowLimitTelegram
            val sound9 = item.errorUpLimitTelegram
            val sound10 = item.errorUpLimitEggTelegram
            val sound11 = item.isErrorSensorDhtTg
            val sound12 = item.isErrorSensorDsTg
            val sound13 = item.isErrorMotorCheaker
            val sound14 = item.isErrorMotorSound
            val sound15 = item.isErrorMotorTelegram
            val sound16 = item.isAdaptiveSensor
            binding.alarmCheckBox1.isChecked = sound1
            binding.alarmCheckBox2.isChecked = sound2
            binding.alarmCheckBox3.isChecked = sound3
            binding.alarmCheckBox4.isChecked = sound4
            binding.alarmCheckBox5.isChecked = sound5
            binding.alarmCheckBox6.isChecked = sound6
            // Checkboxes ending in 2 carry the Telegram flags, matching the second flag of each
            // pair in the payload.
            binding.alarmCheckBox12.isChecked = sound7
            binding.alarmCheckBox22.isChecked = sound8
            binding.alarmCheckBox32.isChecked = sound9
            binding.alarmCheckBox42.isChecked = sound10
            binding.alarmCheckBox52.isChecked = sound11
            binding.alarmCheckBox62.isChecked = sound12
            binding.switch7.isChecked = sound13
            binding.alarmCheckBox7.isChecked = sound14
            binding.alarmCheckBox72.isChecked = sound15
            binding.switch999.isChecked = sound16
        }
    }


    /**
     * Callbacks the host provides: onInputSent receives the serialised alarm JSON, showCustomToast
     * shows a message with icon and background drawables.
     */
    interface MyFragmentListener {
        fun onInputSent(input: String)
        fun showCustomToast(message: String, iconResId: Int, backgroundResId: Int, duration: Int)
    }

}
