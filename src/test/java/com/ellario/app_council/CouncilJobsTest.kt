package com.ellario.app_council

import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.angcyo.dsladapter.DslAdapter
import com.blankj.utilcode.util.SPUtils
import com.ellario.Online
import com.ellario.P12App
import com.ellario.P12App.views
import com.ellario.P12App.all
import com.ellario.P12App.idle
import com.ellario.P12App.waitFor
import com.ellario.app_council.fragment.appShareDownload.AppDownLoadShareFragment
import com.ellario.app_council.fragment.celebrity.CelebrityListFragment
import com.ellario.app_council.fragment.celebrity.HomeCelebrityFragment
import com.ellario.app_council.fragment.celebrityManage.CelebrityAddFragment
import com.ellario.app_council.fragment.councilPrivilege.BuyPrivilegeDialog
import com.ellario.app_council.fragment.councilPrivilege.PrivilegeIntroduceFragment
import com.ellario.app_council.fragment.exclusive_kf.ExclusiveKfFragment
import com.ellario.app_council.fragment.familyGlory.HomeFamilyGloryFragment
import com.ellario.app_council.fragment.familyNotice.FamilyNoticeDetailFragment
import com.ellario.app_council.fragment.familyNotice.HomeFamilyNoticeFragment
import com.ellario.app_council.fragment.genball.BottomMenuItem
import com.ellario.app_council.fragment.genball.ColAdapterItem
import com.ellario.app_council.fragment.genball.GenealogicalNewBallFragment
import com.ellario.app_council.fragment.genball_search.GenBallSearchFragment
import com.ellario.app_council.fragment.genball_search.Record
import com.ellario.app_council.fragment.memberManage.AddMemberFragment
import com.ellario.app_council.fragment.memberManage.MemberManageListFragment
import com.ellario.app_council.model.CelebrityModel
import com.ellario.app_council.model.ManageModel
import com.ellario.app_council.presenter.AddMemberPresenter
import com.ellario.app_login.ui.fragments.guid.GuidFragment
import com.squareup.picasso.PicassoProvider
import com.telsalix.app_bxy_common.base.BxyApp
import com.telsalix.app_bxy_common.model.MediaFile
import com.telsalix.lib_common.utils.LiveDataBus
import com.telsalix.lib_common.utils.NavGraphBuilder
import com.unity3d.player.UnityPlayerActivity
import java.io.File
import java.io.FileOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** P09's jobs (95-103) from the app's start page, through its navigation and screens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BxyApp::class, shadows = [Online::class])
class CouncilJobsTest {

    private lateinit var activity: FragmentActivity
    private lateinit var me: String
    private val store get() = StubServer.store()

    /** The app from its start page (rules accepted), logged in with an SMS code as a new user. */
    @Before
    fun start() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // the system starts the image loader's provider (declared in the manifest) with the app
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.dorberen.bxy.com.squareup.picasso")
        activity = P12App.start()
        me = P12App.loginByCode(P12App.fragment<GuidFragment>(activity), "1390000" + (1000..9999).random()).id!!
    }

    @After
    fun stop() = P12App.stop()

    private inline fun <reified T : Fragment> open(route: String, vararg args: Pair<String, Any?>): T = P12App.open(activity, route, bundleOf(*args))


    /** The rows of a list screen (its adapter's backing list). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> rows(list: androidx.recyclerview.widget.RecyclerView): List<T> =
        com.telsalix.app_bxy_common.adapter.BaseHeadRecyclerViewAdapter::class.java.getDeclaredField("baseData")
            .apply { isAccessible = true }.get(list.adapter) as List<T>

    /** A genealogy kept by the server, where this user is the member 李明 (father 李国强, son 李小明, sister 李红). */
    private fun genealogy(): Pair<String, String> {
        val g = store.insert("genealogies", linkedMapOf<String, Any>("surname" to "李", "name" to "李氏族谱", "shiQianZu" to "李三公"))["id"].toString()
        fun member(name: String, sex: Int, pid: String?, userId: String? = null) = store.insert("members", linkedMapOf<String, Any?>(
            "groupId" to g, "surname" to "李", "name" to name, "sex" to sex, "pid" to pid, "userId" to userId, "generationText" to "第一世"))["id"].toString()
        val father = member("国强", 1, null)
        val mine = member("明", 1, father, me)
        member("红", 2, father)
        member("小明", 1, mine)
        return g to mine
    }

    /** The council of this genealogy applied for by this user and paid (the payment is the test's own call). */
    private fun openCouncil(g: String) {
        val o = store.createOrder(me, linkedMapOf<String, Any>("orderType" to "COUNCIL", "groupId" to g, "levelId" to "L1"))
        StubServer.markPaid(o["orderNo"].toString())
    }

    /** Job 95: the tree ball shows the genealogy around the user (father's row above, own row, son's row below),
     * the council side menu with the user's office, and the bottom menus. */
    @Test
    fun job95_treeBall() {
        val (g, _) = genealogy()
        openCouncil(g)
        val ball = open<GenealogicalNewBallFragment>("app_bxy_council_GenealogicalNewBallFragment", "groupId" to g)
        waitFor { ball.binding.fourthText.text.toString() == "始迁祖：李三公" }
        val rows = (ball.binding.thirdRecyclerView.adapter as DslAdapter).dataItems.map { row ->
            (row as ColAdapterItem).rowDatas.flatMap { it.memberList.orEmpty() }.filter { it.id != null }.mapNotNull { it.name } }
        assertEquals(listOf("国强"), rows[8])
        assertEquals(listOf("红", "明").sorted(), rows[9].sorted())
        assertEquals(listOf("小明"), rows[10])
        waitFor { ball.binding.slidingPanel.head.roleNameText.text.toString() == "我的身份: 主编" }
        waitFor { (ball.binding.firstRecyclerView.adapter as DslAdapter).dataItems.size == 4 }
    }

    /** Job 96: the bottom menu's ancestral hall starts the 3D hall with the genealogy, the centre person and the login token. */
    @Test
    fun job96_enterAncestralHall() {
        val (g, mine) = genealogy()
        val ball = open<GenealogicalNewBallFragment>("app_bxy_council_GenealogicalNewBallFragment", "groupId" to g)
        val menus = ball.binding.firstRecyclerView.adapter as DslAdapter
        waitFor { menus.dataItems.size == 4 }
        val hall = menus.dataItems.map { it as BottomMenuItem }.single { it.bottomMenu.featureKey == "ANCESTRAL_HALL" }
        hall.click(hall.bottomMenu)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(UnityPlayerActivity::class.java.name, intent.component!!.className)
        assertEquals(g, intent.getStringExtra("groupId"))
        assertEquals(mine, intent.getStringExtra("stId"))
        assertEquals(SPUtils.getInstance("BXY").getString("TOKEN"), intent.getStringExtra("token"))
    }

    /** Job 97: searching the tree ball by name lists the matching members; picking one hands its id back to the ball. */
    @Test
    fun job97_searchTreeBall() {
        val (g, _) = genealogy()
        val search = open<GenBallSearchFragment>("app_bxy_main_GenBallSearchFragment", "groupId" to g)
        waitFor { search.binding.recyclerView.adapter?.itemCount == 4 }
        search.binding.editText.setText("红")
        waitFor { rows<Record>(search.binding.recyclerView).size == 1 }
        val red = rows<Record>(search.binding.recyclerView).single()
        assertEquals("李红", red.name)
        search.binding.recyclerView.measure(0, 0); search.binding.recyclerView.layout(0, 0, 1080, 1920)
        search.binding.recyclerView.getChildAt(0).performClick()
        idle()
        assertEquals(red.stId, LiveDataBus.getInstance().getOrCreateStickyLiveData("GET_THIS_RELATION").value)
    }

    /** Job 98: the privileges page offers the council for a level; the registration is refused for a bad phone,
     * then kept unpaid; only once the test pays it is the council open (renewal offered). */
    @Test
    fun job98_councilPrivileges() {
        val (g, _) = genealogy()
        var page = open<PrivilegeIntroduceFragment>("app_bxy_council_PrivilegeIntroduceFragment", "groupId" to g)
        waitFor { page.binding.button.text == "立即开通" }
        page.binding.recyclerView.measure(0, 0); page.binding.recyclerView.layout(0, 0, 1080, 1920)
        page.binding.recyclerView.getChildAt(0).performClick()
        page.binding.button.performClick()
        idle()
        val dialog = views(activity.window.decorView).filterIsInstance<BuyPrivilegeDialog>().last()
        fun submit(phone: String) {
            val inputs = views(dialog).filterIsInstance<android.widget.EditText>()
            inputs[0].setText("李明"); inputs[1].setText(phone)
            dialog.accept()
            idle()
        }
        submit("12345")
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast())
        submit("13912345678")
        waitFor { store.find("orders", "groupId", g).isNotEmpty() }
        val order = store.find("orders", "groupId", g).single()
        assertEquals(false, order["paid"])
        assertEquals("L1", order["levelId"])

        StubServer.markPaid(order["orderNo"].toString())
        page = open("app_bxy_council_PrivilegeIntroduceFragment", "groupId" to g)
        waitFor { page.binding.button.text == "立即续费" }
        assertEquals(true, page.binding.getPermissionFlag())
    }

    /** Job 99: a family notice is listed, opened, commented on and liked; an empty comment is refused. */
    @Test
    fun job99_familyNotices() {
        val (g, _) = genealogy()
        openCouncil(g)
        val id = store.insert("familyDts", linkedMapOf<String, Any>("groupId" to g, "type" to "FAMILY_NOTICE", "title" to "清明祭祖通知",
            "content" to "四月五日祠堂集合", "userId" to me, "createByName" to "李明", "createTime" to 0L, "sendTime" to 0L, "showTime" to 0L, "showNum" to 0))["id"].toString()
        val list = open<HomeFamilyNoticeFragment>("app_bxy_council_HomeFamilyNoticeFragment", "groupId" to g, "type" to "FAMILY_NOTICE", "isCanEdit" to true)
        waitFor { (list.binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("清明祭祖通知"), rows<CelebrityModel>(list.binding.recyclerView).map { it.title })

        val detail = open<FamilyNoticeDetailFragment>("app_bxy_council_FamilyNoticeDetailFragment", "id" to id, "shareType" to 1, "groupId" to g)
        waitFor { store.get("familyDts", id)!!["showNum"] == 1 }
        detail.binding.sendText.performClick()
        idle()
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast())
        detail.binding.commentInput.setText("收到")
        detail.binding.sendText.performClick()
        waitFor { store.find("familyComments", "dtId", id).isNotEmpty() }
        assertEquals("收到", store.find("familyComments", "dtId", id).single()["content"])
        detail.binding.sendLayout.performClick()
        waitFor { store.find("familyLikes", "dtId", id).size == 1 }
    }

    /** Job 100: a family glory is published with its photo (a missing title refused first) and listed; the
     * celebrities of the surname are listed. */
    @Test
    fun job100_gloryAndCelebrities() {
        val (g, mine) = genealogy()
        openCouncil(g)
        val add = open<CelebrityAddFragment>("app_bxy_council_CelebrityAddFragment", "groupId" to g, "type" to "FAMILY_GLORY")
        add.binding.titleView.rightText.performClick()
        idle()
        assertEquals("主题不能为空", ShadowToast.getTextOfLatestToast())
        add.binding.editName4.setText("荣获省级表彰")
        add.binding.editName.setText("李明获评先进")
        val img = File(activity.cacheDir, "glory.jpg")
        FileOutputStream(img).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        LiveDataBus.getInstance().getOrCreateStickyLiveData("CHOOSE_RESULT").postValue(arrayListOf(MediaFile(1, 1, img.path, "", 0L, "glory.jpg", img.length())))
        idle()
        add.binding.titleView.rightText.performClick()
        waitFor { NavGraphBuilder.controller.currentDestination?.id != NavGraphBuilder.stringToId("app_bxy_council_CelebrityAddFragment") }
        val glory = store.find("familyDts", "groupId", g).single()
        assertEquals("荣获省级表彰", glory["title"])
        assertTrue(glory["imgUrl"].toString().contains("/files/"))
        val list = open<HomeFamilyGloryFragment>("app_bxy_council_HomeFamilyGloryFragment", "groupId" to g)
        waitFor { (list.binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("荣获省级表彰"), rows<CelebrityModel>(list.binding.recyclerView).map { it.title })

        store.insert("familyDts", linkedMapOf<String, Any>("groupId" to g, "type" to "FAMILY_CELEBRITY", "title" to "李三公", "stId" to mine,
            "userId" to me, "createTime" to 0L, "sendTime" to 0L, "showTime" to 0L, "showNum" to 0))
        open<HomeCelebrityFragment>("app_bxy_council_HomeCelebrityFragment", "groupId" to g, "isCanEdit" to true)
        waitFor { all(activity.supportFragmentManager).any { it is CelebrityListFragment } }
        val celebrities = all(activity.supportFragmentManager).filterIsInstance<CelebrityListFragment>().first()
        waitFor { (celebrities.binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("李三公"), rows<CelebrityModel>(celebrities.binding.recyclerView).map { it.title })
    }

    /** Job 101: the council lists its chief editor; an officer is added with a role and permissions; a member
     * without office may not add one. */
    @Test
    fun job101_councilMembers() {
        val (g, _) = genealogy()
        openCouncil(g)
        val manage = open<MemberManageListFragment>("app_bxy_council_MemberManageListFragment", "groupId" to g)
        waitFor { (manage.binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("SUPER_ADMIN"), rows<ManageModel>(manage.binding.recyclerView).map { it.roleKey })

        val add = open<AddMemberFragment>("app_bxy_council_AddMemberFragment", "groupId" to g)
        val son = store.find("members", "groupId", g).first { it["name"] == "小明" }["id"].toString()
        AddMemberPresenter().apply { view = add }.requestAddMember(g, "ADMIN", "FAMILY_NOTICE", "2", son)
        waitFor { store.find("groupAdmins", "groupId", g).size == 2 }
        assertEquals("ADMIN", store.find("groupAdmins", "stId", son).single()["roleKey"])

        store.find("groupAdmins", "groupId", g).first { it["userId"] == me }["roleKey"] = "PROOFREAD"
        store.find("groupAdmins", "groupId", g).first { it["userId"] == me }["permissionValue"] = ""
        val red = store.find("members", "groupId", g).first { it["name"] == "红" }["id"].toString()
        waitFor { ShadowToast.getTextOfLatestToast() == "添加成功" } // the page closes on success: the next try is a new page
        val again = open<AddMemberFragment>("app_bxy_council_AddMemberFragment", "groupId" to g)
        AddMemberPresenter().apply { view = again }.requestAddMember(g, "ADMIN", "FAMILY_NOTICE", "2", red)
        waitFor { ShadowToast.getTextOfLatestToast() == "您没有该权限" }
        assertTrue(store.find("groupAdmins", "stId", red).isEmpty())
    }

    /** Job 102: the exclusive customer service shows once the council is open; before that nothing is shown. */
    @Test
    fun job102_exclusiveService() {
        val (g, _) = genealogy()
        var kf = open<ExclusiveKfFragment>("app_bxy_council_ExclusiveKfFragment", "groupId" to g)
        idle(500)
        assertNull(kf.binding.model)
        openCouncil(g)
        kf = open("app_bxy_council_ExclusiveKfFragment", "groupId" to g)
        waitFor { kf.binding.model != null }
        assertEquals("4000000000", kf.binding.model!!.mobilephone)
    }

    /** Job 103: the download poster carries the app's download link as a QR code. */
    @Test
    fun job103_downloadPoster() {
        val share = open<AppDownLoadShareFragment>("app_bxy_council_AppDownLoadShareFragment")
        waitFor { share.binding.shareImageThree.drawable != null }
        val qr = (share.binding.shareImageThree.drawable as android.graphics.drawable.BitmapDrawable).bitmap
        val px = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val bits = com.google.zxing.BinaryBitmap(com.google.zxing.common.HybridBinarizer(com.google.zxing.RGBLuminanceSource(qr.width, qr.height, px)))
        assertEquals(StubServer.baseUrl() + "/share/app", com.google.zxing.qrcode.QRCodeReader().decode(bits).text)
    }
}
