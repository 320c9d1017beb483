package com.telsalix.app_bxy_main

import com.ellario.Online
import com.ellario.P12App
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.ellario.app_circle.fragment.HomeCircleFragment
import com.ellario.app_login.ui.fragments.guid.GuidFragment
import com.ellario.app_origin.fragment.HomeOriginFragment
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.utils.DbUtil
import com.telsalix.app_bxy_main.ui.IndexFragment
import com.telsalix.app_bxy_main.ui.home.HomeNewFragment
import com.telsalix.app_bxy_main.ui.message.MessageFragment
import com.telsalix.app_bxy_main.ui.user.UserCenterFragment
import com.telsalix.lib_common.utils.NavGraphBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubserver.StubServer
import java.io.File

/**
 * The program's start through its launcher, as the README's start command runs it: consent and guide on a
 * first run, then the tab screen. Each screen reached is written to target/screens as a PNG and its visible
 * texts are printed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Online::class, StartTest.Exit::class])
class StartTest {

    /** The process end that AppUtils.exitApp asks for: the activities finish, the test's JVM stays. */
    @Implements(AppUtils::class)
    class Exit {
        companion object {
            var asked = false

            @JvmStatic
            @Implementation
            fun exitApp() { asked = true; com.blankj.utilcode.util.ActivityUtils.finishAllActivities() }
        }
    }

    @Before
    fun server() {
        System.setProperty("bxy.apiHost", StubServer.start())
        NavGraphBuilder.startLevel = 0 // each start is a new process
        Exit.asked = false
        // what utilcode's own start-up provider does for each new application, which Robolectric leaves out
        com.blankj.utilcode.util.Utils.init(org.robolectric.RuntimeEnvironment.getApplication())
        SPUtils.getInstance("BXY").clear() // utilcode keeps its preferences across tests: a first run has none
    }

    private var started: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    /** The started app ends, so that none of its late answers reaches the next test. */
    @After
    fun stop() { started?.pause()?.stop()?.destroy() }

    private fun settle() = repeat(40) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() }

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Writes the screen as target/screens/<name>.png and prints its visible texts. */
    private fun screen(activity: MainActivity, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screen $name: " + texts(root).joinToString(" | "))
    }

    private fun start(intent: Intent? = null): MainActivity {
        started = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        settle()
        return started!!.get()
    }

    private fun tabScreen(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<IndexFragment>().firstOrNull()

    /** Job 1 and 2: a first run asks for consent, shows the guide pages, then the tab screen. */
    @Test
    fun firstRunAcceptsRulesThenGuideThenTabScreen() {
        val activity = start()
        screen(activity, "1-consent")
        find(activity.window.decorView, "同意并继续")!!.performClick()
        settle()
        assertFalse(SPUtils.getInstance("BXY").getBoolean(AppConfig.ruleKey, true))
        val guide = activity.supportFragmentManager.fragments.filterIsInstance<GuidFragment>().single()
        screen(activity, "2-guide")
        guide.binding.enterButton.performClick()
        settle()
        assertFalse(SPUtils.getInstance("BXY").getBoolean(AppConfig.guidKey, true))
        assertTrue(tabScreen(activity)!!.childFragmentManager.fragments.any { it is HomeNewFragment })
        screen(activity, "3-home")
    }

    /** Job 1: refusing the rules exits the app and stores no consent. */
    @Test
    fun refusingTheRulesExits() {
        val activity = start()
        find(activity.window.decorView, "退出")!!.performClick()
        settle()
        assertTrue(Exit.asked && activity.isFinishing)
        assertTrue(SPUtils.getInstance("BXY").getBoolean(AppConfig.ruleKey, true))
    }

    /** Later starts go straight to the tab screen, whose tabs each show their own page. */
    @Test
    fun laterStartShowsTheTabScreenAndItsTabs() {
        SPUtils.getInstance("BXY").put(AppConfig.ruleKey, false)
        SPUtils.getInstance("BXY").put(AppConfig.guidKey, false)
        val activity = start()
        val index = tabScreen(activity)!!
        val pages = listOf(HomeNewFragment::class, HomeOriginFragment::class, HomeCircleFragment::class,
            MessageFragment::class, UserCenterFragment::class)
        pages.forEachIndexed { i, page ->
            (index.binding.bottomItem.getChildAt(i)).performClick()
            settle()
            assertTrue(index.childFragmentManager.fragments.single { it.isVisible }.javaClass == page.java)
            screen(activity, "4-tab$i")
        }
    }

    /** Job 34: a shared link (bxy://com.dorberen.bxy?...) is kept for the app; a new user who then logs in gets its referrer. */
    @Test
    fun sharedLinkReferrerGoesWithTheFirstLogin() {
        SPUtils.getInstance("BXY").put(AppConfig.ruleKey, false)
        SPUtils.getInstance("BXY").put(AppConfig.guidKey, false)
        val referrer = StubServer.store().insert("users", linkedMapOf<String, Any>("nickname" to "荐人", "mobilephone" to "13700000042"))["id"]
        val activity = start(Intent(Intent.ACTION_VIEW, Uri.parse("bxy://com.dorberen.bxy?action=joinGroup&groupId=7&reUserId=$referrer")))
        assertEquals("7", DbUtil.getShareToAppModel()!!.groupId)
        val user = P12App.loginByCode(tabScreen(activity)!!, "1390000" + (1000..9999).random())
        assertEquals(referrer.toString(), StubServer.store().get("users", user.id)!!["reUserId"].toString())
    }
}
