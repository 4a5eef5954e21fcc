/*
 * One mutable record that MainActivity keeps as the shared itemWidget. MainActivity fills its
 * fields from incoming JSON and posts it to the screens. The preset programmes are built by
 * programme when each instance is constructed. programme turns row lists into the same JSON object
 * that a "bird" message carries.
 */
package com.example.bl_lib.data

/**
 * The controller's state as the app knows it: what the screens show and what they last sent.
 * Defaults let every screen open before the controller has answered.
 */
class DataStorage {
    var isConnect = false

    // widget1: temperature regulation
    var protocol = "PID"
    var p = 0.0
    var i = 0.0
    var d = 0.0
    var GIS_up = 0.0
    var GIS_down = 0.0
    /**
     * Starts at 100 until a widget1 message supplies pwrMax.
     */
    var pwrMax = 100
    var calibration = 0.0
    var intervalRequest = 1

    // widget2: humidity limits
    var upLimitHum = 0
    var lowLimitHum = 0

    // widget3: egg sensor calibration
    var calibrationEgg = 0.0

    // alarm
    var errorHeatTime = 0L
    var errorLowLimitTemp = 0.0
    var errorLowLimitHum = 0
    var errorUpLimitTemp = 0.0
    var errorUpLimitHum = 0
    var errorUpLimitEgg = 0.0
    var errorTimeSound = false
    var errorTimeTelegram = false
    var errorLowLimitSound = false
    var errorLowLimitTelegram = false
    var errorUpLimitSound = false
    var errorUpLimitTelegram = false
    var errorUpLimitEggSound = false
    var errorUpLimitEggTelegram = false
    var isErrorSensorDht = false
    var isErrorSensorDhtTg = false
    var isErrorSensorDs = false
    var isErrorSensorDsTg = false
    var isErrorMotorCheaker = false
    var isErrorMotorSound = false
    var isErrorMotorTelegram = false
    var isAdaptiveSensor = false

    // links and wifi
    var serverUrl = ""
    var urlUpdate = ""
    var socketUrl = ""
    var wifiName = ""
    var wifiPassword = ""

    // The programme: the controller's own and the five presets
    var bird = "bird"
    /**
     * Replaced by the re-wrapped "bird" section whenever parseJsonData receives one.
     */
    var birdMsgJson = programme("[1,18,37.7,55,37.8,false],[19,21,37.2,70,37.5,false]", "[1,18,6,0,5]",
        "[12,18,12,0,10,32.0]", "Reverse", 10, "[1,18,2,0]")
    var kurStringJson = programme("[1,11,37.8,55,37.8,false],[12,18,37.6,50,37.8,false],[19,21,37.2,70,37.5,false]",
        "[1,18,6,0,5]", "[12,18,12,0,10,32.0]", "Reverse", 10, "[1,18,2,0]")
    var duckStringJson = programme("[1,13,37.8,60,37.8,false],[14,25,37.5,55,37.6,false],[26,28,37.2,80,37.4,false]",
        "[1,25,6,0,5]", "[14,25,12,0,20,30.0]", "Reverse", 10, "[1,25,2,0]")
    var gooseStringJson = programme("[1,14,37.8,65,37.8,false],[15,27,37.4,60,37.6,false],[28,30,37.0,85,37.2,false]",
        "[1,27,6,0,10]", "[15,27,12,0,30,30.0]", "Reverse", 10, "[1,27,2,0]")
    var indStringJson = programme("[1,12,37.7,60,37.8,false],[13,25,37.4,55,37.6,false],[26,28,37.0,75,37.2,false]",
        "[1,25,6,0,5]", "[13,25,12,0,15,31.0]", "Reverse", 10, "[1,25,2,0]")
    var quailStringJson = programme("[1,14,37.7,55,37.8,false],[15,17,37.3,70,37.5,false]",
        "[1,14,6,0,5]", "[8,14,12,0,5,33.0]", "Reverse", 10, "[1,14,2,0]")

    /**
     * Rows must be joined by exactly "],[" with no spaces, and they are numbered from 1. Example:
     * rows("[1,18,2,0]") gives "1":[1,18,2,0], and the two-row param list gives keys "1" and "2".
     * The type string is inserted without escaping, so it must not contain a quote.
     */
    private fun programme(param: String, air: String, cool: String, type: String, duration: Int, motor: String): String {
        fun rows(list: String) = list.removePrefix("[").removeSuffix("]").split("],[")
            .mapIndexed { n, row -> "\"${n + 1}\":[$row]" }.joinToString(",")
        return "{\"bird\":{\"param\":{${rows(param)}},\"air\":{${rows(air)}},\"cool\":{${rows(cool)}}," +
            "\"motor\":{\"type\":\"$type\",\"duration\":$duration,${rows(motor)}}}}"
    }
}
