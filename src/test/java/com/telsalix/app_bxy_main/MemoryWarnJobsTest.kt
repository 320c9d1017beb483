package com.telsalix.app_bxy_main

import com.ellario.P12App.all

import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.telsalix.app_bxy_main.ui.memory.MemoryBrowseFragment
import com.blankj.utilcode.util.SPUtils
import com.ellario.Online
import com.ellario.P12App
import com.ellario.app_login.ui.fragments.guid.GuidFragment
import com.hjq.http.EasyConfig
import com.squareup.picasso.PicassoProvider
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.base.BxyApp
import com.telsalix.app_bxy_common.enums.LoginTypeEnum
import com.telsalix.app_bxy_common.model.PhotoModel
import com.telsalix.app_bxy_common.utils.DbUtil
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_main.ui.memory.MemoryAddFragment
import com.telsalix.app_bxy_main.ui.memory.MemoryEditFragment
import com.telsalix.app_bxy_main.ui.memory.album.MemoryAlbumFragment
import com.telsalix.app_bxy_main.ui.warn.WarnGroupDeleteFragment
import com.telsalix.app_bxy_main.ui.warn.WarnHomeFragment
import com.telsalix.app_bxy_main.ui.warn.WarnPayFragment
import com.telsalix.app_bxy_main.ui.warn.WarnReportFragment
import com.telsalix.app_bxy_main.ui.warn.WarnSubscribeSettingFragment
import com.telsalix.app_bxy_main.ui.wufu.WuFuFragment
import com.telsalix.app_bxy_main.ui.wufu.WuFuListFragment
import com.telsalix.lib_common.utils.NavGraphBuilder
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import viewmodel.LoginViewModel

/** P07's jobs (72-87) from the app's start page, through its navigation and screens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BxyApp::class, shadows = [Online::class])
class MemoryWarnJobsTest {

    private lateinit var activity: FragmentActivity
    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>

    /** Prints each failure as it happens (a later test's hang would hide it). */
    @get:org.junit.Rule
    val watcher = object : org.junit.rules.TestWatcher() {
        override fun starting(d: org.junit.runner.Description) = println("P07TEST start " + d.methodName)
        override fun failed(e: Throwable, d: org.junit.runner.Description) =
            println("P07TEST FAILED " + d.methodName + ": " + e + "\n" + e.stackTrace.filter { it.className.contains("telsalix") || it.className.contains("ellario") }.take(8).joinToString("\n"))
        override fun succeeded(d: org.junit.runner.Description) = println("P07TEST PASSED " + d.methodName)
    }

    /** The screens of a finished test stop, so they no longer react to the shared login state. */
    @org.junit.After
    fun finish() {
        runCatching { controller.pause().stop() }
    }

    /** Every screen made since the start, also those the navigation has since put on its back stack. */
    private val made = ArrayList<Fragment>()
    private lateinit var me: String
    private val store get() = StubServer.store()

    /** The app from its start page (rules accepted), logged in with an SMS code as a new user. */
    @After
    fun stop() = P12App.stop()

    @Before
    fun start() {
        System.setProperty("bxy.apiHost", StubServer.start())
        EasyConfig.getInstance().addHeader("X-Access-Token", "")
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.dorberen.bxy.com.squareup.picasso")
        NavGraphBuilder.startLevel = 0
        SPUtils.getInstance("BXY").clear()
        DbUtil.setUserInfo(null)
        SPUtils.getInstance("BXY").put(AppConfig.ruleKey, false)
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
            android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO")
        controller = P12App.launch()
        activity = controller.get()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: androidx.fragment.app.FragmentManager, f: Fragment, s: android.os.Bundle?) { made.add(f) }
        }, true)
        P12App.idle()
        val guide = top<GuidFragment>()
        val phone = "1390000" + (1000..9999).random()
        for (attempt in 1..3) {
            var sent = false
            ViewModelProvider(guide)[LoginViewModel::class.java].getCode(guide, phone) { sent = true }
            waitFor { sent }
            UserModelManager.getInstance().login(LoginTypeEnum.LOGIN_BY_PHONE, phone, smsCode = StubServer.smsCode(phone))
            val end = System.currentTimeMillis() + 5_000
            while (UserModelManager.getInstance().userInfo == null && System.currentTimeMillis() < end) { Thread.sleep(20); P12App.idle() }
            repeat(10) { Thread.sleep(20); P12App.idle() }
            if (UserModelManager.getInstance().userInfo != null) break
        }
        me = UserModelManager.getInstance().userInfo!!.id!!
    }

    /** Like P12App.waitFor, but the main looper's clock moves on too (pull-to-refresh animations, delayed posts). */
    private fun waitFor(cond: () -> Boolean) = P12App.waitFor { P12App.idle(50); cond() }


    private inline fun <reified T : Fragment> top(): T = all(activity.supportFragmentManager).filterIsInstance<T>().last()

    private inline fun <reified T : Fragment> open(route: String, vararg args: Pair<String, Any?>): T {
        val before = made.size
        NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId(route), bundleOf(*args))
        waitFor { made.drop(before).any { it is T } }
        return made.filterIsInstance<T>().last()
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Another user of the server, logged in there with a token of its own. */
    private fun otherUser(name: String): Pair<String, String> {
        val u = store.insert("users", linkedMapOf<String, Any>("nickname" to name, "mobilephone" to "1370000" + (1000..9999).random(), "surname" to "王"))
        store.tokens["t" + u["id"]] = u["id"].toString()
        return u["id"].toString() to "t" + u["id"]
    }

    /** What another user does in their own app: a call to the server with their token. */
    private fun asUser(token: String, path: String): String {
        val con = URL(StubServer.baseUrl() + path).openConnection() as HttpURLConnection
        con.setRequestProperty("X-Access-Token", token)
        return String(con.inputStream.readBytes()).also { check(it.contains("\"code\":200")) { it } }
    }

    /** The user's own person in a genealogy (what GenealogyRoutes keeps), with a father. */
    private fun myMember(): String {
        val g = store.insert("genealogies", linkedMapOf<String, Any>("surname" to "王", "name" to "王氏族谱"))["id"]
        val father = store.insert("members", linkedMapOf<String, Any>("groupId" to g!!, "surname" to "王", "name" to "父", "sex" to 1))["id"]
        return store.insert("members", linkedMapOf<String, Any>("groupId" to g, "surname" to "王", "name" to "明", "sex" to 1,
            "userId" to me, "pid" to father!!))["id"].toString()
    }

    /** A memory album of the user's person with two photos, kept by the server. */
    private fun memory(stId: String, open: String = "OPEN_ALL"): Pair<String, List<String>> {
        val r = store.insert("recalls", linkedMapOf<String, Any>("userId" to me, "stId" to stId, "title" to "春节团圆", "displayTime" to System.currentTimeMillis(),
            "openType" to open, "assigns" to arrayListOf<Any>(), "coverUrl" to "", "createTime" to System.currentTimeMillis()))["id"]!!
        val items = (1..2).map {
            store.insert("recallItems", linkedMapOf<String, Any>("recallId" to r, "userId" to me, "url" to StubServer.baseUrl() + "/files/p$it.jpg",
                "type" to 1, "coverUrl" to "", "description" to "照片$it", "createTime" to System.currentTimeMillis()))["id"].toString()
        }
        return r.toString() to items
    }

    private fun picture(name: String): PhotoModel {
        val img = File(activity.cacheDir, name)
        FileOutputStream(img).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return PhotoModel().apply { id = name.hashCode(); type = 1; path = img.path }
    }

    /** The row view of a list at a position, the list laid out on a phone-sized screen. */
    private fun row(list: androidx.recyclerview.widget.RecyclerView, position: Int): android.view.View {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Job 72 from a member's page: the memory tab lists the member's albums (its own pull-to-refresh load), an album opens in
     *  its detail page, and a photo there opens in the browser; another user can't see a private album. */
    @Test
    fun job72_browseMemory() {
        val stId = myMember()
        val (_, items) = memory(stId)
        val page = open<com.telsalix.app_bxy_main.ui.GenMyFragment>("app_bxy_main_GenMyFragment", "id" to stId)
        waitFor { page.binding.tabLayout.tabCount == 3 }
        page.binding.tabLayout.getTabAt(2)!!.select()
        waitFor { all(activity.supportFragmentManager).any { it is com.telsalix.app_bxy_main.ui.person.PersonMemoryFragment } }
        val tab = top<com.telsalix.app_bxy_main.ui.person.PersonMemoryFragment>()
        waitFor { tab.binding.count == 1 }
        val year = androidx.databinding.DataBindingUtil.getBinding<app.databinding.ItemPersonMemoryNameBinding>(row(tab.binding.recyclerView, 0))!!
        row(year.recordList, 0).performClick()
        waitFor { made.any { it is com.telsalix.app_bxy_main.ui.memory.MemoryDetailFragment } }
        val detail = made.filterIsInstance<com.telsalix.app_bxy_main.ui.memory.MemoryDetailFragment>().last()
        waitFor { detail.binding.titleText.text.toString() == "春节团圆" }
        val day = androidx.databinding.DataBindingUtil.getBinding<app.databinding.MemoryDetailNameBinding>(row(detail.binding.detailList, 0))!!
        row(day.recyclerView, 1).performClick()
        waitFor { made.any { it is MemoryBrowseFragment } }
        val browse = made.filterIsInstance<MemoryBrowseFragment>().last()
        waitFor { browse.itemList.size == 2 }
        assertEquals(items[1], browse.itemModel.id)
        val (privateId, _) = memory(myMember(), "OPEN_NOT")
        val (_, token) = otherUser("族人甲")
        assertTrue(runCatching { asUser(token, "/api/recall/group/details?id=$privateId") }.isFailure)
    }

    /** Job 73: a memory is created from picked photos (uploaded first), then its title is edited; an empty description is refused. */
    @Test
    fun job73_createAndEditMemory() {
        val stId = myMember()
        val add = open<MemoryAddFragment>("app_bxy_main_MemoryAddFragment", "stId" to stId)
        waitFor { all(activity.supportFragmentManager).any { it is MemoryAlbumFragment } }
        top<MemoryAlbumFragment>().chooseCallback!!.invoke(arrayListOf(picture("a.jpg")))
        P12App.idle(300)
        add.binding.submitButton.performClick()
        waitFor { toast() == "请填写描述信息" }
        add.binding.infoEdit.setText("回乡过年")
        add.binding.submitButton.performClick()
        waitFor { store.find("recalls", "stId", stId).isNotEmpty() }
        val r = store.find("recalls", "stId", stId).single()
        assertEquals(1, store.find("recallItems", "recallId", r["id"]).size)

        val edit = open<MemoryEditFragment>("app_bxy_main_MemoryEditFragment", "memoryId" to r["id"].toString(), "stId" to stId)
        waitFor { edit.binding.titleEdit.text.toString() == "回乡过年" }
        edit.binding.titleEdit.setText("二〇二四年春节")
        edit.binding.submitButton.performClick()
        waitFor { r["title"] == "二〇二四年春节" }
    }

    /** Job 74: a photo is added to a memory; in the browser a photo is liked, commented, its description edited and deleted; an empty comment is refused. */
    @Test
    fun job74_memoryItems() {
        val (id, items) = memory(myMember())
        val add = open<com.telsalix.app_bxy_main.ui.memory.MemoryImageAddFragment>("app_bxy_main_MemoryImageAddFragment", "id" to id, "maxCount" to 9)
        waitFor { all(activity.supportFragmentManager).any { it is MemoryAlbumFragment } }
        top<MemoryAlbumFragment>().chooseCallback!!.invoke(arrayListOf(picture("b.jpg")))
        P12App.idle(300)
        add.binding.infoEdit.setText("年夜饭")
        add.binding.button.performClick()
        waitFor { store.find("recallItems", "recallId", id).size == 3 }
        val browse = open<MemoryBrowseFragment>("app_bxy_main_MemoryBrowseFragment", "memoryId" to id, "memoryItemId" to items[0])
        waitFor { browse.itemList.size == 3 }
        browse.binding.headerLayout.performClick()
        assertEquals("评论内容不能为空", toast())
        browse.binding.searchInput.setText("真好看")
        browse.binding.headerLayout.performClick()
        waitFor { store.find("recallComments", "itemId", items[0]).isNotEmpty() }
        browse.binding.searchIcon.performClick()
        waitFor { store.find("recallLikes", "itemId", items[0]).isNotEmpty() }
        browse.requestMemoryEdit("除夕夜")
        waitFor { store.get("recallItems", items[0])!!["description"] == "除夕夜" }
        browse.requestItemDelete(browse.itemModel)
        waitFor { store.get("recallItems", items[0]) == null }
        assertTrue(store.find("recallComments", "itemId", items[0]).isEmpty())
    }

    /** A picture post of this user, kept by the server (the circle's table). */
    private fun post(userId: String, title: String, rule: String = "ALL"): String =
        store.insert("dynamics", linkedMapOf<String, Any>("userId" to userId, "title" to title, "content" to "$title 的内容",
            "dynamicRule" to rule, "type" to 2, "titleType" to 0, "imgUrl" to StubServer.baseUrl() + "/files/d.jpg", "status" to 1,
            "hlightVoList" to arrayListOf<Any>(), "createTime" to "2024-01-01 10:00:00"))["id"].toString()

    private fun item(id: String) = com.telsalix.app_bxy_common.model.DynamicModel.ContentItem().apply { this.id = id; type = 2; imgUrl = "" }

    /** Job 76: a photo taken on the camera page is confirmed on the shot preview and goes into the new memory (the capture itself: see the report). */
    @Test
    fun job76_shootPhoto() {
        val stId = myMember()
        val add = open<MemoryAddFragment>("app_bxy_main_MemoryAddFragment", "stId" to stId)
        waitFor { all(activity.supportFragmentManager).any { it is com.telsalix.app_bxy_main.ui.memory.album.MemoryShotFragment } }
        val shot = picture("captured_picture_0.jpg")
        val preview = open<com.telsalix.app_bxy_main.ui.memory.album.MemoryShotBrowseFragment>("app_bxy_main_MemoryShotBrowseFragment", "photoUrl" to shot.path)
        preview.binding.playButton.performClick()
        P12App.idle(300)
        add.binding.infoEdit.setText("随手拍")
        add.binding.submitButton.performClick()
        waitFor { store.find("recalls", "stId", stId).isNotEmpty() }
        assertEquals(1, store.find("recallItems", "recallId", store.find("recalls", "stId", stId).single()["id"]).size)
    }

    /** Job 77: the dynamics tab lists public posts newest first and leaves out another's private post. */
    @Test
    fun job77_dynamicsFeed() {
        val (other, _) = otherUser("族人戊")
        val hidden = post(other, "私密", "MYSELF")
        val shown = post(other, "祠堂修缮")
        open<Fragment>("app_bxy_main_DynamicListFragment")
        val feed = all(activity.supportFragmentManager).filterIsInstance<com.telsalix.app_bxy_main.ui.DynamicItemFragment>().first()
        waitFor { (feed.adapter?.itemCount ?: 0) > 0 }
        val ids = feed.adapter!!.snapshot().items.map { it.id }
        assertEquals(shown, ids.first())
        assertTrue(hidden !in ids)
    }

    /** Job 78: on a post's page the user comments and likes it. */
    @Test
    fun job78_commentAndLike() {
        val (other, _) = otherUser("族人己")
        val id = post(other, "族谱修成")
        val page = open<com.telsalix.app_bxy_main.ui.DynamicDetailPicFragment>("app_bxy_main_DynamicDetailPicFragment", "data" to item(id))
        waitFor { page.model.title == "族谱修成" }
        page.binding.authorInfo.inputInclude.inputHint.performClick()
        page.binding.actionBarLayout.inputEdit.setText("恭喜")
        page.binding.actionBarLayout.submitText.performClick()
        waitFor { store.find("comments", "dyId", id).isNotEmpty() }
        com.telsalix.app_bxy_main.utils.DynamicUtils.likeDynamic(page, page.model)
        waitFor { store.find("dynLikes", "dyId", id).isNotEmpty() }
    }

    /** Job 79: a post is reported with a reason and a picture as evidence. */
    @Test
    fun job79_reportDynamic() {
        val (other, _) = otherUser("族人庚")
        val id = post(other, "广告")
        com.telsalix.app_bxy_main.utils.ReportNavigator.navigateToReport(com.telsalix.app_bxy_common.enums.ReportType.DYNAMIC, id)
        P12App.idle(200)
        val report = top<com.telsalix.app_bxy_main.ui.DynamicReportFragment>()
        val img = picture("evidence.jpg")
        (report.binding.tagList.adapter as com.telsalix.app_bxy_main.adapter.NineGridAdapter)
            .addMedia(listOf(com.luck.picture.lib.entity.LocalMedia().apply { realPath = img.path; path = img.path }))
        report.binding.contentInput.setText("虚假广告")
        report.binding.submitButton.performClick()
        waitFor { store.find("reports", "relId", id).isNotEmpty() }
        assertEquals("虚假广告", store.find("reports", "relId", id).single()["reason"])
    }

    /** Job 80: a followed user is in the follow list, a follower in the fans list, a collected post under collections. */
    @Test
    fun job80_fansFollowsCollections() {
        val (other, token) = otherUser("族人辛")
        store.insert("follows", linkedMapOf<String, Any>("userId" to me, "toUserId" to other, "createTime" to stubserver.Store.now()))
        asUser(token, "/bxyApi/bxyDynamicRecommends/addUserFollow?type=1&toUserId=$me")
        val follows = open<com.telsalix.app_bxy_main.ui.FansFollowFragment>("app_bxy_main_FansFollowFragment", "flag" to 0)
        val list = all(follows.childFragmentManager).filterIsInstance<com.telsalix.app_bxy_main.ui.FansListFragment>().first()
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        val id = post(other, "老宅")
        store.insert("dynCollects", linkedMapOf<String, Any>("userId" to me, "dyId" to id))
        open<com.telsalix.app_bxy_main.ui.CollectTabFragment>("app_bxy_main_CollectTabFragment")
        val collected = all(activity.supportFragmentManager).filterIsInstance<com.telsalix.app_bxy_main.ui.DynamicItemFragment>().last { it.type == com.telsalix.app_bxy_common.enums.DynamicEnum.MY_COLL }
        waitFor { (collected.adapter?.itemCount ?: 0) > 0 }
        assertEquals(id, collected.adapter!!.snapshot().items.first().id)
    }

    /** Job 82: a text reminder is created in the user's group, then opened on its detail page. */
    @Test
    fun job82_reminders() {
        val g = store.insert("evrotras", linkedMapOf<String, Any>("userId" to me, "name" to "给孩子的话", "createTime" to stubserver.Store.now(), "status" to 1))["id"].toString()
        val edit = open<com.telsalix.app_bxy_main.ui.warn.WarnEditFragment>("app_bxy_main_WarnEditFragment",
            "evrotraGroupId" to g, "model" to com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicDetailModel())
        edit.binding.submitText.performClick()
        assertEquals("请输入叮嘱录标题", toast())
        edit.binding.titleEditText.setText("好好读书")
        edit.binding.contentEditText.setText("读书明理")
        edit.binding.submitText.performClick()
        waitFor { store.find("evrotraTopics", "pid", g).isNotEmpty() && !edit.isAdded } // the page closes itself on the answer
        val t = store.find("evrotraTopics", "pid", g).single()
        val detail = open<com.telsalix.app_bxy_main.ui.warn.WarnDetailFragment>("app_bxy_main_WarnDetailFragment", "id" to t["id"].toString())
        waitFor { detail.binding.mTopicDetail?.name == "好好读书" }
    }

    /** Job 83: another user found by phone is invited from the member page, accepts, and is listed as a member. */
    @Test
    fun job83_inviteMembers() {
        val g = store.insert("evrotras", linkedMapOf<String, Any>("userId" to me, "name" to "家训", "createTime" to stubserver.Store.now(), "status" to 1))["id"].toString()
        val (other, token) = otherUser("族人壬")
        val model = com.telsalix.app_bxy_common.model.evrotra.EvrotraItemRecordsModel("", g)
        val members = open<com.telsalix.app_bxy_main.ui.warn.WarnGroupNumberFragment>("app_bxy_main_WarnGroupNumberFragment", "model" to model)
        members.binding.hintText.performClick()
        P12App.idle()
        val pop = org.robolectric.Shadows.shadowOf(activity.application).latestPopupWindow.contentView
        pop.findViewById<android.widget.EditText>(rid("phone_edit_Text")).setText(store.get("users", other)!!["mobilephone"].toString())
        pop.findViewById<android.view.View>(rid("phone_search_text_view")).performClick()
        // the search answer comes from the server's thread: the invite is tapped until it goes through
        waitFor {
            pop.findViewById<android.view.View>(rid("sure_button")).performClick()
            P12App.idle(200)
            store.find("evrotraUsers", "evrotraId", g).isNotEmpty()
        }
        asUser(token, "/api/evrotra/join?id=$g&type=1")
        members.binding.refreshLayout.autoRefresh()
        waitFor { (members.binding.recyclerView.adapter?.itemCount ?: 0) >= 2 }
    }

    private fun rid(name: String) = activity.resources.getIdentifier(name, "id", activity.packageName)

    /** Job 81: a reminder group is created in the reminder home's add window with a cover from the picture selector, and listed; then it is deleted from its page. */
    @Test
    fun job81_reminderGroups() {
        val home = open<WarnHomeFragment>("app_bxy_main_WarnHomeFragment")
        home.binding.title.performClick()
        val window = (home.javaClass.getDeclaredField("warnAddWindow\$delegate").apply { isAccessible = true }.get(home) as Lazy<*>).value
        val pop = (window as com.telsalix.app_bxy_common.widget.pop.WarnAddWindow).popup.contentView
        waitFor { window.popup.isShowing }
        pop.findViewById<android.view.View>(rid("sure_text_view")).performClick()
        assertEquals("请输入叮嘱集名称", toast())
        pop.findViewById<android.widget.EditText>(rid("title_edit_text")).setText("给孩子的话")
        pop.findViewById<android.view.View>(rid("sure_text_view")).performClick()
        assertEquals("请添加叮嘱集封面", toast())
        P12App.idle(700) // the picture selector ignores a second open within 600 ms
        pop.findViewById<android.view.View>(rid("add_cover_text_view")).performClick()
        val cover = picture("cover.jpg").path // the selector's crop output (cutPath), as it hands back a cropped pick
        com.luck.picture.lib.config.SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(com.luck.picture.lib.entity.LocalMedia.generateLocalMedia(cover, "image/jpeg").apply { cutPath = cover; isCut = true }))
        val uploaded = window.javaClass.getDeclaredField("coverPath").apply { isAccessible = true } // set by the upload's answer
        waitFor { pop.findViewById<android.view.View>(rid("delete_image_view")).visibility == android.view.View.VISIBLE && uploaded.get(window) != null }
        pop.findViewById<android.view.View>(rid("sure_text_view")).performClick()
        waitFor { store.find("evrotras", "userId", me).isNotEmpty() && (home.binding.historyRecycler.adapter?.itemCount ?: 0) > 0 && home.binding.container.visibility == android.view.View.VISIBLE }
        val group = store.find("evrotras", "userId", me).single()
        assertEquals("给孩子的话", group["name"])
        assertTrue(group["coverUrl"].toString().startsWith(StubServer.baseUrl() + "/files/"))
        val delete = open<WarnGroupDeleteFragment>("app_bxy_main_WarnGroupDeleteFragment", "model" to com.telsalix.app_bxy_common.model.evrotra.EvrotraItemRecordsModel("", group["id"].toString()))
        delete.binding.cancelText.performClick()
        waitFor { store.get("evrotras", group["id"].toString()) == null }
    }

    /** Job 84: a reminder of another's group is reported, and the report is in the user's history. */
    @Test
    fun job84_reportReminder() {
        val (other, token) = otherUser("族人乙")
        val g = store.insert("evrotras", linkedMapOf<String, Any>("userId" to other, "name" to "家训", "createTime" to stubserver.Store.now(), "status" to 1))["id"]
        store.insert("evrotraUsers", linkedMapOf<String, Any>("evrotraId" to g!!, "userId" to me, "status" to 1, "subscribe" to 1, "createTime" to stubserver.Store.now()))
        val t = store.insert("evrotraTopics", linkedMapOf<String, Any>("pid" to g, "userId" to other, "name" to "勤俭", "content" to "勤俭持家", "overtType" to "ALL",
            "type" to 0, "createTime" to stubserver.Store.now(), "status" to 1))["id"].toString()
        val report = open<WarnReportFragment>("app_bxy_main_WarnReportFragment", "id" to t, "name" to "勤俭", "type" to "OTHER")
        report.binding.contentEditText.setText("内容不实")
        report.binding.footer.performClick()
        waitFor { store.find("evrotraReports", "userId", me).isNotEmpty() }
        assertEquals(t, store.find("evrotraReports", "userId", me).single()["reportId"].toString())
        check(token.isNotEmpty())
    }

    /** Job 85: a member of another's group switches off its subscription on the settings page; the intro page shows its video. */
    @Test
    fun job85_subscription() {
        val intro = open<com.telsalix.app_bxy_main.ui.warn.WarnIntroFragment>("app_bxy_main_WarnIntroFragment")
        waitFor { intro.binding.videoPlayer.visibility == android.view.View.VISIBLE }
        val (other, _) = otherUser("族人丙")
        val g = store.insert("evrotras", linkedMapOf<String, Any>("userId" to other, "name" to "家训", "createTime" to stubserver.Store.now(), "status" to 1))["id"]
        val link = store.insert("evrotraUsers", linkedMapOf<String, Any>("evrotraId" to g!!, "userId" to me, "status" to 1, "subscribe" to 1, "createTime" to stubserver.Store.now()))
        val page = open<WarnSubscribeSettingFragment>("app_bxy_main_WarnSubscribeSettingFragment", "evrotraGroupId" to g.toString())
        waitFor { page.binding.subscribed == true }
        page.binding.imageView.performClick()
        page.binding.bar.rightText.performClick()
        waitFor { link["subscribe"].toString() == "0" }
    }

    /** Job 86: a VIP package is ordered with the chosen payment type and stays unpaid; once the test pays it, the reminder list reports VIP. */
    @Test
    fun job86_buyVip() {
        val pay = open<WarnPayFragment>("app_bxy_main_WarnPayFragment")
        waitFor { (pay.binding.listView.adapter?.itemCount ?: 0) > 1 }
        pay.binding.footerText.performClick()
        assertEquals("请先阅读并同意服务协议", toast())
        pay.binding.contentLayout.performClick()
        pay.binding.footerText.performClick()
        waitFor { org.robolectric.Shadows.shadowOf(activity.application).latestPopupWindow?.isShowing == true }
        org.robolectric.Shadows.shadowOf(activity.application).latestPopupWindow.contentView.findViewById<android.view.View>(rid("sure")).performClick()
        waitFor { store.find("orders", "userId", me).any { it["kind"] == "EVROTRA_VIP" } }
        val order = store.find("orders", "userId", me).single { it["kind"] == "EVROTRA_VIP" }
        assertEquals(false, order["paid"])
        StubServer.markPaid(order["orderNo"].toString())
        val home = open<WarnHomeFragment>("app_bxy_main_WarnHomeFragment")
        waitFor { home.binding.evrotra?.isVipBoolean == true }
    }

    /** Job 87: the WuFu page shows the degrees around the user's person; the father's degree lists the father. */
    @Test
    fun job87_wufu() {
        val stId = myMember()
        val wufu = open<WuFuFragment>("app_bxy_main_WuFuFragment", "selfId" to stId)
        waitFor { wufu.binding.contentLayout.childCount > 0 }
        val list = open<WuFuListFragment>("app_bxy_main_WuFuListFragment", "filed" to "FQ", "id" to stId, "sTid" to "", "groupName" to "父亲")
        waitFor { (list.binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
    }

    /** Rules the jobs rest on: a free user's fourth reminder in a month is refused on the edit page; only the author edits a memory or a group. */
    @Test
    fun rules_limitsAndOwnership() {
        val g = store.insert("evrotras", linkedMapOf<String, Any>("userId" to me, "name" to "家书", "createTime" to stubserver.Store.now(), "status" to 1))["id"].toString()
        repeat(3) {
            store.insert("evrotraTopics", linkedMapOf<String, Any>("pid" to g, "userId" to me, "name" to "第$it", "overtType" to "ALL", "type" to 0,
                "createTime" to stubserver.Store.now(), "status" to 1))
        }
        val edit = open<com.telsalix.app_bxy_main.ui.warn.WarnEditFragment>("app_bxy_main_WarnEditFragment",
            "evrotraGroupId" to g, "model" to com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicDetailModel())
        edit.binding.titleEditText.setText("第四条")
        edit.binding.submitText.performClick()
        waitFor { toast() == "你的本月免费发布次数已用完" }
        assertEquals(3, store.find("evrotraTopics", "pid", g).size)
        val (id, _) = memory(myMember())
        val (_, token) = otherUser("族人癸")
        assertTrue(runCatching { asUser(token, "/api/recall/remove?id=$id") }.isFailure)
        assertTrue(runCatching { asUser(token, "/api/evrotra/remove?id=$g") }.isFailure)
        assertTrue(store.get("recalls", id) != null && store.get("evrotras", g) != null)
    }
}
