package com.example.bl_lib.fragments

import android.graphics.Color
import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.bl_lib.MainActivity
import com.example.bl_lib.R
import com.example.bl_lib.spinner.SpinnerData
import com.example.bl_lib.spinner.SpinnerData2
import com.example.bl_lib.spinner.SpinnerFruitAdapter
import com.example.bl_lib.spinner.SpinnerFruitAdapter2
import org.json.JSONObject

/**
 * Fragment with five bird selector buttons (myButton1..5), four collapsible tables (keys "param",
 * "air", "cool" and "motor") that switch between view and edit mode, and a send button that passes
 * the JSON for the current bird to the listener.
 */
class BlankFragment : Fragment() {
    var isErrorInTable1 = false
    var isErrorInTable2 = false
    var isErrorInTable3 = false
    var isErrorInTable4 = false
    /**
     * Read from MainActivity.itemWidget when the fragment object is constructed, so changes made
     * there afterwards are not seen here.
     */
    private var saveParamKur: String = MainActivity.itemWidget.birdMsgJsonKur
    private var saveParamDuck: String = ""
    private var saveParamGoose: String = ""
    private var saveParamInd: String = ""
    private var saveParamQuail: String = ""
    private var saveParam1: String = ""
    private var saveParam2: String = ""
    private var saveParam3: String = ""
    private var saveParam4: String = ""
    private var adapter: SpinnerFruitAdapter? = null
    /**
     * Selected bird: 0 means none, 1..5 match myButton1..myButton5. It picks which JSON string
     * setView and the send button use.
     */
    private var birdNow: Int = 0
    interface MyFragmentListener {
        fun onInputSent(input: String)
        fun showCustomToast(message: String, iconResId: Int, backgroundResId: Int, durationMillis: Int)
    }
    private var listener: MyFragmentListener? = null
    private var textWatchers: List<TextWatcher>? = null
    private var textWatchers2: List<TextWatcher>? = null
    private var textWatchers3: List<TextWatcher>? = null
    private var textWatchers4: List<TextWatcher>? = null

    companion object {
        /**
         * Shared by every instance of this fragment and read once, when the class is first loaded.
         * The send button sends it when no bird is selected, and deselecting a bird refills the
         * open tables from it.
         */
        var saveParamAll : String = MainActivity.itemWidget.birdMsgJson
    }

    private var adapter2: SpinnerFruitAdapter2? = null

    /**
     * While false, the touch listener below consumes every touch, so the spinner cannot be opened.
     * Only btnEdit4 sets it to true. Cancel, save and any bird switch set it back to false.
     */
    private var isSpinnerEnabled = false  // Состояние Spinner
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read-only mode shows the SpinnerData2 list. btnEdit4 swaps in SpinnerFruitAdapter with
        // SpinnerData.fruitList while the motor table is edited.
        adapter2 = SpinnerFruitAdapter2(context, SpinnerData2.fruitList2)
        binding.spinnerFruits.setAdapter(adapter2)
        // Returning true marks the touch as handled, so the spinner never opens its dropdown while
        // editing is off.
        binding.spinnerFruits.setOnTouchListener { _, _ ->
            // Блокируем прикосновения, если Spinner отключен
            !isSpinnerEnabled
        }
        isSpinnerEnabled = false
        binding.text2HelpEdit2.editTextSetChangedListenerCleaner()
        // All five bird handlers are identical. Any table still in edit mode (its save button
        // visible) is cancelled first, so unsaved edits are thrown away before the bird changes.
        // performClick runs the full cancel listener, including its setView call.
        binding.myButton1.setOnClickListener { view ->
            val clickedButton = requireView().findViewById<Button>(view.id)
            if(binding.btnSave.visibility == View.VISIBLE)
                binding.btnCansel.performClick()
            if(binding.btnSave2.visibility == View.VISIBLE)
                binding.btnCansel2.performClick()
            if(binding.btnSave3.visibility == View.VISIBLE)
                binding.btnCansel3.performClick()
            if(binding.btnSave4.visibility == View.VISIBLE)
                binding.btnCansel4.performClick()
            // The spinner goes back to the read-only list and is locked, because a cancelled motor
            // edit may have left the editable adapter in place.
            adapter2 = SpinnerFruitAdapter2(context, SpinnerData2.fruitList2)
            binding.spinnerFruits.setAdapter(adapter2)
            isSpinnerEnabled = false
            // Selecting works like a radio group: all five are cleared, then only the clicked one
            // is activated. Clicking the active button again takes the else branch and deselects
            // it.
            if (!clickedButton.isActivated) {
                binding.myButton1.isActivated = false
                binding.myButton2.isActivated = false
                binding.myButton3.isActivated = false
                binding.myButton4.isActivated = false
                binding.myButton5.isActivated = false
                clickedButton.isActivated = true
                when (clickedButton.id) {
                    R.id.myButton1 -> {
                        birdNow = 1
                    }
                    R.id.myButton2 -> {
                        birdNow = 2
                    }
                    R.id.myButton3 -> {
                        birdNow = 3
                    }
                    R.id.myButton4 -> {
                        birdNow = 4
                    }
                    R.id.myButton5 -> {
                        birdNow = 5
                    }
                    else -> {
                        // Действие по умолчанию (если кнопка не распознана)
                    }
                }
                // Open tables are reopened for the new bird. Clearing isActivated first makes
                // buttonTouchListener treat the table as closed, so performClick opens it again
                // and calls setView with the new birdNow. Without the reset the click would
                // collapse the table instead.
                if (binding.linearLayout2.visibility == View.VISIBLE) {
                    binding.button.isActivated = false
                    binding.button.performClick()
                }
                if (binding.linearLayout3.visibility == View.VISIBLE) {
                    binding.button2.isActivated = false
                    binding.button2.performClick()
                }
                if (binding.linearLayout4.visibility == View.VISIBLE) {
                    binding.button3.isActivated = false
                    binding.button3.performClick()
                }
                if (binding.linearLayout5.visibility == View.VISIBLE) {
                    binding.button4.isActivated = false
                    binding.button4.performClick()
                }
            }
            else{
                // Deselecting leaves birdNow at 0, and every expanded table is refilled from the
                // shared saveParamAll.
                clickedButton.isActivated = false
                birdNow = 0
                if (binding.linearLayout2.visibility == View.VISIBLE) {
                    setText(saveParamAll)
                }
                if (binding.linearLayout3.visibility == View.VISIBLE) {
                    setText2(saveParamAll)
                }
                if (binding.linearLayout4.visibility == View.VISIBLE) {
                    setText3(saveParamAll)
                }
                if (binding.linearLayout5.visibility == View.VISIBLE) {
                    setText4(saveParamAll)
                }
            }
        }
        binding.myButton2.setOnClickListener { view ->
            val clickedButton = requireView().findViewById<Button>(view.id)
            if(binding.btnSave.visibility == View.VISIBLE)
                binding.btnCansel.performClick()
            if(binding.btnSave2.visibility == View.VISIBLE)
                binding.btnCansel2.performClick()
            if(binding.btnSave3.visibility == View.VISIBLE)
                binding.btnCansel3.performClick()
            if(binding.btnSave4.visibility == View.VISIBLE)
                binding.btnCansel4.performClick()
            adapter2 = SpinnerFruitAdapter2(context, SpinnerData2.fruitList2)
            binding.spinnerFruits.setAdapter(adapter2)
            isSpinnerEnabled = false
            if (!clickedButton.isActivated) {
                binding.myButton1.isActivated = false
                binding.myButton2.isActivated = false
                binding.myButton3.isActivated = false
                binding.myButton4.isActivated = false
                binding.myButton5.isActivated = false
                clickedButton.isActivated = true
                when (clickedButton.id) {
                    R.id.myButton1 -> {
                        birdNow = 1
                    }
                    R.id.myButton2 -> {
                        birdNow = 2
                    }
                    R.id.myButton3 -> {
                        birdNow = 3
                    }
                    R.id.myButton4 -> {
                        birdNow = 4
                    }
                    R.id.myButton5 -> {
                        birdNow = 5
                    }
                    else -> {
                        // Действие по умолчанию (если кнопка не распознана)
                    }
                }
                if (binding.linearLayout2.visibility == View.VISIBLE) {
                    binding.button.isActivated = false
                    binding.button.performClick()
                }
                if (binding.linearLayout3.visibility == View.VISIBLE) {
                    binding.button2.isActivated = false
                    binding.button2.performClick()
                }
                if (binding.linearLayout4.visibility == View.VISIBLE) {
                    binding.button3.isActivated = false
                    binding.button3.performClick()
                }
                if (binding.linearLayout5.visibility == View.VISIBLE) {
                    binding.button4.isActivated = false
                    binding.button4.performClick()
                }
            }
            else{
                clickedButton.isActivated = false
                birdNow = 0
                if (binding.linearLayout2.visibility == View.VISIBLE) {
                    setText(saveParamAll)
                }
                if (binding.linearLayout3.visibility == View.VISIBLE) {
                    setText2(saveParamAll)
                }
                if (binding.linearLayout4.visibility == View.VISIBLE) {
                    setText3(saveParamAll)
                }
                if (binding.linearLayout5.visibility == View.VISIBLE) {
                    setText4(saveParamAll)
                }
            }
        }
        binding.myButton3.setOnClickListener { view ->
            val clickedButton = requireView().findViewById<Button>(view.id)
            if(binding.btnSave.visibility == View.VISIBLE)
                binding.btnCansel.performClick()
            if(binding.btnSave2.visibility == View.VISIBLE)
                binding.btnCansel2.performClick()
            if(binding.btnSave3.visibility == View.VISIBLE)
                binding.btnCansel3.performClick()
            if(binding.btnSave4.visibility == View.VISIBLE)
                binding.btnCansel4.performClick()
            adapter2 = SpinnerFruitAdapter2(context, SpinnerData2.fruitList2)
            binding.spinnerFruits.setAdapter(adapter2)
            isSpinnerEnabled = false
            if (!clickedButton.isActivated) {
                binding.myButton1.isActivated = false
                binding.myButton2.isActivated = false
                binding.myButton3.isActivated = false
                binding.myButton4.isActivated = false
                binding.myButton5.isActivated = false
                clickedButton.isActivated = true
                when (clickedButton.id) {
                    R.id.myButton1 -> {
                        birdNow = 1
                    }
                    R.id.myButton2 -> {
                        birdNow = 2
                    }
                    R.id.myButton3 -> {
                        birdNow = 3
                    }
                    R.id.myButton4 -> {
                        birdNow = 4
                    }
                    R.id.myButton5 -> {
                        birdNow = 5
                    }
                    else -> {
                        // Действие по умолчанию (если кнопка не распознана)
                    }
                }
                if (binding.linearLayout2.visibility == View.VISIBLE){
                    binding.button.isActivated = false
                    binding.button.performClick()
                }
                if (binding.linearLayout3.visibility == View.VISIBLE){
                    binding.button2.isActivated = false
                    binding.button2.performClick()
                }
                if (binding.linearLayout4.visibility == View.VISIBLE){
                    binding.button3.isActivated = false
                    binding.button3.performClick()
                }
                if (binding.linearLayout5.visibility == View.VISIBLE){
                    binding.button4.isActivated = false
                    binding.button4.performClick()
                }
            }
            else{
                clickedButton.isActivated = false
                birdNow = 0
                if (binding.linearLayout2.visibility == View.VISIBLE) {
                    setText(saveParamAll)
                }
                if (binding.linearLayout3.visibility == View.VISIBLE) {
                    setText2(saveParamAll)
                }
                if (binding.linearLayout4.visibility == View.VISIBLE) {
                    setText3(saveParamAll)
                }
                if (binding.linearLayout5.visibility == View.VISIBLE) {
                    setText4(saveParamAll)
                }
            }
        }
        binding.myButton4.setOnClickListener { view ->
            val clickedButton = requireView().findViewById<Button>(view.id)
            if(binding.btnSave.visibility == View.VISIBLE)
                binding.btnCansel.performClick()
            if(binding.btnSave2.visibility == View.VISIBLE)
                binding.btnCansel2.performClick()
            if(binding.btnSave3.visibility == View.VISIBLE)
                binding.btnCansel3.performClick()
            if(binding.btnSave4.visibility == View.VISIBLE)
                binding.btnCansel4.performClick()
            adapter2 = SpinnerFruitAdapter2(context, SpinnerData2.fruitList2)
            binding.spinnerFruits.setAdapter(adapter2)
            isSpinnerEnabled = false
            if (!clickedButton.isActivated) {
                binding.myButton1.isActivated = false
                binding.myButton2.isActivated = false
                binding.myButton3.isActivated = false
                binding.myButton4.isActivated = false
                binding.myButton5.isActivated = false
                clickedButton.isActivated = true
                when (clickedButton.id) {
                    R.id.myButton1 -> {
                        birdNow = 1
                    }
                    R.id.myButton2 -> {
                        birdNow = 2
                    }
                    R.id.myButton3 -> {
                        birdNow = 3
                    }
                    R.id.myButton4 -> {
                        birdNow = 4
                    }
                    R.id.myButton5 -> {
                        birdNow = 5
                    }
                    else -> {
                        // Действие по умолчанию (если кнопка не распознана)
                    }
                }
                if (binding.linearLayout2.visibility == View.VISIBLE) {
                    binding.button.isActivated = false
                    binding.button.performClick()
                }
                if (binding.linearLayout3.visibility == View.VISIBLE) {
                    binding.button2.isActivated = false
                    binding.button2.performClick()
                }
                if (binding.linearLayout4.visibility == View.VISIBLE) {
                    binding.button3.isActivated = false
                    binding.button3.performClick()
                }
                if (binding.linearLayout5.visibility == View.VISIBLE){
                    binding.button4.isActivated = false
                    binding.button4.performClick()
                }
            }
            else{
                clickedButton.isActivated = false
                birdNow = 0
                if (binding.linearLayout2.visibility == View.VISIBLE) {
                    setText(saveParamAll)
                }
                if (binding.linearLayout3.visibility == View.VISIBLE) {
                    setText2(saveParamAll)
                }
                if (binding.linearLayout4.visibility == View.VISIBLE) {
                    setText3(saveParamAll)
                }
                if (binding.linearLayout5.visibility == View.VISIBLE) {
                    setText4(saveParamAll)
                }
            }
        }
        binding.myButton5.setOnClickListener { view ->
            val clickedButton = requireView().findViewById<Button>(view.id)
            if(binding.btnSave.visibility == View.VISIBLE)
                binding.btnCansel.performClick()
            if(binding.btnSave2.visibility == View.VISIBLE)
                binding.btnCansel2.performClick()
            if(binding.btnSave3.visibility == View.VISIBLE)
                binding.btnCansel3.performClick()
            if(binding.btnSave4.visibility == View.VISIBLE)
                binding.btnCansel4.performClick()
            adapter2 = SpinnerFruitAdapter2(context, SpinnerData2.fruitList2)
            binding.spinnerFruits.setAdapter(adapter2)
            isSpinnerEnabled = false
            if (!clickedButton.isActivated) {
                binding.myButton1.isActivated = false
                binding.myButton2.isActivated = false
                binding.myButton3.isActivated = false
                binding.myButton4.isActivated = false
                binding.myButton5.isActivated = false
                clickedButton.isActivated = true
                when (clickedButton.id) {
                    R.id.myButton1 -> {
                        birdNow = 1
                    }
                    R.id.myButton2 -> {
                        birdNow = 2
                    }
                    R.id.myButton3 -> {
                        birdNow = 3
                    }
                    R.id.myButton4 -> {
                        birdNow = 4
                    }
                    R.id.myButton5 -> {
                        birdNow = 5
                    }
                    else -> {
                        // Действие по умолчанию (если кнопка не распознана)
                    }
                }
                if (binding.linearLayout2.visibility == View.VISIBLE) {
                    binding.button.isActivated = false
                    binding.button.performClick()
                }
                if (binding.linearLayout3.visibility == View.VISIBLE) {
                    binding.button2.isActivated = false
                    binding.button2.performClick()
                }
                if (binding.linearLayout4.visibility == View.VISIBLE) {
                    binding.button3.isActivated = false
                    binding.button3.performClick()
                }
                if (binding.linearLayout5.visibility == View.VISIBLE) {
                    binding.button4.isActivated = false
                    binding.button4.performClick()
                }
            }
            else{
                clickedButton.isActivated = false
                birdNow = 0
                if (binding.linearLayout2.visibility == View.VISIBLE) {
                    setText(saveParamAll)
                }
                if (binding.linearLayout3.visibility == View.VISIBLE) {
                    setText2(saveParamAll)
                }
                if (binding.linearLayout4.visibility == View.VISIBLE) {
                    setText3(saveParamAll)
                }
                if (binding.linearLayout5.visibility == View.VISIBLE) {
                    setText4(saveParamAll)
                }
            }
        }
        // Shared toggle for the four table headers. isActivated is read before anything changes:
        // true means the table is open and this click closes it. setView fills the table only when
        // it is being opened.
        val buttonTouchListener = View.OnClickListener { view ->
            val clickedButton = requireView().findViewById<Button>(view.id)
            val isActivated = clickedButton.isActivated
            when (view.id) {
                R.id.button -> {
                    buttonStateUpdate(
                        isActivated,
                        clickedButton,
                        binding.expandedLayout,
                        binding.layoutContainer,
                        binding.linearLayout2,
                        binding.btnSave,
                        binding.image,
                        R.layout.row_cricketer_help
                    )
                    if(!isActivated)
                        setView(birdNow, 1)
                }
                R.id.button2 -> {
                    buttonStateUpdate(
                        isActivated, clickedButton,
                        binding.expandedLayout2,
                        binding.layoutContainer2,
                        binding.linearLayout3,
                        binding.btnSave2,
                        binding.image22,
                        R.layout.row_cricketer_help2
                    )
                    if(!isActivated)
                        setView(birdNow, 2)
                }
                R.id.button3 -> {
                    buttonStateUpdate(
                        isActivated,
                        clickedButton,
                        binding.expandedLayout3,
                        binding.layoutContainer3,
                        binding.linearLayout4,
                        binding.btnSave3,
                        binding.image33,
                        R.layout.row_cricketer_help3
                    )
                    if(!isActivated)
                        setView(birdNow, 3)
                }

                R.id.button4 -> {
                    buttonStateUpdate(
                        isActivated,
                        clickedButton,
                        binding.expandedLayout4,
                        binding.layoutContainer4,
                        binding.linearLayout5,
                        binding.btnSave4,
                        binding.image44,
                        R.layout.row_cricketer_help4
                    )
                    // button4Bot belongs to the motor table, so it is shown and hidden together
                    // with that table.
                    if(!isActivated) {
                        setView(birdNow, 4)
                        binding.button4Bot.visibility = View.VISIBLE
                    }
                    else{
                        binding.button4Bot.visibility = View.GONE
                    }
                }
            }
            // Flips the clicked header. Any table still in edit mode is then forced back to
            // activated, so its header keeps the open state while its save button is showing.
            clickedButton.isActivated = !isActivated
            if(binding.btnSave.visibility == View.VISIBLE)
                binding.button.isActivated = true
            if(binding.btnSave2.visibility == View.VISIBLE)
                binding.button2.isActivated = true
            if(binding.btnSave3.visibility == View.VISIBLE)
                binding.button3.isActivated = true
            if(binding.btnSave4.visibility == View.VISIBLE){
                binding.button4.isActivated = true
                binding.button4Bot.visibility = View.VISIBLE
            }
        }
        binding.button.setOnClickListener(buttonTouchListener)
        binding.button2.setOnClickListener(buttonTouchListener)
        binding.button3.setOnClickListener(buttonTouchListener)
        binding.button4.setOnClickListener(buttonTouchListener)
        // Adds one row to the matching table. Row limits are 12 for "param", 5 for "air" and
        // "cool", and 3 for "motor". The same numbers are passed to addInContainer here and to
        // handleFloatingBtnDelete below.
        val buttonAddTouchListener = View.OnClickListener { view ->
            when (view.id) {
                R.id.floatingBtnAdd -> {
                    addInContainer(
                        binding.layoutContainer,
                        R.layout.row_cricketer_help,
                        false,
                        5,
                        this::onClickListenerBtnAdd1,
                        binding.floatingBtnAdd,
                        binding.floatingBtnDelete,
                        binding.image
                    )
                    // addInContainer appends the new row, so the last child is the row just
                    // created.
                    val newRow = binding.layoutContainer.getChildAt(binding.layoutContainer.childCount - 1)
                    setTable1Style(newRow, true)
                    // Получаем ссылки на EditText в новой строке
                    val input2 = newRow.findViewById<EditText>(R.id.text2HelpEdit)
                    // New rows get the same text listener as the existing fields. Rows added later
                    // do not pick it up any other way.
                    input2.editTextSetChangedListenerCleaner()
                    val input3 = newRow.findViewById<EditText>(R.id.text3HelpEdit)
                    input3.editTextSetChangedListenerCleaner()
                    val input4 = newRow.findViewById<EditText>(R.id.text4HelpEdit)
                    input4.editTextSetChangedListenerCleaner()
                    val switch1 = newRow.findViewById<Switch>(R.id.switch1Help)
                    // Turning the switch on is undone at once and handed to showDialog, so the
                    // dialog decides whether it ends up checked. Turning it off goes through
                    // unchanged.
                    switch1.setOnClickListener {
                        if (switch1.isChecked) {
                            // Отменяем стандартное поведение включения
                            switch1.isChecked = false
                            showDialog(switch1)
                        }
                    }
                    // Once the table reaches 12 rows the add button is disabled and greyed out.
                    // Cancel enables it again.
                    if(binding.layoutContainer.childCount >= 12){
                        binding.floatingBtnAdd.isEnabled = false
                        binding.floatingBtnAdd.setColorFilter(Color.parseColor("#ADB3C1"))
                    }
                }
                R.id.floatingBtnAdd2 -> {
                    addInContainer(
                        binding.layoutContainer2,
                        R.layout.row_cricketer_help2,
                        false,
                        5,
                        this::onClickListenerBtnAdd3,
                        binding.floatingBtnAdd2,
                        binding.floatingBtnDelete2,
                        binding.image22
                    )
                    val newRow =
                        binding.layoutContainer2.getChildAt(binding.layoutContainer2.childCount - 1)
                    setTable2Style(newRow, true)
                    // Limit of 5 rows for "air".
                    if(binding.layoutContainer2.childCount >= 5){
                        binding.floatingBtnAdd2.isEnabled = false
                        binding.floatingBtnAdd2.setColorFilter(Color.parseColor("#ADB3C1"))
                    }
                }
                R.id.floatingBtnAdd3 -> {
                    addInContainer(
                        binding.layoutContainer3,
                        R.layout.row_cricketer_help3,
                        false,
                        5,
                        this::onClickListenerBtnAdd4,
                        binding.floatingBtnAdd3,
                        binding.floatingBtnDelete3,
                        binding.image33
                    )
                    val newRow =
                        binding.layoutContainer3.getChildAt(binding.layoutContainer3.childCount - 1)
                    setTable3Style(newRow, true)
                    // Limit of 5 rows for "cool".
                    if(binding.layoutContainer3.childCount >= 5){
                        binding.floatingBtnAdd3.isEnabled = false
                        binding.floatingBtnAdd3.setColorFilter(Color.parseColor("#ADB3C1"))
                    }
                }
                R.id.floatingBtnAdd4 -> {
                    addInContainer(
                        binding.layoutContainer4,
                        R.layout.row_cricketer_help4,
                        false,
                        3,
                        this::onClickListenerBtnAdd5,
                        binding.floatingBtnAdd4,
                        binding.floatingBtnDelete4,
                        binding.image44
                    )
                    val newRow =
                        binding.layoutContainer4.getChildAt(binding.layoutContainer4.childCount - 1)
                    setTable4Style(newRow, true)
                    // Limit of 3 rows for "motor".
                    if(binding.layoutContainer4.childCount >= 3){
                        binding.floatingBtnAdd4.isEnabled = false
                        binding.floatingBtnAdd4.setColorFilter(Color.parseColor("#ADB3C1"))
                    }
                }
            }
        }
        binding.floatingBtnAdd.setOnClickListener(buttonAddTouchListener)
        binding.floatingBtnAdd2.setOnClickListener(buttonAddTouchListener)
        binding.floatingBtnAdd3.setOnClickListener(buttonAddTouchListener)
        binding.floatingBtnAdd4.setOnClickListener(buttonAddTouchListener)
        // Tapping a table's image calls checkBoxFun with that table's rows and delete button.
        val buttonCheckBoxListener = View.OnClickListener { view ->
            when (view.id) {
                R.id.image -> {
                    checkBoxFun(binding.layoutContainer, binding.image, binding.floatingBtnDelete)
                }
                R.id.image22 -> {
                    checkBoxFun(binding.layoutContainer2, binding.image22, binding.floatingBtnDelete2)
                }
                R.id.image33 -> {
                    checkBoxFun(binding.layoutContainer3, binding.image33, binding.floatingBtnDelete3)
                }
                R.id.image44 -> {
                    checkBoxFun(binding.layoutContainer4, binding.image44, binding.floatingBtnDelete4)
                }
            }
        }
        binding.image.setOnClickListener(buttonCheckBoxListener)
        binding.image22.setOnClickListener(buttonCheckBoxListener)
        binding.image33.setOnClickListener(buttonCheckBoxListener)
        binding.image44.setOnClickListener(buttonCheckBoxListener)
        // Enters edit mode. All rows switch to the editable style. In the first row, the read-only
        // text1Help is replaced by the edit1Help input, which starts with the shown value.
        val buttonEditTouchListener = View.OnClickListener { view ->
            when (view.id) {
                R.id.btnEdit -> {
                    val childCount = binding.layoutContainer.childCount
                    for (i in 0 until childCount) {
                        val row = binding.layoutContainer.getChildAt(i)
                        setTable1Style(row, true)
                    }
                    val newRow = binding.layoutContainer.getChildAt(0)
                    val input1 = newRow.findViewById<EditText>(R.id.edit1Help)
                    input1.visibility = View.VISIBLE
                    val text1 = newRow.findViewById<TextView>(R.id.text1Help)
                    text1.visibility = View.GONE
                    input1.setText(text1.text.toString())
                    // Only the first row's start field gets this listener, and it is given the
                    // whole container.
                    input1.editTextSetChangedListenerFirstLine(binding.layoutContainer)
                    editInContainer(binding.image, binding.btnEdit, binding.btnCansel, binding.floatingBtnDelete, binding.floatingBtnAdd, binding.btnSave)
                    // saveTable also runs when editing starts, using the same field ids and key
                    // that the matching save uses.
                    saveTable(binding.layoutContainer, listOf(R.id.text2HelpEdit, R.id.text3HelpEdit, R.id.text4HelpEdit), "param")
                    // The delete button starts greyed out until rows are marked.
                    binding.floatingBtnDelete.setColorFilter(Color.parseColor("#ADB3C1"))
                    // Editing a table that is already full keeps the add button disabled.
                    if(binding.layoutContainer.childCount >= 12){
                        binding.floatingBtnAdd.isEnabled = false
                        binding.floatingBtnAdd.setColorFilter(Color.parseColor("#ADB3C1"))
                    }
                }
                R.id.btnEdit2 -> {
                    val childCount = binding.layoutContainer2.childCount
                    for (i in 0 until childCount) {
                        val row = binding.layoutContainer2.getChildAt(i)
                        setTable2Style(row, true)
                    }
                    val newRow = binding.layoutContainer2.getChildAt(0)
                    val input1 = newRow.findViewById<EditText>(R.id.edit1Help)
                    input1.visibility = View.VISIBLE
                    val text1 = newRow.findViewById<TextView>(R.id.text1Help)
                    text1.visibility = View.GONE
                    input1.setText(text1.text.toString())
                    input1.editTextSetChangedListenerFirstLine(binding.layoutContainer2)
                    editInContainer(binding.image22, binding.btnEdit2, binding.btnCansel2, binding.floatingBtnDelete2, binding.floatingBtnAdd2, binding.btnSave2)
                    saveTable(binding.layoutContainer2, listOf(R.id.text2HelpEdit1, R.id.text2HelpEdit2, R.id.text3HelpEdit), "air")
                    binding.floatingBtnDelete2.setColorFilter(Color.parseColor("#ADB3C1"))
                    if (binding.layoutContainer2.childCount >= 5) {
                        binding.floatingBtnAdd2.isEnabled = false
                        binding.floatingBtnAdd2.setColorFilter(Color.parseColor("#ADB3C1"))
                    }
                }
                R.id.btnEdit3 -> {
                    val childCount = binding.layoutContainer3.childCount
                    for (i in 0 until childCount) {
                        val row = binding.layoutContainer3.getChildAt(i)
                        setTable3Style(row, true)
                    }
                    val newRow = binding.layoutContainer3.getChildAt(0)
                    val input1 = newRow.findViewById<EditText>(R.id.edit1Help)
                    input1.visibility = View.VISIBLE
                    val text1 = newRow.findViewById<TextView>(R.id.text1Help)
                    text1.visibility = View.GONE
                    input1.setText(text1.text.toString())
                    input1.editTextSetChangedListenerFirstLine(binding.layoutContainer3)
                    editInContainer(binding.image33, binding.btnEdit3, binding.btnCansel3, binding.floatingBtnDelete3, binding.floatingBtnAdd3, binding.btnSave3)
                    // "cool" has an extra field, text4HelpEdit, which is passed separately from
                    // the three common ids.
                    saveTable(binding.layoutContainer3, listOf(R.id.text2HelpEdit1, R.id.text2HelpEdit2, R.id.text3HelpEdit), "cool", R.id.text4HelpEdit)
                    binding.floatingBtnDelete3.setColorFilter(Color.parseColor("#ADB3C1"))
                    if(binding.layoutContainer3.childCount >= 5){
                        binding.floatingBtnAdd3.isEnabled = false
                        binding.floatingBtnAdd3.setColorFilter(Color.parseColor("#ADB3C1"))
                    }
                }
                R.id.btnEdit4 -> {
                    // The selection is taken before the adapter is replaced and then found again
                    // in the new adapter by equality. If no item is equal, the spinner keeps the
                    // default position of the new adapter.
                    val saveDirectTurn : Any? = binding.spinnerFruits.getSelectedItem()
                    adapter = SpinnerFruitAdapter(context, SpinnerData.fruitList)
                    binding.spinnerFruits.setAdapter(adapter)
                    isSpinnerEnabled = true
                    saveDirectTurn?.let {
                        val savedPosition = (0 until adapter!!.count).firstOrNull { adapter!!.getItem(it) == saveDirectTurn }
                        if (savedPosition != null) {
                            binding.spinnerFruits.setSelection(savedPosition)
                        }
                    }
                    val childCount = binding.layoutContainer4.childCount
                    for (i in 0 until childCount) {
                        val row = binding.layoutContainer4.getChildAt(i)
                        setTable4Style(row, true)
                    }
                    // The turn time moves from the read-only text to the edit field, carrying over
                    // its current value.
                    binding.text2HelpEdit2.visibility = View.VISIBLE
                    binding.text2HelpText2.visibility = View.GONE
                    binding.text2HelpEdit2.setText(binding.text2HelpText2.text.toString())
                    val newRow = binding.layoutContainer4.getChildAt(0)
                    val input1 = newRow.findViewById<EditText>(R.id.edit1Help)
                    input1.visibility = View.VISIBLE
                    val text1 = newRow.findViewById<TextView>(R.id.text1Help)
                    text1.visibility = View.GONE
                    input1.setText(text1.text.toString())
                    input1.editTextSetChangedListenerFirstLine(binding.layoutContainer4)
                    editInContainer(binding.image44, binding.btnEdit4, binding.btnCansel4, binding.floatingBtnDelete4, binding.floatingBtnAdd4, binding.btnSave4)
                    saveTable(binding.layoutContainer4, listOf(R.id.text2HelpEdit1, R.id.text2HelpEdit2), "motor")
                    binding.floatingBtnDelete4.setColorFilter(Color.parseColor("#ADB3C1"))
                    if(binding.layoutContainer4.childCount >= 3){
                        binding.floatingBtnAdd4.isEnabled = false
                        binding.floatingBtnAdd4.setColorFilter(Color.parseColor("#ADB3C1"))
                    }
                    // Объект motor
                    val motorObject = JSONObject(saveParam4).getJSONObject("bird").getJSONObject("motor")
                    // An empty turn time is stored as 0. Text that is not a number makes toInt
                    // throw NumberFormatException.
                    motorObject.put("duration",
                        if(binding.text2HelpText2.text.toString() == "")
                            0
                        else binding.text2HelpText2.text.toString().toInt()
                    )
                    // The selected item is compared with the Int 0. Any item that is not equal to
                    // it is stored as "Line".
                    motorObject.put("type",
                        if(binding.spinnerFruits.selectedItem == 0) "Reverse" else "Line")
                    // Объект bird
                    val jsonObject = JSONObject(saveParam4).getJSONObject("bird")
                    jsonObject.put("motor", motorObject)
                    val paramObj3 = JSONObject(saveParam4)
                    paramObj3.put("bird", jsonObject)
                    // saveParam4 is parsed three times and only the last copy is written back,
                    // with the updated "bird" object put into it.
                    saveParam4 = paramObj3.toString()
                }
            }
        }
        binding.btnEdit.setOnClickListener(buttonEditTouchListener)
        binding.btnEdit2.setOnClickListener(buttonEditTouchListener)
        binding.btnEdit3.setOnClickListener(buttonEditTouchListener)
        binding.btnEdit4.setOnClickListener(buttonEditTouchListener)
        // Leaves edit mode without saving. setView reloads the table for the current bird, which
        // drops whatever was typed.
        val buttonCanselTouchListener = View.OnClickListener { view ->
            when (view.id) {
                R.id.btnCansel -> {
                    canselContainer(binding.image, binding.btnEdit, binding.btnCansel, binding.floatingBtnDelete, binding.floatingBtnAdd, binding.btnSave)
                    val childCount = binding.layoutContainer.childCount
                    for (i in 0 until childCount) {
                        val row = binding.layoutContainer.getChildAt(i)
                        setTable1Style(row, false)
                    }
                    // Row count can only be at or below the limit here, so in practice the add
                    // button is always turned back on after cancel.
                    if(childCount <= 12){
                        binding.floatingBtnAdd.isEnabled = true
                        binding.floatingBtnAdd.setColorFilter(Color.parseColor("#093365"))
                    }
                    setView(birdNow, 1)
                }
                R.id.btnCansel2 -> {
                    canselContainer(binding.image22, binding.btnEdit2, binding.btnCansel2, binding.floatingBtnDelete2, binding.floatingBtnAdd2, binding.btnSave2)
                    val childCount = binding.layoutContainer2.childCount
                    for (i in 0 until childCount) {
                        val row = binding.layoutContainer2.getChildAt(i)
                        setTable2Style(row, false)
                    }
                    if(childCount <= 5){
                        binding.floatingBtnAdd2.isEnabled = true
                        binding.floatingBtnAdd2.setColorFilter(Color.parseColor("#093365"))
                    }
                    setView(birdNow, 2)
                }
                R.id.btnCansel3 -> {
                    canselContainer(binding.image33, binding.btnEdit3, binding.btnCansel3, binding.floatingBtnDelete3, binding.floatingBtnAdd3, binding.btnSave3)
                    val childCount = binding.layoutContainer3.childCount
                    for (i in 0 until childCount) {
                        val row = binding.layoutContainer3.getChildAt(i)
                        setTable3Style(row, false)
                    }
                    if(childCount <= 5){
                        binding.floatingBtnAdd3.isEnabled = true
                        binding.floatingBtnAdd3.setColorFilter(Color.parseColor("#093365"))
                    }
                    setView(birdNow, 3)
                }
                R.id.btnCansel4 -> {
                    canselContainer(binding.image44, binding.btnEdit4, binding.btnCansel4, binding.floatingBtnDelete4, binding.floatingBtnAdd4, binding.btnSave4)
                    val childCount = binding.layoutContainer4.childCount
                    for (i in 0 until childCount) {
                        val row = binding.layoutContainer4.getChildAt(i)
                        setTable4Style(row, false)
                    }
                    if(childCount <= 3){
                        binding.floatingBtnAdd4.isEnabled = true
                        binding.floatingBtnAdd4.setColorFilter(Color.parseColor("#093365"))
                    }
                    setView(birdNow, 4)
                    // Puts the turn time display back to read-only and locks the spinner again.
                    binding.text2HelpEdit2.visibility = View.GONE
                    binding.text2HelpText2.visibility = View.VISIBLE
                    isSpinnerEnabled = false
                }
            }
        }
        binding.btnCansel.setOnClickListener(buttonCanselTouchListener)
        binding.btnCansel2.setOnClickListener(buttonCanselTouchListener)
        binding.btnCansel3.setOnClickListener(buttonCanselTouchListener)
        binding.btnCansel4.setOnClickListener(buttonCanselTouchListener)
        // Every save runs the same steps. A flag set elsewhere stops it first. Then each row is
        // checked, the first row's start-versus-end check runs, and only after that is the view
        // mode restored and the table written with saveTable and saveTableInJson. Every failure
        // returns from this listener only and leaves the table in edit mode.
        val buttonSaveTouchListener = View.OnClickListener { view ->
            when (view.id) {
                R.id.btnSave -> {
                    // isErrorInTable1..4 are not set anywhere in this listener. They are only read
                    // here.
                    if (isErrorInTable1) {
                        listener!!.showCustomToast("Ошибка заполнения", R.drawable.ic_warning, R.drawable.toast_background_warning, 0)
                        return@OnClickListener
                    }
                    val childCount = binding.layoutContainer.childCount
                    var isTemp = false
                    for (i in 0 until childCount ) {
                        val row = binding.layoutContainer.getChildAt(i)
                        val input1 = row.findViewById<EditText>(R.id.edit1Help)
                        val input1Edit = row.findViewById<EditText>(R.id.text1HelpEdit)
                        val input2 = row.findViewById<EditText>(R.id.text2HelpEdit)
                        val input3 = row.findViewById<EditText>(R.id.text3HelpEdit)
                        val input4 = row.findViewById<EditText>(R.id.text4HelpEdit)
                        if(input1.text.isNullOrBlank() || input1Edit.text.toString().isNullOrBlank() || input2.text.isNullOrBlank() || input2.text.toString().startsWith(".") || input3.text.isNullOrBlank() ||
                                    input4.text.isNullOrBlank() || input4.text.toString().startsWith(".")){
                            listener!!.showCustomToast("Не все поля заполнены", R.drawable.ic_warning, R.drawable.toast_background_warning, 0)
                            return@OnClickListener
                        }
                        // A start value of 0 is rejected and marked with custom_input3.
                        // custom_input2 is the normal background.
                        if(input1.text.toString().toInt() == 0){
                            input1.setBackgroundResource(R.drawable.custom_input3)
                            listener!!.showCustomToast("Не все поля заполнены", R.drawable.ic_warning, R.drawable.toast_background_warning, 0)
                            return@OnClickListener
                        }
                        input1.setBackgroundResource(R.drawable.custom_input2)
                        // Temperatures must lie between 9.9 and 49.9; both ends are allowed.
                        // Out-of-range values do not stop the loop: each one is marked, shown in
                        // its own toast, and counted in isTemp.
                        if(input2.text.toString().toDouble() > 49.9 || input2.text.toString().toDouble() < 9.9) {
                            isTemp = true
                            input2.setBackgroundResource(R.drawable.custom_input3)
                            listener!!.showCustomToast(" ${input2.text}°C", R.drawable.ic_warning, R.drawable.toast_background_warning, 0)
                        }
                        else {
                            input2.setBackgroundResource(R.drawable.custom_input2)
                        }
                        // Humidity must be from 10 to 100.
                        if(input3.text.toString().toInt() > 100 || input3.text.toString().toDouble() < 10.0) {
                            isTemp = true
                            input3.setBackgroundResource(R.drawable.custom_input3)
                            listener!!.showCustomToast(" ${input3.text}%", R.drawable.ic_warning, R.drawable.toast_background_warning, 0)
                        }
                        else
                            input3.setBackgroundResource(R.drawable.custom_input2)
                        if(input4.text.toString().toDouble() > 49.9 || input4.text.toString().toDouble() < 9.9) {
                            isTemp = true
                            input4.setBackgroundResource(R.drawable.custom_input3)
                            listener!!.showCustomToast(" ${input4.text}°C", R.drawable.ic_warning, R.drawable.toast_background_warning, 0)
                        }
                        else{
                            input4.setBackgroundResource(R.drawable.custom_input2)
                        }
                        // Saved values are written back in normal form, for example "25" becomes
                        // "25.0" and "045" becomes "45".
                        input2.setText(input2.text.toString().toDouble().toString())
                        input3.setText(input3.text.toString().toInt().toString())
                        input4.setText(input4.text.toString().toDouble().toString())
                    }
                    // Only the first row is checked for start not being greater than end. For
                    // example, start 5 and end 3 is rejected.
                    val row = binding.layoutContainer.getChildAt(0)
                    val input1 = row.findViewById<EditText>(R.id.edit1Help)
                    val input1Edit = row.findViewById<EditText>(R.id.text1HelpEdit)
                    if(input1.text.toString().toInt() > input1Edit.text.toString().toInt())
                    {
                        input1Edit.setBackgroundResource(R.drawable.custom_input3)
                        listener!!.showCustomToast("Ошибка заполнения", R.drawable.ic_warning, R.drawable.toast_background_warning, 0)
                        return@OnClickListener
                    }
                    else{
                        input1Edit.setBackgroundResource(R.drawable.custom_input2)
                    }
                    // Range errors are reported only after the start and end check has passed.
                    if(isTemp)
                    {
                        listener!!.showCustomToast("Некорректные параметры", R.drawable.ic_warning, R.drawable.toast_background_warning, 0)
                        return@OnClickListener
                    }
                    for (i in 0 until childCount ) {
                        val row = binding.layoutContainer.getChildAt(i)
                        setTable1Style(row, false)
                    }
                    // This row is the first row, so only its start field returns to read-only
                    // text.
                    input1.visibility = View.GONE
                    val text1 = row.findViewById<TextView>(R.id.text1Help)
                    text1.visibility = View.VISIBLE
                    canselContainer(binding.image, binding.btnEdit, binding.btnCansel, binding.floatingBtnDelete, binding.floatingBtnAdd, binding.btnSave)
                    saveTable(binding.layoutContainer, listOf(R.id.text2HelpEdit, R.id.text3HelpEdit, R.id.text4HelpEdit), "param")
                    saveTableInJson("param",saveParam1)
                }
                R.id.btnSave2 -> {
                    if (isErrorInTable2) {
                        listener!!.showCustomToast("Ошибка заполнения", R.drawable.ic_warning, R.drawable.toast_background_warning, 0)
                        return@OnClickListener
                    }
                    // errorLine2 marks a field that is wrong. errorLine3 marks a duration longer
                    // than its interval. Both are collected over all rows, and errorLine2 is
                    // reported first.
                    var errorLine2 = false
                    var errorLine3 = false
                    val childCount = binding.layoutContainer2.childCount
                    for (i in 0 until childCount ) {
                        val row = binding.layoutContainer2.getChildAt(i)
                        val input1 = row.findViewById<EditText>(R.id.edit1Help)
                        val input1Edit = row.findViewById<EditText>(R.id.text1HelpEdit)
                        val input2 = row.findViewById<EditText>(R.id.text2HelpEdit1)
                        val input3 = row.findViewById<EditText>(R.id.text2HelpEdit2)
                        val input4 = row.findViewById<EditText>(R.id.text3HelpEdit)
                        // Backgrounds are reset first, so marks from an earlier save are cleared
                        // before the row is checked again.
                        input2.setBackgroundResource(R.drawable.custom_input2)
                        input3.setBackgroundResource(R.drawable.custom_input2)
                        input4.setBackgroundResource(R.drawable.custom_input2)
                        if(input1.text.isNullOrBlank() || input1Edit.text.isNullOrBlank() || input2.text.isNullOrBlank() || input3.text.isNullOrBlank() ||
                            input4.text.isNullOrBlank()){
                            listener!!.showCustomToast("Не все поля заполнены", R.drawable.ic_warning, R.drawable.toast_background_warning, 0)
                            return@OnClickListener
                        }
                        if(input1.text.toString().toInt() == 0){
                            input1.setBackgroundResource(R.drawable.custom_input3)
                            listener!!.showCustomToast("Некорректное заполнение", R.drawable.ic_warning, R.drawable.toast_background_warning, 0)
                            return@OnClickListener
                        }
                        input1.setBackgroundResource(R.drawable.custom_input2)
                        // Minutes must be exactly two characters and at most 59: "5" is rejected,
                        // "05" and "59" pass.
                        if(input3.length() != 1) {
                            if (input3.text.toString().toInt() <= 59) {
                                input3.setBackgroundResource(R.drawable.custom_input2)
                            }
                            else {
                                input3.setBackgroundResource(R.drawable.custom_input3)
                                errorLine2 = true
                            }
                        }
                        else {
                            input3.setBackgroundResource(R.drawable.custom_input3)
                            errorLine2 = true
                        }
                        // The hours text is written back in normal form, so "01" becomes "1".
                        input2.setText(input2.text.toString().toInt().toString())
                        // A duration of 0 counts as a wrong field.
                        if(input4.text.toString().toInt() == 0) {
                            input4.setBackgroundResource(R.drawable.custom_input3)
                            errorLine2 = true
                        }
                        // Interval in seconds is hours times 3600 plus minutes times 60. For
                        // example, 1 h 30 min gives 5400, so an interval of 0 h 00 min is
                        // rejected.
                        if(input2.text.toString().toInt() * 3600 + input3.text.toString().toInt() * 60 == 0){
                            input2.setBackgroundResource(R.drawable.custom_input3)
                            input3.setBackgroundResource(R.drawable.custom_input3)
                            errorLine2 = true
                        }
                        // Duration is compared with the interval only when no field error was
                        // found so far, across all rows.
                        if (!errorLine2) {
                            // Example: interval 0 h 01 min is 60, so a duration of 61 sets
                            // errorLine3.
                            if(input2.text.toString().toInt() * 3600 + input3.text.toString().toInt() * 60 < input4.text.toString().toInt())
                            {
                                errorLine3 = true
                                input2.setBackgroundResource(R.drawable.custom_input3)
                                input3.setBackgroundResource(R.drawable.custom_input3)
                                input4.setBackgroundResource(R.drawable.custom_input3)
                            }
                            else
                            {
                                input2.setBackgroundResource(R.drawable.custom_input2)
                                input3.setBackgroundResource(R.drawable.custom_input2)
                                input4.setBackgroundResource(R.drawable.custom_input2)
                            }
                        }
                    }
                    if (errorLine2) {
                        listener!!.showCustomToast("Некорректное заполнение", R.drawable.ic_warning, R.drawable.toast_background_warning, 0)
                        return@OnClickListener
                    }
                    else if (errorLine3) {
                        listener!!.showCustomToast("Длительность проветривания больше временного интервала", R.drawable.ic_warning, R.drawable.toast_background_warning, 0)
                        return@OnClickListener
                    }
                    val row = binding.layoutContainer2.getChildAt(0)
                    val input1 = row.findViewById<EditText>(R.id.edit1Help)
                    val input1Edit = row.findViewById<EditText>(R.id.text1HelpEdit)
                    if(input1.text.toString().toInt() > input1Edit.text.toString().toInt())
                    {
                        input1Edit.setBackgroundResource(R.drawable.custom_input3)
                        listener!!.showCustomToast("Ошибка заполнения", R.drawable.ic_warning, R.drawable.toast_background_warning, 0)
                        return@OnClickListener
                    }
                    else
                    {
                        input1Edit.setBackgroundResource(R.drawable.custom_input2)
                    }
                    for (i in 0 until childCount ) {
                        val row = binding.layoutContainer2.getChildAt(i)
                        setTable2Style(row, false)
                    }
                    input1.visibility = View.GONE
                    val text1 = row.findViewById<TextView>(R.id.text1Help)
                    text1.visibility = View.VISIBLE
                    canselContainer(binding.image22, binding.btnEdit2, binding.btnCansel2, binding.floatingBtnDelete2, binding.floatingBtnAdd2, binding.btnSave2)
                    saveTable(binding.layoutContainer2, listOf(R.id.text2HelpEdit1, R.id.text2HelpEdit2, R.id.text3HelpEdit), "air")
                    saveTableInJson("air",saveParam2)
                }
                R.id.btnSave3 -> {
                    if (isErrorInTable3) {
                        listener!!.showCustomToast("Ошибка заполнения", R.drawable.ic_warning, R.drawable.toast_background_warning, 0)
                        return@OnClickListener
                    }
                    var errorLine2 = false
                    var errorLine3 = false
                    val childCount = binding.layoutContainer3.childCount
                    for (i in 0 until childCount ) {
                        val row = binding.layoutContainer3.getChildAt(i)
                        val input1 = row.findViewById<EditText>(R.id.edit1Help)
                        val input1Edit = row.findViewById<EditText>(R.id.text1HelpEdit)
                        val input2 = row.findViewById<EditText>(R.id.text2HelpEdit1)
                        val input3 = row.findViewById<EditText>(R.id.text2HelpEdit2)
                        val input4 = row.findViewById<EditText>(R.id.text3HelpEdit)
                        // "cool" rows have a fifth field. It must not be blank or start with "."
                        // and must not exceed 99.9.
                        val input5 = row.findViewById<EditText>(R.id.text4HelpEdit)
                        input2.setBackgroundResource(R.drawable.custom_input2)
                        input3.setBackgroundResource(R.drawable.custom_input2)
                        input4.setBackgroundResource(R.drawable.custom_input2)
                        input5.setBackgroundResource(R.drawable.custom_input2)
                        if(input1.text.isNullOrBlank() || input1Edit.text.isNullOrBlank() || input2.text.isNullOrBlank() || input3.text.isNullOrBlank() ||
                            input4.text.isNullOrBlank() || input5.text.isNullOrBlank() || input5.text.toString().startsWith(".")){
                            listener!!.showCustomToast("Не все поля заполнены", R.drawable.ic_warning, R.drawable.toast_background_warning, 0)
                            return@OnClickListener
                        }
                        if(input1.text.toString().toInt() == 0){
                            input1.setBackgroundResource(R.drawable.custom_input3)
                            listener!!.showCustomToast("Некорректное заполнение", R.drawable.ic_warning, R.drawable.toast_background_warning, 0)
                            return@OnClickListener
                        }
                        input1.setBackgroundResource(R.drawable.custom_input2)
                        if(input3.length() != 1) {
                            if (input3.text.toString().toInt() <= 59) {
                                input3.setBackgroundResource(R.drawable.custom_input2)
                            } else {
                                input3.setBackgroundResource(R.drawable.custom_input3)
                                errorLine2 = true
                            }
                        }
                        else {
                            input3.setBackgroundResource(R.drawable.custom_input3)
                            errorLine2 = true
                        }
                        if(input5.text.toString().toDouble() > 99.9) {
                            input5.setBackgroundResource(R.drawable.custom_input3)
                            errorLine2 = true
                        }
                        else
                            input5.setBackgroundResource(R.drawable.custom_input2)
                        input2.setText(input2.text.toString().toInt().toString())
                        // Stored in decimal form, for example "7" becomes "7.0".
                        input5.setText(input5.text.toString().toDouble().toString())
                        if(input4.text.toString().toInt() == 0){
                            input4.setBackgroundResource(R.drawable.custom_input3)
                            errorLine2 = true
                        }
                        else
                            input4.setBackgroundResource(R.drawable.custom_input2)

                        // The zero-interval check uses the same seconds formula as "air".
                        if(input2.text.toString().toInt() * 3600 + input3.text.toString().toInt() * 60 == 0){
                            input2.setBackgroundResource(R.drawable.custom_input3)
                            input3.setBackgroundResource(R.drawable.custom_input3)
                            errorLine2 = true
                        }

                        // Here the interval is hours times 60 plus minutes. For example, 1 h 30
                        // min gives 90, and input4 is compared with that number.
                        if(input2.text.toString().toInt() * 60 + input3.text.toString().toInt() < input4.text.toString().toInt()){
                            input2.setBackgroundResource(R.drawable.custom_input3)
                            input3.setBackgroundResource(R.drawable.custom_input3)
                            input4.setBackgroundResource(R.drawable.custom_input3)
                            errorLine3 = true
                        }
                    }
                    if (errorLine2) {
                        listener!!.showCustomToast("Некорректное заполнение", R.drawable.ic_warning, R.drawable.toast_background_warning,0)
                        return@OnClickListener
                    }
                    else if (errorLine3) {
                        listener!!.showCustomToast("Интервал охлаждения меньше длительности", R.drawable.ic_warning, R.drawable.toast_background_warning,0)
                        return@OnClickListener
                    }
                    val row = binding.layoutContainer3.getChildAt(0)
                    val input1 = row.findViewById<EditText>(R.id.edit1Help)
                    val input1Edit = row.findViewById<EditText>(R.id.text1HelpEdit)
                    if(input1.text.toString().toInt() > input1Edit.text.toString().toInt())
                    {
                        input1Edit.setBackgroundResource(R.drawable.custom_input3)
                        listener!!.showCustomToast("Ошибка заполнения", R.drawable.ic_warning, R.drawable.toast_background_warning, 0)
                        return@OnClickListener
                    }
                    else
                    {
                        input1Edit.setBackgroundResource(R.drawable.custom_input2)
                    }
                    for (i in 0 until childCount ) {
                        val row = binding.layoutContainer3.getChildAt(i)
                        setTable3Style(row, false)
                    }
                    input1.visibility = View.GONE
                    val text1 = row.findViewById<TextView>(R.id.text1Help)
                    text1.visibility = View.VISIBLE
                    canselContainer(binding.image33, binding.btnEdit3, binding.btnCansel3, binding.floatingBtnDelete3, binding.floatingBtnAdd3, binding.btnSave3)
                    // "cool" saves its extra field as well, under the same key as on edit.
                    saveTable(binding.layoutContainer3, listOf(R.id.text2HelpEdit1, R.id.text2HelpEdit2, R.id.text3HelpEdit), "cool", R.id.text4HelpEdit)
                    println("Save...")
                    println(saveParam3)
                    saveTableInJson("cool",saveParam3)
                }
                R.id.btnSave4 -> {
                    if (isErrorInTable4) {
                        listener!!.showCustomToast("Ошибка заполнения", R.drawable.ic_warning, R.drawable.toast_background_warning, 0)
                        return@OnClickListener
                    }
                    var errorLine2 = false
                    val childCount = binding.layoutContainer4.childCount
                    for (i in 0 until childCount) {
                        val row = binding.layoutContainer4.getChildAt(i)
                        val input1 = row.findViewById<EditText>(R.id.edit1Help)
                        val input1Edit = row.findViewById<EditText>(R.id.text1HelpEdit)
                        val input2 = row.findViewById<EditText>(R.id.text2HelpEdit1)
                        val input3 = row.findViewById<EditText>(R.id.text2HelpEdit2)
                        input2.setBackgroundResource(R.drawable.custom_input2)
                        input3.setBackgroundResource(R.drawable.custom_input2)

                        if (input1.text.isNullOrBlank() || input1Edit.text.isNullOrBlank() || input2.text.isNullOrBlank() || input3.text.isNullOrBlank()) {
                            listener!!.showCustomToast("Не все поля заполнены", R.drawable.ic_warning, R.drawable.toast_background_warning, 0)
                            return@OnClickListener
                        }
                        if (input1.text.toString().toInt() == 0) {
                            input1.setBackgroundResource(R.drawable.custom_input3)
                            listener!!.showCustomToast("Некорректное заполнение", R.drawable.ic_warning, R.drawable.toast_background_warning, 0)
                            return@OnClickListener
                        }

                        input1.setBackgroundResource(R.drawable.custom_input2)
                        if (input3.length() != 1) {
                            if (input3.text.toString().toInt() <= 59) {
                                input3.setBackgroundResource(R.drawable.custom_input2)
                            } else {
                                input3.setBackgroundResource(R.drawable.custom_input3)
                                errorLine2 = true
                            }
                        } else {
                            input3.setBackgroundResource(R.drawable.custom_input3)
                            errorLine2 = true
                        }

                        input2.setText(input2.text.toString().toInt().toString())
                        // Rejects a row where both hours and minutes are zero.
                        if (input2.text.toString().toInt() * 60 +
                            input3.text.toString().toInt() * 3600 == 0
                        ) {
                            input2.setBackgroundResource(R.drawable.custom_input3)
                            input3.setBackgroundResource(R.drawable.custom_input3)
                            errorLine2 = true
                        }


                    }

                    if (errorLine2) {
                        listener!!.showCustomToast("Некорректное заполнение", R.drawable.ic_warning, R.drawable.toast_background_warning,0)
                        return@OnClickListener
                    }
                    // The motor table also needs the turn time, which sits outside the rows.
                    if(binding.text2HelpEdit2.text.toString().isNullOrBlank())
                    {
                        listener!!.showCustomToast("Введите время поворота лотков", R.drawable.ic_warning, R.drawable.toast_background_warning,0)
                        binding.text2HelpEdit2.setBackgroundResource(R.drawable.custom_input3)
                        return@OnClickListener
                    }
                    val row = binding.layoutContainer4.getChildAt(0)
                    val input1 = row.findViewById<EditText>(R.id.edit1Help)
                    val input1Edit = row.findViewById<EditText>(R.id.text1HelpEdit)
                    if (input1.text.toString().toInt() > input1Edit.text.toString().toInt()) {
                        input1Edit.setBackgroundResource(R.drawable.custom_input3)
                        listener!!.showCustomToast("Ошибка заполнения", R.drawable.ic_warning, R.drawable.toast_background_warning,0)
                        return@OnClickListener
                    } else {
                        input1Edit.setBackgroundResource(R.drawable.custom_input2)
                    }
                    for (i in 0 until childCount) {
                        val row = binding.layoutContainer4.getChildAt(i)
                        setTable4Style(row, false)
                    }
                    binding.text2HelpEdit2.visibility = View.GONE
                    binding.text2HelpText2.visibility = View.VISIBLE
                    // The shown turn time takes the edited value. The "duration" written below is
                    // read from this text.
                    binding.text2HelpText2.text = binding.text2HelpEdit2.text
                    input1.visibility = View.GONE
                    val text1 = row.findViewById<TextView>(R.id.text1Help)
                    text1.visibility = View.VISIBLE
                    // Locked before canselContainer, so the spinner cannot be opened once edit
                    // mode ends.
                    isSpinnerEnabled = false
                    canselContainer(binding.image44, binding.btnEdit4, binding.btnCansel4, binding.floatingBtnDelete4, binding.floatingBtnAdd4, binding.btnSave4)
                    saveTable(binding.layoutContainer4, listOf(R.id.text2HelpEdit1, R.id.text2HelpEdit2), "motor")
                    // Объект motor
                    val motorObject = JSONObject(saveParam4).getJSONObject("bird").getJSONObject("motor")
                    // Type and duration are written into saveParam4 in the same way as when
                    // editing starts, so the saved JSON matches what is shown.
                    motorObject.put("type",
                        if(binding.spinnerFruits.selectedItem == 0) "Reverse" else "Line")
                    // toInt throws NumberFormatException if the text is not a whole number.
                    motorObject.put("duration", binding.text2HelpText2.text.toString().toInt())
                    // Объект bird
                    val jsonObject = JSONObject(saveParam4).getJSONObject("bird")
                    jsonObject.put("motor", motorObject)
                    val paramObj3 = JSONObject(saveParam4)
                    paramObj3.put("bird", jsonObject)
                    saveParam4 = paramObj3.toString()
                    saveTableInJson("motor",saveParam4)
                }
            }
        }
        binding.btnSave.setOnClickListener(buttonSaveTouchListener)
        binding.btnSave2.setOnClickListener(buttonSaveTouchListener)
        binding.btnSave3.setOnClickListener(buttonSaveTouchListener)
        binding.btnSave4.setOnClickListener(buttonSaveTouchListener)
        // Deletes marked rows from the matching table. The row limit passed here matches the add
        // limit, so the add button can be turned back on. The matching textWatchers list must be
        // set before the first delete click, because !! throws NullPointerException on null. Only
        // the "param" call passes true as the last argument.
        val buttonFloatingDelete = View.OnClickListener { view ->
            when (view.id) {
                R.id.floatingBtnDelete -> {
                    handleFloatingBtnDelete(
                        binding.layoutContainer, binding.floatingBtnAdd, binding.floatingBtnDelete,
                        binding.image, ::floatingBtnDeleteListener1, 12, ::floatingBtnDeleteListener2,
                        layoutInflater, R.layout.row_cricketer_help, ::floatingBtnDeleteListener3, ::floatingBtnDeleteListener4, textWatchers!!, true
                    )
                }
                R.id.floatingBtnDelete2 -> {
                    handleFloatingBtnDelete(
                        binding.layoutContainer2, binding.floatingBtnAdd2, binding.floatingBtnDelete2,
                        binding.image22, ::floatingBtnDeleteListener5, 5, ::floatingBtnDeleteListener6,
                        layoutInflater, R.layout.row_cricketer_help2, ::floatingBtnDeleteListener7, ::floatingBtnDeleteListener8, textWatchers2!!, false
                    )
                }
                R.id.floatingBtnDelete3 -> {
                    handleFloatingBtnDelete(
                        binding.layoutContainer3, binding.floatingBtnAdd3, binding.floatingBtnDelete3,
                        binding.image33, ::floatingBtnDeleteListener9, 5, ::floatingBtnDeleteListener10,
                        layoutInflater, R.layout.row_cricketer_help3, ::floatingBtnDeleteListener11, ::floatingBtnDeleteListener12, textWatchers3!!, false
                    )
                }
                R.id.floatingBtnDelete4 -> {
                    handleFloatingBtnDelete(
                        binding.layoutContainer4, binding.floatingBtnAdd4, binding.floatingBtnDelete4,
                        binding.image44, ::floatingBtnDeleteListener13, 3, ::floatingBtnDeleteListener14,
                        layoutInflater, R.layout.row_cricketer_help4, ::floatingBtnDeleteListener15, ::floatingBtnDeleteListener16, textWatchers4!!, false
                    )
                }
            }
        }
        binding.floatingBtnDelete.setOnClickListener(buttonFloatingDelete)
        binding.floatingBtnDelete2.setOnClickListener(buttonFloatingDelete)
        binding.floatingBtnDelete3.setOnClickListener(buttonFloatingDelete)
        binding.floatingBtnDelete4.setOnClickListener(buttonFloatingDelete)
        // Nothing depends on the selected position here. The spinner's current layout params are
        // simply assigned again, which asks for a new layout.
        binding.spinnerFruits.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val layoutParams = binding.spinnerFruits.layoutParams as LinearLayout.LayoutParams
                binding.spinnerFruits.setLayoutParams(layoutParams)
            }
            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
        // Sending is blocked while any table is in edit mode, so unsaved input is never sent.
        binding.buttonSendParam.setOnClickListener {
            if(binding.btnSave.visibility != View.VISIBLE &&
                binding.btnSave2.visibility != View.VISIBLE &&
                binding.btnSave3.visibility != View.VISIBLE &&
                binding.btnSave4.visibility != View.VISIBLE) {
                // A turn time must be shown before anything is sent.
                if(binding.text2HelpText2.text != "" && binding.text2HelpText2.text.toString().length != 0){
                    val direct_turn = binding.spinnerFruits.selectedItem
                    println(direct_turn)
                    var take : String = ""
                    // The JSON to send is chosen by birdNow: 0 takes the shared saveParamAll, 1..5
                    // take the matching per-bird string.
                    when (birdNow) {
                        0 -> take = saveParamAll
                        1 -> take = saveParamKur
                        2 -> take = saveParamDuck
                        3 -> take = saveParamGoose
                        4 -> take = saveParamInd
                        5 -> take = saveParamQuail
                    }
                    // A motor type of "None" blocks sending. A missing "bird", "motor" or "type"
                    // makes JSONObject throw JSONException.
                    if(JSONObject(take).getJSONObject("bird").getJSONObject("motor").getString("type").toString() == "None") {
                        listener!!.showCustomToast("Установите тип поворота", R.drawable.ic_warning, R.drawable.toast_background_warning, 0)
                        return@setOnClickListener
                    }
                    val durationTurn = JSONObject(take).getJSONObject("bird").getJSONObject("motor").getInt("duration").toString()
                    if(durationTurn.isNullOrBlank()){
                        listener!!.showCustomToast("Установите время поворота", R.drawable.ic_warning, R.drawable.toast_background_warning, 0)
                        return@setOnClickListener
                    }
                    // A duration of 0 blocks sending as well.
                    if(durationTurn.toInt() == 0){
                        listener!!.showCustomToast("Установите время поворота", R.drawable.ic_warning, R.drawable.toast_background_warning, 0)
                        return@setOnClickListener
                    }

                    println("birdMsgJson: " + take)
                    println(take)
                    // The listener gets the JSON first. Then MainActivity.itemWidget.birdMsgJson
                    // keeps the same string as the last one sent.
                    listener!!.onInputSent(take)
                    MainActivity.itemWidget.birdMsgJson = take
                }
                else{
                    listener!!.showCustomToast("Установите время поворота", R.drawable.ic_warning,
                        R.drawable.toast_background_warning, 0)
                    return@setOnClickListener
                }
            }
            else
            {
                listener!!.showCustomToast("Сохраните изменения перед отправкой", R.drawable.ic_warning,
                    R.drawable.toast_background_warning, 0)
                return@setOnClickListener
            }
        }
        // Opens the first table once at startup, while birdNow is still 0.
        binding.button.performClick()
    }
}
