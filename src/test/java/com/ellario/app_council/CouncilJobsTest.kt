package com.ellario.app_council

import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.angcyo.dsladapter.DslAdapter
import com.blankj.utilcode.util.SPUtils
import com.ellario.Gallery
import com.ellario.Online
import com.ellario.AppUnderTest
import com.ellario.AppUnderTest.all
import com.ellario.AppUnderTest.idle
import com.ellario.AppUnderTest.tap
import com.ellario.AppUnderTest.texts
import com.ellario.AppUnderTest.views
import com.ellario.app_council.fragment.appShareDownload.AppDownLoadShareFragment
import com.ellario.app_council.fragment.celebrity.CelebrityListFragment
import com.ellario.app_council.fragment.celebrity.HomeCelebrityFragment
import com.ellario.app_council.fragment.celebrityManage.CelebrityAddFragment
import com.ellario.app_council.fragment.councilPrivilege.BuyPrivilegeDialog
import com.ellario.app_council.fragment.councilPrivilege.PrivilegeIntroduceFragment
import com.ellario.app_council.fragment.councilPrivilege.PrivilegeIntroduceDialog
import com.ellario.app_council.fragment.exclusive_kf.ExclusiveKfFragment
import com.ellario.app_council.fragment.familyNotice.FamilyNoticeDetailFragment
import com.ellario.app_council.fragment.familyNotice.HomeFamilyNoticeFragment
import com.ellario.app_council.fragment.genball.BottomMenuItem
import com.ellario.app_council.fragment.genball.ColAdapterItem
import com.ellario.app_council.fragment.genball.GenealogicalNewBallFragment
import com.ellario.app_council.fragment.genball_search.GenBallSearchFragment
import com.ellario.app_council.fragment.memberManage.AddMemberFragment
import com.ellario.app_council.fragment.memberManage.MemberManageListFragment
import com.ellario.app_login.ui.fragments.guid.GuidFragment
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.squareup.picasso.PicassoProvider
import com.telsalix.app_bxy_common.base.BxyApp
import com.telsalix.app_bxy_main.FromLauncher
import com.unity3d.player.UnityPlayerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The family council from the launcher: the home tab's genealogy card opens the tree ball, whose side and bottom menus
 * lead on; each screen is drawn to target/screens/i29-*.png. Against the stand-in server. FileUtil reads the device's clock
 * (the test's), which stands while the main thread waits for the photos of an entry to be compressed side by side: they
 * finish in the same millisecond, as they often do on a phone. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = BxyApp::class, instrumentedPackages = ["com.telsalix.app_bxy_common.utils.FileUtil"], shadows = [Online::class])
class CouncilJobsTest {

    private lateinit var activity: FragmentActivity
    private lateinit var me: String
    private lateinit var g: String
    private lateinit var mine: String
    private val store get() = StubServer.store()

    /** The app from its start page (rules accepted); the user, who has filled in a profile and is the member 李明 of a
     * genealogy kept by the server (father 李国强, son 李小明, sister 李红), logs in with an SMS code. */
    @Before
    fun start() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // the system starts the image loader's provider (declared in the manifest) with the app
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.dorberen.bxy.com.squareup.picasso")
        Gallery.install()
        activity = AppUnderTest.start()
        val phone = AppUnderTest.newPhone()
        me = store.insert("users", linkedMapOf<String, Any>("mobilephone" to phone, "nickname" to "李明", "surname" to "李", "infoStatus" to 1,
            "status" to 1, "realStatus" to 0, "isHaveGenealogy" to 1, "isHaveOurHomeGenealogy" to 1, "createTime" to "2024-01-01 10:00:00"))["id"].toString()
        g = store.insert("genealogies", linkedMapOf<String, Any>("surname" to "李", "name" to "李氏族谱", "shiQianZu" to "李三公"))["id"].toString()
        fun member(name: String, sex: Int, pid: String?, userId: String? = null) = store.insert("members", linkedMapOf<String, Any?>(
            "groupId" to g, "surname" to "李", "name" to name, "sex" to sex, "pid" to pid, "userId" to userId, "generationText" to "第一世"))["id"].toString()
        val father = member("国强", 1, null)
        mine = member("明", 1, father, me)
        member("红", 2, father)
        member("小明", 1, mine)
        AppUnderTest.loginByCode(AppUnderTest.fragment<GuidFragment>(activity), phone)
    }

    @After
    fun stop() = AppUnderTest.stop()

    private inline fun <reified T : Fragment> shown(): T = AppUnderTest.shown(activity)

    /** Waits for cond with the app's clock running: data-binding and layout passes come on its frames. */
    private fun waitFor(cond: () -> Boolean) = AppUnderTest.waitFor { idle(20); cond() }

    private fun screen(name: String) {
        idle(100)
        AppUnderTest.screen(activity, "i29-$name")
    }

    private fun back() = AppUnderTest.back(activity)

    /** Photos of the device's gallery (each of its own colour) picked on the add page: its add tile opens the album page
     * (drawn as shot), where the user taps the photos and 确定; the page then shows them. */
    private fun pickPhoto(add: CelebrityAddFragment, shot: String, vararg names: String) {
        val imgs = names.mapIndexed { i, name -> Gallery.picture(name, 0xFF6688AA.toInt() + i * 0x604020) }
        tap(add.binding.recyclerView.getChildAt(0).findViewById(R.id.addView))
        AppUnderTest.pickInAlbum(activity, names.size, "i29-$shot")
        shown<CelebrityAddFragment>()
        waitFor { add.binding.recyclerView.getChildAt(names.size - 1)?.findViewById<View>(R.id.cardView)?.isShown == true }
        assertEquals(imgs.map { it.path }.toSet(), (add.binding.recyclerView.adapter as app.celebrity.CelebrityAddImageAdapter).list.take(names.size).map { it.path }.toSet())
    }

    /** The council of this genealogy applied for by this user and paid (the payment is the test's own call). */
    private fun openCouncil() {
        val o = store.createOrder(me, linkedMapOf<String, Any>("orderType" to "COUNCIL", "groupId" to g, "levelId" to "L1"))
        StubServer.markPaid(o["orderNo"].toString())
    }

    /** The newbie guide's layer over the window, while it shows. */
    private fun guide(): View? = (activity.window.decorView as ViewGroup).let { d ->
        (0 until d.childCount).map { d.getChildAt(it) }.lastOrNull { it.javaClass.simpleName == "GuideLayout" }
    }

    /** A finger's touch on v (down, then up at its centre). */
    private fun touch(v: View) {
        val x = v.width / 2f
        val y = v.height / 2f
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /** Touches through the newbie guide shown over the screen, drawing each of its pages as "<name>-guideN". */
    private fun passGuide(name: String) {
        var page = 1
        while (guide() != null) {
            screen("$name-guide${page++}")
            touch(guide()!!)
        }
    }

    /** From the launcher: past the guide to the home tab, whose card of the user's genealogy opens the tree ball; the
     * ball's newbie guide is touched through, each page drawn as screens "<name>-guideN". */
    private fun ball(name: String = "ball") = FromLauncher.ball(activity, "李氏族谱", "i29-$name")

    private fun frames(cond: () -> Boolean) = FromLauncher.frames(activity, cond)

    /** The pop-up window shown last (its own window, beside the activity's). */
    private fun popup(): View = shadowOf(activity.application).latestPopupWindow.contentView

    /** Whether a pop-up window shows text (none may have opened yet). */
    private fun popupShows(text: String) =
        shadowOf(activity.application).latestPopupWindow?.contentView?.let { it.isShown && text in texts(it) } == true

    /** Taps the shown text in root (the one text is, or the last that fits), or the nearest view above it that takes taps. */
    private fun tapIn(root: View, text: String) = tapIn(root) { it == text }

    private fun tapIn(root: View, fits: (String) -> Boolean) {
        var v: View = views(root).last { it is android.widget.TextView && fits(it.text.toString()) && it.isShown }
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true) // the user scrolls it into view
        idle(300)
        tap(v)
    }

    /** Taps the more icon of the row of rv that shows text. */
    private fun more(rv: ViewGroup, text: String) {
        FromLauncher.tap((0 until rv.childCount).map { rv.getChildAt(it) }.first { text in texts(it) }.findViewById<View>(R.id.arrow_image))
    }

    /** Confirms the dialog shown last (its positive button). */
    private fun confirmDialog() {
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog
        tap(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
    }

    /** The ball's side menu, opened with its entry at the top; with entry, that entry tapped. */
    private fun side(ball: GenealogicalNewBallFragment, entry: String? = null) = FromLauncher.side(activity, ball, entry)

    /** The tree ball shows the genealogy around the user (father's row above, own row, son's row below) and
     * stays up through its guide; its side menu shows the user's council office and its entries, its 家族名人 adds a celebrity;
     * the bottom menus. */
    @Test
    fun treeBall() {
        openCouncil()
        for (name in listOf("李三公", "李国强")) store.insert("familyDts", linkedMapOf<String, Any>("groupId" to g, "type" to "FAMILY_CELEBRITY",
            "title" to name, "userId" to me, "createTime" to 0L, "sendTime" to 0L, "showTime" to 0L, "showNum" to 0))
        val ball = ball("95")
        screen("95-ball")
        assertTrue(ball.isResumed && !ball.binding.drawerLayout.isDrawerVisible(ball.binding.navigationView)) // drawn, the side menu stays closed
        // the share icon's QR card: the app's download address as a QR code, then closed
        tap(ball.binding.secondImage)
        val share = views(activity.window.decorView).filterIsInstance<com.ellario.app_council.view.GenStarShareDialog>().last()
        waitFor { share.findViewById<android.widget.ImageView>(R.id.imgQR).drawable != null }
        com.telsalix.app_bxy_main.FromLauncher.screen(activity, "i48-95-share")
        com.telsalix.app_bxy_main.FromLauncher.touch(share, 5f, 5f) // a tap beside the card
        waitFor { views(activity.window.decorView).none { it is com.ellario.app_council.view.GenStarShareDialog } }
        val rows = (ball.binding.thirdRecyclerView.adapter as DslAdapter).dataItems.map { row ->
            (row as ColAdapterItem).rowDatas.flatMap { it.memberList.orEmpty() }.filter { it.id != null }.mapNotNull { it.name } }
        assertEquals(listOf("国强"), rows[8])
        assertEquals(listOf("红", "明").sorted(), rows[9].sorted())
        assertEquals(listOf("小明"), rows[10])
        val bottom = ball.binding.firstRecyclerView.adapter as DslAdapter
        waitFor { bottom.dataItems.size == 9 }
        assertEquals(listOf("电子族谱", "电子书", "五服", "家族大事", "家族名人", "家族荣耀", "云祠堂", "分享APP", "族谱动态"),
            bottom.dataItems.map { (it as BottomMenuItem).bottomMenu.featureName })

        // a tap on the sister 红 shows her card; its 进入视角 centres the ball on her
        tapIn(ball.binding.thirdRecyclerView, "红")
        waitFor { popupShows("进入视角") }
        com.telsalix.app_bxy_main.FromLauncher.screen(activity, "i33-95-person-card")
        tapIn(popup(), "进入视角")
        waitFor { (ball.binding.thirdRecyclerView.adapter as DslAdapter).dataItems.flatMap { (it as ColAdapterItem).rowDatas }
            .flatMap { it.memberList.orEmpty() }.any { it.name == "红" && it.groupTypeEnum == com.telsalix.app_bxy_common.model.GroupTypeEnums.myself } }

        side(ball)
        screen("95-side")
        assertEquals("我的身份: 主编", ball.binding.slidingPanel.head.roleNameText.text.toString())
        val entries = texts(ball.binding.slidingPanel.rcyMenuLists)
        assertTrue(entries.toString(), listOf("家族公告", "编委会成员管理", "专属客服").all { it in entries })
        assertTrue(ball.binding.slidingPanel.rcyMenuLists.width > 0)

        // the side menu's 家族名人: back, search and add in its title row; a celebrity (李小明) is added and listed
        side(ball, "家族名人")
        val stars = shown<com.ellario.app_council.fragment.celebrityManage.HomeCelebrityManageFragment>()
        waitFor { "加载中" !in texts(activity.window.decorView) }
        screen("95-celebrities")
        assertEquals("家族名人", stars.binding.titleText.text.toString())
        tap(stars.binding.barSearch) // two names searched, each found alone; the back icon leaves
        val search = shown<unnamed.CelebritySearchListFragment>()
        search.binding.searchView.editText.setText("三公")
        waitFor { texts(search.binding.recyclerView) == listOf("李三公") }
        search.binding.searchView.editText.setText("国强")
        waitFor { texts(search.binding.recyclerView) == listOf("李国强") }
        screen("95-celebrity-search")
        tap(search.binding.backButton)
        // the manage search (README: unreached, opened by its route): the second search shows only its own row
        val manage = AppUnderTest.navigate<com.ellario.app_council.fragment.celebrityManage.CelebrityManageSearchListFragment>(activity,
            "app_bxy_council_CelebrityManageSearchListFragment", "type" to "FAMILY_CELEBRITY", "groupId" to g)
        waitFor { "李三公" in texts(manage.binding.recyclerView) } // the list before a search
        for (name in listOf("三公", "国强")) {
            manage.binding.searchView.editText.setText(name)
            waitFor { texts(manage.binding.recyclerView).filter { it.startsWith("李") } == listOf("李$name") }
        }
        screen("95-celebrity-manage-search")
        back()
        tap(shown<com.ellario.app_council.fragment.celebrityManage.HomeCelebrityManageFragment>().binding.barAdd)
        val add = shown<CelebrityAddFragment>()
        add.binding.spinner.binding.editText.setText("李小明")
        tapIn(add.binding.spinner, "搜索")
        waitFor { texts(add.binding.spinner.binding.recyclerView).any { "李小明" in it } }
        tapIn(add.binding.spinner.binding.recyclerView) { "李小明" in it }
        pickPhoto(add, "95-album", "star.jpg")
        add.binding.editName.setText("好学上进")
        add.binding.editName2.setText("生于本村，务农为业")
        screen("95-celebrity-add")
        tap(add.binding.titleView.rightText)
        waitFor { store.find("familyDts", "groupId", g).any { it["type"] == "FAMILY_CELEBRITY" && it["title"] == "李小明" && it["life"] == "生于本村，务农为业" } }
        shown<com.ellario.app_council.fragment.celebrityManage.HomeCelebrityManageFragment>()
        waitFor { texts(stars.binding.recyclerView).any { "李小明" in it } }
        screen("95-celebrities-added")
        tapIn(stars.binding.recyclerView) { "李小明" in it } // his page shows the photo at its stored size
        val star = shown<com.ellario.app_council.fragment.celebrity.CelebrityPersonDetailFragment>()
        waitFor { star.binding.photoPager.height > 0 }
        screen("95-celebrity")
        back()
        tap(shown<com.ellario.app_council.fragment.celebrityManage.HomeCelebrityManageFragment>().binding.barBack)
        shown<GenealogicalNewBallFragment>()
    }

    /** The side menu's 家族名人 lists 20 celebrities a page; a pull up at the list's end loads the next page (25 stored,
     * each shown once). */
    @Test
    fun celebrityManageNextPage() {
        openCouncil()
        for (i in 1..25) store.insert("familyDts", linkedMapOf<String, Any>("groupId" to g, "type" to "FAMILY_CELEBRITY",
            "title" to "李名人$i", "userId" to me, "createTime" to 0L, "sendTime" to 0L, "showTime" to 0L, "showNum" to 0))
        val ball = ball("95-page")
        side(ball, "家族名人")
        val stars = shown<com.ellario.app_council.fragment.celebrityManage.HomeCelebrityManageFragment>()
        val rows = (stars.binding.recyclerView.adapter as app.celebrity.CelebrityManageListAdapter).list
        waitFor { rows.size == 20 && "加载中" !in texts(activity.window.decorView) }
        stars.binding.recyclerView.scrollToPosition(rows.size - 1) // the user scrolls to the list's end and pulls up
        idle(300)
        FromLauncher.pull(stars.binding.recyclerView, up = true)
        waitFor { stars.binding.refresh.state == RefreshState.None && AppUnderTest.callsIdle }
        stars.binding.recyclerView.scrollToPosition(rows.size - 1)
        screen("95-celebrities-next-page")
        assertEquals((1..25).map { "李名人$it" }.sorted(), rows.map { it.title }.sorted())
    }

    /** On 家族名人's search a pull down before any name is typed ends its refresh (before the mend of
     * CelebritySearchListFragment.kt: the refresh never ended, its spinner kept spinning). */
    @Test
    fun celebritySearchPullBeforeName() {
        openCouncil()
        side(ball("95-search-pull"), "家族名人")
        tap(shown<com.ellario.app_council.fragment.celebrityManage.HomeCelebrityManageFragment>().binding.barSearch)
        val search = shown<unnamed.CelebritySearchListFragment>()
        FromLauncher.pull(search.binding.refreshLayout)
        runCatching { waitFor { search.binding.refreshLayout.state == RefreshState.None } }
        assertEquals(RefreshState.None, search.binding.refreshLayout.state) // before the mend: Refreshing
    }

    /** A woman at the centre: 进入视角 on the sister 红 draws her in the middle of her row (not the empty 丈夫 slot); her brother 明's
     * wife 王芳 is also in her own 王氏族谱, so his card's 配偶族谱 is on and opens that ball around her, drawn in the middle of her row. */
    @Test
    fun womanCentredAndMateGenealogy() {
        val wang = store.insert("genealogies", linkedMapOf<String, Any>("surname" to "王", "name" to "王氏族谱"))["id"].toString()
        synchronized(store) {
            fun member(g: String, surname: String, name: String, sex: Int, pid: String? = null) = store.insert("members", linkedMapOf<String, Any?>(
                "groupId" to g, "surname" to surname, "name" to name, "sex" to sex, "pid" to pid, "userId" to null, "generationText" to "第一世"))
            val her = store.insert("users", linkedMapOf<String, Any>("mobilephone" to AppUnderTest.newPhone(), "nickname" to "王芳", "infoStatus" to 1, "status" to 1))["id"]
            store.get("members", mine)["sid"] = member(g, "王", "芳", 2).apply { put("sid", mine); put("userId", her) }["id"].toString()
            val father = member(wang, "王", "建国", 1)["id"].toString()
            member(wang, "王", "强", 1, father)
            member(wang, "王", "芳", 2, father)["userId"] = her
        }
        val ball = ball("95-woman")
        // how far name's text stands from the screen's middle; null while the ball has not drawn it (a new ball's rows come with its answer)
        fun fromMiddle(b: GenealogicalNewBallFragment, name: String) = views(b.binding.thirdRecyclerView).lastOrNull { it is android.widget.TextView && it.isShown && it.text.toString() == name }
            ?.let { v -> IntArray(2).also { v.getLocationOnScreen(it) }[0] + v.width / 2 - v.rootView.width / 2 }
        tapIn(ball.binding.thirdRecyclerView, "红")
        waitFor { popupShows("进入视角") }
        tapIn(popup(), "进入视角")
        frames { fromMiddle(ball, "红")?.let { Math.abs(it) <= 2 } == true }
        screen("95-woman-centred")
        tapIn(ball.binding.thirdRecyclerView, "明")
        waitFor { popupShows("配偶族谱") && popup().findViewById<View>(R.id.invite_button).isEnabled }
        com.telsalix.app_bxy_main.FromLauncher.screen(activity, "i80-95-mate-card")
        tapIn(popup(), "配偶族谱")
        waitFor { all(activity.supportFragmentManager).any { it is GenealogicalNewBallFragment && it.isResumed && it.arguments?.getString("groupId") == wang } }
        val hers = all(activity.supportFragmentManager).filterIsInstance<GenealogicalNewBallFragment>().last { it.arguments?.getString("groupId") == wang }
        frames { fromMiddle(hers, "芳")?.let { Math.abs(it) <= 2 } == true }
        screen("95-mate-ball")
    }

    /** From the ball: the card of 李小明 deletes him (the card's chatButton); the ball is drawn again without him. */
    @Test
    fun deleteFromBallCard() {
        val ball = ball("41")
        tapIn(ball.binding.thirdRecyclerView) { it == "小明" || it == "李小明" }
        waitFor { popupShows("世系: 第一世") }
        com.telsalix.app_bxy_main.FromLauncher.screen(activity, "i29-41-card")
        tap(popup().findViewById<View>(R.id.btnDetail))
        waitFor { synchronized(store) { store.find("members", "groupId", g).none { it["name"] == "小明" } } }
        waitFor { texts(ball.binding.thirdRecyclerView).none { it == "小明" || it == "李小明" } }
    }

    /** The bottom menu's ancestral hall starts the 3D hall with the genealogy, the centre person and the login token. */
    @Test
    fun enterAncestralHall() {
        val ball = ball("96")
        FromLauncher.bottom(activity, ball, "云祠堂")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(UnityPlayerActivity::class.java.name, intent.component!!.className)
        assertEquals(g, intent.getStringExtra("groupId"))
        assertEquals(mine, intent.getStringExtra("stId"))
        assertEquals(SPUtils.getInstance("BXY").getString("TOKEN"), intent.getStringExtra("token"))
    }

    /** The ball's search lists the members by name, a page at a time (a pull up at the list's end loads the next, the
     * last page ends the list, and a new search pages again); picking one centres the ball on that member. */
    @Test
    fun searchTreeBall() {
        repeat(20) { store.insert("members", linkedMapOf<String, Any?>("groupId" to g, "surname" to "李", "name" to "子${it + 1}", "sex" to 1,
            "pid" to mine, "generationText" to "第二世")) }
        val ball = ball("97")
        tap(ball.binding.firstImage)
        val search = shown<GenBallSearchFragment>()
        waitFor { texts(search.binding.recyclerView).containsAll(listOf("李国强", "李明", "李红", "李小明")) }
        val rows = (search.binding.recyclerView.adapter as GenBallSearchFragment.SearchAdapter).list
        assertEquals(20, rows.size)
        fun pullUp() { // the user scrolls to the list's end and pulls up
            search.binding.recyclerView.scrollToPosition(rows.size - 1)
            idle(300)
            FromLauncher.pull(search.binding.recyclerView, up = true)
            waitFor { rows.size == 24 && search.binding.refreshLayout.state == RefreshState.None }
        }
        repeat(2) { pullUp() } // the next page, the last; then nothing more
        waitFor { "李子20" in texts(search.binding.recyclerView) }
        screen("97-search-end")
        search.binding.editText.setText("李") // a new search after the last page: its 24 hits, 20 at first, the rest on a pull up
        waitFor { rows.size == 20 }
        pullUp()
        search.binding.recyclerView.scrollToPosition(rows.size - 1)
        waitFor { "李子20" in texts(search.binding.recyclerView) }
        AppUnderTest.screen(activity, "i66-97-search-again")
        search.binding.editText.setText("红")
        waitFor { texts(search.binding.recyclerView).let { "李红" in it && "李明" !in it } }
        screen("97-search")
        tap(activity, "李红")
        shown<GenealogicalNewBallFragment>()
        waitFor { ball.binding.secondRecyclerView.let { "红" in texts(it) || "李红" in texts(it) } }
        idle(500)
        screen("97-ball")
    }

    /** A member's side menu lists 家族荣耀 and 家族大事 once each; its council entry opens the privileges page; the
     * registration is refused for a bad phone, then kept unpaid; only once the test pays it is the council open (renewal offered). */
    @Test
    fun councilPrivileges() {
        val ball = ball("98")
        // a plain member's side menu: 家族荣耀 and 家族大事 once each
        side(ball)
        val menu = ball.binding.slidingPanel.rcyMenuLists
        menu.scrollToPosition((menu.adapter as DslAdapter).dataItems.indexOfFirst {
            (it as com.ellario.app_council.fragment.genball.SideGroupMenu).group.items.orEmpty().any { i -> i.data?.name == "家族荣耀" } })
        screen("98-member-side")
        assertEquals(listOf(1, 1), listOf("家族荣耀", "家族大事").map { e -> texts(menu).count { it == e } })
        // the council is not open yet: an entry of the side menu offers to open it
        side(ball, "家族公告")
        screen("98-offer")
        tap(activity, "确定")
        var page = shown<PrivilegeIntroduceFragment>()
        waitFor { page.binding.button.text == "立即开通" }
        idle(500)
        passGuide("98")
        screen("98-privileges")
        // a function's introduction: its page, the dots in a row below it, then its close icon
        tapIn(page.binding.root, "家族公告")
        val intro = views(activity.window.decorView).filterIsInstance<PrivilegeIntroduceDialog>().last()
        waitFor { "开通后可使用家族公告" in texts(intro) }
        screen("98-function-intro")
        val dots = intro.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        assertTrue(dots.width > dots.height && dots.bottom <= intro.findViewById<View>(R.id.image).top)
        tap(intro.findViewById(R.id.image))
        waitFor { views(activity.window.decorView).none { it is PrivilegeIntroduceDialog } }
        tap(page.binding.button)
        tap(activity, "取消") // the registration box closes unsent
        assertTrue(views(activity.window.decorView).none { it is BuyPrivilegeDialog })
        fun submit(phone: String) {
            tap(page.binding.button)
            val dialog = views(activity.window.decorView).filterIsInstance<BuyPrivilegeDialog>().last()
            val inputs = views(dialog).filterIsInstance<android.widget.EditText>()
            inputs[0].setText("李明"); inputs[1].setText(phone)
            screen("98-apply")
            tap(activity, "确定")
        }
        submit("12345")
        waitFor { ShadowToast.getTextOfLatestToast() == "手机号格式错误" }
        submit("13912345678")
        waitFor { store.find("orders", "groupId", g).isNotEmpty() }
        val order = store.find("orders", "groupId", g).single()
        assertEquals(false, order["paid"])
        assertEquals("L1", order["levelId"])

        StubServer.markPaid(order["orderNo"].toString())
        waitFor { "操作成功" in texts(activity.window.decorView) }
        screen("98-applied")
        tap(activity, "确定")
        waitFor { "操作成功" !in texts(activity.window.decorView) }
        back()
        side(ball, "家族公告")
        tap(activity, "确定")
        page = shown()
        waitFor { page.binding.button.text == "立即续费" }
        screen("98-renew")
    }

    /** The side menu's family notices: a notice is added, listed once, and the list loads its next page when pulled
     * up (21 notices, 20 a page); each member with an account but the author is sent a 族谱公告通知; the notice is opened and
     * commented on twice; the page shows both comments and their count; an empty comment is refused; the notice is edited from
     * the list's more icon. 李红, a member without the permission, opens it from her message and reports it (refused empty). */
    @Test
    fun familyNotices() {
        openCouncil()
        val plain = listOf("红", "小明").map { name -> // two members with accounts of their own, without the notice permission
            val phone = AppUnderTest.newPhone()
            val user = store.insert("users", linkedMapOf<String, Any>("mobilephone" to phone, "nickname" to "李$name", "surname" to "李", "infoStatus" to 1,
                "status" to 1, "realStatus" to 0, "createTime" to "2024-01-01 10:00:00"))["id"].toString()
            store.find("members", "groupId", g).single { it["name"] == name }["userId"] = user
            phone to user
        }
        for (i in 1..20) store.insert("familyDts", linkedMapOf<String, Any>("groupId" to g, "type" to "FAMILY_NOTICE", "title" to "旧公告$i",
            "content" to "往年公告", "userId" to me, "createByName" to "李明", "createTime" to 0L, "sendTime" to 0L, "showTime" to 0L, "showNum" to 0))
        val ball = ball("99")
        side(ball, "家族公告")
        val list = shown<HomeFamilyNoticeFragment>()
        idle(500)
        tap(list.binding.addImage)
        val add = shown<CelebrityAddFragment>()
        screen("99-add")
        add.binding.editName4.setText("清明祭祖通知")
        add.binding.editName.setText("四月五日祠堂集合")
        tap(add.binding.layoutRow9) // the time it is shown from: the date, then the time of day, as picked
        confirmDialog()
        confirmDialog()
        screen("99-add-filled")
        tap(add.binding.titleView.rightText)
        shown<HomeFamilyNoticeFragment>()
        waitFor { "清明祭祖通知" in texts(list.binding.recyclerView) }
        idle(500)
        screen("99-list")
        assertEquals(1, texts(list.binding.recyclerView).count { it == "清明祭祖通知" })
        assertEquals(20, list.binding.recyclerView.adapter!!.itemCount)
        list.binding.refreshLayout.autoLoadMore() // the user pulls the list up at its end
        waitFor { list.binding.recyclerView.adapter!!.itemCount != 20 }
        assertEquals(21, list.binding.recyclerView.adapter!!.itemCount)

        tap(activity, "清明祭祖通知")
        val detail = shown<FamilyNoticeDetailFragment>()
        val id = store.find("familyDts", "title", "清明祭祖通知").single()["id"].toString()
        waitFor { store.get("familyDts", id)!!["showNum"] == 1 }
        // the user types once the page has loaded: the notice shown, its comment list answered (暂无评论), the loading box gone
        waitFor { detail.binding.celebrity != null && "暂无评论" in texts(detail.binding.commentView) &&
            views(activity.window.decorView).none { it is com.telsalix.app_bxy_common.utils.DialogManager.LoadingDialog && it.isShown } }
        assertEquals(plain.map { it.second }.toSet(), store.all("messages").filter { it["type"] == 19 && (it["param"] as? Map<*, *>)?.get("dtId") == id }
            .map { it["userId"] }.toSet())
        tap(detail.binding.sendText)
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast())
        for (text in listOf("收到", "一定到")) {
            detail.binding.commentInput.setText(text)
            tap(detail.binding.sendText)
            // the answer clears the input; the list may show the comment from its own load before that
            waitFor { store.find("familyComments", "dtId", id).any { it["content"] == text } && text in texts(detail.binding.commentView) && detail.binding.commentInput.text.isEmpty() }
        }
        waitFor { "一定到" in texts(detail.binding.commentView) && texts(detail.binding.root).any { it.contains("(2)") } }
        screen("99-detail")
        assertTrue("收到" in texts(detail.binding.commentView))
        back() // the notice is edited from the list: its more icon's 编辑
        shown<HomeFamilyNoticeFragment>()
        more(list.binding.recyclerView, "清明祭祖通知")
        tapIn(popup(), "编辑")
        val edit = shown<CelebrityAddFragment>()
        screen("99-edit")
        edit.binding.editName4.setText("清明祭祖改期通知")
        tap(edit.binding.titleView.rightText)
        waitFor { store.get("familyDts", id)!!["title"] == "清明祭祖改期通知" }
        shown<HomeFamilyNoticeFragment>()
        waitFor { "清明祭祖改期通知" in texts(list.binding.recyclerView) }
        screen("99-edited")

        // 李红, from the launcher: the messages tab's 系统通知 holds her 族谱公告通知, which opens the notice; its menu's 举报
        activity = AppUnderTest.start()
        AppUnderTest.loginByCode(AppUnderTest.fragment<GuidFragment>(activity), plain[0].first)
        FromLauncher.tabs(activity)
        tap(shown<com.telsalix.app_bxy_main.ui.IndexFragment>().binding.bottomItem.getChildAt(3))
        tap(shown<com.telsalix.app_bxy_main.ui.message.MessageFragment>().binding.tabLayout.getTabAt(2)!!.view) // 系统通知
        val messages = shown<com.telsalix.app_bxy_main.ui.message.SystemMessageFragment>()
        waitFor { "族谱公告通知" in texts(messages.binding.recyclerView) }
        screen("99-message")
        FromLauncher.tap(activity, "族谱公告通知")
        val notice = shown<FamilyNoticeDetailFragment>()
        waitFor { notice.binding.celebrity?.id == id }
        screen("99-notice")
        tap(notice.binding.titleView.imgRight)
        FromLauncher.screen(activity, "i29-99-notice-menu")
        tapIn(popup(), "举报")
        waitFor { popupShows("0/60") }
        tapIn(popup(), "确定")
        assertEquals("举报内容不能为空", ShadowToast.getTextOfLatestToast())
        views(popup()).filterIsInstance<android.widget.EditText>().single().setText("公告内容不实")
        FromLauncher.screen(activity, "i29-99-report")
        tapIn(popup(), "确定")
        waitFor { store.find("familyReports", "relId", id).any { it["userId"] == plain[0].second && it["reason"] == "公告内容不实" } }
    }

    /** The side menu's family glory: a glory is published with its two photos (a missing title refused first), both
     * stored, listed, and liked on its detail; the glory page (opened by its route) adds another, edits the first from its more
     * icon and deletes it (its row leaves at once); the bottom menu's celebrities lists the surname's celebrities. */
    @Test
    fun gloryAndCelebrities() {
        openCouncil()
        store.insert("familyDts", linkedMapOf<String, Any>("groupId" to g, "type" to "FAMILY_CELEBRITY", "title" to "李三公", "stId" to mine,
            "userId" to me, "createTime" to 0L, "sendTime" to 0L, "showTime" to 0L, "showNum" to 0))
        val ball = ball("100")
        side(ball, "家族荣耀")
        val list = shown<HomeFamilyNoticeFragment>()
        idle(500)
        tap(list.binding.addImage)
        val add = shown<CelebrityAddFragment>()
        tap(add.binding.titleView.rightText)
        assertEquals("主题不能为空", ShadowToast.getTextOfLatestToast())
        add.binding.editName4.setText("荣获省级表彰")
        add.binding.editName.setText("李明获评先进")
        pickPhoto(add, "100-album", "glory.jpg", "glory2.jpg")
        screen("100-add")
        tap(add.binding.titleView.rightText)
        waitFor { store.find("familyDts", "title", "荣获省级表彰").isNotEmpty() }
        shown<HomeFamilyNoticeFragment>()
        waitFor { "荣获省级表彰" in texts(list.binding.recyclerView) }
        screen("100-glory")
        val glory = store.find("familyDts", "groupId", g).single { it["type"] == "FAMILY_GLORY" }
        val photos = glory["imgUrl"].toString().split(",").map { store.files[it.substringAfterLast("/files/")]!!.bytes }
        assertEquals(2, photos.size)
        assertTrue(!photos[0].contentEquals(photos[1])) // two photos, not one photo twice
        tap(activity, "荣获省级表彰") // its detail offers a like on a glory
        val detail = shown<FamilyNoticeDetailFragment>()
        waitFor { detail.binding.celebrity != null && detail.binding.sendLayout.isEnabled } // enabled on the binding's next frame
        assertTrue(detail.binding.sendLayout.isEnabled)
        tap(detail.binding.sendLayout)
        waitFor { store.find("familyLikes", "dtId", glory["id"]).size == 1 && "1" in texts(detail.binding.sendLayout) }
        screen("100-glory-liked")
        back()
        shown<HomeFamilyNoticeFragment>()
        back()
        frames { !ball.binding.drawerLayout.isDrawerVisible(ball.binding.navigationView) } // the side menu closed as the page left
        val glories = AppUnderTest.navigate<com.ellario.app_council.fragment.familyGlory.HomeFamilyGloryFragment>(activity,
            "app_bxy_council_HomeFamilyGloryFragment", "groupId" to g)
        waitFor { "荣获省级表彰" in texts(glories.binding.recyclerView) }
        tap(glories.binding.addButton)
        val add2 = shown<CelebrityAddFragment>()
        add2.binding.editName4.setText("族人集资修缮祠堂")
        add2.binding.editName.setText("祠堂修缮一新")
        pickPhoto(add2, "100-album2", "hall.jpg")
        tap(add2.binding.titleView.rightText)
        waitFor { store.find("familyDts", "title", "族人集资修缮祠堂").any { it["type"] == "FAMILY_GLORY" } }
        shown<com.ellario.app_council.fragment.familyGlory.HomeFamilyGloryFragment>()
        waitFor { "族人集资修缮祠堂" in texts(glories.binding.recyclerView) }
        idle(500) // the refresh header closes
        screen("100-glory-page")
        more(glories.binding.recyclerView, "荣获省级表彰") // the first glory is edited, then deleted, from its more icon
        tapIn(popup(), "编辑")
        val edit = shown<CelebrityAddFragment>()
        // the glory's two photos show in the 封面 grid once loaded from the server
        waitFor { (0..1).all { edit.binding.recyclerView.getChildAt(it)?.findViewById<android.widget.ImageView>(R.id.imageView)?.drawable != null } }
        screen("100-edit")
        edit.binding.editName4.setText("荣获国家级表彰")
        tap(edit.binding.titleView.rightText)
        waitFor { glory["title"] == "荣获国家级表彰" }
        shown<com.ellario.app_council.fragment.familyGlory.HomeFamilyGloryFragment>()
        waitFor { "荣获国家级表彰" in texts(glories.binding.recyclerView) }
        more(glories.binding.recyclerView, "荣获国家级表彰")
        tapIn(popup(), "删除")
        waitFor { ShadowToast.getTextOfLatestToast() == "已删除" }
        screen("100-glory-deleted")
        assertEquals(null, store.get("familyDts", glory["id"].toString()))
        assertTrue("荣获国家级表彰" !in texts(glories.binding.recyclerView)) // the row left at once, with no pull
        assertTrue("族人集资修缮祠堂" in texts(glories.binding.recyclerView))
        tap(glories.binding.backButton)
        shown<GenealogicalNewBallFragment>()
        FromLauncher.bottom(activity, ball, "家族名人")
        shown<HomeCelebrityFragment>()
        val celebrities = shown<CelebrityListFragment>()
        waitFor { "李三公" in texts(celebrities.binding.recyclerView) }
        screen("100-celebrities")
    }

    /** The celebrities page lists the surname's celebrities again when the system makes its activity again, as on a rotation
     * (before the mend of CelebrityListFragment.kt: its list pages had no constructor without arguments, and making them again threw). */
    @Test
    fun celebritiesRecreated() {
        store.insert("familyDts", linkedMapOf<String, Any>("groupId" to g, "type" to "FAMILY_CELEBRITY", "title" to "李三公", "stId" to mine,
            "userId" to me, "createTime" to 0L, "sendTime" to 0L, "showTime" to 0L, "showNum" to 0))
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content,
            HomeCelebrityFragment().apply { arguments = androidx.core.os.bundleOf("groupId" to g) }).commitNow()
        fun listed() = AppUnderTest.all(host.get().supportFragmentManager).filterIsInstance<CelebrityListFragment>()
            .any { it.view != null && "李三公" in texts(it.binding.recyclerView) }
        waitFor { listed() }
        host.recreate()
        waitFor { listed() }
        host.pause().stop().destroy()
    }

    /** The side menu's council members list the chief editor; an officer is added with a role and the permission
     * the user taps (family notices); a member without office may not add one. */
    @Test
    fun councilMembers() {
        openCouncil()
        val ball = ball("101")
        side(ball, "编委会成员管理")
        val manage = shown<MemberManageListFragment>()
        waitFor { "李明" in texts(manage.binding.recyclerView) }
        screen("101-members")
        tap(manage.binding.titleView.rightText)
        val add = shown<AddMemberFragment>()
        add.binding.spinner.binding.editText.setText("李小明")
        tapIn(add.binding.spinner, "搜索")
        waitFor { texts(add.binding.spinner.binding.recyclerView).any { "李小明" in it } }
        screen("101-pick")
        tapIn(add.binding.spinner.binding.recyclerView) { "李小明" in it }
        tap(add.binding.tvTitle)
        waitFor { popupShows("副主编") }
        screen("101-role")
        tapIn(popup(), "副主编")
        tapIn(popup(), "确定")
        tap(add.binding.tvHint)
        idle(300)
        waitFor { "家族公告" in texts(popup()) }
        fun box() = ((views(popup()).first { it is android.widget.TextView && it.text.toString() == "家族公告" }.parent as View)
            .findViewById<android.widget.ImageView>(R.id.check_box).drawable as android.graphics.drawable.GradientDrawable).color!!.defaultColor
        com.telsalix.app_bxy_main.FromLauncher.screen(activity, "i33-101-permission")
        assertEquals(0xFFFFFFFF.toInt(), box())
        tapIn(popup(), "家族公告")
        com.telsalix.app_bxy_main.FromLauncher.screen(activity, "i33-101-permission-ticked")
        assertEquals(0xFFFF5B05.toInt(), box())
        tapIn(popup(), "确定")
        screen("101-add")
        tap(add.binding.tvName)
        waitFor { store.find("groupAdmins", "groupId", g).size == 2 }
        val son = store.find("members", "groupId", g).first { it["name"] == "小明" }["id"].toString()
        assertEquals("ADMIN", store.find("groupAdmins", "stId", son).single()["roleKey"])
        assertEquals("FAMILY_NOTICE", store.find("groupAdmins", "stId", son).single()["permissionValue"])
        waitFor { "李小明" in texts(shown<MemberManageListFragment>().binding.recyclerView) }

        // 转让主编 lists the members with accounts; a search that leaves one of the two, then its 转让, hands him the office
        synchronized(store) { for (name in listOf("小明", "红")) store.find("members", "groupId", g).first { it["name"] == name }["userId"] =
            store.insert("users", linkedMapOf<String, Any>("nickname" to "李$name"))["id"].toString() }
        tapIn(shown<MemberManageListFragment>().binding.recyclerView, "转让")
        val transfer = shown<com.ellario.app_council.fragment.memberManage.MemberListFragment>()
        waitFor { texts(transfer.binding.recyclerView).containsAll(listOf("李小明", "李红")) }
        transfer.binding.searchView.editText.setText("小明")
        waitFor { texts(transfer.binding.recyclerView).let { "李小明" in it && "李红" !in it } }
        screen("101-transfer-search")
        tapIn(transfer.binding.recyclerView, "转让")
        tap(activity, "同意")
        waitFor { store.find("groupAdmins", "stId", son).single()["roleKey"] == "SUPER_ADMIN" }
        assertEquals("ADMIN", store.find("groupAdmins", "groupId", g).first { it["userId"] == me }["roleKey"])
        // the list back, reloaded as the user now is (its add icon shown), before the server makes her 校对
        waitFor { shown<MemberManageListFragment>().binding.titleView.rightText.isShown && AppUnderTest.requestsIdle }
        store.find("groupAdmins", "groupId", g).first { it["userId"] == me }["roleKey"] = "PROOFREAD"
        store.find("groupAdmins", "groupId", g).first { it["userId"] == me }["permissionValue"] = ""
        val red = store.find("members", "groupId", g).first { it["name"] == "红" }["id"].toString()
        tap(shown<MemberManageListFragment>().binding.titleView.rightText)
        val again = shown<AddMemberFragment>()
        again.binding.spinner.binding.editText.setText("李红")
        tapIn(again.binding.spinner, "搜索")
        waitFor { texts(again.binding.spinner.binding.recyclerView).any { "李红" in it } }
        tapIn(again.binding.spinner.binding.recyclerView) { "李红" in it }
        tap(again.binding.tvTitle)
        waitFor { popupShows("副主编") }
        tapIn(popup(), "副主编")
        tapIn(popup(), "确定")
        tap(again.binding.tvHint)
        idle(300)
        waitFor { popupShows("家族公告") }
        tapIn(popup(), "家族公告")
        tapIn(popup(), "确定")
        tap(again.binding.tvName)
        waitFor { ShadowToast.getTextOfLatestToast() == "您没有该权限" }
        assertTrue(store.find("groupAdmins", "stId", red).isEmpty())
    }

    /** The council members list, pulled up after a full first page of 20, adds the next page's officers, each once, also when
     * that page's first answer failed (before the mends of MemberManageListFragment.kt: no page was sent, the same officers came
     * again and stood twice; a failed page was skipped on the next pull). */
    @Test
    fun councilMembersNextPage() {
        openCouncil()
        val ball = ball("101-page")
        for (i in 1..24) store.insert("groupAdmins", linkedMapOf<String, Any?>("groupId" to g, "roleKey" to "ADMIN", "permissionValue" to "",
            "stId" to store.insert("members", linkedMapOf<String, Any?>("groupId" to g, "surname" to "李", "name" to "委$i", "sex" to 1))["id"].toString()))
        side(ball, "编委会成员管理")
        val manage = shown<MemberManageListFragment>()
        val rows = (manage.binding.recyclerView.adapter as app.council.adapter.GroupMemberAdapter).list
        waitFor { rows.size >= 20 && AppUnderTest.callsIdle }
        fun pullUp() { // the user scrolls to the list's end and pulls up
            manage.binding.recyclerView.scrollToPosition(rows.size - 1)
            idle(300)
            FromLauncher.pull(manage.binding.recyclerView, up = true)
            waitFor { manage.binding.refreshLayout.state == RefreshState.None && AppUnderTest.callsIdle }
        }
        val genealogy = store.get("genealogies", g)!!
        store.remove("genealogies", g) // the next page's answer fails once, as when the connection drops
        pullUp()
        store.insert("genealogies", genealogy)
        pullUp()
        screen("101-members-next-page")
        assertEquals(store.find("groupAdmins", "groupId", g).map { it["stId"].toString() }.sorted(), rows.map { it.id }.sorted())
    }

    /** A reply to a comment whose reply list the server left out is kept in that comment's replies (before the mend of
     * CommentView.kt: it went into a list that nothing kept). */
    @Test
    fun replyToCommentWithoutReplies() {
        val view = com.ellario.app_council.view.CommentView(activity)
        fun comment(id: String, plId: String?) = com.ellario.app_council.model.CommentModel2(plId, null, toUserNickName = null, commendId = "d", id = id)
        view.listModel.add(comment("c1", null).apply { lists = null })
        view.position = 0 // the user has tapped the comment to reply to it
        val reply = comment("r1", "c1")
        view.addReply(reply)
        assertEquals(listOf(reply), view.listModel[0].lists)
    }

    /** The side menu's exclusive customer service shows the service's name and phone once the council is open; its
     * back icon goes back to the ball. */
    @Test
    fun exclusiveService() {
        openCouncil()
        val ball = ball("102")
        side(ball, "专属客服")
        val kf = shown<ExclusiveKfFragment>()
        waitFor { kf.binding.model != null }
        screen("102-service")
        assertTrue("专属客服小孙" in texts(kf.binding.root))
        assertEquals("4000000000", kf.binding.phone.text.toString())
        tap(kf.binding.titleView.imgBack) // the title bar's back icon goes back one screen, to the ball
        waitFor { !kf.isAdded && ball.isVisible && !activity.isFinishing }
        screen("102-back")
    }

    /** The ball's bottom menu opens the download poster, which carries the app's download link as a QR code; its back
     * icon goes back to the ball. */
    @Test
    fun downloadPoster() {
        val ball = ball("103")
        FromLauncher.bottom(activity, ball, "分享APP")
        val share = shown<AppDownLoadShareFragment>()
        waitFor { share.binding.shareImageThree.drawable != null }
        screen("103-poster")
        share.binding.shareImageThree.requestRectangleOnScreen(android.graphics.Rect(0, 0, 1, share.binding.shareImageThree.height), true)
        idle(300) // the user scrolls the poster up
        screen("i33-103-poster-scrolled")
        fun top(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]
        assertTrue(top(share.binding.shareImageThree) + share.binding.shareImageThree.height <= top(share.binding.shareLayoutOne))
        val qr = (share.binding.shareImageThree.drawable as android.graphics.drawable.BitmapDrawable).bitmap
        val px = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val bits = com.google.zxing.BinaryBitmap(com.google.zxing.common.HybridBinarizer(com.google.zxing.RGBLuminanceSource(qr.width, qr.height, px)))
        assertEquals(StubServer.baseUrl() + "/share/app", com.google.zxing.qrcode.QRCodeReader().decode(bits).text)
        tap(share.binding.titleView.imgBack) // the title bar's back icon goes back one screen, to the ball
        waitFor { !share.isAdded && ball.isVisible && !activity.isFinishing }
        screen("103-back")
    }
}
