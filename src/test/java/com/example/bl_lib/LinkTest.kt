/*
 * Checks the app's link to the controller once connected. State the controller sends shows up on
 * the humidity screen, and a message that cannot be decrypted leaves state alone. A push reaches
 * the controller, and a failed write shows an error and reconnects. Every test instance connects
 * when it is constructed.
 */
package com.example.bl_lib

import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.ControllerStandIn

@RunWith(RobolectricTestRunner::class)
class LinkTest {
    private val controller = ControllerStandIn()
    private val activity = startApp().apply { connectTo(controller) }

    private fun openHumidity(): EditText {
        // Selecting settings2 opens the screen that holds the humidity fields.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.settings2
        idle()
        return activity.findViewById(R.id.textViewW2)
    }

    @Test
    fun stateInChunksReachesTheScreen() {
        assertTrue(MainActivity.itemWidget.isConnect)
        openHumidity()
        assertEquals("70", activity.findViewById<EditText>(R.id.textViewW2).text.toString())
        assertEquals("45", activity.findViewById<EditText>(R.id.textViewMW2).text.toString())
    }

    @Test
    fun messageThatCannotBeDecryptedChangesNothing() {
        controller.state.getJSONObject("widget2").put("up", 90)
        // A message that is not in the controller's encrypted form must leave upLimitHum at 70. A
        // real state message sent afterwards must still get through, so the link survives the bad
        // one.
        controller.send("this text is not what the controller encrypts")
        idle()
        assertEquals(70, MainActivity.itemWidget.upLimitHum)
        controller.sendState()
        idle()
        assertEquals(90, MainActivity.itemWidget.upLimitHum)
    }

    @Test
    fun pushReachesTheControllerAndChangesItsState() {
        openHumidity().setText("65")
        activity.findViewById<EditText>(R.id.textViewMW2).setText("40")
        activity.findViewById<android.view.View>(R.id.buttonPush2).performClick()
        idle()
        // Compared through toString, so the key order, up then down, must match as well.
        assertEquals(JSONObject("""{"widget2":{"up":65,"down":40}}""").toString(), controller.received.last().toString())
        assertEquals(65, controller.state.getJSONObject("widget2").getInt("up"))
    }

    @Test
    fun failedChunkShowsErrorAndReconnects() {
        controller.failWrites = true
        openHumidity()
        activity.findViewById<android.view.View>(R.id.buttonPush2).performClick()
        // Asserted before idle: the error toast appears during the click itself.
        assertEquals("Failed to send chunk", lastToast())
        controller.failWrites = false
        idle()
        // Writes succeed again, and a second connection count shows the link was rebuilt.
        assertEquals(2, controller.connections)
        assertTrue(MainActivity.itemWidget.isConnect)
    }
}
