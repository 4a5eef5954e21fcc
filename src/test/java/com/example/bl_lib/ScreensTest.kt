package com.example.bl_lib

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import com.example.bl_lib.fragments.FragmentAlarm
import com.example.bl_lib.fragments.FragmentLinks
import com.example.bl_lib.fragments.FragmentWifi
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.ControllerStandIn

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val controller = ControllerStandIn()
    /**
     * Connecting idles the looper, so the controller's first state message has already filled the
     * screens when a test starts.
     */
    private val activity = startApp().apply { connectTo(controller) }

    private fun navigate(item: Int) {
        // Setting the selected item fires the navigation listener just as a tap would.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = item
        idle()
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
    private fun type(id: Int, value: String) = activity.findViewById<EditText>(id).setText(value)
    private fun picker(id: Int) = activity.findViewById<NumberPicker>(id)
    private fun checked(id: Int) = activity.findViewById<CompoundButton>(id).isChecked
    /**
     * Idling after the click lets the controller's posted reply arrive and the screen refresh
     * before the test reads it.
     */
    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Reparsing the expected text only normalises spacing; the comparison is on serialized text,
     * so field order and number form (3 versus 3.0) must match as well as the values.
     */
    private fun assertSent(expected: String) =
        assertEquals(JSONObject(expected).toString(), controller.received.last().toString())

    private fun assertWarnsAndSendsNothing(button: Int) {
        val before = controller.received.size
        // Resetting first means that a click which shows no toast yields null rather than an
        // earlier warning.
        ShadowToast.reset()
        click(button)
        assertEquals("Не все поля заполнены", lastToast())
        // An unchanged count proves that the rejected form never reached the controller.
        assertEquals(before, controller.received.size)
    }

    @Test
    fun temperatureShowsStateAndSendsPidAndHysteresis() {
        navigate(R.id.settings1)
        val spinner = activity.findViewById<Spinner>(R.id.spinner_reg)
        // Position 0 is the PID mode, whose table is shown on entry.
        assertEquals(0, spinner.selectedItemPosition)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tableLayout1).visibility)
        assertEquals(listOf("2.5", "0.3", "1.2", "80%"), listOf(R.id.p, R.id.i, R.id.d, R.id.textView5).map(::text))
        // Calibration picker values run as 20 plus ten times the calibration: the stored 0.3 shows
        // as 23, and later 25 sends 0.5 and 7 sends -1.3.
        assertEquals(23, picker(R.id.textViewM5).value)
        // The interval picker value is not the interval itself: 4 shows the stored 5, and 9 below
        // is sent as 10.
        assertEquals(4, picker(R.id.textView3).value)

        type(R.id.p, "3")
        // A drag that ends at 63 % snaps to 65 % on release.
        val bar = activity.findViewById<SeekBar>(R.id.seekBar)
        // Setting progress from code does not call the tracking callbacks, so the test calls start
        // and stop itself to act as a release.
        val drag = shadowOf(bar).onSeekBarChangeListener
        drag.onStartTrackingTouch(bar)
        bar.progress = 63
        drag.onStopTrackingTouch(bar)
        assertEquals(65, bar.progress)
        assertEquals("65%", text(R.id.textView5))
        picker(R.id.textViewM5).value = 25
        picker(R.id.textView3).value = 9
        click(R.id.buttonPush)
        assertSent("""{"widget1":{"type":"PID","P":3,"I":0.3,"D":1.2,"pwrMax":65,"calibration":0.5,"interval":10}}""")
        val state = controller.state.getJSONObject("widget1")
        assertEquals(65, state.getInt("pwrMax"))
        assertEquals(3.0, state.getDouble("P"), 0.0)
        // The screen is refilled from the reply and shows P as 3.0.
        assertEquals("3.0", text(R.id.p))
        assertEquals(25, picker(R.id.textViewM5).value)
        assertEquals(9, picker(R.id.textView3).value)

        // Position 1 switches to hysteresis, and its fields come from the up and down values the
        // controller already holds.
        spinner.setSelection(1)
        idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tableLayout2).visibility)
        assertEquals("0.2", text(R.id.textViewM1))
        type(R.id.textViewM1, "0.5")
        type(R.id.textViewM3, "0.4")
        picker(R.id.textViewM5).value = 7
        click(R.id.buttonPush)
        // The pwrMax of 65 set under PID carries over into the hysteresis command.
        assertSent("""{"widget1":{"type":"GIS","up":0.5,"down":0.4,"pwrMax":65,"calibration":-1.3,"interval":10}}""")
        assertEquals("GIS", state.getString("type"))
        assertEquals(0.5, state.getDouble("up"), 0.0)
        assertEquals(1, spinner.selectedItemPosition)
        assertEquals(7, picker(R.id.textViewM5).value)

        // A controller that keeps the calibration as a 32-bit float sends 0.699999988...
        controller.state.getJSONObject("widget1").put("calibration", 0.7f.toDouble())
        controller.sendState()
        idle()
        // 20 + 10 × 0.699999988 is just under 27, so the picker has to round, not truncate, to
        // show 27.
        assertEquals(27, picker(R.id.textViewM5).value)
    }

    @Test
    fun eggCalibrationShowsStateAndSends() {
        navigate(R.id.settings3)
        // This uses the same mapping as the temperature calibration: -0.4 shows as 16, and 35
        // sends 1.5.
        assertEquals(16, picker(R.id.textViewMV2).value)
        picker(R.id.textViewMV2).value = 35
        click(R.id.buttonPush3)
        assertSent("""{"widget3":{"calibration":1.5}}""")
        assertEquals(1.5, controller.state.getJSONObject("widget3").getDouble("calibration"), 0.0)
        assertEquals(35, picker(R.id.textViewMV2).value)

        controller.state.getJSONObject("widget3").put("calibration", 0.7f.toDouble())
        controller.sendState()
        idle()
        // Rounding again turns 0.699999988 into 27 rather than 26.
        assertEquals(27, picker(R.id.textViewMV2).value)
    }

    @Test
    fun alarmsShowStateAndSend() {
        // The alarm screen is not in the bottom navigation, so it is pushed directly.
        activity.show(FragmentAlarm())
        // The fields map to array slots: alarm1 to "1"[0], alarm2 and alarm3 to group "2", alarm4
        // and alarm5 to group "3", and alarm6 to group "4".
        assertEquals(listOf("15", "36.5", "40", "38.5", "80", "38.9"),
            listOf(R.id.alarm1, R.id.alarm2, R.id.alarm3, R.id.alarm4, R.id.alarm5, R.id.alarm6).map(::text))
        assertTrue(checked(R.id.alarmCheckBox1) && !checked(R.id.alarmCheckBox12))
        assertTrue(!checked(R.id.alarmCheckBox3) && checked(R.id.alarmCheckBox32))
        assertTrue(checked(R.id.alarmCheckBox5) && !checked(R.id.alarmCheckBox6) && checked(R.id.alarmCheckBox52))
        // Group "6" holds switch7, alarmCheckBox7, alarmCheckBox72 and switch999, in that order.
        assertTrue(checked(R.id.switch7) && checked(R.id.alarmCheckBox7) && !checked(R.id.switch999))

        type(R.id.alarm1, "30")
        type(R.id.alarm4, "39")
        // Clicking checkBox12 toggles alarmCheckBox12, and clicking alarmBox5 toggles
        // alarmCheckBox5, so these outer views act as the tap targets.
        click(R.id.checkBox12)
        click(R.id.alarmBox5)
        click(R.id.switch999)
        click(R.id.buttonPushAlarm)
        // alarm1 goes out as the integer 30 but alarm4 as 39.0, so the two fields are parsed to
        // different number types.
        assertSent("""{"alarm":{"1":[30,true,true],"2":[36.5,40,true,false],"3":[39.0,80,false,true],
            "4":[38.9,true,true],"5":[false,false,true,false],"6":[true,true,false,true]}}""")
        assertEquals("[30,true,true]", controller.state.getJSONObject("alarm").getJSONArray("1").toString())
        assertEquals("30", text(R.id.alarm1))
        assertEquals("39.0", text(R.id.alarm4))
        assertTrue(checked(R.id.alarmCheckBox12) && !checked(R.id.alarmCheckBox5) && checked(R.id.switch999))
    }

    @Test
    fun motorAlarmsOnlyWhileMotorCheckingIsOn() {
        activity.show(FragmentAlarm())
        // Turning motor checking off clears both motor alarm boxes.
        click(R.id.switch7)
        assertFalse(checked(R.id.switch7) || checked(R.id.alarmCheckBox7) || checked(R.id.alarmCheckBox72))
        click(R.id.alarmCheckBox7)
        click(R.id.checkBox72)
        // While the switch is off, taps on the motor alarms change nothing.
        assertFalse(checked(R.id.alarmCheckBox7) || checked(R.id.alarmCheckBox72))
        click(R.id.switch7)
        click(R.id.checkBox72)
        // Switching back on does not restore alarmCheckBox7; only the box tapped since then is
        // set.
        assertTrue(checked(R.id.alarmCheckBox72) && !checked(R.id.alarmCheckBox7))
        click(R.id.buttonPushAlarm)
        // Group "6" now reads switch7 on, alarmCheckBox7 off, alarmCheckBox72 on and switch999
        // still off.
        assertEquals("[true,false,true,false]", controller.received.last().getJSONObject("alarm").getJSONArray("6").toString())
    }

    @Test
    fun linksShowStateAndSendWithoutSocket() {
        activity.show(FragmentLinks())
        // An empty socket is valid and is sent as an empty string.
        assertEquals(listOf("srv.example", "upd.example", ""),
            listOf(R.id.editTextLinkServer, R.id.editTextLinkUpdate, R.id.editTextLinkSocket).map(::text))
        type(R.id.editTextLinkServer, "new.example")
        click(R.id.buttonPushLinks)
        assertSent("""{"links":{"server":"new.example","update":"upd.example","socket":""}}""")
        assertEquals("new.example", controller.state.getJSONObject("links").getString("server"))
        assertEquals("new.example", text(R.id.editTextLinkServer))
    }

    @Test
    fun wifiShowsStateAndSends() {
        activity.show(FragmentWifi())
        assertEquals("Farm", text(R.id.editTextWifiName))
        assertEquals("secret12", text(R.id.editTextWifiPassword))
        type(R.id.editTextWifiName, "Barn")
        type(R.id.editTextWifiPassword, "pass5678")
        // Standard output is captured during the send so the test can show the new password is not
        // printed; the finally block restores it even if the click throws.
        val out = System.out
        val log = ByteArrayOutputStream()
        System.setOut(PrintStream(log))
        try {
            click(R.id.buttonSend)
        } finally {
            System.setOut(out)
        }
        assertFalse(log.toString().contains("pass5678"))
        assertSent("""{"wifi":{"name":"Barn","password":"pass5678"}}""")
        assertEquals("Barn", controller.state.getJSONObject("wifi").getString("name"))
        assertEquals("Barn", text(R.id.editTextWifiName))
    }

    @Test
    fun emptyFieldWarnsAndSendsNothing() {
        navigate(R.id.settings1)
        // Empty text and a lone minus sign are both rejected as unfilled.
        type(R.id.p, "")
        assertWarnsAndSendsNothing(R.id.buttonPush)
        type(R.id.p, "-")
        assertWarnsAndSendsNothing(R.id.buttonPush)
        // P is refilled so that the next warning can come only from the blank hysteresis field.
        type(R.id.p, "3")
        activity.findViewById<Spinner>(R.id.spinner_reg).setSelection(1)
        idle()
        type(R.id.textViewM3, " ")
        assertWarnsAndSendsNothing(R.id.buttonPush)
        navigate(R.id.settings2)
        type(R.id.textViewW2, "")
        assertWarnsAndSendsNothing(R.id.buttonPush2)
        // 99999999999 exceeds the Int range and must be rejected like an empty field.
        type(R.id.textViewW2, "99999999999")
        assertWarnsAndSendsNothing(R.id.buttonPush2)
        activity.show(FragmentAlarm())
        type(R.id.alarm1, "")
        assertWarnsAndSendsNothing(R.id.buttonPushAlarm)
        // alarm1 is restored so that the following warning comes from alarm2 alone.
        type(R.id.alarm1, "30")
        type(R.id.alarm2, "-")
        assertWarnsAndSendsNothing(R.id.buttonPushAlarm)
        activity.show(FragmentLinks())
        type(R.id.editTextLinkUpdate, "")
        assertWarnsAndSendsNothing(R.id.buttonPushLinks)
        activity.show(FragmentWifi())
        type(R.id.editTextWifiPassword, "")
        assertWarnsAndSendsNothing(R.id.buttonSend)
    }
}
