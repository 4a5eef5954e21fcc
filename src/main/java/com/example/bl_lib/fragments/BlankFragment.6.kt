package com.example.bl_lib.fragments

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.example.bl_lib.MainActivity
import com.example.bl_lib.MainViewModel
import com.example.bl_lib.R
import com.example.bl_lib.databinding.FragmentBlankBinding

class BlankFragment() : Fragment() {
    private val model: MainViewModel by activityViewModels()
    private var _binding: FragmentBlankBinding? = null
    val binding get() = _binding!!
    private lateinit var saveParamKur: String
    private lateinit var saveParamDuck: String
    private lateinit var saveParamGoose: String
    private lateinit var saveParamInd: String
    private lateinit var saveParamQuail: String
    /**
     * This is the index of the current bird, where 0 means all birds and 1 to 5 map to the
     * saveParam properties in setView.
     */
    private var birdNow = 0
    var isErrorInTable1 = false
    var isErrorInTable2 = false
    var isErrorInTable3 = false
    var isErrorInTable4 = false
    private var listener: MyFragmentListener? = null
    /**
     * These lists stay null unless assigned, and the add calls use ?. so nothing is recorded while
     * they are null.
     */
    private var textWatchers: MutableList<TextWatcher>? = null
    private var textWatchers2: MutableList<TextWatcher>? = null
    private var textWatchers3: MutableList<TextWatcher>? = null
    private var textWatchers4: MutableList<TextWatcher>? = null
    private var textWatchersCleaner: MutableList<TextWatcher>? = null
    companion object {
        /**
         * This is read once, when the companion is initialised, and is shared by all instances. It
         * is not re-read from itemWidget afterwards, only reassigned in code.
         */
        var saveParamAll = MainActivity.itemWidget.birdMsgJson
    }

    /**
     * Checks table 1's row `line` against the row below it. The edit value is flagged when the
     * next row's label exceeds it by more than 1. For example, value 10 with next label 12 is
     * flagged, and 10 with 11 is not. Empty text or text starting with "-" in either field skips
     * the check and leaves the background unchanged.
     */
    fun editTextErrorChecker1New(line: Int)
    {
        // The upper bound keeps line + 1 within the container, so the last row is never compared.
        if (line < binding.layoutContainer.childCount - 1) {
            val positionRow = binding.layoutContainer.getChildAt(line)
            val positionRow2 = binding.layoutContainer.getChildAt(line + 1)

            val firstEditText = (positionRow.findViewById<TextView>(R.id.text1HelpEdit)) as EditText
            val secondTextView = (positionRow2.findViewById<TextView>(R.id.text1Help)) as TextView

            val height1Text = firstEditText.text.toString()
            val height2Text = secondTextView.text.toString()

            // Any other non-empty text must parse as an Int, because toInt throws otherwise.
            if (height1Text != "" && !(height1Text.startsWith("-")) && (height2Text != "" && !(height2Text.startsWith("-")))) {
                val firstEdit = height1Text.toInt()
                val secondEdit = height2Text.toInt()
                if (secondEdit - firstEdit > 1) {
                    firstEditText.setBackgroundResource(R.drawable.custom_input3)
                    // The error flag is only ever set to true here and never cleared, so it stays
                    // true after the row is corrected.
                    isErrorInTable1 = true
                } else {
                    firstEditText.setBackgroundResource(R.drawable.custom_input2)
                }
            }
        }
    }


    /**
     * Checks one row against its own label. The edit value is flagged when it is below the label.
     * For example, label 5 with value 4 is flagged, while 5 or more is not. Either field being
     * empty skips the check.
     */
    fun editTextErrorChecker2(line: Int)
    {
        if (line < binding.layoutContainer2.childCount) {
            val positionRow = binding.layoutContainer2.getChildAt(line)

            val firstEditText = (positionRow.findViewById<TextView>(R.id.text1HelpEdit)) as EditText
            val secondTextView = (positionRow.findViewById<TextView>(R.id.text1Help)) as TextView

            val height1Text = firstEditText.text.toString()
            val height2Text = secondTextView.text.toString()

            if (height1Text == "") {
                return
            }
            if (height2Text == "") {
                return
            }
            // Non-empty text must parse as an Int, or toInt throws.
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
     * Same check as table 1, but here only empty text is skipped, so a leading "-" is parsed as a
     * negative number.
     */
    fun editTextErrorChecker2New(line: Int)
    {
        if (line < binding.layoutContainer2.childCount - 1) {
            val positionRow = binding.layoutContainer2.getChildAt(line)
            val positionRow2 = binding.layoutContainer2.getChildAt(line + 1)

            val firstEditText = (positionRow.findViewById<TextView>(R.id.text1HelpEdit)) as EditText
            val secondTextView = (positionRow2.findViewById<TextView>(R.id.text1Help)) as TextView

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

    fun editTextErrorChecker3(line: Int)
    {
        if (line < binding.layoutContainer3.childCount) {
            val positionRow = binding.layoutContainer3.getChildAt(line)

            val firstEditText = (positionRow.findViewById<TextView>(R.id.text1HelpEdit)) as EditText
            val secondTextView = (positionRow.findViewById<TextView>(R.id.text1Help)) as TextView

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

    fun editTextErrorChecker3New(line: Int)
    {
        if (line < binding.layoutContainer3.childCount - 1) {
            val positionRow = binding.layoutContainer3.getChildAt(line)
            val positionRow2 = binding.layoutContainer3.getChildAt(line + 1)

            val firstEditText = (positionRow.findViewById<TextView>(R.id.text1HelpEdit)) as EditText
            val secondTextView = (positionRow2.findViewById<TextView>(R.id.text1Help)) as TextView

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

    fun editTextErrorChecker4(line: Int)
    {
        if (line < binding.layoutContainer4.childCount) {
            val positionRow = binding.layoutContainer4.getChildAt(line)

            val firstEditText = (positionRow.findViewById<TextView>(R.id.text1HelpEdit)) as EditText
            val secondTextView = (positionRow.findViewById<TextView>(R.id.text1Help)) as TextView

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

    fun editTextErrorChecker4New(line: Int)
    {
        if (line < binding.layoutContainer4.childCount - 1) {
            val positionRow = binding.layoutContainer4.getChildAt(line)
            val positionRow2 = binding.layoutContainer4.getChildAt(line + 1)

            val firstEditText = (positionRow.findViewById<TextView>(R.id.text1HelpEdit)) as EditText
            val secondTextView = (positionRow2.findViewById<TextView>(R.id.text1Help)) as TextView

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

    // Each watcher appends a new empty row once the last row gets text, then re-checks the table.
    fun editTextSetChangedListener(editText: EditText, nowLine: Int) {
        val textWatcher1 = object : TextWatcher {
            private var newCount = nowLine

            override fun afterTextChanged(s: Editable?) {
                if (binding.layoutContainer.getChildAt(newCount) != null) {
                    val grandParent = binding.layoutContainer.getChildAt(newCount) as LinearLayout?
                    val myEditText = grandParent!!.findViewById<EditText>(R.id.text1HelpEdit)
                    val myString = myEditText.text.toString()
                    // Table 1 treats the row at childCount - 1 as the last one. Only typing in
                    // that row appends another row, so typing in earlier rows never grows the
                    // table.
                    if (myString != "" && newCount == binding.layoutContainer.childCount - 1) {
                        newCount += 1
                        // The row is inflated with a null parent, so layout params from the row
                        // XML's root are not applied when it is added.
                        binding.layoutContainer.addView(layoutInflater.inflate(R.layout.text_edit_help1, null))
                        val grandParent = binding.layoutContainer.getChildAt(newCount - 1) as LinearLayout
                        val myEditText = grandParent.findViewById<EditText>(R.id.text1HelpEdit)
                        editTextSetChangedListener(myEditText, newCount)
                    }
                }
                // After a possible append, this checks the row two before newCount against its
                // successor. For example, newCount 3 checks row 1 against row 2. When newCount is
                // 0 or 1, the index is negative and the checker's bound still lets it through.
                editTextErrorChecker1New(newCount - 2)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        editText.addTextChangedListener(textWatcher1)
        // The watcher is recorded only if the list has been created. While textWatchers is null,
        // nothing is kept.
        textWatchers?.add(textWatcher1)
    }

    fun editTextSetChangedListener2(editText: EditText, nowLine: Int) {
        val textWatcher2 = object : TextWatcher {
            private var newCount = nowLine

            override fun afterTextChanged(s: Editable?) {
                if (binding.layoutContainer2.getChildAt(newCount) != null) {
                    val grandParent = binding.layoutContainer2.getChildAt(newCount) as LinearLayout?
                    val myEditText = grandParent!!.findViewById<EditText>(R.id.text1HelpEdit)
                    val myString = myEditText.text.toString()
                    // Tables 2 to 4 compare newCount with childCount, not childCount - 1. So a row
                    // appends only when the watcher's index has already reached the child count.
                    if (myString != "" && newCount == binding.layoutContainer2.childCount) {
                        // addView must come before getChildAt(newCount), so that the index refers
                        // to the row just added.
                        binding.layoutContainer2.addView(layoutInflater.inflate(R.layout.text_edit_help1, null))
                        val grandParent2 = binding.layoutContainer2.getChildAt(newCount) as LinearLayout?
                        newCount += 1
                        val myEditText = grandParent2!!.findViewById<EditText>(R.id.text1HelpEdit)
                        editTextSetChangedListener2(myEditText, newCount)
                    }
                }
                // The guard keeps newCount - 2 from going negative before the checker indexes the
                // container.
                if (newCount > 1) {
                    editTextErrorChecker2(newCount - 2)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        editText.addTextChangedListener(textWatcher2)
        textWatchers2?.add(textWatcher2)
    }

    fun editTextSetChangedListener3(editText: EditText, nowLine: Int) {
        val textWatcher3 = object : TextWatcher {
            private var newCount = nowLine

            override fun afterTextChanged(s: Editable?) {
                if (binding.layoutContainer3.getChildAt(newCount) != null) {
                    val grandParent = binding.layoutContainer3.getChildAt(newCount) as LinearLayout?
                    val myEditText = grandParent!!.findViewById<EditText>(R.id.text1HelpEdit)
                    val myString = myEditText.text.toString()
                    if (myString != "" && newCount == binding.layoutContainer3.childCount) {
                        binding.layoutContainer3.addView(layoutInflater.inflate(R.layout.text_edit_help1, null))
                        val grandParent = binding.layoutContainer3.getChildAt(newCount) as LinearLayout?
                        newCount += 1
                        val myEditText = grandParent!!.findViewById<EditText>(R.id.text1HelpEdit)
                        editTextSetChangedListener3(myEditText, newCount)
                    }
                }
                if (newCount > 1) {
                    editTextErrorChecker3(newCount - 2)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        editText.addTextChangedListener(textWatcher3)
        textWatchers3?.add(textWatcher3)
    }

    fun editTextSetChangedListener4(editText: EditText, nowLine: Int) {
        val textWatcher4 = object : TextWatcher {
            private var newCount = nowLine

            override fun afterTextChanged(s: Editable?) {
                if (binding.layoutContainer4.getChildAt(newCount) != null) {
                    val grandParent = binding.layoutContainer4.getChildAt(newCount) as LinearLayout?
                    val myEditText = grandParent!!.findViewById<EditText>(R.id.text1HelpEdit)
                    val myString = myEditText.text.toString()
                    if (myString != "" && newCount == binding.layoutContainer4.childCount) {
                        binding.layoutContainer4.addView(layoutInflater.inflate(R.layout.text_edit_help1, null))
                        val grandParent = binding.layoutContainer4.getChildAt(newCount) as LinearLayout?
                        newCount += 1
                        val myEditText = grandParent!!.findViewById<EditText>(R.id.text1HelpEdit)
                        editTextSetChangedListener4(myEditText, newCount)
                    }
                }
                if (newCount > 1) {
                    editTextErrorChecker4(newCount - 2)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        editText.addTextChangedListener(textWatcher4)
        textWatchers4?.add(textWatcher4)
    }

    /**
     * This watcher removes itself on the first non-empty text, so its body acts only once per
     * field.
     */
    private fun editTextSetChangedListenerCleaner(editText: EditText) {
        val textWatcherCleaner = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val edit = editText.text.toString()
                if (edit != "") {
                    // Removing a watcher from inside its own callback is done here, so no later
                    // edit reaches this watcher.
                    editText.removeTextChangedListener(this)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        editText.addTextChangedListener(textWatcherCleaner)
        textWatchersCleaner?.add(textWatcherCleaner)
    }

    /**
     * This watcher detaches only while the container holds a single row and that row has text.
     * Once more rows exist, it stays attached and does nothing.
     */
    private fun editTextSetChangedListenerFirstLine(editText: EditText, layoutContainer: LinearLayout) {
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (layoutContainer.getChildAt(layoutContainer.childCount-1) != null) {
                    val grandParent = layoutContainer.getChildAt(layoutContainer.childCount-1) as LinearLayout?
                    val myEditText = grandParent?.findViewById<EditText>(R.id.text1HelpEdit)
                    // When the row or field is missing, myEditText is null and toString yields
                    // "null", which is not "", so the second condition decides.
                    val lastString = myEditText?.text.toString()
                    if (lastString != "" && layoutContainer.childCount == 1) {
                        val editText1OLD: EditText = grandParent?.findViewById(R.id.text1HelpEdit)!!
                        editText1OLD.removeTextChangedListener(this)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        editText.addTextChangedListener(textWatcher)
    }

    /**
     * The switch is set only by the two buttons. Closing the dialog any other way leaves the
     * switch as the user left it.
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
     * deactivates all five buttons, and 1 to 5 use the per-bird properties. Those lateinit
     * properties must be assigned before their case runs, or reading them throws. Any other
     * birdNow passes the initial empty string on.
     */
    private fun setView(birdNow: Int, layout: Int) {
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
        // layout picks which table receives the text. Values outside 1 to 4 do nothing.
        when(layout) {
            1 -> setText(doWithSend)
            2 -> setText2(doWithSend)
            3 -> setText3(doWithSend)
            4 -> setText4(doWithSend)

        }
    }

    /**
     * This must be called after the view exists, since viewLifecycleOwner and binding are used.
     * Each call adds another observer.
     */
    fun updateCurrentCard() {
        model.liveDataBlankFragment.observe(viewLifecycleOwner) {
            // Table 1 is refreshed only for the all-birds selection while the expanded layout is
            // shown and the save button is hidden.
            if (birdNow == 0 && binding.expandedLayout.visibility == View.VISIBLE && binding.btnSave.visibility == View.GONE) {
                setView(birdNow, 1)
            }
        }
    }

    /**
     * The binding is cleared only in onDestroy. Any binding access after this throws from the !!
     * getter.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement MyFragmentListener, otherwise attaching fails with a
        // RuntimeException.
        if (context is MyFragmentListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement FragmentListener")
        }

    }

    /**
     * Callbacks the host activity must provide. onAttach enforces this for every host.
     */
    interface MyFragmentListener {
        fun onInputSent(input: String)
        fun showCustomToast(message: String, iconResId: Int, backgroundResId: Int, durationMillis: Int)
    }
}
