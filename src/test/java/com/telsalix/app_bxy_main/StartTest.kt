package com.telsalix.app_bxy_main

import com.ellario.Online
import com.ellario.AppUnderTest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ItemHomeProblemBinding
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.ellario.app_circle.fragment.HomeCircleFragment
import com.ellario.app_login.ui.fragments.guid.GuidFragment
import com.ellario.app_origin.fragment.HomeOriginFragment
import com.telsalix.app_bxy_common.adapter.BasePageAdapter
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.ui.BaseRecyFragment
import com.telsalix.app_bxy_common.ui.H5UrlActivity
import com.telsalix.app_bxy_common.utils.DbUtil
import com.telsalix.app_bxy_main.model.ProblemModel
import com.telsalix.app_bxy_main.ui.AppSuggestionFragment
import com.telsalix.app_bxy_main.ui.CalcRelationFragment
import com.telsalix.app_bxy_main.ui.GenealogicalKnowledgeIndexFragment
import com.telsalix.app_bxy_main.ui.HomeSearchGenFragment
import com.telsalix.app_bxy_main.ui.IndexFragment
import com.telsalix.app_bxy_main.ui.MySettingFragment
import com.telsalix.app_bxy_main.ui.home.HomeNewFragment
import com.telsalix.app_bxy_main.ui.message.MessageFragment
import com.telsalix.app_bxy_main.ui.user.UserCenterFragment
import com.telsalix.app_bxy_main.ui.user.UserInfo2Fragment
import com.telsalix.app_bxy_common.ui.KFActivity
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

/**
 * The program's start through its launcher, as the README's start command runs it: consent and guide on a
 * first run, then the tab screen. Each screen reached is written to target/screens as a PNG and its visible
 * texts are printed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Online::class, StartTest.Exit::class])
class StartTest {

    /** A list screen of the shared kind (BaseRecyFragment) over given problems, in the home tab's problem rows. */
    class ProblemList(activity: FragmentActivity, private val problems: List<ProblemModel>) : BaseRecyFragment<ProblemModel, ItemHomeProblemBinding>(
        true, null, Rows(activity), LinearLayoutManager(activity), isLocal = true) {
        override fun getData(response: JSONObject) = emptyList<ProblemModel>()
        override fun localData() = problems
    }

    class Rows(activity: FragmentActivity) : BasePageAdapter<ProblemModel, ItemHomeProblemBinding>(activity, object : DiffUtil.ItemCallback<ProblemModel>() {
        override fun areItemsTheSame(a: ProblemModel, b: ProblemModel) = a.id == b.id
        override fun areContentsTheSame(a: ProblemModel, b: ProblemModel) = a == b
    }, R.layout.item_home_problem_layout) {
        override fun onItemClick(item: ProblemModel, binding: ItemHomeProblemBinding, position: Int) {}
        override fun bindItemView(item: ProblemModel, binding: ItemHomeProblemBinding, itemView: View, position: Int, viewHolder: ViewHolder) {
            binding.problem = item
        }
    }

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

    /** The shown view with this text, brought on screen as a user's scroll does. */
    private fun scrollTo(activity: MainActivity, text: String) {
        val v = AppUnderTest.views(activity.window.decorView).last { it is android.widget.TextView && it.text.toString() == text && it.isShown }
        v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true)
        settle()
    }

    /** Waits until a T is the screen on top (resumed, its view made). */
    private inline fun <reified T : Fragment> reached(activity: FragmentActivity): T {
        AppUnderTest.waitFor { AppUnderTest.all(activity.supportFragmentManager).any { it is T && it.isResumed && it.view != null } }
        return AppUnderTest.all(activity.supportFragmentManager).filterIsInstance<T>().last()
    }

    /** The back key, as a user leaves a screen. */
    private fun back(activity: MainActivity) { activity.onBackPressed(); settle() }

    private fun start(intent: Intent? = null): MainActivity {
        started = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        settle()
        return started!!.get()
    }

    private fun tabScreen(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<IndexFragment>().firstOrNull()

    /** A first run asks for consent, shows the guide pages, then the tab screen. */
    @Test
    fun firstRunAcceptsRulesThenGuideThenTabScreen() {
        val activity = start()
        AppUnderTest.screen(activity, "1-consent")
        AppUnderTest.tap(activity, "同意并继续")
        settle()
        assertFalse(SPUtils.getInstance("BXY").getBoolean(AppConfig.ruleKey, true))
        val guide = activity.supportFragmentManager.fragments.filterIsInstance<GuidFragment>().single()
        // a touch stops the guide's timed walk through its pages; the user swipes on to the last page
        guide.binding.banner.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        AppUnderTest.screen(activity, "2-guide")
        guide.binding.banner.setCurrentItem(3, true)
        AppUnderTest.idle(1000)
        AppUnderTest.screen(activity, "2-guide-last")
        AppUnderTest.tap(activity, "立即体验")
        settle()
        assertFalse(SPUtils.getInstance("BXY").getBoolean(AppConfig.guidKey, true))
        assertTrue(tabScreen(activity)!!.childFragmentManager.fragments.any { it is HomeNewFragment })
        AppUnderTest.screen(activity, "3-home")
    }

    /** The back key on the guide shows it again (the splash below it goes on to it anew); the guide stays until the user
     * goes in: the one that was left does not finish itself later, and the next start shows the guide again. */
    @Test
    fun backOnTheGuideLeavesItUnfinished() {
        SPUtils.getInstance("BXY").put(AppConfig.ruleKey, false)
        val activity = start()
        val left = reached<GuidFragment>(activity)
        back(activity)
        AppUnderTest.waitFor { AppUnderTest.all(activity.supportFragmentManager).any { it is GuidFragment && it !== left && it.isResumed && it.view != null } }
        val guide = AppUnderTest.fragment<GuidFragment>(activity)
        // the user touches the guide shown again, which stops its timed walk through its pages
        guide.binding.banner.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        val end = System.currentTimeMillis() + 7_000 // a timed walk runs on a thread of its own, 1.5 s a page
        while (System.currentTimeMillis() < end) { Thread.sleep(20); AppUnderTest.idle(20) }
        assertTrue("the guide was saved as seen", SPUtils.getInstance("BXY").getBoolean(AppConfig.guidKey, true))
        assertTrue("the guide left for the tab screen", guide.isResumed && tabScreen(activity) == null)
        started!!.pause().stop().destroy() // the app closed and started again
        NavGraphBuilder.startLevel = 0
        reached<GuidFragment>(start())
    }

    /** Refusing the rules exits the app and stores no consent. */
    @Test
    fun refusingTheRulesExits() {
        val activity = start()
        AppUnderTest.tap(activity, "退出")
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
        listOf("首页", "寻根", "圈子", "消息", "我的").forEachIndexed { i, tab ->
            AppUnderTest.tap(activity, tab)
            settle()
            assertTrue(index.childFragmentManager.fragments.single { it.isVisible }.javaClass == pages[i].java)
            AppUnderTest.screen(activity, "4-tab$i")
        }
    }

    /** The home tab's entries and the me tab's entries each open their screen when tapped. */
    @Test
    fun homeAndMeEntriesOpenTheirScreens() {
        SPUtils.getInstance("BXY").put(AppConfig.ruleKey, false)
        SPUtils.getInstance("BXY").put(AppConfig.guidKey, false)
        val activity = start()
        AppUnderTest.loginByCode(tabScreen(activity)!!, AppUnderTest.newPhone())
        settle()
        AppUnderTest.screen(activity, "5-home-logged-in")
        AppUnderTest.tap(activity, "姓名找谱")
        reached<HomeSearchGenFragment>(activity)
        back(activity)
        AppUnderTest.tap(activity, "称谓计算器")
        reached<CalcRelationFragment>(activity)
        back(activity)
        AppUnderTest.tap(activity, "族谱知识")
        reached<GenealogicalKnowledgeIndexFragment>(activity)
        back(activity)
        AppUnderTest.waitFor { AppUnderTest.tap(activity, "今日运势"); shadowOf(activity).peekNextStartedActivity() != null } // a tap before the day's link has come does nothing
        assertEquals("今日运势", shadowOf(activity).nextStartedActivity.also { assertEquals(H5UrlActivity::class.java.name, it.component!!.className) }.getStringExtra("title"))
        scrollTo(activity, "创建族谱")
        AppUnderTest.screen(activity, "5-home-genealogies")
        scrollTo(activity, "族谱样式")
        AppUnderTest.screen(activity, "5-home-below")
        AppUnderTest.waitFor { AppUnderTest.tap(activity, "族谱样式"); shadowOf(activity).peekNextStartedActivity() != null } // a tap before the style link has come only loads it
        assertEquals("族谱样式", shadowOf(activity).nextStartedActivity.also { assertEquals(H5UrlActivity::class.java.name, it.component!!.className) }.getStringExtra("title"))

        AppUnderTest.tap(activity, "我的")
        settle()
        AppUnderTest.screen(activity, "5-me-logged-in")
        AppUnderTest.tap(activity, "设置")
        reached<MySettingFragment>(activity)
        back(activity)
        AppUnderTest.tap(AppUnderTest.fragment<IndexFragment>(activity).childFragmentManager.fragments.filterIsInstance<UserCenterFragment>().single().binding.imageEdit)
        reached<UserInfo2Fragment>(activity)
        back(activity)
        AppUnderTest.tap(activity, "意见反馈")
        reached<AppSuggestionFragment>(activity)
        back(activity)
        scrollTo(activity, "隐私政策")
        AppUnderTest.tap(activity, "隐私政策")
        val privacy = reached<com.telsalix.app_bxy_main.ui.PrivacyAndUserWebFragment>(activity)
        AppUnderTest.idle(100)
        AppUnderTest.screen(activity, "5-privacy") // the policy's web page fills the page below its title
        assertTrue(privacy.requireView().findViewById<View>(R.id.webView).measuredHeight > privacy.requireView().height / 2)
        back(activity)
        AppUnderTest.tap(activity, "在线客服")
        assertEquals(KFActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** A list on the shared list screen (BaseRecyFragment) shows each of its rows, inside its refresh layout, with the empty state hidden. */
    @Test
    fun sharedListShowsEveryRow() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = ProblemList(activity, (1..3).map { ProblemModel(id = it, title = "问题$it", subtitle = "答$it") })
        val adapter = list.adapter
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        val end = System.currentTimeMillis() + 30_000 // paging loads off the main thread, slow on a busy machine
        while (adapter.itemCount < 3 && System.currentTimeMillis() < end) { Thread.sleep(20); AppUnderTest.idle() }
        settle()
        AppUnderTest.screen(activity, "6-shared-list")
        // but the load-more footer's, which stands below the list, out of sight (this list loads no more)
        val shown = AppUnderTest.texts(activity.window.decorView) - AppUnderTest.texts(list.fragmentBaseRcyBinding.refreshLayout.refreshFooter!!.view).toSet()
        assertEquals(listOf("问题1", "答1", "问题2", "答2", "问题3", "答3"), shown)
    }

    /** A shared link (bxy://com.dorberen.bxy?...) is kept for the app; a new user who then logs in gets its referrer. */
    @Test
    fun sharedLinkReferrerGoesWithTheFirstLogin() {
        SPUtils.getInstance("BXY").put(AppConfig.ruleKey, false)
        SPUtils.getInstance("BXY").put(AppConfig.guidKey, false)
        val referrer = StubServer.store().insert("users", linkedMapOf<String, Any>("nickname" to "荐人", "mobilephone" to "13700000042"))["id"]
        val activity = start(Intent(Intent.ACTION_VIEW, Uri.parse("bxy://com.dorberen.bxy?action=joinGroup&groupId=7&reUserId=$referrer")))
        assertEquals("7", DbUtil.getShareToAppModel()!!.groupId)
        val user = AppUnderTest.loginByCode(tabScreen(activity)!!, AppUnderTest.newPhone())
        assertEquals(referrer.toString(), StubServer.store().get("users", user.id)!!["reUserId"].toString())
    }

    /** The app's own 叮嘱录 link, which asks for a login, opens the login page for nobody logged in, then the 叮嘱录 intro. */
    @Test
    fun sharedLinkOpensItsPageAfterTheLogin() {
        SPUtils.getInstance("BXY").put(AppConfig.ruleKey, false)
        SPUtils.getInstance("BXY").put(AppConfig.guidKey, false)
        DbUtil.setUserInfo(null)
        val activity = start(Intent(Intent.ACTION_VIEW, Uri.parse("bxy://com.dorberen.bxy?action=evrotra_intro&login=true")))
        val login = reached<com.ellario.app_login.ui.fragments.LoginFragment>(activity).binding
        AppUnderTest.idle(200) // the page fills in the last phone logged in with (none) after 100 ms
        val phone = AppUnderTest.newPhone()
        login.phoneInput.setContent(phone)
        AppUnderTest.tap(login.getCodeButton)
        AppUnderTest.waitFor { StubServer.smsCode(phone) != null }
        login.codeInput.setContent(StubServer.smsCode(phone)!!)
        login.checkRule.performClick() // the agreement's box, ticked
        AppUnderTest.screen(activity, "34-link-login")
        AppUnderTest.tap(activity, "登录")
        reached<com.telsalix.app_bxy_main.ui.warn.WarnIntroFragment>(activity)
        AppUnderTest.screen(activity, "34-link-intro")
    }
}
