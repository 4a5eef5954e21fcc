package com.example.bl_lib.fragments

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.example.bl_lib.R
import com.example.bl_lib.json.JsonViewSet

class BlankFragment : Fragment() {


    // Интерфейс обратного вызова фрагмента
    interface MyFragmentListener {
        fun onInputSent(input: String)
        fun showCustomToast(
            message: String,
            iconResId: Int,
            backgroundResId: Int,
            durationMillis: Int
        )
    }

    private var listener: MyFragmentListener?=null

    private fun setTable3Style(cricketerView: View, state: Boolean) {
        val image: CheckBox = cricketerView.findViewById(R.id.imageHelp)

        val text1HelpTv: TextView = cricketerView.findViewById(R.id.text1Help)
        val text1Help1Tv: TextView = cricketerView.findViewById(R.id.text1Help1)
        val text1Help1Edit: EditText = cricketerView.findViewById(R.id.text1HelpEdit)

        val text2Help1Tv: TextView = cricketerView.findViewById(R.id.text2Help1)
        val text2Help2Tv: TextView = cricketerView.findViewById(R.id.text2Help2)
        val text2Help1Edit: EditText = cricketerView.findViewById(R.id.text2HelpEdit1)
        val text2HelpEdit2: EditText = cricketerView.findViewById(R.id.text2HelpEdit2)

        val text3HelpTv: TextView = cricketerView.findViewById(R.id.text3Help)
        val text3HelpEdit: EditText = cricketerView.findViewById(R.id.text3HelpEdit)
        val text4HelpTv: TextView = cricketerView.findViewById(R.id.text4Help)
        val text4HelpEdit: EditText = cricketerView.findViewById(R.id.text4HelpEdit)

        val text1HelpText = cricketerView.findViewById<TextView>(R.id.text1Help)

        val text1Help: EditText = cricketerView.findViewById(R.id.edit1Help)

        // True means edit mode: each EditText is shown in place of its TextView and filled with
        // the current text. False hides the EditTexts and copies their values back to the
        // TextViews.
        if (state) {
            // Редактирование разрешено
            image.visibility = View.VISIBLE

            // Включаем редактирование
            text1Help1Edit.visibility = View.VISIBLE
            text1Help1Tv.visibility = View.GONE

            text2Help1Edit.visibility = View.VISIBLE
            text2Help1Tv.visibility = View.GONE
            text2HelpEdit2.visibility = View.VISIBLE
            text2Help2Tv.visibility = View.GONE

            text3HelpEdit.visibility = View.VISIBLE
            text3HelpTv.visibility = View.GONE

            text4HelpEdit.visibility = View.VISIBLE
            text4HelpTv.visibility = View.GONE


            //Set previus
            text1Help1Edit.setText(text1Help1Tv.text.toString())

            text2Help1Edit.setText(text2Help1Tv.text.toString())
            text2HelpEdit2.setText(text2Help2Tv.text.toString())

            text3HelpEdit.setText(text3HelpTv.text.toString())

            text4HelpEdit.setText(text4HelpTv.text.toString())

            // text1HelpText is the same view as text1HelpTv (both use R.id.text1Help). Its text is
            // copied into the edit1Help field.
            text1Help.setText(text1HelpText.text.toString())

        } else {
            // Редактирование разрешено убрать
            image.visibility = View.GONE

            // The title TextView is made visible again. The edit branch never hides it.
            text1HelpTv.visibility = View.VISIBLE

            // Выключаем редактирование
            text1Help1Edit.visibility = View.GONE
            text1Help1Tv.visibility = View.VISIBLE

            text2Help1Edit.visibility = View.GONE
            text2Help1Tv.visibility = View.VISIBLE
            text2HelpEdit2.visibility = View.GONE
            text2Help2Tv.visibility = View.VISIBLE

            text3HelpEdit.visibility = View.GONE
            text3HelpTv.visibility = View.VISIBLE

            text4HelpEdit.visibility = View.GONE
            text4HelpTv.visibility = View.VISIBLE

            // Проверяем состояние CheckBox
            if (image.isChecked) {
                // Устанавливаем значение false
                image.isChecked = false
                // Находим LinearLayout по id liner
                val liner = cricketerView.findViewById<LinearLayout>(R.id.liner)
                // Устанавливаем цвет фона на FFFFFF
                liner.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }

            //Set previus
            text1Help1Tv.text = text1Help1Edit.text.toString()

            text2Help1Tv.text = text2Help1Edit.text.toString()

            val text =text2HelpEdit2.text.toString()
            // Pads a single digit from 1 to 9, or 0, with a leading zero ("5" becomes "05", "0"
            // becomes "00"). Text that does not parse as an integer counts as 10, so it is copied
            // unchanged. The "00" check only matters for the two-character case, which is copied
            // unchanged anyway.
            if (text.isNotEmpty() && (text.toIntOrNull() ?: 10) <= 9 && text != "00") {
                text2Help2Tv.text=
                    if(text.length==1) "0$text"
                    else text
            }else{
                text2Help2Tv.text=text
            }

            text3HelpTv.text = text3HelpEdit.text.toString()

            val textText4 = text4HelpEdit.text.toString()

            // Text with no dot and at most two characters gets ".0" appended ("7" becomes "7.0",
            // "12" becomes "12.0"). Empty text also passes this check and becomes ".0".
            if (!textText4.contains(".") && textText4.length <= 2) {
                text4HelpTv.text = "$textText4.0"
            } else {
                text4HelpTv.text=textText4
            }

            text1HelpText.text = text1Help.text.toString()

        }
    }

    /**
     * Same edit and read-only switch as setTable3Style, limited to the fields in a table-4 row. It
     * has no text3 or text4 fields and no ".0" formatting.
     */
    private fun setTable4Style(cricketerView: View, state: Boolean) {
        val image: CheckBox = cricketerView.findViewById(R.id.imageHelp)

        val text1HelpTv: TextView = cricketerView.findViewById(R.id.text1Help)
        val text1Help1Tv: TextView = cricketerView.findViewById(R.id.text1Help1)
        val text1Help1Edit: EditText = cricketerView.findViewById(R.id.text1HelpEdit)

        val text2Help1Tv: TextView = cricketerView.findViewById(R.id.text2Help1)
        val text2Help2Tv: TextView = cricketerView.findViewById(R.id.text2Help2)
        val text2Help1Edit: EditText = cricketerView.findViewById(R.id.text2HelpEdit1)
        val text2HelpEdit2: EditText = cricketerView.findViewById(R.id.text2HelpEdit2)

        val text1HelpText = cricketerView.findViewById<TextView>(R.id.text1Help)
        val text1Help: EditText = cricketerView.findViewById(R.id.edit1Help)

        if (state) {
            image.visibility = View.VISIBLE

            text1Help1Edit.visibility = View.VISIBLE
            text1Help1Tv.visibility = View.GONE

            text2Help1Edit.visibility = View.VISIBLE
            text2Help1Tv.visibility = View.GONE

            text2HelpEdit2.visibility = View.VISIBLE
            text2Help2Tv.visibility = View.GONE

            //Set previous
            text1Help1Edit.setText(text1Help1Tv.text.toString())
            text2Help1Edit.setText(text2Help1Tv.text.toString())
            text2HelpEdit2.setText(text2Help2Tv.text.toString())

            text1Help.setText(text1HelpText.text.toString())

        } else {
            image.visibility = View.GONE

            text1HelpTv.visibility = View.VISIBLE

            text1Help1Tv.visibility = View.VISIBLE
            text1Help1Edit.visibility = View.GONE

            text2Help1Tv.visibility = View.VISIBLE
            text2Help1Edit.visibility = View.GONE

            text2Help2Tv.visibility = View.VISIBLE
            text2HelpEdit2.visibility = View.GONE

            if (image.isChecked) {
                image.isChecked = false
                val liner = cricketerView.findViewById<LinearLayout>(R.id.liner)
                liner.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }

            text1Help1Tv.text = text1Help1Edit.text.toString()
            text2Help1Tv.text = text2Help1Edit.text.toString()

            val text = text2HelpEdit2.text.toString()
            // Uses the same zero-padding rule as setTable3Style ("7" becomes "07"), so both tables
            // show this field the same way.
            if (text.isNotEmpty() && (text.toIntOrNull() ?: 10) <= 9 && text != "00") {
                text2Help2Tv.text = if (text.length == 1) "0$text" else text
            } else {
                text2Help2Tv.text = text
            }

            text1HelpText.text = text1Help.text.toString()
        }
    }
    /**
     * Removes the row at index i while its imageHelp box is checked. The same index is checked
     * again because removal shifts the next row into it. Returns false only when no child exists
     * at i.
     */
    private fun cheakFun(i:Int, container:LinearLayout):Boolean{
        val childView1 = container.getChildAt(i) ?: return false
        val imageHelp = childView1.findViewById<CheckBox>(R.id.imageHelp)
        if (imageHelp.isChecked) {
            container.removeView(childView1)

            // if there are more views after, check them too
            cheakFun(i, container)
        }
        return true
    }

private fun buttonStateUpdate(state:Boolean,btn: Button, expanded:LinearLayout,
                                container:LinearLayout,liner:LinearLayout,
                                btnSave:Button,image: CheckBox,row:Int
){
    // state false opens the section and adds one new row. state true closes it, clears all rows
    // and resets the selection box. In both cases, while btnSave is visible, only a warning toast
    // is shown.
    if(!state){
        if(btnSave.visibility==View.VISIBLE) {
            // Throws if no listener has been set.
            listener!!.showCustomToast(
                "Сохраните перед закрытием",
                R.drawable.ic_warning,
                R.drawable.toast_background_warning,
                Toast.LENGTH_SHORT
            )
        }else{
            expanded.visibility= View.VISIBLE
            btn.setBackgroundResource(R.drawable.custom_button2)
            btn.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_arrow_up, 0)

            container.visibility=View.VISIBLE
            // A new row is appended on every open. The container is emptied only when the section
            // closes.
            container.addView(layoutInflater.inflate(row, null, false))
            liner.visibility=View.VISIBLE
        }

    }else{

        if(btnSave.visibility==View.VISIBLE) {
            listener!!.showCustomToast(
                "Сохраните перед закрытием",
                R.drawable.ic_warning,
                R.drawable.toast_background_warning,
                Toast.LENGTH_SHORT
            )
        }else {
            image.isChecked=false
            image.visibility= View.GONE
            liner.visibility= View.GONE
            // Views are removed without requesting a layout pass. The container is set to GONE
            // right after.
            container.removeAllViewsInLayout()
            expanded.visibility= View.GONE
            //Btn
            btn.setBackgroundResource(R.drawable.custom_button4)
            container.visibility=View.GONE
            btn.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_arrow_down, 0)
        }
    }
}

companion object {
    /**
     * Shared by every instance through the companion object. It starts as an empty string.
     */
    var saveParamAll:String=""
}


    private fun setText(text:String){

        // Old rows are dropped without requesting a layout pass, so every row is rebuilt from the
        // JSON text.
        binding.layoutContainer.removeAllViewsInLayout()

        // Строки создаются, пока в JSON есть очередная запись "param"

        var i=0

        while(true) {
            // The lookup uses i+1 while jsonLineSet below gets i, so entries are matched from
            // index 1 and rows from index 0.
            if (JsonViewSet.jsonLineIsChecker(text, "param", i+1)) {
               // A row is inflated only when the container has no child at index i yet. Existing
               // rows are reused and refilled.
               if(!(binding.layoutContainer.childCount-1 >= i) ) {
                   updateLine(
                       layoutInflater.inflate(R.layout.row_cricketer_help, null, false),
                       binding.layoutContainer,
                       12,
                       i,
                       binding.layoutContainer,
                       binding.floatingBtnDelete,
                       binding.floatingBtnAdd,
                       binding.image,::setTable3Style,true
                   )
                }

                // Получаем созданный элемент
                val linearLayout = binding.layoutContainer.getChildAt(i)
                val check =  linearLayout.findViewById<Switch>(R.id.switch1Help)

                // A click that turns the switch on is undone at once. The switch is left for
                // showDialog to decide.
                check.setOnClickListener({
                    if (check.isChecked) {
                        check.isChecked = false
                        showDialog(check)
                    }
                })

                val text1Help=linearLayout.findViewById<TextView>(R.id.text1Help)
                val text1Help1=linearLayout.findViewById<TextView>(R.id.text1Help1)
                val text2Help1=linearLayout.findViewById<TextView>(R.id.text2Help)
                val text3Help=linearLayout.findViewById<TextView>(R.id.text3Help)
                val text4Help=linearLayout.findViewById<TextView>(R.id.text4Help)
                val text2HelpEdit=linearLayout.findViewById<EditText>(R.id.text2HelpEdit)
                // Each edit field in the row gets the same listener setup from
                // editTextSetChangedListenerCleaner.
                editTextSetChangedListenerCleaner(text2HelpEdit)
                val text3HelpEdit=linearLayout.findViewById<EditText>(R.id.text3HelpEdit)
                editTextSetChangedListenerCleaner(text3HelpEdit)
                val text4HelpEdit=linearLayout.findViewById<EditText>(R.id.text4HelpEdit)

                editTextSetChangedListenerCleaner(text4HelpEdit)

                val textText4 = text4Help.text.toString()
                // Applies the same ".0" suffix as the table-3 read-only view, so a loaded value
                // shows like an edited one ("3" becomes "3.0"). An empty field becomes ".0".
                if (!textText4.contains(".") && textText4.length <= 2) {
                    text4Help.text = "$textText4.0"
                }

                JsonViewSet.jsonLineSet(text,"param",i,
                    text1Help,
                    text1Help1,
                    text2Help1,
                    text3Help,
                    text4Help, check
                )
                i += 1
                // Stops after 13 rows even if the JSON holds more "param" entries. The number 12
                // passed to updateLine above is one less than this cap.
                if(i==13) {
                    break
                }
                continue
            }
            break
        }
    }

private fun setText2(text:String) {

    binding.layoutContainer2.removeAllViewsInLayout()

    // Строки создаются, пока в JSON есть очередная запись "air"

    var i=0

    while(true) {
        // As in setText, entry i+1 decides whether row i is created.
        if (JsonViewSet.jsonLineIsChecker(text, "air", i+1)) {

            if(!(binding.layoutContainer2.childCount-1 >= i) ) {

                updateLine(
                    layoutInflater.inflate(R.layout.row_cricketer_help2, null, false),
                    binding.layoutContainer2,
                    5,
                    i,
                    binding.layoutContainer2,
                    binding.floatingBtnDelete2,
                    binding.floatingBtnAdd2,
                    binding.image22,::setTable4Style,false
                )
            }

            // Получаем созданный элемент
            val linearLayout = binding.layoutContainer2.getChildAt(i)

            val text1Help=linearLayout.findViewById<TextView>(R.id.text1Help)
            val text1Help1=linearLayout.findViewById<TextView>(R.id.text1Help1)
            val text2Help1=linearLayout.findViewById<TextView>(R.id.text2Help1)
            val text2Help2=linearLayout.findViewById<TextView>(R.id.text2Help2)
            val text3Help=linearLayout.findViewById<TextView>(R.id.text3Help)
            val text2HelpEdit2=linearLayout.findViewById<EditText>(R.id.text2HelpEdit2)
            editTextSetChangedListenerCleaner(text2HelpEdit2)


            JsonViewSet.jsonLineSet2(text,"air",i,
                text1Help,
                text1Help1,
                text2Help1,
                text2Help2,
                text3Help,
            )
            i += 1
            // Stops after 6 rows even if the JSON holds more "air" entries. The number 5 passed to
            // updateLine is one less than this cap.
            if(i==6) {
                break
            }
            continue
        }
        break

    }
    }
}
