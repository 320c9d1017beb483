package com.ellario

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.PopupWindow
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Draws the latest popup window (its own window, apart from the activity's) to target/screens/<name>.png and prints its texts. */
fun popupScreen(name: String): PopupWindow {
    AppUnderTest.idle()
    val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
    val root = popup.contentView.rootView
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    bitmap.eraseColor(0xFF808080.toInt()) // the dimmed screen behind it
    root.draw(Canvas(bitmap))
    File("target/screens").mkdirs()
    File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("== popup $name: " + AppUnderTest.texts(root).joinToString(" | "))
    return popup
}
