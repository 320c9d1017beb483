package com.telsalix.app_bxy_main

import com.ellario.AppUnderTest.all

import android.os.Environment
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseNodeAdapter
import com.ellario.Online
import com.ellario.AppUnderTest
import com.ellario.AppUnderTest.views
import com.ellario.AppUnderTest.waitFor
import com.ellario.AppUnderTest.idle
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel
import com.telsalix.app_bxy_common.model.ManagerListModel
import com.telsalix.app_bxy_common.ui.BaseRecyFragment
import com.telsalix.app_bxy_main.ui.AddDeedFragment
import com.telsalix.app_bxy_main.ui.BIgNameSearchFragment
import com.telsalix.app_bxy_main.ui.BigNameDetailFragment
import com.telsalix.app_bxy_main.ui.DeedDetailFragment
import com.telsalix.app_bxy_main.ui.GenHelpFragment
import com.telsalix.app_bxy_main.ui.GenLivePersionsFragment
import com.telsalix.app_bxy_main.ui.GenLogFragment
import com.telsalix.app_bxy_main.ui.GenManagerFragment
import com.telsalix.app_bxy_main.ui.GenealogicalTreeIndexFragment
import com.telsalix.app_bxy_main.ui.GenealogicalKnowledgeDetailActivity
import com.telsalix.app_bxy_main.ui.GenealogicalKnowledgeIndexFragment
import com.telsalix.app_bxy_main.ui.PersionDetailFragment
import com.telsalix.app_bxy_main.ui.SetManagerFragment
import com.telsalix.app_bxy_main.ui.SettingManagerPermissionFragment
import com.telsalix.app_bxy_main.ui.SurnameDetailFragment
import com.telsalix.app_bxy_main.ui.TranSuperManagerFragment
import com.telsalix.app_bxy_main.ui.gen.GenFindHistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The genealogy core's second half from the app's start page, through its navigation and screens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Online::class])
class GenealogyMoreJobsTest {
    private lateinit var activity: FragmentActivity
    private lateinit var me: String
    private val store get() = StubServer.store()

    @After
    fun stop() = AppUnderTest.stop()

    @Before
    fun start() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        activity = AppUnderTest.start()
        // what utilcode's and Picasso's start-up providers do, which Robolectric leaves out
        try { com.squareup.picasso.Picasso.setSingletonInstance(com.squareup.picasso.Picasso.Builder(activity.application).build()) } catch (_: IllegalStateException) {}
        me = FromLauncher.login(activity, AppUnderTest.newPhone(), tabs = false) // a user who has filled in a profile
    }


    private inline fun <reified T : Fragment> open(route: String, vararg args: Pair<String, Any?>): T = AppUnderTest.navigate(activity, route, *args)

    private inline fun <reified T : Fragment> shown(): T {
        waitFor { all(activity.supportFragmentManager).any { it is T && it.isResumed && it.view != null } }
        return all(activity.supportFragmentManager).filterIsInstance<T>().last { it.isResumed }
    }

    /** The paged rows of the (first) list that a BaseRecyFragment under this screen shows. */
    @Suppress("UNCHECKED_CAST")
    private fun <M : Any> rows(host: Fragment): List<M> =
        all(host.childFragmentManager).filterIsInstance<BaseRecyFragment<*, *>>().firstOrNull()?.adapter?.snapshot()?.items as List<M>? ?: emptyList()

    /** Whether a view showing exactly t is on the screen. */
    private fun onScreen(t: String) = views(activity.window.decorView).any { it is android.widget.TextView && it.isShown && it.text.toString() == t }

    /** A genealogy this user created, where the user is the member 王明, with two members that have accounts and one without. */
    private fun genealogy(): Pair<String, String> = synchronized(StubServer.store()) { // written as the server's handlers write: under the store's lock
        val g = store.insert("genealogies", linkedMapOf<String, Any>("surname" to "王", "name" to "王氏族谱", "userId" to me))["id"].toString()
        fun member(name: String, userId: String?) = store.insert("members", linkedMapOf<String, Any?>(
            "groupId" to g, "surname" to "王", "name" to name, "sex" to 1, "userId" to userId))["id"].toString()
        val mine = member("明", me)
        member("强", "u" + store.newId())
        member("刚", "u" + store.newId())
        member("红", null)
        g to mine
    }

    /** The super admin sets a manager from the members with accounts (a tap on a row's box ticks and picks him), then sets the managers' permissions; the rows show their names, the set-manager and transfer pages their titles. */
    @Test
    fun managers() {
        val (g, mine) = genealogy()
        val info = GenOnePersionInfoModel().apply { id = mine; groupId = g }
        open<GenManagerFragment>("app_bxy_main_GenManagerFragment", "data" to info)
        AppUnderTest.screen(activity, "i26-50-manager")
        AppUnderTest.tap(activity, "设置管理员")
        val set = shown<SetManagerFragment>()
        waitFor { onScreen("添加管理员") }
        AppUnderTest.tap(activity, "添加管理员")
        val live = shown<GenLivePersionsFragment>()
        waitFor { onScreen("王强") && onScreen("王刚") }
        val tick = views(live.binding.root).filterIsInstance<android.widget.CheckBox>().first { views(it.parent as View).any { v -> v is android.widget.TextView && v.text.toString() == "王强" } }
        FromLauncher.touch(tick) // a finger on 王强's box
        assertTrue(tick.isChecked)
        tick.jumpDrawablesToCurrentState() // the box's tick animates on a render thread, which Robolectric lacks: its end is drawn
        AppUnderTest.screen(activity, "i26-50-members")
        AppUnderTest.tap(live.binding.titleView.rightText)
        waitStored { store.find("groupAdmins", "groupId", g).any { it["roleKey"] == "ADMIN" } }
        waitFor { onScreen("王强") && onScreen("移除管理员") }
        assertTrue(all(activity.supportFragmentManager).any { it === set && it.isResumed })
        assertEquals("设置管理员", set.binding.titleView.titleView.text.toString())
        AppUnderTest.screen(activity, "i26-50-set")

        activity.onBackPressedDispatcher.onBackPressed()
        AppUnderTest.idle()
        AppUnderTest.tap(activity, "转让超级管理员")
        val transfer = shown<TranSuperManagerFragment>()
        waitFor { onScreen("王强") }
        assertEquals("转让超级管理员", transfer.binding.titleView.titleView.text.toString())
        AppUnderTest.screen(activity, "i26-50-transfer")
        activity.onBackPressedDispatcher.onBackPressed()
        AppUnderTest.idle()
        AppUnderTest.tap(activity, "管理员权限设置")
        val permissions = shown<SettingManagerPermissionFragment>()
        waitFor { onScreen("添加成员") && onScreen("可在族谱中添加成员") }
        AppUnderTest.screen(activity, "i26-50-permissions")
        val box = views(permissions.binding.permissionList).filterIsInstance<android.widget.CheckBox>().first()
        check(box.isShown && box.width > 0) { "not on screen: $box" }
        box.performClick() // a check box flips under a finger
        AppUnderTest.idle()
        AppUnderTest.tap(permissions.binding.submitButton)
        waitStored { store.get("genealogies", g)["managerPermission"] == "ADD_MEMBER" }
    }

    /** After a pull down of 添加管理员's list (its rows come again, the same), the box ticked on 王强 is the one 完成 sets. */
    @Test
    fun managerTickedAfterPull() {
        val (g, mine) = genealogy()
        open<GenManagerFragment>("app_bxy_main_GenManagerFragment", "data" to GenOnePersionInfoModel().apply { id = mine; groupId = g })
        AppUnderTest.tap(activity, "设置管理员")
        waitFor { onScreen("添加管理员") }
        AppUnderTest.tap(activity, "添加管理员")
        val live = shown<GenLivePersionsFragment>()
        waitFor { onScreen("王强") }
        val first = rows<ManagerListModel.ManagerModel>(live).first()
        FromLauncher.pull(all(live.childFragmentManager).filterIsInstance<BaseRecyFragment<*, *>>().single().fragmentBaseRcyBinding.recyclerView)
        waitFor { idle(20); rows<ManagerListModel.ManagerModel>(live).first() !== first } // the list's page has come again
        idle(1500) // its header closes
        val tick = views(live.binding.root).filterIsInstance<android.widget.CheckBox>().first { views(it.parent as View).any { v -> v is android.widget.TextView && v.text.toString() == "王强" } }
        FromLauncher.touch(tick)
        tick.jumpDrawablesToCurrentState()
        AppUnderTest.screen(activity, "i80-50-ticked-after-pull")
        AppUnderTest.tap(live.binding.titleView.rightText)
        waitStored { store.find("groupAdmins", "groupId", g).any { it["roleKey"] == "ADMIN" && store.get("members", it["stId"].toString())["name"] == "强" } }
    }

    /** From the launcher, the genealogy ball's bottom menu 族谱动态 lists the genealogy's changes, newest first. */
    @Test
    fun changeLog() {
        val (g, _) = genealogy()
        // as the server writes an entry for each change
        store.insert("genLogs", linkedMapOf<String, Any?>("groupId" to g, "contentType" to "管理员", "opName" to "我", "remark" to "设置王强为管理员", "createTime" to "2026-01-01 10:00:00"))
        store.insert("genLogs", linkedMapOf<String, Any?>("groupId" to g, "contentType" to "事迹", "opName" to "我", "remark" to "为王明添加事迹", "createTime" to "2026-01-02 10:00:00"))
        FromLauncher.bottom(activity, FromLauncher.ball(activity, "王氏族谱"), "族谱动态")
        val again = shown<GenLogFragment>()
        waitFor { rows<com.telsalix.app_bxy_common.model.GenLogModel.Log>(again).size == 2 }
        assertEquals("为王明添加事迹", rows<com.telsalix.app_bxy_common.model.GenLogModel.Log>(again)[0].remark)
        AppUnderTest.screen(activity, "i26-51-log")
    }

    /** From the genealogy's 我的 tab, its 回忆 (with an album) seen first: its 事迹 tab lists the member's deeds; its add entry,
     * under a finger, opens the form, whose deed is then
     * listed with the earlier one; a deed opens and the list is drawn again on return; a row's 删除 takes its deed off the list. */
    @Test
    fun deeds() {
        val (g, mine) = genealogy()
        store.insert("deeds", linkedMapOf<String, Any?>("stId" to mine, "groupId" to g, "userId" to me, "title" to "迁居广州", "contents" to "1950年举家迁居广州",
            "isOpen" to 0, "createTime" to "2026-01-01 10:00:00"))
        store.insert("recalls", linkedMapOf<String, Any?>("userId" to me, "stId" to mine, "title" to "春节团圆", "openType" to "OPEN_ALL", "assigns" to arrayListOf<Any>(),
            "coverUrl" to "", "displayTime" to System.currentTimeMillis(), "createTime" to System.currentTimeMillis()))
        deedsTab(g, mine, memoryFirst = true)
        waitFor { idle(50); onScreen("迁居广州") } // the tab loads its list half a second after it is made
        idle(1000) // the list's refresh header closes (a refresh asked while it closes is dropped)
        AppUnderTest.screen(activity, "i26-52-deeds")
        FromLauncher.touch(views(activity.window.decorView).last { it is android.widget.TextView && it.text.toString() == "添加\n事迹" && it.isShown }) // a finger
        val add = shown<AddDeedFragment>()
        add.binding.etName.setText("修建祠堂")
        add.binding.etContent.setText("1990年主持修建王氏祠堂")
        AppUnderTest.screen(activity, "i26-52-add")
        AppUnderTest.tap(add.binding.btnSubmit)
        waitStored { store.find("deeds", "stId", mine).size == 2 }
        waitFor { idle(50); add.view == null && onScreen("修建祠堂") } // the form closed (its title field shows the text too); the newest first
        idle(1000) // the list's refresh header closes
        AppUnderTest.screen(activity, "i26-52-list")
        AppUnderTest.tap(activity, "修建祠堂")
        val detail = shown<DeedDetailFragment>()
        waitFor { detail.binding.item != null }
        AppUnderTest.screen(activity, "i26-52-detail")
        activity.onBackPressedDispatcher.onBackPressed()
        AppUnderTest.idle(500)
        waitFor { onScreen("修建祠堂") }
        var del: View? = null
        waitFor { del = views(activity.window.decorView).firstOrNull { r -> r.id == R.id.card_view && r.isShown && r.getGlobalVisibleRect(android.graphics.Rect())
            && views(r).any { it is android.widget.TextView && it.text.toString() == "修建祠堂" } }?.findViewById(R.id.btnDel); del != null }
        FromLauncher.tap(del!!) // scrolled into the tab's list first
        idle(500)
        FromLauncher.screen(activity, "i26-52-delete")
        AppUnderTest.tap(activity, "删除") // the dialog's, over the row's
        waitStored { store.find("deeds", "stId", mine).size == 1 }
        waitFor { !onScreen("修建祠堂") && onScreen("迁居广州") }
        AppUnderTest.screen(activity, "i26-52-deleted")
        // more deeds than the tab's page of 10, kept meanwhile; the list pulled down: the round button offers the full list
        synchronized(store) { for (i in 1..10) store.insert("deeds", linkedMapOf<String, Any?>("stId" to mine, "groupId" to g, "userId" to me,
            "title" to "事迹$i", "contents" to "第${i}件", "isOpen" to 0, "createTime" to "2026-01-02 10:00:00")) }
        val list = views(activity.window.decorView).first { it.id == R.id.recycleView && it.isShown }
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        val root = activity.window.decorView
        val t = android.os.SystemClock.uptimeMillis()
        fun finger(action: Int, i: Int) = root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 16L * i, action, at[0] + 100f, at[1] + 10f + i * 20f, 0))
        finger(android.view.MotionEvent.ACTION_DOWN, 0)
        for (i in 1..30) { idle(16); finger(android.view.MotionEvent.ACTION_MOVE, i) }
        finger(android.view.MotionEvent.ACTION_UP, 30)
        waitFor { idle(50); onScreen("查看\n全部") && onScreen("事迹10") }
        idle(1000) // the refresh header closes
        AppUnderTest.screen(activity, "i26-52-view-all")
        AppUnderTest.tap(activity, "查看\n全部")
        val all = shown<com.telsalix.app_bxy_main.ui.DeedsListFragment>()
        waitFor { idle(50); onScreen("事迹10") && rows<com.telsalix.app_bxy_common.model.DeedModel.Item>(all).size == 11 }
        AppUnderTest.screen(activity, "i26-52-all-deeds")
    }

    /** 我的 (the member page of [mine], who is the user) from the ball's tab, on its 事迹 tab. */
    private fun deedsTab(g: String, mine: String, memoryFirst: Boolean = false) {
        com.telsalix.app_bxy_common.utils.DbUtil.setUserInfo(com.telsalix.app_bxy_common.utils.UserModelManager.getInstance().userInfo!!.apply { stId = mine; groupId = g })
        genealogyTab(g, R.id.ball)
        AppUnderTest.tap(activity, "我的")
        val my = all(activity.supportFragmentManager).filterIsInstance<com.telsalix.app_bxy_main.ui.GenMyFragment>().single()
        waitFor { my.binding.tabLayout.tabCount == 3 }
        if (memoryFirst) { // 回忆, with an album: its round 创建/回忆 shows there
            AppUnderTest.tap(my.binding.tabLayout.getTabAt(2)!!.view)
            waitFor { my.binding.secondDragView.isShown }
        }
        AppUnderTest.tap(my.binding.tabLayout.getTabAt(1)!!.view) // 事迹
    }

    /** After a deed's detail is opened and closed: a deed edited from its row's 编辑 and one added show in the 事迹 tab at once, without a pull down. */
    @Test
    fun deedsAfterDetail() {
        val (g, mine) = genealogy()
        synchronized(store) { for ((i, title) in listOf("迁居广州", "创办学堂").withIndex()) store.insert("deeds", linkedMapOf<String, Any?>("stId" to mine,
            "groupId" to g, "userId" to me, "title" to title, "contents" to title + "的经过", "isOpen" to 0, "createTime" to "2026-01-0${i + 1} 10:00:00")) }
        deedsTab(g, mine)
        waitFor { idle(50); onScreen("迁居广州") && onScreen("创办学堂") }
        idle(1000) // the list's refresh header closes
        AppUnderTest.tap(activity, "创办学堂")
        waitFor { shown<DeedDetailFragment>().binding.item != null }
        activity.onBackPressedDispatcher.onBackPressed()
        idle(500)
        FromLauncher.tap(views(activity.window.decorView).first { r -> r.id == R.id.card_view && r.isShown
            && views(r).any { it is android.widget.TextView && it.text.toString() == "迁居广州" } }.findViewById(R.id.btnEdit))
        val edit = shown<AddDeedFragment>()
        edit.binding.etName.setText("迁居上海")
        AppUnderTest.tap(edit.binding.btnSubmit)
        waitStored { store.find("deeds", "stId", mine).any { it["title"] == "迁居上海" } }
        waitFor { idle(50); edit.view == null && onScreen("迁居上海") && !onScreen("迁居广州") } // the form closed (its title field shows the text too)
        AppUnderTest.screen(activity, "i84-52-edited")
        idle(1000) // the list's refresh header closes
        AppUnderTest.tap(activity, "添加\n事迹")
        val add = shown<AddDeedFragment>()
        add.binding.etName.setText("修建祠堂")
        add.binding.etContent.setText("1990年主持修建王氏祠堂")
        AppUnderTest.tap(add.binding.btnSubmit)
        waitStored { store.find("deeds", "stId", mine).size == 3 }
        waitFor { idle(50); add.view == null && onScreen("修建祠堂") } // the form closed (its title field shows the text too); the newest first
        idle(1000) // the list's refresh header closes
        AppUnderTest.screen(activity, "i84-52-after-detail")
    }

    /** Another user's detail page shows the user's card and the profile and posts tabs. */
    @Test
    fun personDetail() {
        val (g, _) = genealogy()
        val other = store.insert("users", linkedMapOf<String, Any?>("nickname" to "王强", "phone" to "13900000000"))["id"].toString()
        store.insert("members", linkedMapOf<String, Any?>("groupId" to g, "surname" to "王", "name" to "强二", "sex" to 1, "userId" to other))
        val detail = open<PersionDetailFragment>("app_bxy_main_PersionDetailFragment", "id" to other)
        waitFor { detail.binding.person != null }
        assertEquals("王强", detail.binding.person!!.nickname)
        assertEquals(other, detail.binding.person!!.info!!.userId)
        assertEquals(2, detail.binding.tabLayout.tabCount)
        AppUnderTest.screen(activity, "i26-53-person")
        // 未关注 follows him, and a second tap unfollows him: both kept by the server
        fun follows() = store.find("follows", "userId", me).count { it["toUserId"].toString() == other }
        AppUnderTest.tap(activity, "未关注")
        waitStored { follows() == 1 }
        waitFor { AppUnderTest.idle(20); onScreen("已关注") }
        AppUnderTest.screen(activity, "i26-53-followed")
        AppUnderTest.tap(activity, "已关注")
        waitStored { follows() == 0 }
        waitFor { AppUnderTest.idle(20); onScreen("未关注") }
    }

    /** The genealogy's own screen (tree, book, celebrity hall, precepts, me) for the surname 王, on the given bottom tab. */
    private fun genealogyTab(g: String, tab: Int): com.telsalix.app_bxy_main.ui.GenealogicalTreeIndexFragment {
        val index = open<com.telsalix.app_bxy_main.ui.GenealogicalTreeIndexFragment>("app_bxy_main_GenealogicalTreeIndexFragment",
            "GENNAME_KEY" to "王", "groupId" to g)
        waitFor { index.childFragmentManager.fragments.size == 5 }
        dismissGuides(activity)
        AppUnderTest.tap(activity, mapOf(R.id.ball to "族谱", R.id.mrt to "名人堂", R.id.vr to "祖训").getValue(tab))
        AppUnderTest.idle(100)
        return index
    }

    /** The genealogy's celebrity hall lists the surname's celebrities by type, with a filter (本谱名人: those of the user's genealogy); searching by name finds one, which opens its detail.
     * Its title bar shows; its back icon goes to the genealogy's first tab. */
    @Test
    fun celebrityHall() {
        val (g, _) = genealogy()
        store.insert("hallCelebrities", linkedMapOf<String, Any?>("nameCh" to "王守义", "surname" to "王", "celebrityLabel" to "1", "lables" to "族长", "genealogyId" to g))
        // the hall as a user reaches it: 首页's 姓氏渊源, the surname 王, its 查看谱系, the tree's 名人堂
        FromLauncher.tabs(activity)
        val (_, index) = surnameBook(FromLauncher.reached(activity), "王", g)
        AppUnderTest.tap(activity, "名人堂")
        val hall = all(index.childFragmentManager).filterIsInstance<com.telsalix.app_bxy_main.ui.BigNameFragment>().single()
        waitFor { hall.binding.tabLayout.tabCount == 4 }
        waitFor { rows<com.telsalix.app_bxy_common.model.BigNameItemModel.Item>(hall).size == 4 }
        assertEquals("王氏名人堂", hall.binding.title)
        AppUnderTest.screen(activity, "i26-54-hall")
        // its title bar stands out from the white page, under its white title and icons
        val root = activity.window.decorView
        val shot = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888).also { root.draw(android.graphics.Canvas(it)) }
        val bar = IntArray(2).also { hall.binding.titleView.getLocationInWindow(it) }
        assertTrue(shot.getPixel(bar[0] + 2, bar[1] + 2) != android.graphics.Color.WHITE)
        AppUnderTest.tap(activity, "筛选")
        waitFor { onScreen("同姓名人") && onScreen("本谱名人") }
        AppUnderTest.screen(activity, "i26-54-filter")
        AppUnderTest.tap(activity, "本谱名人") // the celebrities of the user's genealogy of the surname
        waitFor { rows<com.telsalix.app_bxy_common.model.BigNameItemModel.Item>(hall).map { it.nameCh } == listOf("王守义") && onScreen("王守义") }
        FromLauncher.touch(activity.window.decorView, 10f, activity.window.decorView.height / 2f) // a finger beside the choices closes them
        waitFor { !onScreen("同姓名人") }
        AppUnderTest.screen(activity, "i67-54-own-hall")
        AppUnderTest.tap(hall.binding.titleView.imgRight)
        val search = shown<BIgNameSearchFragment>()
        search.binding.titleView.titEt.setText("羲之")
        AppUnderTest.tap(search.binding.titleView.rightText)
        waitFor { rows<com.telsalix.app_bxy_common.model.BigNameItemModel.Item>(search).size == 1 && onScreen("王羲之") }
        AppUnderTest.tap(activity, "王羲之")
        val detail = shown<BigNameDetailFragment>()
        waitFor { detail.binding.item != null }
        assertEquals("王羲之", detail.binding.item!!.nameCh)
        AppUnderTest.screen(activity, "i26-54-detail")
        // back to the hall: its lists are drawn again in their new views
        activity.onBackPressedDispatcher.onBackPressed()
        AppUnderTest.idle(300)
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { all(activity.supportFragmentManager).any { it is com.telsalix.app_bxy_main.ui.BigNameFragment && it.isResumed && it.view != null } }
        AppUnderTest.idle(500)
        assertTrue(all(activity.supportFragmentManager).filterIsInstance<BaseRecyFragment<*, *>>().any { it.view != null && it.fragmentBaseRcyBinding.recyclerView.layoutManager != null })
        AppUnderTest.screen(activity, "i26-54-back")
        val again = all(index.childFragmentManager).filterIsInstance<com.telsalix.app_bxy_main.ui.BigNameFragment>().single { it.isResumed }
        AppUnderTest.tap(again.binding.titleView.imgBack) // its back icon goes back to the genealogy's first tab
        waitFor { index.binding.bottomNavigation.selectedItemId == R.id.ball }
        AppUnderTest.screen(activity, "i26-54-hall-back")
    }

    /** The genealogy's precepts tab plays the surname's precept video. */
    @Test
    fun ancestralPrecepts() {
        val (g, _) = genealogy()
        val index = genealogyTab(g, R.id.vr)
        val precepts = all(index.childFragmentManager).filterIsInstance<com.telsalix.app_bxy_main.ui.ZuXunFragment>().single()
        waitFor { precepts.binding.detailPlayer.url == "https://web.example/zuxun/wang.mp4" }
        assertEquals(com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView.CURRENT_STATE_PLAYING, precepts.binding.detailPlayer.currentState)
        AppUnderTest.screen(activity, "i26-58-precepts")
    }

    /** From the home tab's 姓氏渊源: a surname's article (王, then 赵, new here) shows the surname, its count of genealogies and
     *  the article page, which shows the origin text that its bridge hands over; its 查看谱系 opens the 谱序 of the user's genealogy
     *  of that surname. */
    @Test
    fun surnameOrigin() {
        genealogy()
        store.insert("surnameOrigins", linkedMapOf<String, Any>("surname" to "赵", "synopsis" to "赵姓出自嬴姓，造父受封赵城，以邑为氏，郡望天水。"))
        store.insert("genealogies", linkedMapOf<String, Any>("surname" to "赵", "name" to "赵氏宗谱")) // a second genealogy the user is in
            .also { store.insert("members", linkedMapOf<String, Any>("groupId" to it["id"].toString(), "surname" to "赵", "name" to "明", "sex" to 1, "userId" to me)) }
        FromLauncher.tabs(activity)
        val home = FromLauncher.reached<com.telsalix.app_bxy_main.ui.home.HomeNewFragment>(activity)
        val page = asset("content.html")
        assertTrue(page.contains("function replaceRoot2()") && page.contains("android.getContent()"))
        for (surname in listOf("王", "赵")) {
            val origin = store.first("surnameOrigins", "surname", surname)!!
            val group = store.find("members", "userId", me).single { it["surname"] == surname }["groupId"].toString() // not the seeded 王氏族谱
            val (detail, index) = surnameBook(home, surname, group) { detail ->
                waitFor { detail.binding.surnameResult?.surname == surname }
                assertEquals(store.find("genealogies", "surname", surname).size.toString(), detail.binding.surnameResult!!.branchNum)
                assertEquals("${surname}氏起源", detail.binding.title)
                val web = shadowOf(detail.binding.webView)
                assertEquals("file:///android_asset/content.html", web.lastLoadedUrl)
                assertEquals(origin["synopsis"], (web.getJavascriptInterface("android") as SurnameDetailFragment.SurnameJsBridge).getContent())
                idle(300)
                AppUnderTest.screen(activity, "i26-55-origin-$surname")
            } // 查看谱系: the tree index, asked for the surname's 谱序 tab
            assertEquals(listOf(origin["id"].toString(), surname, true), index.requireArguments().let {
                listOf(it.getString(GenealogicalTreeIndexFragment.genIdKey), it.getString(GenealogicalTreeIndexFragment.genNameKey), it.getBoolean(GenealogicalTreeIndexFragment.showPxKey)) })
            FromLauncher.screen(activity, "i61-55-index-$surname")
            activity.onBackPressed() // back from 谱序 to the tree, then off it
            waitFor { index.binding.bottomNavigation.selectedItemId == R.id.ball }
            activity.onBackPressed()
            waitFor { detail.isResumed }
            AppUnderTest.tap(detail.binding.titleView.imgLeft)
            waitFor { home.isResumed }
        }
    }

    /** From the home tab's 姓氏渊源: the surname's card opens its article ([atArticle] checks it), whose 查看谱系 opens the tree index
     * on the book of the user's genealogy [group], shown once made (its pop-up gone) and the guides over it passed. */
    private fun surnameBook(home: com.telsalix.app_bxy_main.ui.home.HomeNewFragment, surname: String, group: String, atArticle: (SurnameDetailFragment) -> Unit = {}): Pair<SurnameDetailFragment, GenealogicalTreeIndexFragment> {
        val row = store.all("surnameOrigins").indexOf(store.first("surnameOrigins", "surname", surname))
        // the page may still move as its later answers come in: the user scrolls to the row again and taps it
        waitFor { home.binding.commentRecyclerView.findViewHolderForAdapterPosition(row)?.itemView?.let { runCatching { FromLauncher.tap(it) }.isSuccess } == true }
        val detail = shown<SurnameDetailFragment>().also(atArticle)
        FromLauncher.tap(activity, "查看谱系")
        val index = FromLauncher.reached<GenealogicalTreeIndexFragment>(activity)
        // the book is made in the background, its pop-up shown meanwhile; then the guides laid over the window are passed
        waitFor { all(index.childFragmentManager).filterIsInstance<com.telsalix.app_bxy_main.ui.book.NewGenBookFragment>().any { it.isVisible && it.groupId == group
            && it.binding.pageView.pageLoader.pages.isNotEmpty() } && views(activity.window.decorView).none { it is com.telsalix.app_bxy_main.ui.book.GenBookProgressPopup } }
        dismissGuides(activity)
        return detail to index
    }

    private fun asset(name: String) = activity.assets.open(name).bufferedReader().readText()

    /** Knowledge articles by type; an article opens in the knowledge web page. */
    @Test
    fun knowledge() {
        val index = open<GenealogicalKnowledgeIndexFragment>("app_bxy_main_GenealogicalKnowledgeIndexFragment")
        waitFor { index.binding.tabLayout.tabCount == 2 }
        waitFor { rows<com.telsalix.app_bxy_common.model.GenealogicalKnowledgeListModel.Record>(index).size == 2 && onScreen("什么是族谱") }
        AppUnderTest.screen(activity, "i26-56-knowledge")
        AppUnderTest.tap(activity, "什么是族谱")
        val intent = shadowOf(activity.application).nextStartedActivity
        assertEquals(GenealogicalKnowledgeDetailActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getStringExtra("url")!!.startsWith("https://web.example/knowledge/"))
    }

    /** The tree's 帮助 opens the help page, which lists the help titles; a title unfolds its text; the service number is called. */
    @Test
    fun help() {
        // helps with a picture and a video, as the server's admin may add them
        store.insert("helps", linkedMapOf<String, Any>("title" to "图解修谱", "content" to "看图", "type" to 2, "mediaUrl" to StubServer.baseUrl() + "/files/h.jpg", "sort" to 0))
        store.insert("helps", linkedMapOf<String, Any>("title" to "视频教程", "content" to "看视频", "type" to 3, "mediaUrl" to StubServer.baseUrl() + "/files/h.mp4", "sort" to 0))
        val (g, _) = genealogy()
        genealogyTab(g, R.id.ball)
        waitFor { onScreen("帮助") }
        AppUnderTest.tap(activity, "帮助")
        val help = shown<GenHelpFragment>()
        val adapter = help.binding.helpList.adapter as BaseNodeAdapter
        waitFor { adapter.data.size == 5 && onScreen("如何创建族谱") }
        AppUnderTest.screen(activity, "i26-57-help")
        for ((title, text, shot) in listOf(Triple("图解修谱", "看图", "picture"), Triple("视频教程", "看视频", "video"))) {
            FromLauncher.tap(activity, title)
            waitFor { onScreen(text) }
            AppUnderTest.screen(activity, "i26-57-help-$shot")
            FromLauncher.tap(activity, title)
        }
        FromLauncher.tap(activity, "如何创建族谱")
        assertEquals(6, adapter.data.size)
        // the service number under the list: its button dials the number it shows
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CALL_PHONE)
        AppUnderTest.tap(help.binding.confirmButton)
        waitFor { onScreen("呼叫") }
        AppUnderTest.tap(activity, "呼叫")
        assertEquals("tel:" + help.binding.confirmButton.text, shadowOf(activity.application).nextStartedActivity.dataString)
    }

    /** The genealogies the user searched for, with their outcome; a search that found nothing is made again. */
    @Test
    fun searchHistory() {
        store.insert("lookHistory", linkedMapOf<String, Any?>("userId" to me, "keyName" to "王", "searchNum" to 1, "states" to 1, "createTime" to "2026-01-01 10:00:00"))
        store.insert("lookHistory", linkedMapOf<String, Any?>("userId" to me, "keyName" to "李", "searchNum" to 0, "states" to 0, "createTime" to "2026-01-02 10:00:00"))
        val history = open<GenFindHistoryFragment>("app_bxy_main_GenFindHistoryFragment")
        val list = history.binding.recyclerView
        waitFor { listOf("王  匹配成功", "李  暂未成功").all { t -> views(list).any { it is android.widget.TextView && it.isShown && it.text.toString() == t } } }
        AppUnderTest.screen(activity, "i26-59-history")
        AppUnderTest.tap(activity, "找谱") // the search that found nothing is made again
        shown<com.telsalix.app_bxy_main.ui.HomeSearchGenFragment>()
    }

    /** 23 searches: a pull up brings the last 3; when all but 3 are gone on the server, a pull down shows those 3 rows only. */
    @Test
    fun pullDownAfterPullUp() {
        val ids = (1..23).map { store.insert("lookHistory", linkedMapOf<String, Any?>("userId" to me, "keyName" to "姓$it", "searchNum" to 0, "states" to 0, "createTime" to "2026-01-01 10:00:00"))["id"].toString() }
        val history = open<GenFindHistoryFragment>("app_bxy_main_GenFindHistoryFragment")
        val list = history.binding.recyclerView
        waitFor { list.adapter!!.itemCount == 20 }
        list.scrollToPosition(19)
        idle()
        FromLauncher.pull(list, up = true)
        waitFor { idle(20); list.adapter!!.itemCount == 23 }
        list.scrollToPosition(0)
        idle()
        ids.drop(3).forEach { store.remove("lookHistory", it) }
        FromLauncher.pull(list)
        waitFor { idle(20); list.adapter!!.itemCount == 3 && !history.binding.refreshLayout.isRefreshing }
        idle(1000)
        assertEquals(3, list.childCount)
        AppUnderTest.screen(activity, "i81-59-pulled-down")
    }

    /** A genealogy's tree ball runs its tablet messages, and so does the older home page on the card of a genealogy that the
     * user joined; tapping one joins the tablet's group and opens the hall there. */
    @Test
    fun tabletMessages() {
        val g = store.insert("genealogies", linkedMapOf<String, Any>("surname" to "王", "name" to "王氏族谱"))["id"].toString()
        val st = store.insert("members", linkedMapOf<String, Any?>("groupId" to g, "surname" to "王", "name" to "祖", "sex" to 1))["id"].toString()
        store.insert("tabletMessages", linkedMapOf<String, Any?>("groupId" to g, "stId" to st, "name" to "王强", "tabletName" to "王祖", "type" to "TABLET", "tabletId" to "T$st"))
        val ball = open<com.ellario.app_council.fragment.genball.GenealogicalNewBallFragment>("app_bxy_council_GenealogicalNewBallFragment", "groupId" to g)
        fun line() = views(ball.binding.nestedScrollView).firstOrNull { it is android.widget.TextView && it.text.contains("王祖") } as android.widget.TextView?
        // the message runs in from the line's start; once whole on it, its words stand out from the line as drawn
        waitFor { idle(20); line()?.let { m -> m.isShown && android.graphics.Rect().let { m.getGlobalVisibleRect(it) && it.width() == m.width } } == true }
        dismissGuides(activity) // the tree ball's guide, over the window by then
        AppUnderTest.screen(activity, "i66-60-ball-line")
        val root = activity.window.decorView
        val drawn = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888).also { root.draw(android.graphics.Canvas(it)) }
        val at = IntArray(2).also { line()!!.getLocationInWindow(it) }
        val (a, b) = listOf(drawn.getPixel(at[0] + 1, at[1] + 1), line()!!.currentTextColor).map { android.graphics.Color.luminance(it) }.sorted()
        assertTrue((b + 0.05f) / (a + 0.05f) >= 4.5f) // the words' colour on the line behind them
        line()!!.performClick()
        waitStored { store.find("tabletGroups", "tabletId", "T$st").isNotEmpty() }
        var intent: android.content.Intent? = null
        waitFor { intent = shadowOf(activity.application).nextStartedActivity; intent != null }
        assertEquals(com.unity3d.player.UnityPlayerActivity::class.java.name, intent!!.component!!.className)
        assertEquals(store.find("tabletGroups", "tabletId", "T$st")[0]["id"], intent!!.getStringExtra("tabletId"))
        assertEquals(st, intent!!.getStringExtra("stId"))

        // the older home page of a user who joined another's genealogy: his first card is the empty one; on the joined one's card its messages run
        val other = store.insert("genealogies", linkedMapOf<String, Any>("surname" to "张", "name" to "张氏族谱", "userId" to "u" + store.newId()))["id"].toString()
        val his = store.insert("members", linkedMapOf<String, Any?>("groupId" to other, "surname" to "张", "name" to "伟", "sex" to 1, "userId" to me))["id"].toString()
        store.insert("tabletMessages", linkedMapOf<String, Any?>("groupId" to other, "stId" to his, "name" to "张伟", "tabletName" to "张祖", "type" to "TABLET", "tabletId" to "T$his"))
        com.telsalix.app_bxy_common.utils.UserModelManager.getInstance().requestGenealogyDynamic(activity) // as the home tab loads them
        val home = open<com.telsalix.app_bxy_main.ui.HomeFragment>("app_bxy_main_HomeFragment").binding
        waitFor { (home.searchGenListView.adapter?.itemCount ?: 0) == 2 && views(home.searchGenListView).any { it.id == R.id.right_image_view && it.isShown } }
        FromLauncher.tap(views(home.searchGenListView).first { it.id == R.id.right_image_view && it.isShown })
        fun message() = views(home.autoNestScrollView).firstOrNull { it is android.widget.TextView && it.text.contains("张祖") && it.isShown && it.height > 0 }
        waitFor { idle(20); message() != null }
        dismissGuides(activity) // the tree ball's guide, still over the window
        AppUnderTest.screen(activity, "i26-60-home-messages")
        AppUnderTest.tap(message()!!)
        waitStored { store.find("tabletGroups", "tabletId", "T$his").isNotEmpty() }
        waitFor { intent = shadowOf(activity.application).nextStartedActivity; intent != null }
        assertEquals(his, intent!!.getStringExtra("stId"))
    }


    /** The tree's card of a member without an account shares his invite link; with no member holding an account, the super-admin transfer list offers a one-key invite that shares the member's invite link. */
    @Test
    fun inviteRelatives() {
        val (g, mine0) = genealogy()
        store.find("members", "groupId", g).first { it["name"] == "红" }["pid"] = mine0 // his daughter
        genealogyTab(g, R.id.ball)
        waitFor { onScreen("王红") }
        AppUnderTest.tap(activity, "王红")
        waitFor { onScreen("邀请") }
        AppUnderTest.screen(activity, "i26-61-card")
        val shared = com.umeng.socialize.ShareAction.SHARED.size
        AppUnderTest.tap(activity, "邀请")
        waitFor { com.umeng.socialize.ShareAction.SHARED.size > shared }

        val g2 = store.insert("genealogies", linkedMapOf<String, Any>("surname" to "王", "name" to "王氏族谱", "userId" to me))["id"].toString()
        val mine = store.insert("members", linkedMapOf<String, Any?>("groupId" to g2, "surname" to "王", "name" to "明", "sex" to 1, "userId" to me))["id"].toString()
        val transfer = open<TranSuperManagerFragment>("app_bxy_main_TranSuperManagerFragment", "groupId" to g2, "id" to mine)
        val list = all(transfer.childFragmentManager).filterIsInstance<com.telsalix.app_bxy_main.ui.ManagerListFragment>().single()
        AppUnderTest.idle(200) // the list sets up its empty state 100 ms after its view
        val invite = list.fragmentBaseRcyBinding.emptyGroup.binding.button
        waitFor { AppUnderTest.idle(20); invite.text.toString() == "一键邀请" && invite.isShown && invite.width > 0 } // on screen once laid out
        AppUnderTest.screen(activity, "i26-61-invite")
        val before = com.umeng.socialize.ShareAction.SHARED.size
        AppUnderTest.tap(invite)
        waitFor { com.umeng.socialize.ShareAction.SHARED.size > before }
        val web = com.umeng.socialize.ShareAction.SHARED.last().media.single() as com.umeng.socialize.media.UMWeb
        assertTrue(web.toUrl().endsWith("/share/invite?stId=$mine"))
        assertEquals("邀请王明加入王氏族谱", web.title)
    }

    private fun texts(v: View): List<String> = (if (v is android.widget.TextView) listOf(v.text.toString()) else emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    /** The member 强 of g, given an account, applies to be a manager, as his app sends it; his member record. */
    private fun applicationOfQiang(g: String): MutableMap<String, Any?> {
        val applicant = store.find("members", "groupId", g).first { it["name"] == "强" }
        val his = store.insert("users", linkedMapOf<String, Any?>("nickname" to "王强", "mobilephone" to "1391200" + (1000..9999).random()))["id"].toString()
        synchronized(StubServer.store()) { applicant["userId"] = his; store.tokens["t$his"] = his }
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().header("X-Access-Token", "t$his")
            .url(StubServer.baseUrl() + "/bxyApi/surname/role/applyAdmin?groupId=$g&stId=${applicant["id"]}").build()).execute().close()
        return applicant
    }

    /** A member applies to be a manager; the super admin opens the application from the system notices and agrees; the member is then listed as a manager. */
    @Test
    fun managerApplicationAgreed() {
        val (g, mine) = genealogy()
        val applicant = applicationOfQiang(g)
        open<com.telsalix.app_bxy_main.ui.SystemMsgFragment>("app_bxy_main_SystemMsgFragment")
        waitFor { onScreen("申请管理员") }
        AppUnderTest.tap(activity, "申请管理员")
        val apply = shown<com.telsalix.app_bxy_main.ui.ApplyForManagerFragment>()
        waitFor { apply.binding.contentText.text.contains("王强") }
        AppUnderTest.screen(activity, "i26-50-apply")
        AppUnderTest.tap(activity, "同意")
        waitStored { store.find("notices", "receiveId", me).single()["status"] == 3 }
        val set = open<SetManagerFragment>("app_bxy_main_SetManagerFragment", "groupId" to g, "id" to mine)
        waitFor { (set.binding.recyclerView.adapter as SetManagerFragment.SetManagerAdapter).data.size == 3 }
        assertEquals(applicant["id"], (set.binding.recyclerView.adapter as SetManagerFragment.SetManagerAdapter).data[0].id)
    }

    /** A manager application, the server slow to answer: from 我的 → 设置 → 新消息通知, a tap on the application's grey applicant box before its detail comes does nothing; then the box shows him. */
    @Test
    fun applicantBoxTappedBeforeDetail() {
        val (g, _) = genealogy()
        applicationOfQiang(g)
        FromLauncher.tabs(activity)
        AppUnderTest.tap(AppUnderTest.shown<com.telsalix.app_bxy_main.ui.IndexFragment>(activity).binding.bottomItem.getChildAt(4))
        AppUnderTest.tap(AppUnderTest.shown<com.telsalix.app_bxy_main.ui.user.UserCenterFragment>(activity).binding.constraintSettings)
        FromLauncher.tap(activity, "新消息通知")
        waitFor { onScreen("申请管理员") }
        val apply = synchronized(store) { // the server answers once the test lets go of its store
            AppUnderTest.tap(activity, "申请管理员")
            shown<com.telsalix.app_bxy_main.ui.ApplyForManagerFragment>().also {
                AppUnderTest.tap(it.binding.contentText)
                assertTrue(it.isResumed) // still on the application
            }
        }
        waitFor { apply.binding.contentText.text.contains("王强") }
        assertTrue(apply.isResumed)
    }

    /** The super admin hands the office to one of the managers (王强; 王刚 is none) after confirming; the old one keeps no office. */
    @Test
    fun superAdminTransferred() {
        val (g, mine) = genealogy()
        val qiang = store.find("members", "groupId", g).first { it["name"] == "强" }
        store.insert("groupAdmins", linkedMapOf<String, Any?>("groupId" to g, "stId" to qiang["id"], "userId" to qiang["userId"], "roleKey" to "ADMIN"))
        val transfer = open<TranSuperManagerFragment>("app_bxy_main_TranSuperManagerFragment", "groupId" to g, "id" to mine)
        waitFor { rows<Any>(transfer).size == 1 && onScreen("王强") }
        AppUnderTest.screen(activity, "i26-50-transfer")
        AppUnderTest.tap(activity, "王强")
        AppUnderTest.idle(500)
        AppUnderTest.tap(activity, "确定")
        waitStored { store.find("groupAdmins", "groupId", g).any { it["roleKey"] == "SUPER_ADMIN" } }
        val chief = store.find("groupAdmins", "groupId", g).single()
        assertEquals(qiang["id"], chief["stId"])
    }

    /** Rules the jobs rest on: a deed without a title is refused before any request. */
    @Test
    fun deedWithoutTitleIsRefused() {
        val (_, mine) = genealogy()
        val add = open<AddDeedFragment>("app_bxy_main_AddDeedFragment", "stId" to mine)
        add.binding.etContent.setText("内容")
        add.binding.btnSubmit.performClick()
        AppUnderTest.idle()
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast())
        assertTrue(store.find("deeds", "stId", mine).isEmpty())
    }
}
