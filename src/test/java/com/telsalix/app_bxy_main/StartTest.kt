package com.telsalix.app_bxy_main

import com.ellario.Online
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.ellario.app_login.ui.fragments.guid.GuidFragment
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_main.ui.IndexFragment
import com.telsalix.app_bxy_main.ui.home.HomeNewFragment
import com.telsalix.lib_common.utils.NavGraphBuilder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubserver.StubServer

/** The program's start through its launcher: consent and guide on a first run, then the tab screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Online::class])
class StartTest {

    @Before
    fun server() {
        System.setProperty("bxy.apiHost", StubServer.start())
        NavGraphBuilder.startLevel = 0 // each start is a new process
    }

    private fun settle() = repeat(40) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() }

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    private fun tabScreen(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<IndexFragment>().firstOrNull()

    @Test
    fun firstRunAcceptsRulesThenGuideThenTabScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        find(activity.window.decorView, "同意并继续")!!.performClick()
        settle()
        assertFalse(SPUtils.getInstance("BXY").getBoolean(AppConfig.ruleKey, true))
        val guide = activity.supportFragmentManager.fragments.filterIsInstance<GuidFragment>().single()
        guide.binding.enterButton.performClick()
        settle()
        assertFalse(SPUtils.getInstance("BXY").getBoolean(AppConfig.guidKey, true))
        assertTrue(tabScreen(activity)!!.childFragmentManager.fragments.any { it is HomeNewFragment })
    }

    @Test
    fun laterStartGoesStraightToTheTabScreen() {
        SPUtils.getInstance("BXY").put(AppConfig.ruleKey, false)
        SPUtils.getInstance("BXY").put(AppConfig.guidKey, false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        assertTrue(tabScreen(activity)!!.childFragmentManager.fragments.any { it is HomeNewFragment })
    }
}
