package com.example.bl_lib

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.ControllerStandIn
import java.io.File

/** The start command (README): the app's main screen, connected to the controller stand-in, saved as a PNG. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val controller = ControllerStandIn()
        // Advertising before the app starts lets its first scan find the device.
        controller.advertise()
        val activity = startApp()
        activity.connectTo(controller)
        val window = activity.window.decorView
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        // The folder comes from the build.dir property, or else "target" under the working
        // directory.
        val file = File(System.getProperty("build.dir", "target"), "main-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Main screen: ${file.absolutePath}")
    }
}
