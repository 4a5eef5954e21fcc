/*
 * Edits a controller widget's settings: either P/I/D gains or GIS up/down values, plus a maximum
 * power percentage, a calibration offset and a request interval. Whenever MainViewModel's
 * liveDataWidget1 emits, the observer refills the form. On the push button the fields are
 * validated, a JSON object of the form {"widget1":{...}} is handed to the host through
 * MyFragmentListener.onInputSent, and the same values are copied into MainActivity.itemWidget. The
 * host activity must implement MyFragmentListener, and the binding is usable only between
 * onCreateView and onDestroyView.
 */
package com.example.bl_lib.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.NumberPicker
import android.widget.SeekBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.example.bl_lib.MainActivity
import com.example.bl_lib.R
import com.example.bl_lib.data.MainViewModel
import com.example.bl_lib.databinding.FragmentWidget1Binding
import com.example.bl_lib.spinner.SpinnerData3
import com.example.bl_lib.spinner.SpinnerFruitAdapter
import org.json.JSONObject
import kotlin.math.roundToInt

class FragmentWidget1 : Fragment() {
    private var _binding: FragmentWidget1Binding? = null
    /**
     * Throws if read while _binding is null, i.e. before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Callbacks the hosting activity must provide; showCustomToast takes a message, an icon
     * drawable id, a background drawable id and a Toast duration.
     */
    interface MyFragmentListener {
        fun onInputSent(input: String)
        fun showCustomToast(message: String, iconResId: Int,
                            backgroundResId: Int, duration: Int)
    }

    /**
     * Set in onAttach and cleared in onDestroy; the click handler dereferences it with !!.
     */
    private var listener: MyFragmentListener? = null
    /**
     * activityViewModels gives the same MainViewModel instance the activity and its other
     * fragments use.
     */
    private val model: MainViewModel by activityViewModels()
    private var adapter: SpinnerFruitAdapter? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        _binding = FragmentWidget1Binding.inflate(inflater, container, false)
        val root: View = binding.root
        // The observer is registered here, after _binding is set, so each emission can write
        // straight into the views.
        updateCurrentCard()
        return root
    }
    @SuppressLint("SuspiciousIndentation")
    private fun initSpinners(calibration: Double, interval: Int){
        // Builds 41 labels from -2.0 to 2.0 in steps of 0.1: index 0 is "-2.0 ℃", index 20 is "0.0
        // ℃", index 40 is "2.0 ℃". Adding 0.1 repeatedly drifts slightly, but the one-decimal
        // format hides it; the format follows the default locale, so the separator may be a comma.
        var temperature = -2.0
        val value = Array(41){""}
            for ((index, _) in value.withIndex()){
                var temperatureString = ("%.1f").format(temperature)
                temperatureString+=" ℃"
                value[index] = temperatureString
                temperature+=0.1
            }
        // With wrapping off, the picker stops at both ends, and a value set outside 0..maxValue is
        // clamped to the nearest end.
        binding.textViewM5.wrapSelectorWheel = false
        binding.textViewM5.maxValue = value.size-1
        binding.textViewM5.displayedValues = value
        // Maps the offset to a label index: 20 + offset*10, so 0.5 gives 25 and -2.0 gives 0.
        // Rounding keeps a drifted 0.3 (2.9999…) on its own label.
        binding.textViewM5.value = ((20-(0-calibration)*10)).roundToInt()

        // Blocking descendant focus keeps the picker's inner text field from taking focus, so the
        // value is chosen by scrolling only.
        binding.textViewM5.descendantFocusability =
            NumberPicker.FOCUS_BLOCK_DESCENDANTS

        // Labels "1 сек." to "20 сек."; index = interval - 1, so an interval of 5 selects index 4.
        val value2 = Array(20){""}
        for ((index, _) in value2.withIndex()){
            value2[index] = "${index+1}"+" сек.";
        }
        binding.textView3.wrapSelectorWheel = false
        binding.textView3.maxValue = value2.size-1
        binding.textView3.displayedValues = value2
        binding.textView3.value = interval-1
        binding.textView3.descendantFocusability =
        NumberPicker.FOCUS_BLOCK_DESCENDANTS
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spinner picks which table is shown: tableLayout1 for PID, tableLayout2 for GIS.
        adapter = SpinnerFruitAdapter(context, SpinnerData3.getFruitList())
        binding.spinnerReg.adapter = adapter
        binding.spinnerReg.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View?,
                    position: Int, id: Long
                ) {
                    parent.getItemAtPosition(position).toString()
                    // Visibility changes only when the selected item equals the Int 0 or 1; any
                    // other item leaves both tables as they are.
                    if(binding.spinnerReg.selectedItem==0){
                        binding.tableLayout1.visibility = View.VISIBLE
                        binding.tableLayout2.visibility = View.GONE
                    }
                    else if(binding.spinnerReg.selectedItem==1){
                        binding.tableLayout1.visibility = View.GONE
                        binding.tableLayout2.visibility = View.VISIBLE
                    }
                }
                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
        binding.seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Holds the last progress so onStopTrackingTouch can snap it.
            var progressChangedValue = 0

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // код, который вызывается при начале движения ползунка
            }
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // код, который вызывается при изменении положения ползунка
                progressChangedValue = progress
                // The label changes only on multiples of 5, so progress 37 leaves the previous
                // label, such as "35%", in place.
                if(progressChangedValue%5==0)
                binding.textView5.text=progressChangedValue.toString()+"%"
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // код, который вызывается при завершении движения ползунка
                binding.seekBar.progress = (progressChangedValue/5.0).roundToInt()*5
            }
        })

        binding.buttonPush.setOnClickListener {
            val json = JSONObject()
            val inputP:Double
            val inputI:Double
            val inputD:Double
            val inputUp:Double
            val inputDown:Double
            val inputInterval:Int
            // Selected item 0 sends PID and 1 sends GIS. If neither matches, no "type" or
            // coefficients are put, but pwrMax, calibration and interval are still sent.
            if(binding.spinnerReg.selectedItem==0){
                // Each field must parse as a Double and must not start with "."; ".5" parses, but
                // the startsWith check rejects it. Any failure shows the warning toast and returns
                // before anything is sent or stored.
                if( binding.p.text.toString().toDoubleOrNull() == null){
                    listener!!.showCustomToast("Не все поля заполнены",
                        R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
                    return@setOnClickListener
                }else if(binding.i.text.toString().toDoubleOrNull() == null){
                    listener!!.showCustomToast("Не все поля заполнены",
                        R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
                    return@setOnClickListener
                }else if(binding.d.text.toString().toDoubleOrNull() == null ||
                    binding.p.text.toString().startsWith(".") ||
                    binding.i.text.toString().startsWith(".") ||
                    binding.d.text.toString().startsWith(".") ){
                    listener!!.showCustomToast("Не все поля заполнены",
                        R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
                    return@setOnClickListener
                }
                json.put("type","PID")
                inputP = binding.p.text.toString().toDouble()
                inputI = binding.i.text.toString().toDouble()
                inputD = binding.d.text.toString().toDouble()
                json.put("P",inputP)
                json.put("I",inputI)
                json.put("D",inputD)
                MainActivity.itemWidget.p = inputP
                MainActivity.itemWidget.i = inputI
                MainActivity.itemWidget.d = inputD
                // Writes the parsed numbers back, so "3" becomes "3.0" in the field.
                binding.p.setText(inputP.toString())
                binding.i.setText(inputI.toString())
                binding.d.setText(inputD.toString())
                MainActivity.itemWidget.protocol = "PID"
                MainActivity.itemWidget.p = inputP
                MainActivity.itemWidget.i = inputI
                MainActivity.itemWidget.d = inputD
            }
            else if(binding.spinnerReg.selectedItem==1){
                if (binding.textViewM1.text.toString().toDoubleOrNull() == null ){
                    listener!!.showCustomToast("Не все поля заполнены",
                        R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
                    return@setOnClickListener
                } else if( binding.textViewM3.text.toString().toDoubleOrNull() == null){
                    listener!!.showCustomToast("Не все поля заполнены",
                        R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
                    return@setOnClickListener
                }
                else if(binding.textViewM1.text.toString().startsWith(".") ||
                    binding.textViewM3.text.toString().startsWith(".")){
                    listener!!.showCustomToast("Не все поля заполнены",
                        R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
                    return@setOnClickListener
                }
                json.put("type","GIS")
                inputUp = binding.textViewM1.text.toString().toDouble()
                inputDown = binding.textViewM3.text.toString().toDouble()
                json.put("up",inputUp)
                json.put("down",inputDown)
                MainActivity.itemWidget.GIS_up = inputUp
                MainActivity.itemWidget.GIS_down = inputDown
                binding.textViewM1.setText(inputUp.toString())
                binding.textViewM3.setText(inputDown.toString())
                MainActivity.itemWidget.protocol = "GIS"
                MainActivity.itemWidget.GIS_up = inputUp
                MainActivity.itemWidget.GIS_down = inputDown
            }
            // textView5 holds text like "35%"; dropLast(1) removes the "%" and toInt gives 35.
            // This relies on the label format set by the seek bar listener and the observer.
            val inputPwrMax = binding.textView5.text.toString().dropLast(1).toInt()
            // Inverts the label mapping: index 25 gives (25 - 20) / 10 = 0.5, and index 0 gives
            // -2.0.
            val inputCalibration = (binding.textViewM5.value-20).toDouble()/10
            inputInterval = binding.textView3.value+1
            json.put("pwrMax",inputPwrMax)
            json.put("calibration",inputCalibration)
            json.put("interval",inputInterval)
            // Wraps the settings under the key "widget1", e.g.
            // {"widget1":{"type":"GIS","up":…,"down":…,"pwrMax":35,"calibration":0.5,"interval":5}}.
            val jsonObject: JSONObject = JSONObject()
                .put("widget1",json)
            val input = jsonObject.toString()
            println(input)
            listener!!.onInputSent(input)

            MainActivity.itemWidget.pwrMax = inputPwrMax
            MainActivity.itemWidget.calibration = inputCalibration
            MainActivity.itemWidget.intervalRequest = inputInterval
            // Rebuilds both pickers so they show exactly the calibration and interval just sent.
            initSpinners(inputCalibration, inputInterval)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateCurrentCard() {
        // Each emission overwrites every field. A protocol other than "PID" or "GIS" leaves table
        // visibility and the spinner selection unchanged.
        model.liveDataWidget1.observe(viewLifecycleOwner) {
            binding.p.setText(it.p.toString())
            binding.i.setText(it.i.toString())
            binding.d.setText(it.d.toString())
            binding.textViewM1.setText(it.GIS_up.toString())
            binding.textViewM3.setText(it.GIS_down.toString())
            if(it.protocol == "PID"){
                binding.tableLayout1.visibility = View.VISIBLE
                binding.tableLayout2.visibility = View.GONE
                // setSelection can fire the spinner's onItemSelected, which sets the same
                // visibility again.
                binding.spinnerReg.setSelection(0)
            }else if(it.protocol == "GIS"){
                binding.tableLayout1.visibility = View.GONE
                binding.tableLayout2.visibility = View.VISIBLE
                binding.spinnerReg.setSelection(1)
            }
            binding.textView5.text = it.pwrMax.toString()+"%"
            // Setting progress runs onProgressChanged, which rewrites the label only when pwrMax
            // is a multiple of 5.
            binding.seekBar.progress = it.pwrMax
            initSpinners(it.calibration, it.intervalRequest)
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released with the view, so a fragment on the back stack keeps none.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is released in onDestroy, so it stays set while the fragment sits without a
        // view.
        listener = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that does not implement MyFragmentListener fails at once with a
        // RuntimeException, instead of failing later at the listener!! calls.
        if (context is MyFragmentListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement FragmentListener")
        }
    }
}
