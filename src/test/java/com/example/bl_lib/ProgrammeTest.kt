/*
 * Exercises the programme screen's four tables (param, air, cool, motor) against a connected
 * controller. It covers what each bird preset and the controller's own programme show, editing and
 * saving with their checks, adding and deleting rows, the motor type and duration below the table,
 * and the param switch's confirm dialog. assertShows is the shared check: it compares every row
 * the JSON holds with the numbers on screen. Sent data is read from the controller's received
 * list, and stored data from its state and from BlankFragment.saveParamAll.
 */
package com.example.bl_lib

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import com.example.bl_lib.fragments.BlankFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.ControllerStandIn

@RunWith(RobolectricTestRunner::class)
class ProgrammeTest {
    private val controller = ControllerStandIn()
    /**
     * Started unconnected so a test can change the controller's state before connectTo, as the
     * motor test does.
     */
    private val activity = startApp()

    private fun <T : View> view(id: Int): T = activity.findViewById(id)
    private fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }
    /**
     * Each child of a table's LinearLayout is one row, in table order.
     */
    private fun row(container: Int, i: Int): View = view<LinearLayout>(container).getChildAt(i)
    private fun rows(container: Int) = view<LinearLayout>(container).childCount
    /**
     * Only for the param table, whose container is layoutContainer.
     */
    private fun type(i: Int, field: Int, value: String) = row(R.id.layoutContainer, i).findViewById<EditText>(field).setText(value)
    private fun visible(id: Int) = view<View>(id).visibility == View.VISIBLE
    /**
     * Every toast must carry a custom view with toast_text; otherwise the !! throws.
     */
    private fun toasts() = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        .map { it.view!!.findViewById<TextView>(R.id.toast_text).text.toString() }
    private fun controllerBird() = controller.state.getJSONObject("bird")
    /**
     * The param table of the programme the app saved, parsed from the static string.
     */
    private fun savedParam() = JSONObject(BlankFragment.saveParamAll).getJSONObject("bird").getJSONObject("param")

    /** Table name, its container, and the ids of a row's shown values in the JSON row's order. */
    private val tables = listOf(
        Triple("param", R.id.layoutContainer, listOf(R.id.text1Help, R.id.text1Help1, R.id.text2Help, R.id.text3Help, R.id.text4Help)),
        Triple("air", R.id.layoutContainer2, listOf(R.id.text1Help, R.id.text1Help1, R.id.text2Help1, R.id.text2Help2, R.id.text3Help)),
        Triple("cool", R.id.layoutContainer3,
            listOf(R.id.text1Help, R.id.text1Help1, R.id.text2Help1, R.id.text2Help2, R.id.text3Help, R.id.text4Help)),
        Triple("motor", R.id.layoutContainer4, listOf(R.id.text1Help, R.id.text1Help1, R.id.text2Help1, R.id.text2Help2))
    )

    /** The four tables show the programme `bird` ({"param":..,"air":..,"cool":..,"motor":..}). */
    private fun assertShows(bird: JSONObject, what: String) {
        for ((name, container, ids) in tables) {
            val table = bird.getJSONObject(name)
            // Counts the keys "1", "2", and so on up to the first gap: a table with "1", "2" and
            // "4" counts 2.
            val count = generateSequence(1) { it + 1 }.takeWhile { table.has("$it") }.count()
            assertEquals("$what $name rows", count, rows(container))
            for (i in 0 until count) {
                val expected = table.getJSONArray("${i + 1}")
                // Shown texts are turned into doubles, so padded minutes like "05" and
                // temperatures like "37.0" equal the JSON's 5 and 37.
                val shown = ids.map { row(container, i).findViewById<TextView>(it).text.toString().toDouble() }
                assertEquals("$what $name ${i + 1}", ids.indices.map { expected.getDouble(it) }, shown)
                if (name == "param") {
                    // The param switch is index 5 of the JSON row, outside the five shown ids.
                    assertEquals("$what switch ${i + 1}", expected.getBoolean(5), row(container, i).findViewById<Switch>(R.id.switch1Help).isChecked)
                }
            }
        }
        val motor = bird.getJSONObject("motor")
        assertEquals(motor.getInt("duration").toString(), view<TextView>(R.id.text2HelpText2).text.toString())
        // Spinner position 1 stands for "Line"; any other type expects position 0.
        assertEquals(if (motor.getString("type") == "Line") 1 else 0, view<Spinner>(R.id.spinner_fruits).selectedItemPosition)
    }

    @Test
    fun birdButtonsShowPresetsAndDeselectShowsTheControllersProgramme() {
        activity.connectTo(controller)
        for (table in listOf(R.id.button2, R.id.button3, R.id.button4)) click(table)
        assertShows(controllerBird(), "controller")
        val presets = with(MainActivity.itemWidget) {
            listOf(R.id.myButton1 to kurStringJson, R.id.myButton2 to duckStringJson, R.id.myButton3 to gooseStringJson,
                R.id.myButton4 to indStringJson, R.id.myButton5 to quailStringJson)
        }
        for ((button, preset) in presets) {
            click(button)
            assertTrue(view<Button>(button).isActivated)
            assertShows(JSONObject(preset).getJSONObject("bird"), "preset of ${activity.resources.getResourceEntryName(button)}")
        }
        // A second click on the active button deactivates it, and the controller's programme comes
        // back.
        click(R.id.myButton5)
        assertFalse(view<Button>(R.id.myButton5).isActivated)
        assertShows(controllerBird(), "deselected")
    }

    @Test
    fun editedRowIsSavedSentAndKeptByTheController() {
        activity.connectTo(controller)
        // The air table as the controller holds it, to show that the send leaves it unchanged.
        val air = controllerBird().getJSONObject("air").toString()
        for (table in listOf(R.id.button2, R.id.button3, R.id.button4)) click(table)
        click(R.id.btnEdit)
        type(0, R.id.text1HelpEdit, "18")
        // A row's start follows the previous row's end plus one and updates while typing: an end
        // of 18 gives 19.
        assertEquals("19", row(R.id.layoutContainer, 1).findViewById<TextView>(R.id.text1Help).text.toString())
        type(0, R.id.text3HelpEdit, "60")
        type(1, R.id.text2HelpEdit, "36.9")
        click(R.id.buttonSendParam)
        // Sending with unsaved edits is refused with a toast, and nothing reaches the controller.
        assertEquals("Сохраните изменения перед отправкой", lastToast())
        assertTrue(controller.received.isEmpty())

        click(R.id.btnSave)
        assertFalse(visible(R.id.btnSave))
        assertEquals("36.9", row(R.id.layoutContainer, 1).findViewById<TextView>(R.id.text2Help).text.toString())
        click(R.id.buttonSendParam)
        // Row 1 has start 1, typed end 18 and typed humidity 60. Row 2 has start 19 (18 + 1) and
        // typed temperature 36.9. The other numbers are the controller's own.
        val param = JSONObject("""{"1":[1,18,37.6,60,37.9,false],"2":[19,21,36.9,75,37.4,true]}""").toString()
        val sent = controller.received.last().getJSONObject("bird")
        assertEquals(param, sent.getJSONObject("param").toString())
        assertEquals(air, sent.getJSONObject("air").toString())
        // The controller's state, the saved string and the screen must all agree with what was
        // sent.
        assertEquals(param, controllerBird().getJSONObject("param").toString())
        assertEquals(param, savedParam().toString())
        assertShows(controllerBird(), "after the controller's answer")
    }

    @Test
    fun saveRefusesBadRowsAndStaysInEditMode() {
        activity.connectTo(controller)
        val before = BlankFragment.saveParamAll
        click(R.id.btnEdit)
        // A later row whose end is before its start.
        type(1, R.id.text1HelpEdit, "15")
        click(R.id.btnSave)
        assertEquals("Ошибка заполнения", lastToast())
        // Restored so that the next check fails only on its own error.
        type(1, R.id.text1HelpEdit, "21")
        // The first row's start after its end.
        type(0, R.id.edit1Help, "20")
        click(R.id.btnSave)
        assertEquals("Ошибка заполнения", lastToast())
        type(0, R.id.edit1Help, "1")
        // An empty humidity field is a different error from an out-of-order row.
        type(0, R.id.text3HelpEdit, "")
        click(R.id.btnSave)
        assertEquals("Не все поля заполнены", lastToast())
        type(0, R.id.text3HelpEdit, "52")
        // Counts the toasts shown so far, so only those from this save are compared.
        val shown = toasts().size
        type(0, R.id.text2HelpEdit, "55")
        click(R.id.btnSave)
        // A temperature of 55 brings two toasts: the value first, then the refusal.
        assertEquals(listOf(" 55°C", "Некорректные параметры"), toasts().drop(shown))
        assertTrue(visible(R.id.btnSave))
        // None of the failed saves changes the stored programme.
        assertEquals(before, BlankFragment.saveParamAll)
    }

    @Test
    fun addedRowFollowsTheRowAboveAndDeleteKeepsOneRow() {
        activity.connectTo(controller)
        click(R.id.btnEdit)
        type(1, R.id.text1HelpEdit, "23")
        // The new row's start is 24: the row above's end of 23, plus one.
        click(R.id.floatingBtnAdd)
        assertEquals(3, rows(R.id.layoutContainer))
        assertEquals("24", row(R.id.layoutContainer, 2).findViewById<TextView>(R.id.text1Help).text.toString())
        type(2, R.id.text1HelpEdit, "25")
        type(2, R.id.text2HelpEdit, "36.8")
        type(2, R.id.text3HelpEdit, "80")
        type(2, R.id.text4HelpEdit, "37.1")
        click(R.id.btnSave)
        // The added row's switch is saved as off.
        assertEquals("[24,25,36.8,80,37.1,false]", savedParam().getJSONArray("3").toString())

        click(R.id.btnEdit)
        // Ticking one row's checkbox enables deletion.
        row(R.id.layoutContainer, 1).findViewById<CheckBox>(R.id.imageHelp).performClick()
        assertTrue(view<View>(R.id.floatingBtnDelete).isEnabled)
        click(R.id.floatingBtnDelete)
        // After the middle row is deleted, the former third row keeps its start of 24.
        assertEquals(listOf("1", "24"), (0..1).map { row(R.id.layoutContainer, it).findViewById<TextView>(R.id.text1Help).text.toString() })
        // After image is clicked, delete leaves a single row whose start field is visible and
        // empty.
        click(R.id.image)
        click(R.id.floatingBtnDelete)
        assertEquals(1, rows(R.id.layoutContainer))
        val left = row(R.id.layoutContainer, 0).findViewById<EditText>(R.id.edit1Help)
        assertEquals(View.VISIBLE, left.visibility)
        assertEquals("", left.text.toString())
        // Cancel drops the unsaved deletions and brings back the three saved rows.
        click(R.id.btnCansel)
        assertEquals(3, rows(R.id.layoutContainer))
    }

    @Test
    fun motorTypeNoneBlocksSendingUntilATypeIsChosen() {
        // Changed before connecting, so the app receives a motor type of None.
        controllerBird().getJSONObject("motor").put("type", "None")
        activity.connectTo(controller)
        click(R.id.button4)
        assertEquals("15", view<TextView>(R.id.text2HelpText2).text.toString())
        click(R.id.buttonSendParam)
        assertEquals("Установите тип поворота", lastToast())
        assertTrue(controller.received.isEmpty())

        click(R.id.btnEdit4)
        // Position 1 is "Line", as the sent motor object shows.
        view<Spinner>(R.id.spinner_fruits).setSelection(1)
        // The turn time's field below the table (the motor rows' minutes share its id).
        view<View>(R.id.button4Bot).findViewById<EditText>(R.id.text2HelpEdit2).setText("20")
        click(R.id.btnSave4)
        assertEquals("20", view<TextView>(R.id.text2HelpText2).text.toString())
        click(R.id.buttonSendParam)
        val motor = controller.received.last().getJSONObject("bird").getJSONObject("motor")
        // The type, the duration and the first motor row must all come through in the send.
        assertEquals(listOf("Line", 20, "[1,19,3,0]"), listOf(motor.getString("type"), motor.getInt("duration"), motor.getJSONArray("1").toString()))
        assertEquals("Line", controllerBird().getJSONObject("motor").getString("type"))
    }

    @Test
    fun paramSwitchTurnsOnOnlyThroughTheDialogsSave() {
        activity.connectTo(controller)
        val switch = row(R.id.layoutContainer, 0).findViewById<Switch>(R.id.switch1Help)
        // The switch cannot be used outside edit mode.
        assertFalse(switch.isEnabled)
        click(R.id.btnEdit)
        assertTrue(switch.isEnabled)
        // Clicking the switch opens a dialog and leaves the switch off while the dialog shows. The
        // given button then closes the dialog.
        fun answer(button: Int) {
            switch.performClick()
            idle()
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            assertFalse(switch.isChecked)
            dialog.findViewById<Button>(button).performClick()
            idle()
            assertFalse(dialog.isShowing)
        }
        answer(R.id.cancelButton)
        assertFalse(switch.isChecked)
        // Only the dialog's save button turns the switch on. btnSave then stores it as index 5 of
        // row 1.
        answer(R.id.alertSave)
        assertTrue(switch.isChecked)
        click(R.id.btnSave)
        assertTrue(savedParam().getJSONArray("1").getBoolean(5))
    }
}
