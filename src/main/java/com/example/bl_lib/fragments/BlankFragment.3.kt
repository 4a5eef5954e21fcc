package com.example.bl_lib.fragments

import android.graphics.Color
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.bl_lib.R

/**
 * Fragment holding up to four collapsible tables of rows. Each table switches between a read-only
 * view and an edit mode, and its rows are kept in a LinearLayout container.
 */
class BlankFragment : Fragment() {
    private var birdNow = 0

    private var textWatchers = mutableListOf<TextWatcher>()




    /**
     * Collapses one table. It does nothing unless the container is visible, so calling it twice is
     * harmless.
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
            // Cancel is clicked first so the table leaves edit mode before its rows are removed.
            btnCansel.performClick()
            image.isChecked = false
            image.visibility = View.GONE
            linear.visibility = View.GONE
            // removeAllViewsInLayout drops the rows without requesting a layout pass. The
            // container is hidden a few lines later anyway.
            container.removeAllViewsInLayout()
            expanded.visibility= View.GONE
            button.setBackgroundResource(R.drawable.custom_button4)
            container.visibility = View.GONE
            button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
        }
    }



    /**
     * Copies the master checkbox state to every row, along with the matching row highlight and
     * delete-button state. With an empty container nothing changes, and the delete button keeps
     * its old state.
     */
    private fun checkBoxFun(container: LinearLayout, box: CheckBox, btnDelete: ImageButton) {
        for (i in 0 until container.childCount) {
            val cricketerView = container.getChildAt(i)
            cricketerView.findViewById<CheckBox>(R.id.imageHelp).isChecked = box.isChecked
            val liner = cricketerView.findViewById<LinearLayout>(R.id.liner)




            if (box.isChecked){
                liner.setBackgroundColor(Color.parseColor("#F8FAFF"))
                // The delete state depends only on the master box, so each iteration sets the same
                // value.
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
     * Enters edit mode: Edit is hidden and the editing controls are shown.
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
     * Leaves edit mode and clears the master checkbox. The row content is not touched here.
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
     * Refreshes only when birdNow is 0. A table is refreshed only if it is expanded and not in
     * edit mode, which is the case when its Save button is hidden, so unsaved edits are not
     * overwritten.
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
     * With state true, each row's displayed texts are copied into its EditTexts for editing. With
     * state false, the edited values are copied back into the TextViews and the row's checkbox and
     * highlight are cleared.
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
            // The switch can be changed only while the row is in edit mode.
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

            // A row that was selected for deletion is unselected when edit mode ends, and its
            // highlight returns to white.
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
                textTab4Help.text = "${txtEdt4Help.text}" + ".0"
            }


            textTab5Help.text = "${txtEdt5Help.text}"

            if (txtEdt6Help.text.toString().contains(".") || txtEdt6Help.text.toString().length > 2) {
                textTab6Help.text = "${txtEdt6Help.text}"
            } else {
                textTab6Help.text = "${txtEdt6Help.text}" + ".0"
            }


            textTabln1Help.text = "${txtEdtln1Help.text}"

        }
    }

    /**
     * Same edit/display switch as setTable1Style, for the second table's row layout, where the
     * second field is split into two parts.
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
     * Appends one row after the current last row. The container must already hold at least one
     * row, because the last child is read before inflating.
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
        // The last row's number is read before updateLine adds the new row, so it refers to the
        // previous last row.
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
            // A non-empty previous number that is not a whole number makes toInt throw
            // NumberFormatException. Example: "3" gives the new row "4".
            textTab1.text = (textTab0.text.toString().toInt() + 1).toString()
        } else {
            textTab1.text = ""
        }
    }

    /**
     * Rebuilds a table after rows were deleted: it renumbers rows through cheakFun, re-enables Add
     * below maxLine, guarantees at least one row, and re-attaches text watchers by the rows' new
     * indices.
     */
    private fun handleFloatingBtnDelete(
        container: LinearLayout, btnAdd: ImageButton,
        btnDelete: ImageButton,
        checkBoxMain: CheckBox,
        editTextSetChangedListenerThis: (EditText, Int) -> Unit,
        maxLine: Int,
        isErrorFlag: (Boolean) -> Unit,
        LayoutInflater: LayoutInflater,
        tabl: Int,
        setTableStyle: (View, Boolean) -> Unit,
        editTextErrorCheckerNew: (Int) -> Unit,
        textWatcherListNew: MutableList<TextWatcher>,
        checker: Boolean
    ) {
        isErrorFlag(false)
        // Stops at the first index for which cheakFun returns false.
        for (i in 0 until container.childCount) {
            if (cheakFun(i, container)) {
                continue
            } else {
                break
            }
        }
        // Deleting rows frees room, so Add is re-enabled whenever fewer than maxLine rows remain.
        if (container.childCount < maxLine) {
            btnAdd.isEnabled = true
            btnAdd.setColorFilter(Color.parseColor("#093365"))
        }
        // If every row was deleted, one blank row is added and put straight into edit mode, so the
        // table is never left empty.
        if (container.childCount == 0) {
            checkBoxMain.isChecked = false
            val cricketerView = LayoutInflater.inflate(tabl, null, false)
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

        // Every stored watcher is detached from every row before the list is cleared. Watchers
        // were created for old row indices and would otherwise keep firing with stale positions.
        for (i in 0 until container.childCount) {
            val cricketerView0 = container.getChildAt(i)

            val updateHelp = cricketerView0.findViewById<EditText>(R.id.text1HelpEdit)
            for (watcher in textWatcherListNew) {
                watcher?.let { updateHelp.removeTextChangedListener(it) }
            }
        }
        textWatcherListNew.clear()


        // The delete tint is reset to grey, then darkened if any remaining row is still checked.
        // Its enabled state is not changed here.
        btnDelete.setColorFilter(Color.parseColor("#ADB3C1"))
        for (i in 0 until container.childCount) {

            val cricketerView0 = container.getChildAt(i)


            val updateHelp = cricketerView0.findViewById<EditText>(R.id.text1HelpEdit)
            // Watchers and error checks are attached again using each row's current index.
            editTextSetChangedListenerThis(updateHelp, i)
            editTextErrorCheckerNew(i)


            if (cricketerView0.findViewById<CheckBox>(R.id.imageHelp).isChecked) {
                btnDelete.setColorFilter(Color.parseColor("#093365"))
            }

        }
        // The first row always shows its editable edit1Help field in place of the text1Help label.
        // The container is never empty at this point.
        val cricketerView0 = container.getChildAt(0)

        val text4 =
            cricketerView0.findViewById<TextView>(R.id.text1Help)
        text4.visibility = View.GONE
        val edit4 =
            cricketerView0.findViewById<EditText>(R.id.edit1Help)
        edit4.visibility = View.VISIBLE



    }


}
