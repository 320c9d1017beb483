package com.telsalix.app_bxy_main

import android.app.Activity
import android.graphics.Rect
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ellario.AppUnderTest
import com.ellario.app_council.fragment.genball.BottomMenuItem
import com.ellario.app_council.fragment.genball.GenealogicalNewBallFragment
import com.ellario.app_council.fragment.genball.SideGroupMenu
import com.ellario.app_login.ui.fragments.guid.GuidFragment
import com.telsalix.app_bxy_main.ui.home.HomeNewFragment
import stubserver.StubServer

/** The way a user goes from the launcher's first screen on, for the book and order job tests. */
object FromLauncher {
    /** Logs in with an SMS code as a user who has filled in their profile (kept by the server before), then (with tabs) goes on
     * from the guide to the tab screen; returns the user's id. */
    fun login(activity: FragmentActivity, phone: String, tabs: Boolean = true): String {
        StubServer.store().insert("users", linkedMapOf<String, Any>("mobilephone" to phone, "nickname" to "李明", "infoStatus" to 1, "status" to 1,
            "realStatus" to 0, "createTime" to "2026-01-01 08:00:00"))
        val id = AppUnderTest.loginByCode(AppUnderTest.fragment<Fragment>(activity), phone).id!!
        if (tabs) tabs(activity)
        return id
    }

    /** From the guide that AppUnderTest.start() leaves on screen: on to its last page and in through its button, to the tab screen. */
    fun tabs(activity: FragmentActivity) {
        AppUnderTest.fragment<GuidFragment>(activity).binding.banner.setCurrentItem(3, true)
        AppUnderTest.waitFor { AppUnderTest.idle(100); "立即体验" in AppUnderTest.texts(activity.window.decorView) } // the login page has closed, the last page is in
        AppUnderTest.tap(activity, "立即体验")
        AppUnderTest.idle(500)
    }

    /** Scrolls the shown view with this text (in the activity or an open dialog; the one that takes taps where a title says the
     * same) on screen, as a user's scroll does, and taps it. */
    fun tap(activity: Activity, text: String) {
        val roots = listOf(activity.window.decorView) + org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }
        val shown = roots.flatMap { AppUnderTest.views(it) }.filter { it is TextView && it.text.toString() == text && it.isShown }
        val v = checkNotNull(shown.lastOrNull { it.hasOnClickListeners() } ?: shown.lastOrNull()) { "no \"$text\" on screen" }
        var target = v
        while (!target.hasOnClickListeners() && target.parent is android.view.View) target = target.parent as android.view.View
        tap(if (target.hasOnClickListeners()) target else v)
    }

    /** Scrolls v on screen, as a user's scroll does, and taps it. */
    fun tap(v: android.view.View) {
        scrollTo(v)
        AppUnderTest.tap(v)
        AppUnderTest.idle(300)
    }

    private fun scrollTo(v: android.view.View) {
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        repeat(20) { Thread.sleep(25); AppUnderTest.idle(25) }
    }

    /** A finger's tap on the middle of v, through its window's root as a real touch comes. */
    fun touch(v: android.view.View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        touch(v.rootView, at[0] + v.width / 2f, at[1] + v.height / 2f)
    }

    /** A finger's tap at (x, y) of v: down, then up. */
    fun touch(v: android.view.View, x: Float, y: Float) {
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, x, y, 0))
        AppUnderTest.idle(200)
    }

    /** A finger's slow drag on v, through its window's root, from its point (x, y) by dy (dy < 0 upwards), held still before it
     * lets go (no fling); with hold (ms), first held still where it went down (a long press). */
    fun drag(v: android.view.View, x: Float, y: Float, dy: Float, hold: Long = 0) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val t = android.os.SystemClock.uptimeMillis()
        fun finger(action: Int, i: Int) = v.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + (if (i > 0) hold else 0) + 16L * i,
            action, at[0] + x, at[1] + y + dy * minOf(i, 20) / 20, 0))
        finger(android.view.MotionEvent.ACTION_DOWN, 0)
        if (hold > 0) AppUnderTest.idle(hold)
        for (i in 1..40) { AppUnderTest.idle(16); finger(android.view.MotionEvent.ACTION_MOVE, i) }
        finger(android.view.MotionEvent.ACTION_UP, 41)
    }

    /** A finger's pull on the list v, through its window's root: down from its top (to refresh) or, with up, up from its bottom
     * (to load the next page), by 60% of the screen, then let go. */
    fun pull(v: android.view.View, up: Boolean = false) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val root = v.rootView
        val x = at[0] + v.width / 2f
        val y = at[1] + if (up) v.height - 10f else 10f
        val step = (if (up) -1 else 1) * root.height / 50f
        val t = android.os.SystemClock.uptimeMillis()
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..30) {
            AppUnderTest.idle(16)
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 16L * i, android.view.MotionEvent.ACTION_MOVE, x, y + i * step, 0))
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 16L * 31, android.view.MotionEvent.ACTION_UP, x, y + 30 * step, 0))
        AppUnderTest.idle(300)
    }

    /** Goes through a screen's first-use guide as a user does: its button where it has one, else a tap on the dimmed screen. */
    fun passGuide(activity: Activity) {
        repeat(8) {
            AppUnderTest.idle(100)
            val guide = AppUnderTest.views(activity.window.decorView).lastOrNull { it.javaClass.name.endsWith("GuideLayout") } ?: return
            val button = AppUnderTest.views(guide).firstOrNull { it is TextView && it.text.toString() == "知道了" }
            if (button != null) AppUnderTest.tap(button) else touch(guide, guide.width / 2f, guide.height - 10f)
        }
    }

    /** As AppUnderTest.screen, with the shown pop-up windows and dialogs (windows of their own) drawn over the activity where they stand. */
    fun screen(activity: Activity, name: String, settle: Boolean = true) {
        if (settle) AppUnderTest.idle()
        val root = activity.window.decorView
        val bitmap = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(bitmap)
        root.draw(canvas)
        val popup = org.robolectric.Shadows.shadowOf(activity.application).latestPopupWindow?.takeIf { it.isShowing }?.contentView?.rootView
        val dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }
        val windows = listOfNotNull(popup) + dialogs
        for (w in windows) {
            // a dialog stands in the middle over a dimmed screen; a pop-up window where it was shown (the bottom of the screen
            // for the app's pop-ups, which are shown at the bottom and report no place of their own), kept inside the screen as the
            // window manager keeps it (Robolectric does not)
            canvas.drawColor(0x66000000)
            val at = if (w in dialogs) intArrayOf((root.width - w.width) / 2, (root.height - w.height) / 2)
            else IntArray(2).also { w.getLocationOnScreen(it); if (it[1] == 0) it[1] = root.height - w.height
                it[0] = minOf(it[0], root.width - w.width); it[1] = minOf(it[1], root.height - w.height) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            w.draw(canvas)
            canvas.restore()
        }
        java.io.File("target/screens").mkdirs()
        java.io.File("target/screens/$name.png").outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        println("== screen $name: " + (listOf(root) + windows).flatMap { AppUnderTest.texts(it) }.joinToString(" | "))
    }

    /** From the guide (on to the tab screen) or the tab screen, as a member of the genealogy named name (kept by the server before
     * the home tab first loads): the home tab shows the genealogy's card, which opens its genealogy ball; the ball's first-use
     * guide is gone through (its last page opens the side menu, which a tap beside it closes). With shots, the home and each guide page are
     * drawn as "<shots>-home", "<shots>-guideN". */
    fun ball(activity: FragmentActivity, name: String, shots: String? = null): GenealogicalNewBallFragment {
        if (AppUnderTest.all(activity.supportFragmentManager).none { it is HomeNewFragment }) tabs(activity)
        val home = reached<HomeNewFragment>(activity)
        val card = { AppUnderTest.views(home.binding.recyclerView).lastOrNull { it is TextView && name in it.text.toString() && it.isShown } }
        AppUnderTest.waitFor { AppUnderTest.idle(20); card() != null }
        shots?.let { screen(activity, "$it-home") }
        var v = card()!!
        while (!v.hasOnClickListeners() && v.parent is android.view.View) v = v.parent as android.view.View
        tap(v)
        val ball = reached<GenealogicalNewBallFragment>(activity)
        fun guide() = AppUnderTest.views(activity.window.decorView).lastOrNull { it.javaClass.name.endsWith("GuideLayout") }
        AppUnderTest.waitFor { AppUnderTest.idle(20); guide() != null }
        var page = 1
        while (guide() != null) {
            shots?.let { screen(activity, "$it-guide${page++}") }
            touch(guide()!!, guide()!!.width / 2f, guide()!!.height / 2f)
        }
        AppUnderTest.idle(500)
        // the guide's last page opened the side menu, which slides on the display's frames; a tap on the ball beside it closes it
        val d = ball.binding.drawerLayout
        frames(activity) { d.isDrawerOpen(ball.binding.navigationView) == d.isDrawerVisible(ball.binding.navigationView) }
        if (d.isDrawerOpen(ball.binding.navigationView)) touch(d, d.width - 10f, d.height / 2f)
        frames(activity) { !d.isDrawerVisible(ball.binding.navigationView) }
        return ball
    }

    /** Opens the ball's side menu with its entry at the top (once the book is known to be the user's own), its entries loaded;
     * with entry, scrolls the menu to that entry's group, as a user does, and taps the entry. */
    fun side(activity: FragmentActivity, ball: GenealogicalNewBallFragment, entry: String? = null) {
        val d = ball.binding.drawerLayout
        frames(activity) { d.isDrawerOpen(ball.binding.navigationView) == d.isDrawerVisible(ball.binding.navigationView) } // a slide under way ends first
        AppUnderTest.waitFor { ball.binding.firstIcon.isShown }
        if (!d.isDrawerOpen(ball.binding.navigationView)) AppUnderTest.tap(ball.binding.firstIcon)
        frames(activity) { d.isDrawerOpen(ball.binding.navigationView) }
        AppUnderTest.waitFor { AppUnderTest.idle(20); ball.binding.slidingPanel.head.roleNameText.text.isNotEmpty() }
        entry ?: return
        val list = ball.binding.slidingPanel.rcyMenuLists
        list.scrollToPosition((list.adapter as com.angcyo.dsladapter.DslAdapter).dataItems.indexOfFirst {
            (it as SideGroupMenu).group.items.orEmpty().any { item -> item.data?.name == entry } })
        AppUnderTest.idle(300)
        tap(activity, entry)
    }

    /** Scrolls the ball's bottom menu to its entry, as a user does, and taps it. */
    fun bottom(activity: FragmentActivity, ball: GenealogicalNewBallFragment, entry: String) {
        val list = ball.binding.firstRecyclerView
        fun at() = (list.adapter as com.angcyo.dsladapter.DslAdapter).dataItems.indexOfFirst { (it as BottomMenuItem).bottomMenu.featureName == entry }
        AppUnderTest.waitFor { at() >= 0 } // the menu comes in its own answer, after the ball's
        list.scrollToPosition(at())
        AppUnderTest.idle(300)
        tap(activity, entry)
    }

    /** The display's frames (the window drawn again and again) until cond holds: the drawer slides on them. */
    fun frames(activity: Activity, cond: () -> Boolean) {
        val root = activity.window.decorView
        val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888))
        AppUnderTest.waitFor { AppUnderTest.idle(20); root.draw(canvas); cond() }
    }

    /** Waits until a T is on top (resumed, its view made) and returns it. */
    inline fun <reified T : Fragment> reached(activity: FragmentActivity): T {
        AppUnderTest.waitFor { AppUnderTest.all(activity.supportFragmentManager).any { it is T && it.isResumed && it.view != null } }
        return AppUnderTest.all(activity.supportFragmentManager).filterIsInstance<T>().last()
    }
}
