package com.example.bl_lib.json

import org.json.JSONArray
import org.json.JSONObject
import java.util.TreeMap

/**
 * Gathers one table's rows by row number and builds {"bird":{table:{"1":[...],...}}} from them,
 * in the row shapes of the programme JSON.
 */
object JsonSendBuilder {
    /**
     * TreeMap keeps rows in ascending row number whatever the order they were added. Adding the
     * same n again replaces that row. The rows are shared by all callers until clean().
     */
    private val rows = TreeMap<Int, JSONArray>()

    /** A "param" row: [start, end, temp, hum, eggTemp, switch]. */
    fun messageParamSum2(start: Int, end: Int, temp: Double, hum: Int, eggTemp: Double, switch: Boolean, n: Int) {
        // temp and eggTemp must be finite; JSONArray.put(double) throws JSONException on NaN or
        // infinity.
        rows[n] = JSONArray().put(start).put(end).put(temp).put(hum).put(eggTemp).put(switch)
    }

    /** An "air" row: [start, end, hours, minutes, duration]. */
    fun messageParamSum2(start: Int, end: Int, hours: Int, minutes: Int, duration: Int, n: Int) {
        rows[n] = JSONArray().put(start).put(end).put(hours).put(minutes).put(duration)
    }

    /** A "cool" row: [start, end, hours, minutes, duration, temp]. */
    fun messageParamSum2(start: Int, end: Int, hours: Int, minutes: Int, duration: Int, temp: Double, n: Int) {
        rows[n] = JSONArray().put(start).put(end).put(hours).put(minutes).put(duration).put(temp)
    }

    /** A "motor" row: [start, end, hours, minutes]. */
    fun messageParamSum2(start: Int, end: Int, hours: Int, minutes: Int, n: Int) {
        rows[n] = JSONArray().put(start).put(end).put(hours).put(minutes)
    }

    /** {bird:{table:{"1":[...],...}}} from the rows gathered so far, in row order. */
    fun messageObj2(table: String, bird: String): JSONObject {
        val tableObj = JSONObject()
        // Keys are n in decimal, e.g. rows 1 and 2 give {"1":[..],"2":[..]}.
        for ((n, row) in rows) {
            tableObj.put(n.toString(), row)
        }
        // The rows stay gathered after building, so without clean() the next table also carries
        // them.
        return JSONObject().put(bird, JSONObject().put(table, tableObj))
    }

    /** Forgets the gathered rows. */
    fun clean() {
        rows.clear()
    }
}
