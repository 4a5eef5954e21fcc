package com.example.bl_lib.fragments

import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.bl_lib.MainActivity
import com.example.bl_lib.R
import com.example.bl_lib.json.JsonSendBuilder
import com.example.bl_lib.json.JsonViewSet
import com.example.bl_lib.spinner.SpinnerData
import com.example.bl_lib.spinner.SpinnerData2
import com.example.bl_lib.spinner.SpinnerFruitAdapter
import com.example.bl_lib.spinner.SpinnerFruitAdapter2
import org.json.JSONException
import org.json.JSONObject

class BlankFragment : Fragment() {
    private var adapter: SpinnerFruitAdapter? = null
    private var adapter2: SpinnerFruitAdapter2? = null

    private var birdNow = 0
    internal var isErrorInTable1 = false

    private var saveParamKur: String? = null
    private var saveParamDuck: String? = null
    private var saveParamGoose: String? = null
    private var saveParamInd: String? = null
    private var saveParamQuail: String? = null

    private var saveParam1: String? = null
    private var saveParam2: String? = null
    private var saveParam3: String? = null
    private var saveParam4: String? = null

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance of this fragment. It is read
         * from MainActivity.itemWidget once, when the companion is first used.
         */
        private var saveParamAll = MainActivity.itemWidget.birdMsgJson
    }

    // Cool Parts
    private fun setText3(message: String) {
        binding.layoutContainer3.removeAllViewsInLayout()
        var checkRow = 0
        for (line in 0..5) {
            // The checker takes a 1-based line number, but jsonLineSet2 below takes the 0-based
            // checkRow. The loop stops at the first missing line, so lines after a gap are never
            // shown.
            if (JsonViewSet.jsonLineIsChecker(message, "cool", line + 1)) {
                // The row list was just emptied, so each row is inflated and added before
                // getChildAt(checkRow) reads it. The limit 5 is the index of the last of the six
                // rows the loop allows.
                if (binding.layoutContainer3.childCount-1 < checkRow) {
                    val rowEnergy =
                        layoutInflater.inflate(R.layout.row_cricketer_help3, null, false)
                    updateLine(
                        rowEnergy,
                        binding.layoutContainer3,
                        5,
                        checkRow,
                        binding.layoutContainer3,
                        binding.floatingBtnDelete3,
                        binding.floatingBtnAdd3,
                        binding.image33,
                        ::setText3Listener,
                        false
                    )
                }
                val thisLine = binding.layoutContainer3.getChildAt(checkRow)
                val text1Help = thisLine.findViewById<TextView>(R.id.text1Help) //Up 1
                val text1Help1 = thisLine.findViewById<TextView>(R.id.text1Help1) //Up 2
                val text2Help1 = thisLine.findViewById<TextView>(R.id.text2Help1) //Down 1
                val text2Help2 = thisLine.findViewById<TextView>(R.id.text2Help2) //Down 2
                val text3Help1 = thisLine.findViewById<TextView>(R.id.text3Help)
                val text4Help1 = thisLine.findViewById<TextView>(R.id.text4Help)

                val text2HelpEdit1 = thisLine.findViewById<EditText>(R.id.text2HelpEdit2) //Down 2 edit
                editTextSetChangedListenerCleaner(text2HelpEdit1)

                val text4HelpEdit = thisLine.findViewById<EditText>(R.id.text4HelpEdit) //Down 4 edit
                editTextSetChangedListenerCleaner(text4HelpEdit)

                val text4HelpEdit1 = text4Help1.text.toString()
                // Pads a short whole number so it reads as a decimal. For example, "12" becomes
                // "12.0", while "123" and "1.5" stay as they are.
                if (!text4HelpEdit1.contains(".")) {
                    if (text4HelpEdit1.length <= 2) {
                        text4Help1.text = "$text4HelpEdit1.0"
                    }
                }
                JsonViewSet.jsonLineSet2(
                    message, "cool", checkRow,
                    text1Help, text1Help1, text2Help1, text2Help2, text3Help1, text4Help1
                )
                checkRow++
            } else break
        }
    }

    // Motor Parts
    private fun setText4(message: String) {
        // Logs the raw message before parsing. getJSONObject throws JSONException if "bird" or
        // "motor" is missing.
        System.out.println("setText4:")
        System.out.println(message)

        val jsonObject = JSONObject(message)
        val birdObj = jsonObject.getJSONObject("bird")

        val param1 = birdObj.getJSONObject("motor").getString("type").toString()
        // A type other than these three leaves the spinner's current adapter in place. "Reverse"
        // and "Line" share one list and differ only in the selected index (0 and 1).
        when(param1) {
            "None" -> {
                adapter2 = SpinnerFruitAdapter2(context, SpinnerData2.fruitList2)
                binding.spinnerFruits.adapter = adapter2
            }
            "Reverse" -> {
                adapter = SpinnerFruitAdapter(context, SpinnerData.fruitList)
                binding.spinnerFruits.adapter = adapter
                binding.spinnerFruits.setSelection(0)
            }
            "Line" -> {
                adapter = SpinnerFruitAdapter(context, SpinnerData.fruitList)
                binding.spinnerFruits.adapter = adapter
                binding.spinnerFruits.setSelection(1)
            }
        }

        val param2 = birdObj.getJSONObject("motor").getInt("duration")
        // A duration of 0 is shown as an empty field rather than "0".
        if (param2 == 0) {
            binding.text2HelpText2.setText("")
        } else {
            binding.text2HelpText2.setText(param2.toString())
        }
        binding.layoutContainer4.removeAllViewsInLayout()
        var checkRow = 0
        for (line in 0..3) {
            // This is a 1-based lookup, while jsonLineSet2 below uses 0-based checkRow. Rows are
            // filled until the first line that is absent.
            if (JsonViewSet.jsonLineIsChecker(message, "motor", line + 1)) {
                // Same rule as the cool table, but with at most four rows. The limit 3 is the
                // index of the last row.
                if (binding.layoutContainer4.childCount-1 < checkRow) {
                    val rowEnergy =
                        layoutInflater.inflate(R.layout.row_cricketer_help4, null, false)
                    updateLine(
                        rowEnergy,
                        binding.layoutContainer4,
                        3,
                        checkRow,
                        binding.layoutContainer4,
                        binding.floatingBtnDelete4,
                        binding.floatingBtnAdd4,
                        binding.image44,
                        ::setText4Listener,
                        false
                    )
                }
                val thisLine = binding.layoutContainer4.getChildAt(checkRow)
                val text1Help = thisLine.findViewById<TextView>(R.id.text1Help) //Up 1
                val text1Help1 = thisLine.findViewById<TextView>(R.id.text1Help1) //Up 2
                val text2Help1 = thisLine.findViewById<TextView>(R.id.text2Help1) //Down 1
                val text2Help2 = thisLine.findViewById<TextView>(R.id.text2Help2) //Down 2
                val text2HelpEdit1 = thisLine.findViewById<EditText>(R.id.text2HelpEdit2) //Down 2 edit
                editTextSetChangedListenerCleaner(text2HelpEdit1)

                JsonViewSet.jsonLineSet2(
                    message, "motor", checkRow,
                    text1Help, text1Help1, text2Help1, text2Help2
                )
                checkRow++
            } else break
        }
    }


    private fun saveTable(
        linearLayout: LinearLayout,
        editTexts: List<Int>,
        tableParam: String,
        vararg editTextIntList: Int
    ) {
        val numChildren = linearLayout.childCount
        for (i in 0 until numChildren) {
            val thisLine = linearLayout.getChildAt(i)
            val text1Help = thisLine.findViewById<TextView>(R.id.text1Help) //Up 1
            val text1HelpEdit1 = thisLine.findViewById<EditText>(R.id.text1HelpEdit) //Top 1
            val tableRowEdit0 = thisLine.findViewById<EditText>(editTexts[0]) //Down 1, 2
            val tableRowEdit1 = thisLine.findViewById<EditText>(editTexts[1]) //Down 2
            when (tableParam) {
                "param" -> {
                    val switch1Help = thisLine.findViewById<Switch>(R.id.switch1Help) //Switch
                    val tableRowEdit2 = thisLine.findViewById<EditText>(editTexts[2]) //Down 3
                    // The row number passed is 1-based (i + 1). The "param" table reads the second
                    // and third fields as decimals and also reads the switch state.
                    JsonSendBuilder.messageParamSum2(
                        text1Help.text.toString().toInt(),
                        text1HelpEdit1.text.toString().toInt(),
                        tableRowEdit0.text.toString().toDouble(),
                        tableRowEdit1.text.toString().toInt(),
                        tableRowEdit2.text.toString().toDouble(), switch1Help.isChecked, i + 1
                    )
                }

                "air" -> {
                    val tableRowEdit2 = thisLine.findViewById<EditText>(editTexts[2]) //Down 3
                    JsonSendBuilder.messageParamSum2(
                        text1Help.text.toString().toInt(),
                        text1HelpEdit1.text.toString().toInt(),
                        tableRowEdit0.text.toString().toInt(),
                        tableRowEdit1.text.toString().toInt(),
                        tableRowEdit2.text.toString().toInt(), i + 1
                    )
                }

                "cool" -> {
                    val tableRowEdit2 = thisLine.findViewById<EditText>(editTexts[2])
                    val tableRowEdit3 = thisLine.findViewById<EditText>(editTextIntList[0])
                    // The fourth value comes from the first extra id in editTextIntList, so a
                    // "cool" call must pass at least one.
                    JsonSendBuilder.messageParamSum2(
                        text1Help.text.toString().toInt(),
                        text1HelpEdit1.text.toString().toInt(),
                        tableRowEdit0.text.toString().toInt(),
                        tableRowEdit1.text.toString().toInt(),
                        tableRowEdit2.text.toString().toInt(),
                        tableRowEdit3.text.toString().toDouble(), i + 1
                    )
                }

                "motor" -> {
                    JsonSendBuilder.messageParamSum2(
                        text1Help.text.toString().toInt(),
                        text1HelpEdit1.text.toString().toInt(),
                        tableRowEdit0.text.toString().toInt(),
                        tableRowEdit1.text.toString().toInt(), i + 1
                    )
                }
            }
        }
        val saveParamThis: String? = when (birdNow) {
            0 -> saveParamAll
            1 -> saveParamKur
            2 -> saveParamDuck
            3 -> saveParamGoose
            4 -> saveParamInd
            5 -> saveParamQuail
            else -> {
                ""
            }
        }
        println(saveParamThis)
        val bird = MainActivity.itemWidget.bird
        try {
            val jsonObject = JSONObject(saveParamThis)
            val birdObj = jsonObject.getJSONObject("bird")
            birdObj.getJSONObject("param")
        } catch (e: JSONException) {
            val errorMessage = "An error occurred while fetching the 'bird' value: ${e.message}"
            println(errorMessage)
            e.printStackTrace()
        }
        // Builds the message from all rows added in the loop above. clean() runs after the result
        // is stored so that the next table starts from an empty builder.
        val saveMsgOut = JsonSendBuilder.messageObj2(tableParam, bird)
        when (tableParam) {
            "param" -> saveParam1 = saveMsgOut.toString()
            "air" -> saveParam2 = saveMsgOut.toString()
            "cool" -> saveParam3 = saveMsgOut.toString()
            "motor" -> saveParam4 = saveMsgOut.toString()
        }
        JsonSendBuilder.clean()
    }

    @Throws(JSONException::class)
    private fun saveTableInJson(tableParam: String, str: String) {
        val saveParamThis: String? = when (birdNow) {
            0 -> saveParamAll
            1 -> saveParamKur
            2 -> saveParamDuck
            3 -> saveParamGoose
            4 -> saveParamInd
            5 -> saveParamQuail
            else -> {
                return
            }
        }
        val jsonObjectStart = JSONObject(saveParamThis)
        val jsonObjectBird = jsonObjectStart.getJSONObject("bird")
        val jsonObjectNew = JSONObject(str)
            .getJSONObject("bird")
            .getJSONObject(tableParam)
        jsonObjectBird.put(tableParam, jsonObjectNew)
        jsonObjectStart.put("bird", jsonObjectBird)
        val allLine = jsonObjectStart.toString()
        // Writes the result back to the same slot it was read from, so the bird selection and the
        // stored text stay paired.
        when (birdNow) {
            0 -> saveParamAll = allLine
            1 -> saveParamKur = allLine
            2 -> saveParamDuck = allLine
            3 -> saveParamGoose = allLine
            4 -> saveParamInd = allLine
            5 -> saveParamQuail = allLine
        }
        println(allLine)
    }

    // Update Line
    private fun updateLine(
        cricketerView: View, layoutList: LinearLayout,
        maxLine: Int,
        nowLine: Int,
        viewThis: LinearLayout,
        btnDelete: ImageButton,
        btnPlus: ImageButton,
        checkBoxMain: CheckBox,
        editTextSetChangedListenerThis: (EditText, Int) -> Unit,
        hasSwitch: Boolean
    ) {
        // The row is attached before its listeners are set. The row index given to the text
        // listener is nowLine, the position the row takes in the container.
        viewThis.addView(cricketerView)
        val cricketerName = cricketerView.findViewById<EditText>(R.id.text1HelpEdit)
        editTextSetChangedListenerThis(cricketerName, nowLine)
        val cricketerCheckBox = cricketerView.findViewById<CheckBox>(R.id.imageHelp)
        cricketerCheckBox.setOnClickListener{ _ ->
            val line = cricketerView.findViewById<LinearLayout>(R.id.liner)
            // Checking a row highlights it, and the header checkbox is checked only once every row
            // in the list is checked. Unchecking any row clears the header checkbox.
            if (cricketerCheckBox.isChecked) {
                line.setBackgroundColor(Color.parseColor("#F8FAFF"))
                var check = true
                val numChildren = layoutList.childCount
                for (i in 0 until numChildren) {
                    val thisLine = layoutList.getChildAt(i)
                    val cricketerCheckBoxSel = thisLine.findViewById<CheckBox>(R.id.imageHelp)
                    if (cricketerCheckBoxSel.isChecked) {
                    } else {
                        check = false
                        break
                    }
                }
                if (check) {
                    checkBoxMain.isChecked = true
                }
            } else {
                checkBoxMain.isChecked = false
                line.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }
            // The delete button is given its active colour when at least one row is checked;
            // otherwise it is shown grey.
            var check2 = false
            val numChildren = layoutList.childCount
            for (i in 0 until numChildren) {
                val thisLine = layoutList.getChildAt(i)
                val cricketerCheckBoxSel = thisLine.findViewById<CheckBox>(R.id.imageHelp)
                if (cricketerCheckBoxSel.isChecked) {
                    check2 = true
                    break
                } else {
                }
            }
            if (check2) {
                btnDelete.isEnabled = true
                btnDelete.setColorFilter(Color.parseColor("#093365"))
            } else {
                btnDelete.setColorFilter(Color.parseColor("#ADB3C1"))
            }
        }
    }

    /**
     * Indexes past the last row are ignored. Empty values, or values starting with "-", are
     * skipped so that toInt is only reached with non-negative text.
     */
    internal fun editTextErrorChecker(line: Int) {
        if (line < binding.layoutContainer.childCount) {
            val thisView = binding.layoutContainer.getChildAt(line)
            val rowEnergyHelpEdit = thisView.findViewById<EditText>(R.id.text1HelpEdit)
            val text1Help = thisView.findViewById<TextView>(R.id.text1Help)
            val strText1 = rowEnergyHelpEdit.text.toString()
            val strText = text1Help.text.toString()
            if ((strText1 != "")
                && !strText1.startsWith("-")
                && (strText != "")
                && !strText.startsWith("-")
                ) {
                // If the entered value is at least the row label, the normal background is used.
                // For example, label "10" with entry "12" is normal, while entry "8" sets the
                // error style and flag. isErrorInTable1 is only ever set to true here.
                if (strText1.toInt() >= strText.toInt()) {
                    if ((strText.toInt()-strText1.toInt()) <= 1) {
                        rowEnergyHelpEdit.setBackgroundResource(R.drawable.custom_input2)
                    } else {
                        rowEnergyHelpEdit.setBackgroundResource(R.drawable.custom_input3)
                        isErrorInTable1 = true
                    }
                } else {
                    rowEnergyHelpEdit.setBackgroundResource(R.drawable.custom_input3)
                    isErrorInTable1 = true
                }
            }
        }
    }
}
