package com.telsalix.app_bxy_main

import android.app.Activity
import android.graphics.Rect
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ellario.P12App
import com.ellario.app_login.ui.fragments.guid.GuidFragment
import stubserver.StubServer

/** The way a user goes from the launcher's first screen on, for the book and order job tests. */
object FromLauncher {
    /** Logs in with an SMS code as a user who has filled in their profile (kept by the server before), then goes on from the
     * guide to the tab screen; returns the user's id. */
    fun login(activity: FragmentActivity, phone: String): String {
        StubServer.store().insert("users", linkedMapOf<String, Any>("mobilephone" to phone, "nickname" to "李明", "infoStatus" to 1, "status" to 1,
            "realStatus" to 0, "createTime" to "2026-01-01 08:00:00"))
        val id = P12App.loginByCode(P12App.fragment<Fragment>(activity), phone).id!!
        tabs(activity)
        return id
    }

    /** From the guide that P12App.start() leaves on screen: on to its last page and in through its button, to the tab screen. */
    fun tabs(activity: FragmentActivity) {
        P12App.fragment<GuidFragment>(activity).binding.banner.setCurrentItem(3, true)
        P12App.waitFor { P12App.idle(100); "立即体验" in P12App.texts(activity.window.decorView) } // the login page has closed, the last page is in
        P12App.tap(activity, "立即体验")
        P12App.idle(500)
    }

    /** Scrolls the shown view with this text (in the activity or an open dialog; the one that takes taps where a title says the
     * same) on screen, as a user's scroll does, and taps it. */
    fun tap(activity: Activity, text: String) {
        val roots = listOf(activity.window.decorView) + org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }
        val shown = roots.flatMap { P12App.views(it) }.filter { it is TextView && it.text.toString() == text && it.isShown }
        val v = checkNotNull(shown.lastOrNull { it.hasOnClickListeners() } ?: shown.lastOrNull()) { "no \"$text\" on screen" }
        var target = v
        while (!target.hasOnClickListeners() && target.parent is android.view.View) target = target.parent as android.view.View
        tap(if (target.hasOnClickListeners()) target else v)
    }

    /** Scrolls v on screen, as a user's scroll does, and taps it. */
    fun tap(v: android.view.View) {
        scrollTo(v)
        P12App.tap(v)
        P12App.idle(300)
    }

    private fun scrollTo(v: android.view.View) {
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        repeat(20) { Thread.sleep(25); P12App.idle(25) }
    }

    /** A finger's tap at (x, y) of v: down, then up. */
    fun touch(v: android.view.View, x: Float, y: Float) {
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, x, y, 0))
        P12App.idle(200)
    }

    /** Goes through a screen's first-use guide as a user does: its button where it has one, else a tap on the dimmed screen. */
    fun passGuide(activity: Activity) {
        repeat(8) {
            P12App.idle(100)
            val guide = P12App.views(activity.window.decorView).lastOrNull { it.javaClass.name.endsWith("GuideLayout") } ?: return
            val button = P12App.views(guide).firstOrNull { it is TextView && it.text.toString() == "知道了" }
            if (button != null) P12App.tap(button) else touch(guide, guide.width / 2f, guide.height - 10f)
        }
    }

    /** As P12App.screen, with the shown pop-up windows and dialogs (windows of their own) drawn over the activity where they stand. */
    fun screen(activity: Activity, name: String) {
        P12App.idle()
        val root = activity.window.decorView
        val bitmap = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(bitmap)
        root.draw(canvas)
        val popup = org.robolectric.Shadows.shadowOf(activity.application).latestPopupWindow?.takeIf { it.isShowing }?.contentView?.rootView
        val dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }
        val windows = listOfNotNull(popup) + dialogs
        for (w in windows) {
            // a dialog stands in the middle over a dimmed screen; a pop-up window where it was shown (the bottom of the screen
            // for the app's pop-ups, which are shown at the bottom and report no place of their own)
            canvas.drawColor(0x66000000)
            val at = if (w in dialogs) intArrayOf((root.width - w.width) / 2, (root.height - w.height) / 2)
            else IntArray(2).also { w.getLocationOnScreen(it); if (it[1] == 0) it[1] = root.height - w.height }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            w.draw(canvas)
            canvas.restore()
        }
        java.io.File("target/screens").mkdirs()
        java.io.File("target/screens/$name.png").outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        println("== screen $name: " + (listOf(root) + windows).flatMap { P12App.texts(it) }.joinToString(" | "))
    }

    /** Waits until a T is on top (resumed, its view made) and returns it. */
    inline fun <reified T : Fragment> reached(activity: FragmentActivity): T {
        P12App.waitFor { P12App.all(activity.supportFragmentManager).any { it is T && it.isResumed && it.view != null } }
        return P12App.all(activity.supportFragmentManager).filterIsInstance<T>().last()
    }
}
