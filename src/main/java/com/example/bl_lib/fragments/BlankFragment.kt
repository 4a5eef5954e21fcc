/*
 * Drives a settings screen with four collapsible tables of numbered rows, stored in JSON under
 * "param", "air", "cool" and "motor" inside a "bird" object, and keeps one such JSON string per
 * selection in memory. A header click opens a table through buttonStateUpdate and fills it from
 * the current string via setView and the matching setText function. The edit button switches rows
 * to EditText mode. Save validates the rows, rebuilds the table JSON with saveTable and merges it
 * into the current string with saveTableInJson, while cancel reloads the rows from that string.
 * The five selection buttons change which string birdNow points at, after first cancelling any
 * open edit. The send button checks the chosen string's motor settings and hands it to the host
 * activity through MyFragmentListener.
 */
package com.example.bl_lib.fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.example.bl_lib.MainActivity
import com.example.bl_lib.R
import com.example.bl_lib.data.MainViewModel
import com.example.bl_lib.databinding.FragmentBlankBinding
import com.example.bl_lib.json.JsonSendBuilder
import com.example.bl_lib.json.JsonViewSet
import com.example.bl_lib.spinner.SpinnerData
import com.example.bl_lib.spinner.SpinnerData2
import com.example.bl_lib.spinner.SpinnerFruitAdapter
import com.example.bl_lib.spinner.SpinnerFruitAdapter2
import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps all table state in its own fields: the five per-selection JSON strings plus the shared
 * companion string, one scratch string per table from the last saveTable, one watcher list and one
 * error flag per table, and the spinner lock. Tables are numbered 1 to 4 throughout. They map to
 * the JSON keys "param", "air", "cool" and "motor" and to layoutContainer, layoutContainer2,
 * layoutContainer3 and layoutContainer4. Throughout the class, a visible btnSave, btnSave2,
 * btnSave3 or btnSave4 is what marks that table as being in edit mode.
 */
class BlankFragment : Fragment() {

    /**
     * Must be implemented by the host activity, which onAttach enforces by throwing. Every warning
     * raised in this class goes through showCustomToast with the same warning icon and background
     * and a short duration. onInputSent receives the whole JSON string chosen by the send button.
     */
    interface MyFragmentListener {
        fun onInputSent(input: String)

        fun showCustomToast(message: String, iconResId: Int, backgroundResId: Int, duration: Int)
    }

    private var _binding: FragmentBlankBinding? = null
    /**
     * Non-null view access for every listener below; _binding is assigned in onCreateView, before
     * onViewCreated wires any of them.
     */
    val binding get() = _binding!!
    /**
     * adapter2 holds SpinnerData2's list and is installed while the spinner is locked or the
     * stored motor type is "None". adapter holds SpinnerData's list and is installed when the
     * motor table enters edit mode or the stored type is "Reverse" or "Line".
     */
    private var adapter: SpinnerFruitAdapter? = null
    private var adapter2: SpinnerFruitAdapter2? = null
    // Use the 'by activityViewModels()' Kotlin property delegate
    // from the fragment-ktx artifact
    private val model: MainViewModel by activityViewModels()
    /**
     * One list per table holds the watchers that editTextSetChangedListener to
     * editTextSetChangedListener4 attach to row end fields. handleFloatingBtnDelete detaches every
     * watcher in a table's list from that table's rows and empties the list before registering
     * fresh ones with the new row indices.
     */
    var textWatchers: MutableList<TextWatcher> = mutableListOf()
    var textWatchers2: MutableList<TextWatcher> = mutableListOf()
    var textWatchers3: MutableList<TextWatcher> = mutableListOf()
    var textWatchers4: MutableList<TextWatcher> = mutableListOf()
    /**
     * Receives each CleanerWatcher attached by editTextSetChangedListenerCleaner.
     */
    var textWatchersCleaner: MutableList<TextWatcher> = mutableListOf()
    /**
     * Per-selection JSON strings, read from MainActivity.itemWidget when this fragment instance is
     * created. birdNow 1 to 5 picks one of them, and saveTableInJson rewrites the picked one after
     * each successful save. Only the send button copies a string back to MainActivity.itemWidget,
     * into birdMsgJson.
     */
    private var saveParamKur: String = MainActivity.itemWidget.kurStringJson
    private var saveParamDuck: String = MainActivity.itemWidget.duckStringJson
    private var saveParamGoose: String = MainActivity.itemWidget.gooseStringJson
    private var saveParamInd: String = MainActivity.itemWidget.indStringJson
    private var saveParamQuail: String = MainActivity.itemWidget.quailStringJson
    /**
     * Scratch output of saveTable for tables 1 to 4, in that order. saveTableInJson lifts the
     * table's own object out of one of these. saveParam4 is also patched with the motor type and
     * duration before that merge. Each stays empty until the first saveTable for its table.
     */
    private var saveParam1: String = ""
    private var saveParam2: String = ""
    private var saveParam3: String = ""
    private var saveParam4: String = ""
    /**
     * Read by the spinner's touch listener: while false, touches are consumed and the spinner
     * cannot be opened. Only the motor table's edit button sets it to true. Its save and cancel,
     * and every selection button, set it back to false.
     */
    private var isSpinnerEnabled: Boolean = true
    /**
     * Selects the JSON string the tables read and write. 0 uses the companion saveParamAll, and 1
     * to 5 use saveParamKur, saveParamDuck, saveParamGoose, saveParamInd and saveParamQuail. It is
     * set by myButton1 to myButton5 and reset to 0 when the active one is clicked again.
     */
    private var birdNow: Int = 0
    /**
     * Set in onAttach to the host activity; every call goes through listener!! and so relies on
     * the fragment having been attached.
     */
    private var listener: MyFragmentListener? = null
    /**
     * Per-table flags, set by the editTextErrorChecker functions when they mark a row's end field.
     * The matching save refuses while its flag is true. In this class a flag goes back to false
     * only through the isErrorFlag callback handed to handleFloatingBtnDelete.
     */
    var isErrorInTable1 = false
    var isErrorInTable2 = false
    var isErrorInTable3 = false
    var isErrorInTable4 = false

    /**
     * Lives on the class, so saveParamAll is read from MainActivity.itemWidget.birdMsgJson once,
     * when the class is first used, and is then shared by every instance of this fragment. Edits
     * saved with birdNow 0 therefore survive a new fragment instance, unlike edits to the
     * per-selection strings.
     */
    companion object {
        var saveParamAll: String = MainActivity.itemWidget.birdMsgJson
    }

    /**
     * Inflates the binding and registers the model observer. The observer is added only after
     * _binding is assigned, because its callback reads binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false: the fragment manager adds the returned root to the container
        // itself.
        _binding = FragmentBlankBinding.inflate(inflater, container, false)
        updateCurrentCard()
        val root: View = binding.root

        return root
    }

    /**
     * Wires every control and then opens table 1. Listeners call each other through performClick,
     * so the order inside each one matters. Cancel clicks run before birdNow changes, and header
     * clicks run after it changes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner starts on SpinnerData2's list and locked; only the motor table's edit button
        // swaps in SpinnerData's list and unlocks it.
        adapter2 = SpinnerFruitAdapter2(context, SpinnerData2.getFruitList2())
        binding.spinnerFruits.setAdapter(adapter2)
        // A touch listener that returns true consumes the event, so the spinner ignores touches
        // while isSpinnerEnabled is false.
        binding.spinnerFruits.setOnTouchListener { _, _ ->
            // Блокируем прикосновения, если Spinner отключен
            !isSpinnerEnabled
        }
        isSpinnerEnabled = false
        // text2HelpEdit2 is the motor duration field outside the rows. Its cleaner watcher
        // restores the normal background once the user types after the save listener has marked
        // it.
        editTextSetChangedListenerCleaner(binding.text2HelpEdit2)
        // Selection button. It first cancels any open edit, then either makes this button the only
        // active one and reloads each visible table for the new birdNow, or, if the button was
        // already active, clears the selection back to birdNow 0. myButton2 to myButton5 repeat
        // this listener with their own birdNow value.
        binding.myButton1.setOnClickListener { view ->
            val clickedButton = requireView().findViewById<Button>(view.id)
            // Any table still in edit mode is cancelled first. Cancel reloads that table from the
            // string birdNow still selects, so unsaved edits are dropped against the old selection
            // before birdNow changes.
            if(binding.btnSave.visibility == View.VISIBLE)
                binding.btnCansel.performClick()
            if(binding.btnSave2.visibility == View.VISIBLE)
                binding.btnCansel2.performClick()
            if(binding.btnSave3.visibility == View.VISIBLE)
                binding.btnCansel3.performClick()
            if(binding.btnSave4.visibility == View.VISIBLE)
                binding.btnCansel4.performClick()
            // The spinner gets SpinnerData2's list again and is locked, since no table can still
            // be in edit mode after the cancels above.
            adapter2 = SpinnerFruitAdapter2(context, SpinnerData2.getFruitList2())
            binding.spinnerFruits.setAdapter(adapter2)
            isSpinnerEnabled = false
            // An inactive button becomes the only active one. Clicking the button that is already
            // active clears the selection in the else branch instead.
            if (!clickedButton.isActivated) {
                binding.myButton1.isActivated = false
                binding.myButton2.isActivated = false
                binding.myButton3.isActivated = false
                binding.myButton4.isActivated = false
                binding.myButton5.isActivated = false
                clickedButton.isActivated = true
                // Only one branch can match, because clickedButton is always this listener's own
                // button; the same when is repeated in all five selection listeners.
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
                // Each visible table is reloaded by replaying its header click with isActivated
                // forced to false. buttonTouchListener then takes its opening path and adds a
                // blank row. It then calls setView with the new birdNow, whose setText function
                // clears that row and rebuilds the table. Example: with table 2 open, birdNow
                // becomes 1 here and layoutContainer2 is refilled from saveParamKur.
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
                // Deselecting returns birdNow to 0 and refills each visible table straight from
                // saveParamAll. The header buttons are not touched, so every table keeps its open
                // state.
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
        // Same flow as the myButton1 listener; becoming active sets birdNow to 2, so visible
        // tables reload from saveParamDuck.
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
            adapter2 = SpinnerFruitAdapter2(context, SpinnerData2.getFruitList2())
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
        // Same flow as the myButton1 listener; becoming active sets birdNow to 3, so visible
        // tables reload from saveParamGoose.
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
            adapter2 = SpinnerFruitAdapter2(context, SpinnerData2.getFruitList2())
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
        // Same flow as the myButton1 listener; becoming active sets birdNow to 4, so visible
        // tables reload from saveParamInd.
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
            adapter2 = SpinnerFruitAdapter2(context, SpinnerData2.getFruitList2())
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
        // Same flow as the myButton1 listener; becoming active sets birdNow to 5, so visible
        // tables reload from saveParamQuail.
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
            adapter2 = SpinnerFruitAdapter2(context, SpinnerData2.getFruitList2())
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
        // Header click for all four tables. isActivated is read before the toggle and passed to
        // buttonStateUpdate as its state, so false means open and true means close. Only on
        // opening does setView fill the table for the current birdNow. Example: with table 3
        // closed, clicking button3 makes buttonStateUpdate show it with one blank row.
        // setView(birdNow, 3) then rebuilds it through setText3, and button3 ends up activated.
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
                    // button4Bot follows table 4: it is shown while the table opens and hidden
                    // when it closes.
                    if(!isActivated) {
                        setView(birdNow, 4)
                        binding.button4Bot.visibility = View.VISIBLE
                    }
                    else{
                        binding.button4Bot.visibility = View.GONE
                    }
                }
            }
            // Flips the header state whether or not buttonStateUpdate acted; the checks below
            // correct it for tables that are still in edit mode.
            clickedButton.isActivated = !isActivated
            // buttonStateUpdate refuses to close a table whose save button is visible. Its header,
            // just flipped to inactive, is therefore set active again to match the still-open
            // table. In that case table 4 also keeps button4Bot visible.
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
        // Adds one row to the table whose floating add button was clicked. addInContainer appends
        // the row and numbers its start from the previous row's end. The row is then put in edit
        // style so it matches the other rows while editing. The caps are 12 rows in table 1, 5 in
        // tables 2 and 3, and 3 in table 4.
        val buttonAddTouchListener = View.OnClickListener { view ->
            when (view.id) {
                R.id.floatingBtnAdd -> {
                    addInContainer(
                        binding.layoutContainer,
                        R.layout.row_cricketer_help,
                        false,
                        5,
                        AddClickEditTextListener(this),
                        binding.floatingBtnAdd,
                        binding.floatingBtnDelete,
                        binding.image
                    )
                    // updateLine appends at the end, so the new row is always the last child.
                    val newRow = binding.layoutContainer.getChildAt(binding.layoutContainer.childCount - 1)
                    setTable1Style(newRow, true)
                    // Получаем ссылки на EditText в новой строке
                    val input2 = newRow.findViewById<EditText>(R.id.text2HelpEdit)
                    // Each value field gets a cleaner watcher, so a red mark from a failed save
                    // disappears once that field is edited.
                    editTextSetChangedListenerCleaner(input2)
                    val input3 = newRow.findViewById<EditText>(R.id.text3HelpEdit)
                    editTextSetChangedListenerCleaner(input3)
                    val input4 = newRow.findViewById<EditText>(R.id.text4HelpEdit)
                    editTextSetChangedListenerCleaner(input4)
                    // A row switch can only be turned on through showDialog. A click that checks
                    // it is undone at once and the dialog decides, while a click that unchecks it
                    // goes through unchanged.
                    val switch1 = newRow.findViewById<Switch>(R.id.switch1Help)
                    switch1.setOnClickListener {
                        if (switch1.isChecked) {
                            // Отменяем стандартное поведение включения
                            switch1.isChecked = false
                            showDialog(switch1)
                        }
                    }
                    // Reaching 12 rows disables and greys the add button. Cancel turns it back on,
                    // and so does handleFloatingBtnDelete once the count drops below the limit
                    // passed to it.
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
                        AddClickEditTextListener2(this),
                        binding.floatingBtnAdd2,
                        binding.floatingBtnDelete2,
                        binding.image22
                    )
                    // Same steps as table 1, without cleaner watchers or a switch; table 2 is
                    // capped at 5 rows.
                    val newRow =
                        binding.layoutContainer2.getChildAt(binding.layoutContainer2.childCount - 1)
                    setTable2Style(newRow, true)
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
                        AddClickEditTextListener3(this),
                        binding.floatingBtnAdd3,
                        binding.floatingBtnDelete3,
                        binding.image33
                    )
                    // Same steps for table 3, capped at 5 rows.
                    val newRow =
                        binding.layoutContainer3.getChildAt(binding.layoutContainer3.childCount - 1)
                    setTable3Style(newRow, true)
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
                        AddClickEditTextListener4(this),
                        binding.floatingBtnAdd4,
                        binding.floatingBtnDelete4,
                        binding.image44
                    )
                    // Same steps for table 4, capped at 3 rows.
                    val newRow =
                        binding.layoutContainer4.getChildAt(binding.layoutContainer4.childCount - 1)
                    setTable4Style(newRow, true)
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
        // Header checkbox click for any table. checkBoxFun copies its checked state to every row
        // checkbox, highlights or clears the rows, and enables or greys that table's delete
        // button.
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
        // Edit button for any table. Each row is put in edit style, which copies the shown values
        // into the EditTexts. Only row 0 gets its start field edit1Help shown, while the starts of
        // later rows stay as text. The save, cancel, add and delete controls are shown. saveTable
        // then runs on the values just copied and writes its result into the table's saveParam
        // field.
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
                    editTextSetChangedListenerFirstLine(input1, binding.layoutContainer)
                    editInContainer(binding.image, binding.btnEdit, binding.btnCansel, binding.floatingBtnDelete, binding.floatingBtnAdd, binding.btnSave)
                    saveTable(binding.layoutContainer, listOf(R.id.text2HelpEdit, R.id.text3HelpEdit, R.id.text4HelpEdit), "param")
                    // No row is checked yet, so the delete button starts greyed.
                    binding.floatingBtnDelete.setColorFilter(Color.parseColor("#ADB3C1"))
                    // Uses the same cap as the add listener, so a full table enters edit mode with
                    // add already disabled.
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
                    editTextSetChangedListenerFirstLine(input1, binding.layoutContainer2)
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
                    editTextSetChangedListenerFirstLine(input1, binding.layoutContainer3)
                    editInContainer(binding.image33, binding.btnEdit3, binding.btnCansel3, binding.floatingBtnDelete3, binding.floatingBtnAdd3, binding.btnSave3)
                    saveTable(binding.layoutContainer3, listOf(R.id.text2HelpEdit1, R.id.text2HelpEdit2, R.id.text3HelpEdit), "cool", R.id.text4HelpEdit)
                    binding.floatingBtnDelete3.setColorFilter(Color.parseColor("#ADB3C1"))
                    if(binding.layoutContainer3.childCount >= 5){
                        binding.floatingBtnAdd3.isEnabled = false
                        binding.floatingBtnAdd3.setColorFilter(Color.parseColor("#ADB3C1"))
                    }
                }
                // Motor table edit. Before its rows change, the spinner is switched to
                // SpinnerData's list and unlocked. It keeps the earlier selection when an equal
                // item exists in the new list.
                R.id.btnEdit4 -> {
                    // The selection has to be read before setAdapter replaces the items it refers
                    // to.
                    val saveDirectTurn : Any? = binding.spinnerFruits.getSelectedItem()
                    adapter = SpinnerFruitAdapter(context, SpinnerData.getFruitList())
                    binding.spinnerFruits.setAdapter(adapter)
                    isSpinnerEnabled = true
                    saveDirectTurn?.let {
                        // First position whose item equals the saved one. If none matches, the
                        // spinner stays on the position the new adapter starts at.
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
                    // The duration field outside the rows switches to its EditText and takes over
                    // the shown text.
                    binding.text2HelpEdit2.visibility = View.VISIBLE
                    binding.text2HelpText2.visibility = View.GONE
                    binding.text2HelpEdit2.setText(binding.text2HelpText2.text.toString())
                    val newRow = binding.layoutContainer4.getChildAt(0)
                    val input1 = newRow.findViewById<EditText>(R.id.edit1Help)
                    input1.visibility = View.VISIBLE
                    val text1 = newRow.findViewById<TextView>(R.id.text1Help)
                    text1.visibility = View.GONE
                    input1.setText(text1.text.toString())
                    editTextSetChangedListenerFirstLine(input1, binding.layoutContainer4)
                    editInContainer(binding.image44, binding.btnEdit4, binding.btnCansel4, binding.floatingBtnDelete4, binding.floatingBtnAdd4, binding.btnSave4)
                    saveTable(binding.layoutContainer4, listOf(R.id.text2HelpEdit1, R.id.text2HelpEdit2), "motor")
                    binding.floatingBtnDelete4.setColorFilter(Color.parseColor("#ADB3C1"))
                    if(binding.layoutContainer4.childCount >= 3){
                        binding.floatingBtnAdd4.isEnabled = false
                        binding.floatingBtnAdd4.setColorFilter(Color.parseColor("#ADB3C1"))
                    }
                    // Объект motor
                    val motorObject = JSONObject(saveParam4).getJSONObject("bird").getJSONObject("motor")
                    // saveTable has just rewritten saveParam4 from the rows; this patch adds the
                    // motor settings held outside the rows. The duration comes from the shown
                    // text, with an empty text stored as 0 and "30" stored as 30. The type is one
                    // of "Reverse" or "Line", depending on the spinner's selected item.
                    motorObject.put("duration",
                        if(binding.text2HelpText2.text.toString() == "")
                            0
                        else binding.text2HelpText2.text.toString().toInt()
                    )
                    motorObject.put("type",
                        if(binding.spinnerFruits.selectedItem == 0) "Reverse" else "Line")
                    // Объект bird
                    val jsonObject = JSONObject(saveParam4).getJSONObject("bird")
                    // saveParam4 is parsed three times. The edited motor object is put into a
                    // fresh bird object, that object into a fresh root, and the root is serialized
                    // back, so nothing else in saveParam4 changes.
                    jsonObject.put("motor", motorObject)
                    val paramObj3 = JSONObject(saveParam4)
                    paramObj3.put("bird", jsonObject)
                    saveParam4 = paramObj3.toString()
                }
            }
        }
        binding.btnEdit.setOnClickListener(buttonEditTouchListener)
        binding.btnEdit2.setOnClickListener(buttonEditTouchListener)
        binding.btnEdit3.setOnClickListener(buttonEditTouchListener)
        binding.btnEdit4.setOnClickListener(buttonEditTouchListener)
        // Cancel for any table. It hides the edit controls, switches rows back to display style,
        // re-enables add and reloads the table with setView. Display style copies the edited text
        // into the TextViews. setView then clears and rebuilds the rows from the selected JSON
        // string, so the edits are discarded.
        val buttonCanselTouchListener = View.OnClickListener { view ->
            when (view.id) {
                R.id.btnCansel -> {
                    canselContainer(binding.image, binding.btnEdit, binding.btnCansel, binding.floatingBtnDelete, binding.floatingBtnAdd, binding.btnSave)
                    val childCount = binding.layoutContainer.childCount
                    for (i in 0 until childCount) {
                        val row = binding.layoutContainer.getChildAt(i)
                        setTable1Style(row, false)
                    }
                    // A table with up to 12 rows gets its add button back, enabled and in the
                    // active colour.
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
                    // Besides its rows, table 4 returns the duration field to its text view and
                    // locks the spinner. setText4 has just reset the spinner adapter from the
                    // stored motor type.
                    setView(birdNow, 4)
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
        // Save for any table. Each path checks the table's error flag and validates every row,
        // marking bad fields with toasts and red backgrounds. It also requires row 0's start not
        // to exceed its end. Only then does it switch rows to display style, hide the controls,
        // and store the table with saveTable followed by saveTableInJson. Any failure returns
        // early and leaves the table in edit mode.
        val buttonSaveTouchListener = View.OnClickListener { view ->
            when (view.id) {
                R.id.btnSave -> {
                    // A row end marked by an editTextErrorChecker function blocks saving until the
                    // flag is cleared.
                    if (isErrorInTable1) {
                        listener!!.showCustomToast("Ошибка заполнения", R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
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
                        // An empty field, or an input2 or input4 that starts with a dot, stops the
                        // save at the first such row.
                        if(input1.text.isNullOrBlank() || input1Edit.text.toString().isNullOrBlank() || input2.text.isNullOrBlank() || input2.text.toString().startsWith(".") || input3.text.isNullOrBlank() ||
                                    input4.text.isNullOrBlank() || input4.text.toString().startsWith(".")){
                            listener!!.showCustomToast("Не все поля заполнены", R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
                            return@OnClickListener
                        }
                        // A start of 0 is refused and marked.
                        if(input1.text.toString().toInt() == 0){
                            input1.setBackgroundResource(R.drawable.custom_input3)
                            listener!!.showCustomToast("Не все поля заполнены", R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
                            return@OnClickListener
                        }
                        input1.setBackgroundResource(R.drawable.custom_input2)
                        // Range checks do not return early. Each out-of-range value is marked,
                        // shown in a toast and sets isTemp, so every bad field in every row is
                        // marked before the save is refused. input2 and input4 must lie within 9.9
                        // to 49.9 inclusive, and input3 within 10 to 100. Example: 9.9, 49.9 and
                        // 100 pass, while 9.8, 50 and 101 fail.
                        if(input2.text.toString().toDouble() > 49.9 || input2.text.toString().toDouble() < 9.9) {
                            isTemp = true
                            input2.setBackgroundResource(R.drawable.custom_input3)
                            listener!!.showCustomToast(" ${input2.text}°C", R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
                        }
                        else {
                            input2.setBackgroundResource(R.drawable.custom_input2)
                        }
                        if(input3.text.toString().toInt() > 100 || input3.text.toString().toDouble() < 10.0) {
                            isTemp = true
                            input3.setBackgroundResource(R.drawable.custom_input3)
                            listener!!.showCustomToast(" ${input3.text}%", R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
                        }
                        else
                            input3.setBackgroundResource(R.drawable.custom_input2)
                        if(input4.text.toString().toDouble() > 49.9 || input4.text.toString().toDouble() < 9.9) {
                            isTemp = true
                            input4.setBackgroundResource(R.drawable.custom_input3)
                            listener!!.showCustomToast(" ${input4.text}°C", R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
                        }
                        else{
                            input4.setBackgroundResource(R.drawable.custom_input2)
                        }
                        // Values are rewritten in a fixed form: "25" becomes "25.0" in input2 and
                        // input4, and "050" becomes "50" in input3.
                        input2.setText(input2.text.toString().toDouble().toString())
                        input3.setText(input3.text.toString().toInt().toString())
                        input4.setText(input4.text.toString().toDouble().toString())
                    }
                    // After the per-row loop, row 0's start must not exceed its own end. Example:
                    // start 5 with end 3 marks the end field and refuses, while start 5 with end 5
                    // passes.
                    val row = binding.layoutContainer.getChildAt(0)
                    val input1 = row.findViewById<EditText>(R.id.edit1Help)
                    val input1Edit = row.findViewById<EditText>(R.id.text1HelpEdit)
                    if(input1.text.toString().toInt() > input1Edit.text.toString().toInt())
                    {
                        input1Edit.setBackgroundResource(R.drawable.custom_input3)
                        listener!!.showCustomToast("Ошибка заполнения", R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
                        return@OnClickListener
                    }
                    else{
                        input1Edit.setBackgroundResource(R.drawable.custom_input2)
                    }
                    // Range errors found in the loop are reported only after the row 0 check, with
                    // a summary toast.
                    if(isTemp)
                    {
                        listener!!.showCustomToast("Некорректные параметры", R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
                        return@OnClickListener
                    }
                    // Display style must come before saveTable, because it copies row 0's edited
                    // start from edit1Help into text1Help, which is where saveTable reads the
                    // start.
                    for (i in 0 until childCount ) {
                        val row = binding.layoutContainer.getChildAt(i)
                        setTable1Style(row, false)
                    }
                    // Row 0's start field is hidden again, since setTable1Style leaves its
                    // visibility to callers.
                    input1.visibility = View.GONE
                    val text1 = row.findViewById<TextView>(R.id.text1Help)
                    text1.visibility = View.VISIBLE
                    canselContainer(binding.image, binding.btnEdit, binding.btnCansel, binding.floatingBtnDelete, binding.floatingBtnAdd, binding.btnSave)
                    // saveTable writes saveParam1, which saveTableInJson then merges into the
                    // selected JSON string under "param".
                    saveTable(binding.layoutContainer, listOf(R.id.text2HelpEdit, R.id.text3HelpEdit, R.id.text4HelpEdit), "param")
                    saveTableInJson("param",saveParam1)
                }
                // Table 2 checks every row before refusing. Blank fields or a start of 0 return at
                // once, while the other problems set errorLine2 or errorLine3 and marking
                // continues. errorLine2 is reported in preference to errorLine3 when both are set.
                R.id.btnSave2 -> {
                    if (isErrorInTable2) {
                        listener!!.showCustomToast("Ошибка заполнения", R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
                        return@OnClickListener
                    }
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
                        // Backgrounds are reset at the start of each row, so marks left by a
                        // previous attempt clear.
                        input2.setBackgroundResource(R.drawable.custom_input2)
                        input3.setBackgroundResource(R.drawable.custom_input2)
                        input4.setBackgroundResource(R.drawable.custom_input2)
                        if(input1.text.isNullOrBlank() || input1Edit.text.isNullOrBlank() || input2.text.isNullOrBlank() || input3.text.isNullOrBlank() ||
                            input4.text.isNullOrBlank()){
                            listener!!.showCustomToast("Не все поля заполнены", R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
                            return@OnClickListener
                        }
                        if(input1.text.toString().toInt() == 0){
                            input1.setBackgroundResource(R.drawable.custom_input3)
                            listener!!.showCustomToast("Некорректное заполнение", R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
                            return@OnClickListener
                        }
                        input1.setBackgroundResource(R.drawable.custom_input2)
                        // input3 is refused when it has a single character or its value exceeds
                        // 59. Example: "5" and "60" fail, while "05" and "59" pass.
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
                        // input2 is rewritten as a plain integer, so "007" is stored as "7".
                        input2.setText(input2.text.toString().toInt().toString())
                        if(input4.text.toString().toInt() == 0) {
                            input4.setBackgroundResource(R.drawable.custom_input3)
                            errorLine2 = true
                        }
                        // The total input2 * 3600 + input3 * 60 must be nonzero. While no
                        // errorLine2 has been set in this or an earlier row, the total must also
                        // not be less than input4. Example: input2 1 and input3 30 give 5400, so
                        // input4 600 passes and input4 6000 sets errorLine3.
                        if(input2.text.toString().toInt() * 3600 + input3.text.toString().toInt() * 60 == 0){
                            input2.setBackgroundResource(R.drawable.custom_input3)
                            input3.setBackgroundResource(R.drawable.custom_input3)
                            errorLine2 = true
                        }
                        if (!errorLine2) {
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
                        listener!!.showCustomToast("Некорректное заполнение", R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
                        return@OnClickListener
                    }
                    else if (errorLine3) {
                        listener!!.showCustomToast("Длительность проветривания больше временного интервала", R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
                        return@OnClickListener
                    }
                    // Same row 0 start check as in table 1.
                    val row = binding.layoutContainer2.getChildAt(0)
                    val input1 = row.findViewById<EditText>(R.id.edit1Help)
                    val input1Edit = row.findViewById<EditText>(R.id.text1HelpEdit)
                    if(input1.text.toString().toInt() > input1Edit.text.toString().toInt())
                    {
                        input1Edit.setBackgroundResource(R.drawable.custom_input3)
                        listener!!.showCustomToast("Ошибка заполнения", R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
                        return@OnClickListener
                    }
                    else
                    {
                        input1Edit.setBackgroundResource(R.drawable.custom_input2)
                    }
                    // Commits in the same order as table 1: display style comes first, so
                    // text1Help holds the edited start when saveTable reads it.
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
                // Table 3 follows table 2's checks and adds input5. input5 is treated as empty
                // when it starts with a dot and is marked above 99.9. It is rewritten as a double,
                // so "12" becomes "12.0".
                R.id.btnSave3 -> {
                    if (isErrorInTable3) {
                        listener!!.showCustomToast("Ошибка заполнения", R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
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
                        val input5 = row.findViewById<EditText>(R.id.text4HelpEdit)
                        input2.setBackgroundResource(R.drawable.custom_input2)
                        input3.setBackgroundResource(R.drawable.custom_input2)
                        input4.setBackgroundResource(R.drawable.custom_input2)
                        input5.setBackgroundResource(R.drawable.custom_input2)
                        if(input1.text.isNullOrBlank() || input1Edit.text.isNullOrBlank() || input2.text.isNullOrBlank() || input3.text.isNullOrBlank() ||
                            input4.text.isNullOrBlank() || input5.text.isNullOrBlank() || input5.text.toString().startsWith(".")){
                            listener!!.showCustomToast("Не все поля заполнены", R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
                            return@OnClickListener
                        }
                        if(input1.text.toString().toInt() == 0){
                            input1.setBackgroundResource(R.drawable.custom_input3)
                            listener!!.showCustomToast("Некорректное заполнение", R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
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
                        input5.setText(input5.text.toString().toDouble().toString())
                        if(input4.text.toString().toInt() == 0){
                            input4.setBackgroundResource(R.drawable.custom_input3)
                            errorLine2 = true
                        }
                        else
                            input4.setBackgroundResource(R.drawable.custom_input2)

                        if(input2.text.toString().toInt() * 3600 + input3.text.toString().toInt() * 60 == 0){
                            input2.setBackgroundResource(R.drawable.custom_input3)
                            input3.setBackgroundResource(R.drawable.custom_input3)
                            errorLine2 = true
                        }

                        // This step compares input2 * 60 + input3 with input4 and sets errorLine3
                        // whenever the total is smaller, with no errorLine2 guard. Example: input2
                        // 0, input3 10 and input4 15 give 10, which is below 15.
                        if(input2.text.toString().toInt() * 60 + input3.text.toString().toInt() < input4.text.toString().toInt()){
                            input2.setBackgroundResource(R.drawable.custom_input3)
                            input3.setBackgroundResource(R.drawable.custom_input3)
                            input4.setBackgroundResource(R.drawable.custom_input3)
                            errorLine3 = true
                        }
                    }
                    // errorLine2 is reported first; the errorLine3 toast appears only when no
                    // other row error was found.
                    if (errorLine2) {
                        listener!!.showCustomToast("Некорректное заполнение", R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
                        return@OnClickListener
                    }
                    else if (errorLine3) {
                        listener!!.showCustomToast("Интервал охлаждения меньше длительности", R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
                        return@OnClickListener
                    }
                    val row = binding.layoutContainer3.getChildAt(0)
                    val input1 = row.findViewById<EditText>(R.id.edit1Help)
                    val input1Edit = row.findViewById<EditText>(R.id.text1HelpEdit)
                    if(input1.text.toString().toInt() > input1Edit.text.toString().toInt())
                    {
                        input1Edit.setBackgroundResource(R.drawable.custom_input3)
                        listener!!.showCustomToast("Ошибка заполнения", R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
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
                    // Table 3 passes text4HelpEdit as the extra vararg id, which saveTable reads
                    // as the fourth value for "cool".
                    saveTable(binding.layoutContainer3, listOf(R.id.text2HelpEdit1, R.id.text2HelpEdit2, R.id.text3HelpEdit), "cool", R.id.text4HelpEdit)
                    println("Save...")
                    println(saveParam3)
                    saveTableInJson("cool",saveParam3)
                }
                // Table 4 checks rows like table 2 but has no input4 and no interval comparison.
                // It also requires the motor duration field outside the rows to be filled.
                R.id.btnSave4 -> {
                    if (isErrorInTable4) {
                        listener!!.showCustomToast("Ошибка заполнения", R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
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
                            listener!!.showCustomToast("Не все поля заполнены", R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
                            return@OnClickListener
                        }
                        if (input1.text.toString().toInt() == 0) {
                            input1.setBackgroundResource(R.drawable.custom_input3)
                            listener!!.showCustomToast("Некорректное заполнение", R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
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
                        // This zero check weights input2 by 60 and input3 by 3600. Only a total of
                        // 0 is refused, for example when both fields are 0 or 00.
                        if (input2.text.toString().toInt() * 60 +
                            input3.text.toString().toInt() * 3600 == 0
                        ) {
                            input2.setBackgroundResource(R.drawable.custom_input3)
                            input3.setBackgroundResource(R.drawable.custom_input3)
                            errorLine2 = true
                        }


                    }

                    // Table 4 has a single row error kind, so only errorLine2 is reported.
                    if (errorLine2) {
                        listener!!.showCustomToast("Некорректное заполнение", R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
                        return@OnClickListener
                    }
                    // The duration field outside the rows must not be blank. It gets the red
                    // background, which its cleaner watcher removes on the next edit.
                    if(binding.text2HelpEdit2.text.toString().isNullOrBlank())
                    {
                        listener!!.showCustomToast("Введите время поворота лотков", R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
                        binding.text2HelpEdit2.setBackgroundResource(R.drawable.custom_input3)
                        return@OnClickListener
                    }
                    val row = binding.layoutContainer4.getChildAt(0)
                    val input1 = row.findViewById<EditText>(R.id.edit1Help)
                    val input1Edit = row.findViewById<EditText>(R.id.text1HelpEdit)
                    if (input1.text.toString().toInt() > input1Edit.text.toString().toInt()) {
                        input1Edit.setBackgroundResource(R.drawable.custom_input3)
                        listener!!.showCustomToast("Ошибка заполнения", R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
                        return@OnClickListener
                    } else {
                        input1Edit.setBackgroundResource(R.drawable.custom_input2)
                    }
                    for (i in 0 until childCount) {
                        val row = binding.layoutContainer4.getChildAt(i)
                        setTable4Style(row, false)
                    }
                    // The duration is copied from the EditText to the text view before the JSON
                    // patch below reads text2HelpText2.
                    binding.text2HelpEdit2.visibility = View.GONE
                    binding.text2HelpText2.visibility = View.VISIBLE
                    binding.text2HelpText2.text = binding.text2HelpEdit2.text
                    input1.visibility = View.GONE
                    val text1 = row.findViewById<TextView>(R.id.text1Help)
                    text1.visibility = View.VISIBLE
                    // The spinner is locked again but keeps SpinnerData's list and its selection
                    // until the next reload.
                    isSpinnerEnabled = false
                    canselContainer(binding.image44, binding.btnEdit4, binding.btnCansel4, binding.floatingBtnDelete4, binding.floatingBtnAdd4, binding.btnSave4)
                    // saveTable rebuilds saveParam4 from the rows. The motor type and duration are
                    // then written into it before saveTableInJson merges its "motor" object into
                    // the selected string.
                    saveTable(binding.layoutContainer4, listOf(R.id.text2HelpEdit1, R.id.text2HelpEdit2), "motor")
                    // Объект motor
                    val motorObject = JSONObject(saveParam4).getJSONObject("bird").getJSONObject("motor")
                    motorObject.put("type",
                        if(binding.spinnerFruits.selectedItem == 0) "Reverse" else "Line")
                    // text2HelpText2 is not blank here, because the check above required
                    // text2HelpEdit2 to be filled and its text has just been copied across.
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
        // limit, so the add button can be turned back on. Only the "param" call passes true as the
        // last argument.
        val buttonFloatingDelete = View.OnClickListener { view ->
            when (view.id) {
                R.id.floatingBtnDelete -> {
                    handleFloatingBtnDelete(
                        binding.layoutContainer, binding.floatingBtnAdd, binding.floatingBtnDelete,
                        binding.image, EditTextChangedRef(this), 12, ErrorTable1Setter(this),
                        layoutInflater, R.layout.row_cricketer_help, Table1StyleRef(this), ErrorChecker1Ref(this), textWatchers, true
                    )
                }
                R.id.floatingBtnDelete2 -> {
                    handleFloatingBtnDelete(
                        binding.layoutContainer2, binding.floatingBtnAdd2, binding.floatingBtnDelete2,
                        binding.image22, EditTextChangedRef2(this), 5, ErrorInTable2Setter(this),
                        layoutInflater, R.layout.row_cricketer_help2, Table2StyleRef(this), ErrorChecker2NewRef(this), textWatchers2, false
                    )
                }
                R.id.floatingBtnDelete3 -> {
                    handleFloatingBtnDelete(
                        binding.layoutContainer3, binding.floatingBtnAdd3, binding.floatingBtnDelete3,
                        binding.image33, DeleteEditTextListener3(this), 5, ErrorTable3Setter(this),
                        layoutInflater, R.layout.row_cricketer_help3, Table3StyleRef(this), ErrorChecker3Ref(this), textWatchers3, false
                    )
                }
                R.id.floatingBtnDelete4 -> {
                    handleFloatingBtnDelete(
                        binding.layoutContainer4, binding.floatingBtnAdd4, binding.floatingBtnDelete4,
                        binding.image44, EditTextChangedRef4(this), 3, ErrorTable4Setter(this),
                        layoutInflater, R.layout.row_cricketer_help4, Table4StyleRef(this), ErrorChecker4Ref(this), textWatchers4, false
                    )
                }
            }
        }
        binding.floatingBtnDelete.setOnClickListener(buttonFloatingDelete)
        binding.floatingBtnDelete2.setOnClickListener(buttonFloatingDelete)
        binding.floatingBtnDelete3.setOnClickListener(buttonFloatingDelete)
        binding.floatingBtnDelete4.setOnClickListener(buttonFloatingDelete)
        // On each selection the spinner's own layout params are set again, which makes the view
        // request a new layout; nothing else happens on selection.
        binding.spinnerFruits.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val layoutParams = binding.spinnerFruits.layoutParams as LinearLayout.LayoutParams
                binding.spinnerFruits.setLayoutParams(layoutParams)
            }
            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
        // Send is refused while any table is in edit mode and while the shown motor duration is
        // empty. Otherwise the JSON string for birdNow must have a motor type other than "None"
        // and a nonzero duration. It is then handed to the host with onInputSent and stored in
        // MainActivity.itemWidget.birdMsgJson.
        binding.buttonSendParam.setOnClickListener {
            if(binding.btnSave.visibility != View.VISIBLE &&
                binding.btnSave2.visibility != View.VISIBLE &&
                binding.btnSave3.visibility != View.VISIBLE &&
                binding.btnSave4.visibility != View.VISIBLE) {
                // Both conditions test that the shown duration text is not empty.
                if(binding.text2HelpText2.text != "" && binding.text2HelpText2.text.toString().length != 0){
                    val direct_turn = binding.spinnerFruits.selectedItem
                    println(direct_turn)
                    // take stays empty unless birdNow is 0 to 5.
                    var take : String = ""
                    when (birdNow) {
                        0 -> take = saveParamAll
                        1 -> take = saveParamKur
                        2 -> take = saveParamDuck
                        3 -> take = saveParamGoose
                        4 -> take = saveParamInd
                        5 -> take = saveParamQuail
                    }
                    // These checks read the stored JSON rather than the screen, so only saved
                    // motor settings count.
                    if(JSONObject(take).getJSONObject("bird").getJSONObject("motor").getString("type") == "None") {
                        listener!!.showCustomToast("Установите тип поворота", R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
                        return@setOnClickListener
                    }
                    val durationTurn = JSONObject(take).getJSONObject("bird").getJSONObject("motor").getInt("duration").toString()
                    if(durationTurn.isNullOrBlank()){
                        listener!!.showCustomToast("Установите время поворота", R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
                        return@setOnClickListener
                    }
                    // A stored duration of 0 blocks sending. The motor edit stores an empty
                    // duration as 0, and setText4 shows 0 as an empty text.
                    if(durationTurn.toInt() == 0){
                        listener!!.showCustomToast("Установите время поворота", R.drawable.ic_warning, R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
                        return@setOnClickListener
                    }

                    println("birdMsgJson: " + take)
                    println(take)
                    listener!!.onInputSent(take)
                    // Only this send copies a string back to MainActivity.itemWidget; a save on
                    // its own keeps its changes in this fragment's fields.
                    MainActivity.itemWidget.birdMsgJson = take
                }
                else{
                    listener!!.showCustomToast("Установите время поворота", R.drawable.ic_warning,
                        R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
                    return@setOnClickListener
                }
            }
            else
            {
                listener!!.showCustomToast("Сохраните изменения перед отправкой", R.drawable.ic_warning,
                    R.drawable.toast_background_warning, Toast.LENGTH_SHORT)
                return@setOnClickListener
            }
        }
        // Opens table 1 at start through its header listener. Because birdNow is still 0, the
        // table is filled from saveParamAll.
        binding.button.performClick()
    }

    /**
     * Closes a table if it is visible. Unlike the closing path of buttonStateUpdate, it first
     * clicks the table's cancel button. A table in edit mode is therefore closed with its edits
     * dropped instead of being refused. icn is the id of the header button, looked up in the
     * fragment's view.
     */
    private fun hideMenu(
        container: LinearLayout,
        btnCansel: Button,
        image: CheckBox,
        linear: LinearLayout,
        expanded: LinearLayout,
        icn : Int,
    ) {
        if (container.visibility == View.VISIBLE){

            val button = requireView().findViewById<Button>(icn)
            btnCansel.performClick()
            image.isChecked = false
            image.visibility = View.GONE
            linear.visibility = View.GONE
            container.removeAllViewsInLayout()
            expanded.visibility= View.GONE
            button.setBackgroundResource(R.drawable.custom_button4)
            container.visibility = View.GONE
            button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
        }
    }



    /**
     * Applies the header checkbox state to every row. Each row checkbox is set to match, and its
     * liner gets the highlight or a white background. When checked, the delete button is enabled
     * and coloured; otherwise it is greyed and disabled. With no rows the loop does not run, so
     * even the delete button stays as it was.
     */
    private fun checkBoxFun(container: LinearLayout, box: CheckBox, btnDelete: ImageButton) {
        for (i in 0 until container.childCount) {
            val cricketerView = container.getChildAt(i)
            cricketerView.findViewById<CheckBox>(R.id.imageHelp).isChecked = box.isChecked
            val liner = cricketerView.findViewById<LinearLayout>(R.id.liner)




            if (box.isChecked){
                liner.setBackgroundColor(Color.parseColor("#F8FAFF"))
                btnDelete.setColorFilter(Color.parseColor("#093365"))
                btnDelete.setEnabled(true)

            } else {
                liner.setBackgroundColor(Color.parseColor("#FFFFFF"))
                btnDelete.setColorFilter(Color.parseColor("#ADB3C1"))
                btnDelete.setEnabled(false)
            }
        }


    }

    /**
     * Shows one table's edit controls (header checkbox, cancel, delete, add and save) and hides
     * its edit button. The visible save button is what the rest of the class takes as edit mode.
     */
    private fun editInContainer(
        image: CheckBox,
        btnEdit: Button,
        btnCansel: Button,
        btnDelete: ImageButton,
        btnAdd: ImageButton,
        btnSave: Button,
    ) {
        image.visibility = View.VISIBLE
        btnEdit.visibility = View.GONE
        btnCansel.visibility = View.VISIBLE
        btnDelete.visibility = View.VISIBLE
        btnAdd.visibility = View.VISIBLE
        btnSave.visibility = View.VISIBLE

    }

    /**
     * Reverses editInContainer and also unchecks the header checkbox. Both cancel and a successful
     * save call it, which ends edit mode because save is hidden.
     */
    private fun canselContainer(
        image: CheckBox,
        btnEdit: Button,
        btnCansel: Button,
        btnDelete: ImageButton,
        btnAdd: ImageButton,
        btnSave: Button,
    ) {
        image.isChecked = false
        image.visibility = View.GONE

        btnEdit.visibility = View.VISIBLE
        btnCansel.visibility = View.GONE

        btnDelete.visibility = View.GONE
        btnAdd.visibility = View.GONE
        btnSave.visibility = View.GONE
    }










    /**
     * Public refresh for birdNow 0: every open table that is not in edit mode is reloaded from
     * saveParamAll. Tables in edit mode are skipped so their unsaved input stays. With a selection
     * button active, nothing is reloaded.
     */
    fun updateView() {
        if (birdNow == 0) {
            if (binding.layoutContainer.visibility == View.VISIBLE && binding.btnSave.visibility == View.GONE) {
                setView(birdNow, 1)
            }
            if (binding.layoutContainer2.visibility == View.VISIBLE && binding.btnSave2.visibility == View.GONE) {
                setView(birdNow, 2)

            }
            if (binding.layoutContainer3.visibility == View.VISIBLE && binding.btnSave3.visibility == View.GONE) {
                setView(birdNow, 3)

            }
            if (binding.layoutContainer4.visibility == View.VISIBLE && binding.btnSave4.visibility == View.GONE) {
                setView(birdNow, 4)

            }
        }
    }

    /**
     * Switches one row of table 1 between edit style (true) and display style (false). Edit style
     * shows the row checkbox and four EditTexts, copies each TextView's text into its EditText and
     * enables the switch. Display style reverses this, clears a checked row's highlight and copies
     * the EditTexts back. edit1Help and text1Help exchange text in both directions, but their
     * visibility is left to callers, which show edit1Help only on row 0.
     */
    internal fun setTable1Style(cricketerView: View, state: Boolean) {
        val checkBox = cricketerView.findViewById<CheckBox>(R.id.imageHelp)
        val textTab3Help = cricketerView.findViewById<TextView>(R.id.text1Help1)
        val txtEdt3Help = cricketerView.findViewById<EditText>(R.id.text1HelpEdit)
        val textTab4Help = cricketerView.findViewById<TextView>(R.id.text2Help)
        val txtEdt4Help = cricketerView.findViewById<EditText>(R.id.text2HelpEdit)
        val textTab5Help = cricketerView.findViewById<TextView>(R.id.text3Help)
        val txtEdt5Help = cricketerView.findViewById<EditText>(R.id.text3HelpEdit)
        val textTab6Help = cricketerView.findViewById<TextView>(R.id.text4Help)
        val txtEdt6Help = cricketerView.findViewById<EditText>(R.id.text4HelpEdit)
        val swich1Help = cricketerView.findViewById<Switch>(R.id.switch1Help)


        val textTabln1Help = cricketerView.findViewById<TextView>(R.id.text1Help)
        val txtEdtln1Help = cricketerView.findViewById<EditText>(R.id.edit1Help)


        if (state) {
            checkBox.visibility = View.VISIBLE
            textTab3Help.visibility = View.GONE
            txtEdt3Help.visibility = View.VISIBLE
            textTab4Help.visibility = View.GONE
            txtEdt4Help.visibility = View.VISIBLE
            textTab5Help.visibility = View.GONE
            txtEdt5Help.visibility = View.VISIBLE
            textTab6Help.visibility = View.GONE
            txtEdt6Help.visibility = View.VISIBLE

            txtEdt3Help.setText("${textTab3Help.text}")
            txtEdt4Help.setText("${textTab4Help.text}")
            txtEdt5Help.setText("${textTab5Help.text}")
            txtEdt6Help.setText("${textTab6Help.text}")
            txtEdtln1Help.setText("${textTabln1Help.text}")
            swich1Help.isEnabled = true

        } else {
            checkBox.visibility = View.GONE
            textTab3Help.visibility = View.VISIBLE
            txtEdt3Help.visibility = View.GONE
            textTab4Help.visibility = View.VISIBLE
            txtEdt4Help.visibility = View.GONE
            textTab5Help.visibility = View.VISIBLE
            txtEdt5Help.visibility = View.GONE
            textTab6Help.visibility = View.VISIBLE
            txtEdt6Help.visibility = View.GONE
            swich1Help.isEnabled = false

            // A row that was checked for deletion is unchecked and loses its highlight when edit
            // mode ends.
            if (checkBox.isChecked) {
                checkBox.isChecked = false
                val liner = cricketerView.findViewById<LinearLayout>(R.id.liner)
                liner.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }


            textTab3Help.text = "${txtEdt3Help.text}"

            // Short whole numbers are shown with a ".0" suffix
            if (txtEdt4Help.text.toString().contains(".") || txtEdt4Help.text.toString().length > 2) {
                textTab4Help.text = "${txtEdt4Help.text}"
            } else {
                // Example: "25" becomes "25.0", while "25.5" and "125" are copied unchanged by the
                // branch above.
                textTab4Help.text = "${txtEdt4Help.text}" + ".0"
            }


            textTab5Help.text = "${txtEdt5Help.text}"

            if (txtEdt6Help.text.toString().contains(".") || txtEdt6Help.text.toString().length > 2) {
                textTab6Help.text = "${txtEdt6Help.text}"
            } else {
                // Example: "7" becomes "7.0", while "7.5" is copied unchanged.
                textTab6Help.text = "${txtEdt6Help.text}" + ".0"
            }


            // The start value goes back to text1Help, which is where saveTable reads it.
            textTabln1Help.text = "${txtEdtln1Help.text}"

        }
    }

    /**
     * Same switch for a table 2 row, covering the four fields text1HelpEdit, text2HelpEdit1,
     * text2HelpEdit2 and text3HelpEdit plus edit1Help. These rows have no switch. Display style
     * pads the text2HelpEdit2 value to two digits. It also makes text1Help visible, the view that
     * callers hide on row 0 while editing.
     */
    internal fun setTable2Style(cricketerView: View, state: Boolean) {
        val checkBox = cricketerView.findViewById<CheckBox>(R.id.imageHelp)


        val textTabln1Help = cricketerView.findViewById<TextView>(R.id.text1Help)

        val textTab2Help1 = cricketerView.findViewById<TextView>(R.id.text1Help1)
        val txtEdtl1Help1 = cricketerView.findViewById<EditText>(R.id.text1HelpEdit)

        val textTab2Help = cricketerView.findViewById<TextView>(R.id.text2Help1)
        val textTab2Help_ = cricketerView.findViewById<TextView>(R.id.text2Help2)
        val txtEdtl2Help1 = cricketerView.findViewById<EditText>(R.id.text2HelpEdit1)
        val txtEdtl2Help2 = cricketerView.findViewById<EditText>(R.id.text2HelpEdit2)
        val textTab3Help = cricketerView.findViewById<TextView>(R.id.text3Help)
        val txtEdt3Help = cricketerView.findViewById<EditText>(R.id.text3HelpEdit)




        // Same view as textTabln1Help, looked up a second time.
        val textTabln1Help_ = cricketerView.findViewById<TextView>(R.id.text1Help)
        val txtEdtln1Help = cricketerView.findViewById<EditText>(R.id.edit1Help)

        if (state) {
            checkBox.visibility = View.VISIBLE

            txtEdtl1Help1.visibility = View.VISIBLE
            textTab2Help1.visibility = View.GONE

            txtEdtl2Help1.visibility = View.VISIBLE
            textTab2Help.visibility = View.GONE
            txtEdtl2Help2.visibility = View.VISIBLE
            textTab2Help_.visibility = View.GONE
            textTab3Help.visibility = View.GONE
            txtEdt3Help.visibility = View.VISIBLE

            txtEdtl1Help1.setText("${textTab2Help1.text}")
            txtEdtl2Help1.setText("${textTab2Help.text}")
            txtEdtl2Help2.setText("${textTab2Help_.text}")
            txtEdt3Help.setText("${textTab3Help.text}")
            txtEdtln1Help.setText("${textTabln1Help_.text}")
        } else {
            checkBox.visibility = View.GONE
            textTabln1Help.visibility = View.VISIBLE
            textTab2Help1.visibility = View.VISIBLE
            txtEdtl1Help1.visibility = View.GONE

            textTab2Help.visibility = View.VISIBLE
            txtEdtl2Help1.visibility = View.GONE

            textTab2Help_.visibility = View.VISIBLE
            txtEdtl2Help2.visibility = View.GONE
            textTab3Help.visibility = View.VISIBLE
            txtEdt3Help.visibility = View.GONE

            if (checkBox.isChecked) {
                checkBox.isChecked = false
                val liner = cricketerView.findViewById<LinearLayout>(R.id.liner)
                liner.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }


            textTab2Help1.text = "${txtEdtl1Help1.text}"
            textTab2Help.text = "${txtEdtl2Help1.text}"

            var s = txtEdtl2Help2.text.toString()

            // Single digits are padded to two digits; non-numeric input is shown as is
            if (s.isNotEmpty() && ((s.toIntOrNull() ?: 10) <= 9 && s != "00")) {
                if (s.length == 1) {
                    // Example: "5" and "0" become "05" and "00", and "07" stays "07". "12", "00"
                    // and "" take the else branch and are shown unchanged.
                    s = "0$s"
                }
                textTab2Help_.text = s
            } else {
                textTab2Help_.text = s
            }



            textTab3Help.text = "${txtEdt3Help.text}"


            textTabln1Help_.text = "${txtEdtln1Help.text}"

        }
    }

    /**
     * Appends one blank row numbered after the current last one. The last row's end field is read
     * before the new row exists. updateLine then adds the row at index childCount, registers its
     * watcher with that index and wires its checkbox. The container must already hold at least one
     * row, since its last child is read first.
     */
    private fun addInContainer(
        container: LinearLayout,
        file: Int,
        checker: Boolean,
        maxLine: Int,
        editTextSetChangedListenerThis: (EditText, Int) -> Unit,
        btnAdd: ImageButton,
        btnDelete: ImageButton,
        checkBoxMain: CheckBox,
    ) {
        val cricketerView0 = container.getChildAt(container.childCount - 1)
        val textTab0 = cricketerView0.findViewById<TextView>(R.id.text1HelpEdit)

        val cricketerView = layoutInflater.inflate(file, null, false)

        updateLine(
            cricketerView,
            container,
            maxLine,
            container.childCount,
            container,
            btnDelete,
            btnAdd,
            checkBoxMain,
            editTextSetChangedListenerThis,
            checker
        )
        val cricketerView1 = container.getChildAt(container.childCount - 1)
        val textTab1 = cricketerView1.findViewById<TextView>(R.id.text1Help)

        // The new row continues the numbering of the previous last row
        if (textTab0.text.toString() != "") {
            // Example: a previous end of "14" gives the new row the start "15", while an empty
            // previous end leaves the new start empty.
            textTab1.text = (textTab0.text.toString().toInt() + 1).toString()
        } else {
            textTab1.text = ""
        }
    }

    /**
     * Deletes the checked rows of one table and rebuilds its per-row wiring. It clears the error
     * flag, removes the checked rows and re-enables add below maxLine. If no row is left, it puts
     * back one blank edit-style row. It then detaches and forgets every watcher in
     * textWatcherListNew and registers a fresh watcher and runs editTextErrorCheckerNew for each
     * remaining row by its new index.
     */
    private fun handleFloatingBtnDelete(
        container: LinearLayout, btnAdd: ImageButton,
        btnDelete: ImageButton,
        checkBoxMain: CheckBox,
        editTextSetChangedListenerThis: (EditText, Int) -> Unit,
        maxLine: Int,
        isErrorFlag: (Boolean) -> Unit,
        inflater: LayoutInflater,
        tabl: Int,
        setTableStyle: (View, Boolean) -> Unit,
        editTextErrorCheckerNew: (Int) -> Unit,
        textWatcherListNew: MutableList<TextWatcher>,
        checker: Boolean
    ) {
        // The flag is cleared first so the checker calls below can set it again from the rows that
        // remain.
        isErrorFlag(false)
        // cheakFun removes the row at i, and each row that slides into i while it is checked, and
        // returns false once i is past the end. Example: with rows A and B checked and C not, i 0
        // removes A, then B, and stops at C. At i 1 there is no child, so the loop ends.
        for (i in 0 until container.childCount) {
            if (cheakFun(i, container)) {
                continue
            } else {
                break
            }
        }
        if (container.childCount < maxLine) {
            btnAdd.isEnabled = true
            btnAdd.setColorFilter(Color.parseColor("#093365"))
        }
        // An emptied table gets one blank row in edit style, so editing never shows zero rows;
        // updateLine is given index 0 for it.
        if (container.childCount == 0) {
            checkBoxMain.isChecked = false
            val cricketerView = inflater.inflate(tabl, null, false)
            updateLine(
                cricketerView,
                container,
                maxLine,
                0,
                container,
                btnDelete,
                btnAdd,
                checkBoxMain,
                editTextSetChangedListenerThis,
                checker
            )

            val cricketerView0 = container.getChildAt(0)
            setTableStyle(
                cricketerView0,
                true
            )


        }

        // Row indices have shifted after removal, so every watcher in the list is detached from
        // every row's end field and the list is emptied. Removing a watcher that a row never had
        // does nothing.
        for (i in 0 until container.childCount) {
            val cricketerView0 = container.getChildAt(i)

            val updateHelp = cricketerView0.findViewById<EditText>(R.id.text1HelpEdit)
            for (watcher in textWatcherListNew) {
                updateHelp.removeTextChangedListener(watcher)
            }
        }
        textWatcherListNew.clear()


        btnDelete.setColorFilter(Color.parseColor("#ADB3C1"))
        for (i in 0 until container.childCount) {

            val cricketerView0 = container.getChildAt(i)


            val updateHelp = cricketerView0.findViewById<EditText>(R.id.text1HelpEdit)
            editTextSetChangedListenerThis(updateHelp, i)
            editTextErrorCheckerNew(i)


            if (cricketerView0.findViewById<CheckBox>(R.id.imageHelp).isChecked) {
                btnDelete.setColorFilter(Color.parseColor("#093365"))
            }

        }
        // After a delete, row 0 always shows its editable start field, as after the edit button.
        // The container cannot be empty here because of the refill above.
        val cricketerView0 = container.getChildAt(0)

        val text4 =
            cricketerView0.findViewById<TextView>(R.id.text1Help)
        text4.visibility = View.GONE
        val edit4 =
            cricketerView0.findViewById<EditText>(R.id.edit1Help)
        edit4.visibility = View.VISIBLE



    }


    /**
     * Table 3 version of the row style switch. Edit style copies the six shown values into their
     * EditTexts. Display style copies them back, pads text2HelpEdit2 to two digits and adds ".0"
     * to short whole numbers in text4HelpEdit, as the other tables do.
     */
    internal fun setTable3Style(cricketerView: View, state: Boolean) {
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

            text1Help.setText(text1HelpText.text.toString())

        } else {
            // Редактирование разрешено убрать
            image.visibility = View.GONE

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
            // Example: "3" is shown as "03", while "45" and "00" are shown as typed.
            if (text.isNotEmpty() && (text.toIntOrNull() ?: 10) <= 9 && text != "00") {
                text2Help2Tv.text=
                    if(text.length==1) "0$text"
                    else text
            }else{
                text2Help2Tv.text=text
            }

            text3HelpTv.text = text3HelpEdit.text.toString()

            val textText4 = text4HelpEdit.text.toString()

            // Example: "12" is shown as "12.0", while "12.5" and "100" are shown as typed.
            if (!textText4.contains(".") && textText4.length <= 2) {
                text4HelpTv.text = "$textText4.0"
            } else {
                text4HelpTv.text=textText4
            }

            text1HelpText.text = text1Help.text.toString()

        }
    }

    /**
     * Table 4 version: three value fields plus edit1Help, with two-digit padding for
     * text2HelpEdit2 and no ".0" formatting.
     */
    internal fun setTable4Style(cricketerView: View, state: Boolean) {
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
            if (text.isNotEmpty() && (text.toIntOrNull() ?: 10) <= 9 && text != "00") {
                text2Help2Tv.text = if (text.length == 1) "0$text" else text
            } else {
                text2Help2Tv.text = text
            }

            text1HelpText.text = text1Help.text.toString()
        }
    }
    /**
     * Removes the row at index i if its checkbox is checked, then repeats at the same index, since
     * the next row slides into it. Returns false only when there is no row at i, which
     * handleFloatingBtnDelete uses to stop its loop.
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

/**
 * Opens or closes one table. state is the header's isActivated before the click. false opens the
 * table and adds one blank row of the given layout. true closes it, unchecking the header checkbox
 * and removing all rows. Either way, a visible btnSave means the table is in edit mode, and the
 * click only shows a warning.
 */
private fun buttonStateUpdate(state:Boolean,btn: Button, expanded:LinearLayout,
                                container:LinearLayout,liner:LinearLayout,
                                btnSave:Button,image: CheckBox,row:Int
){
    if(!state){
        if(btnSave.visibility==View.VISIBLE) {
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
            // One blank row is added on opening. setView, which the header listener calls right
            // after, clears it and builds the rows from JSON.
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
            // removeAllViewsInLayout removes the rows without requesting a layout itself; the
            // container is hidden right after.
            container.removeAllViewsInLayout()
            expanded.visibility= View.GONE
            //Btn
            btn.setBackgroundResource(R.drawable.custom_button4)
            container.visibility=View.GONE
            btn.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_arrow_down, 0)
        }
    }
}


    /**
     * Rebuilds table 1 from a JSON string. Rows are created one at a time while
     * JsonViewSet.jsonLineIsChecker reports an entry numbered i + 1 under "param", up to 13 rows.
     * Each row gets its switch rule and cleaner watchers on its value fields.
     * JsonViewSet.jsonLineSet then fills its values using the zero-based i.
     */
    private fun setText(text:String){

        binding.layoutContainer.removeAllViewsInLayout()

        // Строки создаются, пока в JSON есть очередная запись "param"

        var i=0

        while(true) {
            if (JsonViewSet.jsonLineIsChecker(text, "param", i+1)) {
               // After the clear above, the container holds exactly i rows at this point. A new
               // row is therefore always appended at index i, and SetTextEditTextListener
               // registers its watcher for that index.
               if(!(binding.layoutContainer.childCount-1 >= i) ) {
                   updateLine(
                       layoutInflater.inflate(R.layout.row_cricketer_help, null, false),
                       binding.layoutContainer,
                       12,
                       i,
                       binding.layoutContainer,
                       binding.floatingBtnDelete,
                       binding.floatingBtnAdd,
                       binding.image,SetTextEditTextListener(this),true
                   )
                }

                // Получаем созданный элемент
                val linearLayout = binding.layoutContainer.getChildAt(i)
                val check =  linearLayout.findViewById<Switch>(R.id.switch1Help)

                // Same switch rule as for rows added by the add button: the switch can only be
                // turned on through showDialog.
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
                editTextSetChangedListenerCleaner(text2HelpEdit)
                val text3HelpEdit=linearLayout.findViewById<EditText>(R.id.text3HelpEdit)
                editTextSetChangedListenerCleaner(text3HelpEdit)
                val text4HelpEdit=linearLayout.findViewById<EditText>(R.id.text4HelpEdit)

                editTextSetChangedListenerCleaner(text4HelpEdit)

                val textText4 = text4Help.text.toString()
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
                // Example: with "param" entries 1 to 3 present and entry 4 absent, rows 0 to 2 are
                // built and the loop stops once i is 3.
                i += 1
                if(i==13) {
                    break
                }
                continue
            }
            break
        }
    }

/**
 * Same rebuild for table 2 under "air", with at most 6 rows and jsonLineSet2 filling five text
 * views per row; these rows have no switch.
 */
private fun setText2(text:String) {

    binding.layoutContainer2.removeAllViewsInLayout()

    // Строки создаются, пока в JSON есть очередная запись "air"

    var i=0

    while(true) {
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
                    binding.image22,SetTextEditTextListener2(this),false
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


            // jsonLineSet2 receives the zero-based row index, while jsonLineIsChecker was asked
            // about i + 1.
            JsonViewSet.jsonLineSet2(text,"air",i,
                text1Help,
                text1Help1,
                text2Help1,
                text2Help2,
                text3Help,
            )
            i += 1
            // i reaching 6 ends the loop even when a seventh "air" entry exists.
            if(i==6) {
                break
            }
            continue
        }
        break

    }
    }

    // Cool Parts
    private fun setText3(message: String) {
        // Rebuilds table 3 under "cool" with up to six rows. checkRow advances together with line,
        // so row checkRow holds entry line + 1, and the first missing entry ends the loop.
        binding.layoutContainer3.removeAllViewsInLayout()
        var checkRow = 0
        for (line in 0..5) {
            if (JsonViewSet.jsonLineIsChecker(message, "cool", line + 1)) {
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
                        SetTextEditTextListener3(this),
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
                if (!text4HelpEdit1.contains(".")) {
                    if (text4HelpEdit1.length <= 2) {
                        text4Help1.text = "$text4HelpEdit1.0"
                    }
                }
                // For table 3 rows, jsonLineSet2 also takes text4Help1 as a sixth view.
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
        // Rebuilds the motor part in three steps: the spinner from bird.motor.type, then the
        // duration text from bird.motor.duration, then up to four rows under "motor".
        println("setText4:")
        println(message)

        val jsonObject = JSONObject(message)
        val birdObj = jsonObject.getJSONObject("bird")

        val param1 = birdObj.getJSONObject("motor").getString("type")
        // "None" puts SpinnerData2's list back. "Reverse" and "Line" install SpinnerData's list at
        // positions 0 and 1. Any other type leaves the spinner as it is.
        when(param1) {
            "None" -> {
                adapter2 = SpinnerFruitAdapter2(context, SpinnerData2.getFruitList2())
                binding.spinnerFruits.adapter = adapter2
            }
            "Reverse" -> {
                adapter = SpinnerFruitAdapter(context, SpinnerData.getFruitList())
                binding.spinnerFruits.adapter = adapter
                binding.spinnerFruits.setSelection(0)
            }
            "Line" -> {
                adapter = SpinnerFruitAdapter(context, SpinnerData.getFruitList())
                binding.spinnerFruits.adapter = adapter
                binding.spinnerFruits.setSelection(1)
            }
        }

        val param2 = birdObj.getJSONObject("motor").getInt("duration")
        // A stored duration of 0 is shown as empty text, which the send button then refuses.
        if (param2 == 0) {
            binding.text2HelpText2.setText("")
        } else {
            binding.text2HelpText2.setText(param2.toString())
        }
        binding.layoutContainer4.removeAllViewsInLayout()
        var checkRow = 0
        // At most four entries, numbered 1 to 4, are read into rows, each with four text views.
        for (line in 0..3) {
            if (JsonViewSet.jsonLineIsChecker(message, "motor", line + 1)) {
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
                        SetTextEditTextListener4(this),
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


    /**
     * Reads every row of a table into JsonSendBuilder and stores the built message in the table's
     * saveParam field. Each row passes its start from text1Help, its end from text1HelpEdit, the
     * values from the given ids and its one-based row number. "param" also passes the switch
     * state, and "cool" the extra id in editTextIntList. After the loop, messageObj2 builds the
     * message for tableParam with MainActivity.itemWidget.bird, and JsonSendBuilder.clean() runs
     * last.
     */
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
        // tableParam decides which of saveParam1 to saveParam4 receives the message. Any other
        // tableParam stores nothing, though clean() still runs.
        val saveMsgOut = JsonSendBuilder.messageObj2(tableParam, bird)
        when (tableParam) {
            "param" -> saveParam1 = saveMsgOut.toString()
            "air" -> saveParam2 = saveMsgOut.toString()
            "cool" -> saveParam3 = saveMsgOut.toString()
            "motor" -> saveParam4 = saveMsgOut.toString()
        }
        JsonSendBuilder.clean()
    }

    /**
     * Merges one table's object from str into the JSON string selected by birdNow. The selected
     * string's bird object has its tableParam entry replaced by str's bird.tableParam, and other
     * entries stay. Example: with birdNow 2 and "air", saveParamDuck's bird.air is replaced by
     * saveParam2's bird.air. A birdNow outside 0 to 5 returns without change, and a missing "bird"
     * or table key throws JSONException.
     */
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
        // Both strings are parsed fresh, so no JSONObject is shared with earlier calls.
        val jsonObjectStart = JSONObject(saveParamThis)
        val jsonObjectBird = jsonObjectStart.getJSONObject("bird")
        val jsonObjectNew = JSONObject(str)
            .getJSONObject("bird")
            .getJSONObject(tableParam)
        jsonObjectBird.put(tableParam, jsonObjectNew)
        jsonObjectStart.put("bird", jsonObjectBird)
        val allLine = jsonObjectStart.toString()
        // The merged string is written back to the same field it was read from.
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
        // Appends the row, registers its end-field watcher with nowLine and wires the row
        // checkbox. Checking a row highlights it and checks the header box when every row is
        // checked. Unchecking clears the header box and the highlight. After either, the delete
        // button is coloured and enabled if any row is checked, and greyed otherwise.
        viewThis.addView(cricketerView)
        val cricketerName = cricketerView.findViewById<EditText>(R.id.text1HelpEdit)
        editTextSetChangedListenerThis(cricketerName, nowLine)
        val cricketerCheckBox = cricketerView.findViewById<CheckBox>(R.id.imageHelp)
        cricketerCheckBox.setOnClickListener{ _ ->
            val line = cricketerView.findViewById<LinearLayout>(R.id.liner)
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
     * Marks row line's end field and sets isErrorInTable1 when the end is below the row's own
     * start. An empty start or end, or one starting with a minus sign, skips the check. Example:
     * start 5 with end 3 is marked, while start 5 with end 5 or 8 gets the normal background. A
     * row index past the end does nothing.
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

    /**
     * Checks the gap between row line's end and the next row's start. A next start more than 1
     * above the end marks the end field and sets isErrorInTable1. Example: end 10 with next start
     * 11 passes, and with next start 12 fails. The last row has no next row and is skipped. Empty
     * or minus-prefixed texts skip the check, and a next start below the end is not marked here.
     */
    fun editTextErrorChecker1New(line: Int)
    {
        if (line < binding.layoutContainer.childCount - 1) {
            val positionRow = binding.layoutContainer.getChildAt(line)
            val positionRow2 = binding.layoutContainer.getChildAt(line + 1)

            val firstEditText = positionRow.findViewById<EditText>(R.id.text1HelpEdit)
            val secondTextView = positionRow2.findViewById<TextView>(R.id.text1Help)

            val height1Text = firstEditText.text.toString()
            val height2Text = secondTextView.text.toString()

            if (height1Text != "" && !(height1Text.startsWith("-")) && (height2Text != "" && !(height2Text.startsWith("-")))) {
                val firstEdit = height1Text.toInt()
                val secondEdit = height2Text.toInt()
                if (secondEdit - firstEdit > 1) {
                    firstEditText.setBackgroundResource(R.drawable.custom_input3)
                    isErrorInTable1 = true
                } else {
                    firstEditText.setBackgroundResource(R.drawable.custom_input2)
                }
            }
        }
    }


    /**
     * Table 2 version of the own-row check. Empty texts return early, and an end below the start
     * marks the end field and sets isErrorInTable2. Example: start 4 with end 2 is marked.
     */
    fun editTextErrorChecker2(line: Int)
    {
        if (line < binding.layoutContainer2.childCount) {
            val positionRow = binding.layoutContainer2.getChildAt(line)

            val firstEditText = positionRow.findViewById<EditText>(R.id.text1HelpEdit)
            val secondTextView = positionRow.findViewById<TextView>(R.id.text1Help)

            val height1Text = firstEditText.text.toString()
            val height2Text = secondTextView.text.toString()

            if (height1Text == "") {
                return
            }
            if (height2Text == "") {
                return
            }
            val firstEdit = height1Text.toInt()
            val secondEdit = height2Text.toInt()
            if (firstEdit < secondEdit || secondEdit - firstEdit > 1) {
                firstEditText.setBackgroundResource(R.drawable.custom_input3)
                isErrorInTable2 = true
            } else {
                firstEditText.setBackgroundResource(R.drawable.custom_input2)
            }
        }
    }
    /**
     * Table 2 gap check between row line's end and row line + 1's start, as in
     * editTextErrorChecker1New but without the minus-sign guard. A gap above 1 sets
     * isErrorInTable2.
     */
    fun editTextErrorChecker2New(line: Int)
    {
        if (line < binding.layoutContainer2.childCount - 1) {
            val positionRow = binding.layoutContainer2.getChildAt(line)
            val positionRow2 = binding.layoutContainer2.getChildAt(line + 1)

            val firstEditText = positionRow.findViewById<EditText>(R.id.text1HelpEdit)
            val secondTextView = positionRow2.findViewById<TextView>(R.id.text1Help)

            val height1Text = firstEditText.text.toString()
            val height2Text = secondTextView.text.toString()

            if (height1Text == "") {
                return
            }
            if (height2Text == "") {
                return
            }
            val firstEdit = height1Text.toInt()
            val secondEdit = height2Text.toInt()
            if (secondEdit - firstEdit > 1) {
                firstEditText.setBackgroundResource(R.drawable.custom_input3)
                isErrorInTable2 = true
            } else {
                firstEditText.setBackgroundResource(R.drawable.custom_input2)
            }
        }
    }

    /**
     * Table 3 own-row check: empty texts return early, and an end below the start marks the end
     * field and sets isErrorInTable3.
     */
    fun editTextErrorChecker3(line: Int)
    {
        if (line < binding.layoutContainer3.childCount) {
            val positionRow = binding.layoutContainer3.getChildAt(line)

            val firstEditText = positionRow.findViewById<EditText>(R.id.text1HelpEdit)
            val secondTextView = positionRow.findViewById<TextView>(R.id.text1Help)

            val height1Text = firstEditText.text.toString()
            val height2Text = secondTextView.text.toString()

            if (height1Text == "") {
                return
            }
            if (height2Text == "") {
                return
            }
            val firstEdit = height1Text.toInt()
            val secondEdit = height2Text.toInt()
            if (firstEdit < secondEdit || secondEdit - firstEdit > 1) {
                firstEditText.setBackgroundResource(R.drawable.custom_input3)
                isErrorInTable3 = true
            } else {
                firstEditText.setBackgroundResource(R.drawable.custom_input2)
            }
        }
    }

    /**
     * Table 3 gap check against the next row's start; a next start more than 1 above this row's
     * end sets isErrorInTable3.
     */
    fun editTextErrorChecker3New(line: Int)
    {
        if (line < binding.layoutContainer3.childCount - 1) {
            val positionRow = binding.layoutContainer3.getChildAt(line)
            val positionRow2 = binding.layoutContainer3.getChildAt(line + 1)

            val firstEditText = positionRow.findViewById<EditText>(R.id.text1HelpEdit)
            val secondTextView = positionRow2.findViewById<TextView>(R.id.text1Help)

            val height1Text = firstEditText.text.toString()
            val height2Text = secondTextView.text.toString()

            if (height1Text == "") {
                return
            }
            if (height2Text == "") {
                return
            }
            val firstEdit = height1Text.toInt()
            val secondEdit = height2Text.toInt()
            if (secondEdit - firstEdit > 1) {
                firstEditText.setBackgroundResource(R.drawable.custom_input3)
                isErrorInTable3 = true
            } else {
                firstEditText.setBackgroundResource(R.drawable.custom_input2)
            }
        }
    }

    /**
     * Table 4 own-row check: empty texts return early, and an end below the start marks the end
     * field and sets isErrorInTable4.
     */
    fun editTextErrorChecker4(line: Int)
    {
        if (line < binding.layoutContainer4.childCount) {
            val positionRow = binding.layoutContainer4.getChildAt(line)

            val firstEditText = positionRow.findViewById<EditText>(R.id.text1HelpEdit)
            val secondTextView = positionRow.findViewById<TextView>(R.id.text1Help)

            val height1Text = firstEditText.text.toString()
            val height2Text = secondTextView.text.toString()

            if (height1Text == "") {
                return
            }
            if (height2Text == "") {
                return
            }
            val firstEdit = height1Text.toInt()
            val secondEdit = height2Text.toInt()
            if (firstEdit < secondEdit || secondEdit - firstEdit > 1) {
                firstEditText.setBackgroundResource(R.drawable.custom_input3)
                isErrorInTable4 = true
            } else {
                firstEditText.setBackgroundResource(R.drawable.custom_input2)
            }
        }
    }

    /**
     * Table 4 gap check against the next row's start; a next start more than 1 above this row's
     * end sets isErrorInTable4.
     */
    fun editTextErrorChecker4New(line: Int)
    {
        if (line < binding.layoutContainer4.childCount - 1) {
            val positionRow = binding.layoutContainer4.getChildAt(line)
            val positionRow2 = binding.layoutContainer4.getChildAt(line + 1)

            val firstEditText = positionRow.findViewById<EditText>(R.id.text1HelpEdit)
            val secondTextView = positionRow2.findViewById<TextView>(R.id.text1Help)

            val height1Text = firstEditText.text.toString()
            val height2Text = secondTextView.text.toString()

            if (height1Text == "") {
                return
            }
            if (height2Text == "") {
                return
            }
            val firstEdit = height1Text.toInt()
            val secondEdit = height2Text.toInt()
            if (secondEdit - firstEdit > 1) {
                firstEditText.setBackgroundResource(R.drawable.custom_input3)
                isErrorInTable4 = true
            } else {
                firstEditText.setBackgroundResource(R.drawable.custom_input2)
            }
        }
    }

    // Each watcher writes the next row's start from this row's end, then re-checks the table.
    fun editTextSetChangedListener(editText: EditText, nowLine: Int) {
        // The watcher is also recorded in textWatchers, so handleFloatingBtnDelete can detach it
        // when row indices change.
        val textWatcher1 = ChildLineWatcher(nowLine, this)
        editText.addTextChangedListener(textWatcher1)
        textWatchers.add(textWatcher1)
    }

    /**
     * Table 2 counterpart of editTextSetChangedListener, recording into textWatchers2.
     */
    fun editTextSetChangedListener2(editText: EditText, nowLine: Int) {
        val textWatcher2 = ChildLineWatcher2(nowLine, this)
        editText.addTextChangedListener(textWatcher2)
        textWatchers2.add(textWatcher2)
    }

    /**
     * Table 3 counterpart, recording into textWatchers3.
     */
    fun editTextSetChangedListener3(editText: EditText, nowLine: Int) {
        val textWatcher3 = ChildLineWatcher3(nowLine, this)
        editText.addTextChangedListener(textWatcher3)
        textWatchers3.add(textWatcher3)
    }

    /**
     * Table 4 counterpart, recording into textWatchers4.
     */
    fun editTextSetChangedListener4(editText: EditText, nowLine: Int) {
        val textWatcher4 = ChildLineWatcher4(nowLine, this)
        editText.addTextChangedListener(textWatcher4)
        textWatchers4.add(textWatcher4)
    }

    /**
     * This watcher puts the field's normal background back on every edit, clearing an error mark.
     */
    private fun editTextSetChangedListenerCleaner(editText: EditText) {
        val textWatcherCleaner = CleanerWatcher(editText)
        editText.addTextChangedListener(textWatcherCleaner)
        textWatchersCleaner.add(textWatcherCleaner)
    }

    /**
     * This watcher marks the first row's end field while that row's start is greater than it.
     */
    private fun editTextSetChangedListenerFirstLine(editText: EditText, layoutContainer: LinearLayout) {
        // Unlike the row-end watchers, this one is kept in no list, so handleFloatingBtnDelete
        // does not detach it.
        val textWatcher = FirstLineWatcher(layoutContainer)
        editText.addTextChangedListener(textWatcher)
    }

    /**
     * Asks for confirmation before a row switch is turned on. Cancel leaves it off and save turns
     * it on, and both dismiss the dialog. Setting isChecked from code does not fire the switch's
     * click listener, so turning it on here does not open the dialog again. Dismissing the dialog
     * any other way leaves the switch off.
     */
    private fun showDialog(switch: Switch) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.alert_switch, null)
        val dialogBuilder = AlertDialog.Builder(requireContext())
        dialogBuilder.setView(dialogView)
        val alertDialog: AlertDialog = dialogBuilder.create()
        val btnCancel: Button = dialogView.findViewById(R.id.cancelButton)
        val btnAlertSave: Button = dialogView.findViewById(R.id.alertSave)
        btnCancel.setOnClickListener {
            alertDialog.dismiss()
            switch.isChecked = false
        }

        btnAlertSave.setOnClickListener {
            alertDialog.dismiss()
            switch.isChecked = true
        }
        alertDialog.show()
    }

    /**
     * birdNow selects the saved parameter string. 0 uses the shared saveParamAll and also
     * deactivates all five buttons, and 1 to 5 use the per-bird properties. Any other
     * birdNow passes the initial empty string on.
     */
    private fun setView(birdNow: Int, layout: Int) {
        // layout 1 to 4 chooses setText to setText4, and any other value changes nothing. The
        // birdNow parameter shadows the field of the same name.
        var doWithSend = ""
        when(birdNow) {
            0 -> {
                binding.myButton1.isActivated = false
                binding.myButton2.isActivated = false
                binding.myButton3.isActivated = false
                binding.myButton4.isActivated = false
                binding.myButton5.isActivated = false
                doWithSend = saveParamAll
            }
            1 -> doWithSend = saveParamKur
            2 -> doWithSend = saveParamDuck
            3 -> doWithSend = saveParamGoose
            4 -> doWithSend = saveParamInd
            5 -> doWithSend = saveParamQuail

        }
        when(layout) {
            1 -> setText(doWithSend)
            2 -> setText2(doWithSend)
            3 -> setText3(doWithSend)
            4 -> setText4(doWithSend)

        }
    }

    /**
     * Reloads table 1 from saveParamAll on each emission of model.liveDataBlankFragment, ignoring
     * the emitted value. It does so only while birdNow is 0, table 1 is expanded and not in edit
     * mode. The observer follows viewLifecycleOwner, so it stops with the view that binding
     * belongs to.
     */
    fun updateCurrentCard() {
        model.liveDataBlankFragment.observe(viewLifecycleOwner) {
            if (birdNow == 0 && binding.expandedLayout.visibility == View.VISIBLE && binding.btnSave.visibility == View.GONE) {
                setView(birdNow, 1)
            }
        }
    }

    /**
     * The binding is cleared with the view. Any binding access after this throws from the !!
     * getter.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Keeps the host activity as listener, and any other host makes attachment throw. listener is
     * therefore set whenever the fragment has been attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MyFragmentListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement FragmentListener")
        }

    }
}
