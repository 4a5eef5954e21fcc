package com.example.bl_lib.json

import android.widget.Switch
import android.widget.TextView
import org.json.JSONArray
import org.json.JSONObject

/**
 * Fills the programme tables' rows from the programme JSON
 * {"bird":{"param":{"1":[...],...},"air":{...},"cool":{...},"motor":{...}}}, whose rows are keyed
 * "1".."n". Values are shown the way a saved row shows them: minutes with two digits,
 * temperatures with a decimal part.
 */
object JsonViewSet {

    /**
     * Text that is not a JSON object throws JSONException. A missing "bird" or table gives null
     * instead.
     */
    private fun table(text: String, table: String): JSONObject? =
        JSONObject(text).optJSONObject("bird")?.optJSONObject(table)

    // Row i of the screen is row "i + 1" of the JSON
    private fun row(text: String, table: String, i: Int): JSONArray =
        table(text, table)!!.getJSONArray((i + 1).toString())

    /** Whether the programme's table holds row n (1-based). */
    fun jsonLineIsChecker(text: String, table: String, n: Int): Boolean =
        table(text, table)?.has(n.toString()) == true

    /**
     * A "param" row [start, end, temp, hum, eggTemp, switch] into the views of screen row i
     * (0-based).
     */
    fun jsonLineSet(
        text: String,
        table: String,
        i: Int,
        start: TextView,
        end: TextView,
        temp: TextView,
        hum: TextView,
        eggTemp: TextView,
        switch: Switch
    ) {
        // A missing table throws NullPointerException and a missing row "i + 1" throws
        // JSONException; jsonLineIsChecker(text, table, i + 1) tells beforehand.
        val row = row(text, table, i)
        start.text = row.getInt(0).toString()
        end.text = row.getInt(1).toString()
        // Temperatures keep a decimal part even when whole: 37 is shown as "37.0".
        temp.text = row.getDouble(2).toString()
        hum.text = row.getInt(3).toString()
        eggTemp.text = row.getDouble(4).toString()
        switch.isChecked = row.getBoolean(5)
    }

    /**
     * An "air" [start, end, hours, minutes, duration], "cool" [.., duration, temp] or "motor"
     * [start, end, hours, minutes] row into the views of screen row i (0-based), in order.
     */
    fun jsonLineSet2(text: String, table: String, i: Int, vararg views: TextView) {
        val row = row(text, table, i)
        // Views are matched to row positions by index, so passing more views than the row holds
        // throws JSONException.
        for ((n, view) in views.withIndex()) {
            view.text = when {
                // Index 3 is the minutes in all three shapes: 5 becomes "05", and 15 stays "15".
                n == 3 -> row.getInt(n).toString().padStart(2, '0') // minutes
                // Only a "cool" row's index 5 is decimal. getInt elsewhere drops a fraction, e.g.
                // 12.7 shows as "12".
                table == "cool" && n == 5 -> row.getDouble(n).toString() // temperature
                else -> row.getInt(n).toString()
            }
        }
    }
}
