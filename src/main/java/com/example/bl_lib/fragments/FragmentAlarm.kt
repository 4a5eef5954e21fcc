/*
 * Shows the alarm settings as six numeric fields and a set of sound, Telegram, sensor and motor
 * toggles, and fills them from the activity-scoped MainViewModel's alarm LiveData. The send button
 * checks the fields and packs every value into one nested JSON object. It hands that object's
 * string to the host activity through MyFragmentListener, then copies the same values into
 * MainActivity.itemWidget. The host must implement MyFragmentListener, which onAttach enforces.
 * The binding exists only between onCreateView and onDestroyView, which is why the LiveData
 * observer is bound to the view lifecycle.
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
import com.example.bl_lib.databinding.FragmentAlarmBinding
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FragmentAlarm : Fragment() {
    /**
     * Scoped to the activity, so it outlives this fragment's view, and its alarm LiveData may
     * already hold a value when a new view subscribes.
     */
    private val model: MainViewModel by activityViewModels()
    private var _binding: FragmentAlarmBinding? = null
    /**
     * Non-null accessor for _binding; reading it before onCreateView or after onDestroyView throws
     * a NullPointerException.
     */
    private val binding: FragmentAlarmBinding
        get() = _binding!!
    /**
     * Set in onAttach to the host activity and cleared in onDestroy; the send handler dereferences
     * it with !!.
     */
    private var listener: MyFragmentListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to container, because the fragment manager adds the returned
        // root itself.
        _binding = FragmentAlarmBinding.inflate(inflater, container, false)

        // Subscribes before the root is returned; LiveData delivers its current value once the
        // view lifecycle is started, so the fields are filled from the model without further
        // calls.
        updateCurrentCard()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonPushAlarm.setOnClickListener{
            // alarm1, alarm3 and alarm5 must parse as Int, and alarm2, alarm4 and alarm6 as
            // Double. A Double field that starts with a dot is refused even though it parses. For
            // example, "12.5" in alarm1 fails, ".5" in alarm2 fails, and an empty field fails, but
            // "-3" passes.
            if(binding.alarm1.text.toString().toIntOrNull() == null||binding.alarm2.text.toString().toDoubleOrNull() == null
                ||binding.alarm3.text.toString().toIntOrNull() == null||binding.alarm4.text.toString().toDoubleOrNull() == null
                ||binding.alarm5.text.toString().toIntOrNull() == null||binding.alarm6.text.toString().toDoubleOrNull() == null
                ||binding.alarm2.text.toString().startsWith(".")||binding.alarm4.text.toString().startsWith(".")
                ||binding.alarm6.text.toString().startsWith("."))
            {
                // Any rejected field ends the handler here, so nothing is sent, rewritten or
                // stored in itemWidget.
                listener!!.showCustomToast("Не все поля заполнены", R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
                return@setOnClickListener
            } else{
                val jsonArray1 = JSONArray()
                val jsonArray2 = JSONArray()
                val jsonArray3 = JSONArray()
                val jsonArray4 = JSONArray()
                val jsonArray5 = JSONArray()
                val jsonArray6 = JSONArray()
                // These conversions cannot throw here because the same strings already passed the
                // OrNull checks above.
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
                val timeSound = binding.alarmCheckBox1.isChecked
                val timeTelegram = binding.alarmCheckBox12.isChecked
                val lowLimitSound = binding.alarmCheckBox2.isChecked
                val lowLimitTelegram = binding.alarmCheckBox22.isChecked
                val upLimitSound = binding.alarmCheckBox3.isChecked
                val upLimitTelegram = binding.alarmCheckBox32.isChecked
                val upLimitEggSound = binding.alarmCheckBox4.isChecked
                val upLimitEggTelegram = binding.alarmCheckBox42.isChecked
                val sensorDht = binding.alarmCheckBox5.isChecked
                val sensorDhtTg = binding.alarmCheckBox52.isChecked
                val sensorDs = binding.alarmCheckBox6.isChecked
                val sensorDsTg = binding.alarmCheckBox62.isChecked
                val motorChecker = binding.switch7.isChecked
                val motorSound = binding.alarmCheckBox7.isChecked
                val motorTelegram = binding.alarmCheckBox72.isChecked
                val adaptiveSensor = binding.switch999.isChecked
                // Each slot gets its sound flag after its numbers, and the matching Telegram flags
                // are appended in the next group. Reordering these puts would shift positions in
                // the payload.
                jsonArray1.put(timeSound)
                jsonArray2.put(lowLimitSound)
                jsonArray3.put(upLimitSound)
                jsonArray4.put(upLimitEggSound)
                jsonArray5.put(sensorDht)
                jsonArray5.put(sensorDs)
                jsonArray6.put(motorChecker)
                jsonArray6.put(motorSound)
                jsonArray1.put(timeTelegram)
                jsonArray2.put(lowLimitTelegram)
                jsonArray3.put(upLimitTelegram)
                jsonArray4.put(upLimitEggTelegram)
                jsonArray5.put(sensorDhtTg)
                jsonArray5.put(sensorDsTg)
                jsonArray6.put(motorTelegram)
                jsonArray6.put(adaptiveSensor)
                // Wire payload is {"alarm":{"1":[...],...,"6":[...]}}; slot "1" holds [minutes,
                // sound, Telegram], "2" holds [lowTemp, lowHum, sound, Telegram], "3" holds [upTemp,
                // upHum, sound, Telegram], "4" holds [eggLimit, sound, Telegram], "5" holds four
                // sensor flags, "6" holds four motor/adaptive flags.
                val array = JSONObject()
                // A JSONException from these puts is rethrown as a RuntimeException, which leaves
                // the handler before onInputSent is reached.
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
                // The host receives the whole payload as one string. For example, minutes 5 with
                // sound on and Telegram off gives slot "1" as [5,true,false].
                listener!!.onInputSent(saveOne.toString())

                // Writing the parsed values back normalizes the text: "07" in alarm1 comes back as
                // "7", and "25" in alarm2 comes back as "25.0". The checkbox assignments that
                // follow restore the states that were just read.
                binding.alarm1.setText(alarm1.toString())
                binding.alarm2.setText(alarm2.toString())
                binding.alarm3.setText(alarm3.toString())
                binding.alarm4.setText(alarm4.toString())
                binding.alarm5.setText(alarm5.toString())
                binding.alarm6.setText(alarm6.toString())
                binding.alarmCheckBox1.isChecked = timeSound
                binding.alarmCheckBox2.isChecked = lowLimitSound
                binding.alarmCheckBox3.isChecked = upLimitSound
                binding.alarmCheckBox4.isChecked = upLimitEggSound
                binding.alarmCheckBox5.isChecked = sensorDht
                binding.alarmCheckBox6.isChecked = sensorDs
                binding.alarmCheckBox12.isChecked = timeTelegram
                binding.alarmCheckBox22.isChecked = lowLimitTelegram
                binding.alarmCheckBox32.isChecked = upLimitTelegram
                binding.alarmCheckBox42.isChecked = upLimitEggTelegram
                binding.alarmCheckBox52.isChecked = sensorDhtTg
                binding.alarmCheckBox62.isChecked = sensorDsTg
                binding.switch7.isChecked = motorChecker
                binding.alarmCheckBox7.isChecked = motorSound
                binding.alarmCheckBox72.isChecked = motorTelegram
                binding.switch999.isChecked = adaptiveSensor

                // Minutes are scaled to milliseconds here and divided back by 60000 in
                // updateCurrentCard, so the field shows whole minutes; Long holds any Int of minutes.
                MainActivity.itemWidget.errorHeatTime = alarm1 * 60000L
                // Stored with the types they were checked as: alarm2, alarm4 and alarm6 as Double,
                // and alarm3 and alarm5 as Int.
                MainActivity.itemWidget.errorLowLimitTemp = alarm2
                MainActivity.itemWidget.errorLowLimitHum = alarm3
                MainActivity.itemWidget.errorUpLimitTemp = alarm4
                MainActivity.itemWidget.errorUpLimitHum = alarm5
                MainActivity.itemWidget.errorUpLimitEgg = alarm6
                MainActivity.itemWidget.errorTimeSound = timeSound
                MainActivity.itemWidget.errorLowLimitSound = lowLimitSound
                MainActivity.itemWidget.errorUpLimitSound = upLimitSound
                MainActivity.itemWidget.errorUpLimitEggSound = upLimitEggSound
                MainActivity.itemWidget.isErrorSensorDht = sensorDht
                MainActivity.itemWidget.isErrorSensorDs = sensorDs
                MainActivity.itemWidget.errorTimeTelegram = timeTelegram
                MainActivity.itemWidget.errorLowLimitTelegram = lowLimitTelegram
                MainActivity.itemWidget.errorUpLimitTelegram = upLimitTelegram
                MainActivity.itemWidget.errorUpLimitEggTelegram = upLimitEggTelegram
                MainActivity.itemWidget.isErrorSensorDhtTg = sensorDhtTg
                MainActivity.itemWidget.isErrorSensorDsTg = sensorDsTg
                MainActivity.itemWidget.isErrorMotorCheaker = motorChecker
                MainActivity.itemWidget.isErrorMotorSound = motorSound
                MainActivity.itemWidget.isErrorMotorTelegram = motorTelegram
                MainActivity.itemWidget.isAdaptiveSensor = adaptiveSensor
            }
        }

        // Each row or label forwards its click to its checkbox. performClick toggles the box and
        // then runs that box's own click listener, so the motor rule below also applies to clicks
        // on checkBox7 and checkBox72.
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
            // Runs after the toggle. A box that was just checked while switch7 is off is set
            // straight back to false, and unchecking is never blocked.
            if(binding.alarmCheckBox7.isChecked){
                binding.alarmCheckBox7.isChecked = binding.switch7.isChecked
            }
        }
        binding.alarmCheckBox72.setOnClickListener{
            if(binding.alarmCheckBox72.isChecked){
                binding.alarmCheckBox72.isChecked = binding.switch7.isChecked
            }
        }
        // Turning the switch off clears both motor alarm boxes. Turning it on leaves them as they
        // are.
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
        // The host reference is dropped together with the fragment instance rather than with its
        // view.
        listener = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host activity must implement MyFragmentListener; any other host makes attaching
        // throw, so the fragment never runs without a place to send its output.
        if (context is MyFragmentListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement FragmentListener")
        }
    }

    private fun updateCurrentCard(){
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed. Each
        // new view from onCreateView registers a fresh observer.
        model.liveDataAlarm.observe(viewLifecycleOwner) { item ->
            val alarm1 = (item.errorHeatTime / 60000).toString()
            val alarm2 = item.errorLowLimitTemp.toString()
            val alarm3 = item.errorLowLimitHum.toString()
            val alarm4 = item.errorUpLimitTemp.toString()
            val alarm5 = item.errorUpLimitHum.toString()
            val alarm6 = item.errorUpLimitEgg.toString()
            // Every new value from the model overwrites the fields, including edits the user has
            // not sent yet.
            binding.alarm1.setText(alarm1)
            binding.alarm2.setText(alarm2)
            binding.alarm3.setText(alarm3)
            binding.alarm4.setText(alarm4)
            binding.alarm5.setText(alarm5)
            binding.alarm6.setText(alarm6)

            binding.alarmCheckBox1.isChecked = item.errorTimeSound
            binding.alarmCheckBox2.isChecked = item.errorLowLimitSound
            binding.alarmCheckBox3.isChecked = item.errorUpLimitSound
            binding.alarmCheckBox4.isChecked = item.errorUpLimitEggSound
            binding.alarmCheckBox5.isChecked = item.isErrorSensorDht
            binding.alarmCheckBox6.isChecked = item.isErrorSensorDs
            binding.alarmCheckBox12.isChecked = item.errorTimeTelegram
            binding.alarmCheckBox22.isChecked = item.errorLowLimitTelegram
            binding.alarmCheckBox32.isChecked = item.errorUpLimitTelegram
            binding.alarmCheckBox42.isChecked = item.errorUpLimitEggTelegram
            binding.alarmCheckBox52.isChecked = item.isErrorSensorDhtTg
            binding.alarmCheckBox62.isChecked = item.isErrorSensorDsTg
            // Assigning isChecked from code does not fire click listeners, so the switch7 rule is
            // not applied to values loaded here.
            binding.switch7.isChecked = item.isErrorMotorCheaker
            binding.alarmCheckBox7.isChecked = item.isErrorMotorSound
            binding.alarmCheckBox72.isChecked = item.isErrorMotorTelegram
            binding.switch999.isChecked = item.isAdaptiveSensor
        }
    }


    /**
     * onInputSent receives the serialized alarm JSON. showCustomToast receives the message, icon
     * and background drawable resources, and a Toast duration.
     */
    interface MyFragmentListener {
        fun onInputSent(input: String)
        fun showCustomToast(message: String, iconResId: Int, backgroundResId: Int, duration: Int)
    }

}
