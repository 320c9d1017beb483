package com.telsalix.app_bxy_main

import com.ellario.AppUnderTest.all

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.ellario.Online
import com.ellario.AppUnderTest
import com.ellario.AppUnderTest.idle
import com.ellario.app_login.ui.fragments.guid.GuidFragment
import com.squareup.picasso.PicassoProvider
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.service.AppUpdateService
import com.telsalix.app_bxy_common.ui.H5Activity
import com.telsalix.app_bxy_common.ui.H5UrlActivity
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_common.utils.chooseLication.ChooseLocationActivity
import com.telsalix.app_bxy_main.ui.AboutFragment
import com.telsalix.app_bxy_main.ui.DeleteMySelfFragment
import com.telsalix.app_bxy_main.ui.HomeMoreBranchGenResultFragment
import com.telsalix.app_bxy_main.ui.HomeMoreGenFragment
import com.telsalix.app_bxy_main.ui.HomeSearchGenFragment
import com.telsalix.app_bxy_main.ui.IndexFragment
import com.telsalix.app_bxy_main.ui.ModifyPassSendCode
import com.telsalix.app_bxy_main.ui.ModifyPoneInputPhone
import com.telsalix.app_bxy_main.ui.MySettingFragment
import com.telsalix.app_bxy_main.ui.PerfectInfo2Fragment
import com.telsalix.app_bxy_main.ui.SettingSafeFragment
import com.telsalix.app_bxy_main.ui.SurnameDetailFragment
import com.telsalix.app_bxy_main.ui.dialog.ModifyRealNameDialog
import com.telsalix.app_bxy_main.ui.home.HomeNewFragment
import com.telsalix.app_bxy_main.ui.user.UserCenterFragment
import com.telsalix.app_bxy_main.ui.user.UserImageUpdateFragment
import com.telsalix.app_bxy_main.ui.user.UserInfo2Fragment
import com.telsalix.app_bxy_main.ui.user.UserInfoUpdateFragment
import com.telsalix.app_bxy_main.ui.user.UserUpdatePasswordFragment
import com.telsalix.app_bxy_main.ui.user.UserUpdatePhoneFragment
import com.telsalix.lib_common.utils.Md5Util
import com.telsalix.lib_common.utils.NavGraphBuilder
import com.yalantis.ucrop.UCropActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/** The home page and the account from the app's start, through the tab screen and its pages tapped on the drawn screens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Online::class])
class HomeAccountJobsTest {
    private lateinit var activity: FragmentActivity
    private lateinit var me: MutableMap<String, Any?>
    private val store get() = StubServer.store()

    /** Like AppUnderTest.waitFor, with room for a loaded machine: the stand-in server answers from other threads. */
    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out; last toast: " + ShadowToast.getTextOfLatestToast() }
            Thread.sleep(20)
            idle()
        }
    }

    private inline fun <reified T : Fragment> top(): T = all(activity.supportFragmentManager).filterIsInstance<T>().last()
    private inline fun <reified T : Fragment> shown(): T { waitFor { all(activity.supportFragmentManager).any { it is T && it.isResumed && it.view != null } }; return top() }

    /** Draws the window to target/screens/i25-<name>.png. */
    private fun shot(name: String) = AppUnderTest.screen(activity, "i25-$name")

    private fun tap(text: String) = Windows.tap(text)

    private fun tap(v: View) = Windows.tap(v)

    private fun row(list: RecyclerView, position: Int): View {
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** From the launcher: logged in with an SMS code as a new user, on the tab screen's home page. */
    private fun home(phone: String = AppUnderTest.newPhone(), earlierUser: String? = null): HomeNewFragment {
        activity = AppUnderTest.start()
        // the system starts the image loader's provider (declared in the manifest) with the app
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.dorberen.bxy.com.squareup.picasso")
        val guide = top<GuidFragment>()
        if (earlierUser != null) AppUnderTest.loginByCode(guide, earlierUser)
        AppUnderTest.loginByCode(guide, phone)
        @Suppress("UNCHECKED_CAST")
        me = store.first("users", "mobilephone", phone) as MutableMap<String, Any?>
        enter()
        return shown()
    }

    /** The guide as a user leaves it: swiped to its last page, then 立即体验. */
    private fun enter() {
        top<GuidFragment>().binding.banner.setCurrentItem(3, true)
        idle(1000)
        tap("立即体验")
    }

    private fun meTab(): UserCenterFragment {
        tap(shown<IndexFragment>().binding.bottomItem.getChildAt(4))
        idle(500)
        return shown()
    }

    private fun settings(): MySettingFragment { tap(meTab().binding.constraintSettings); return shown() }

    private fun safety(): SettingSafeFragment { settings(); tap("账号与安全"); return shown() }

    /** Back to the tab screen: pages left open (the genealogy match page watches the login) go before the next start clears it. */
    @After
    fun leave() {
        if (::activity.isInitialized) NavGraphBuilder.controller.popBackStack(NavGraphBuilder.stringToId("app_bxy_main_index"), false)
        idle(300)
        AppUnderTest.stop()
    }

    @Test
    fun homeShowsBannersAndMyGenealogyCard() {
        val home = home()
        val banners = store.find("banners", "position", "index").size
        waitFor { home.binding.headerLayout.childCount == banners }
        assertTrue(home.binding.headerLayout.visibility == View.VISIBLE)
        waitFor { home.genealogyAdapter.itemCount == 1 } // no genealogy yet: the "create" card
        shot("11-home")
        waitFor { // a tap before the style link has come only loads it
            tap("族谱样式")
            shadowOf(activity).peekNextStartedActivity() != null
        }
        assertEquals("族谱样式", webPage("11-genealogy-style").mBinding.titleView.titleView.text.toString())
    }

    /** The older home page (HomeFragment, opened by its route as the README names it): its banner and lists come in. */
    @Test
    fun olderHomeShowsBannerAndLists() {
        home()
        val page = AppUnderTest.navigate<com.telsalix.app_bxy_main.ui.HomeFragment>(activity, "app_bxy_main_HomeFragment")
        val b = page.binding
        waitFor { b.vp2HeadImage.adapter?.realCount == store.find("banners", "position", "index").size }
        val surnames = store.all("surnames").count { store.find("genealogies", "surname", it["surname"]).isNotEmpty() }
        waitFor { b.recyclerGenList.adapter?.itemCount == surnames && b.recyclerSurnameInfo.adapter?.itemCount == store.all("surnameOrigins").size }
        shot("11-older-home")
        b.sectionSearch.scrollTo(0, b.bottomLayout.top - 120) // my genealogy's card and the genealogies below it, under the search bar that then shows
        shot("11-older-home-lists")
        assertTrue("王氏族谱" in AppUnderTest.texts(b.recyclerGenList) && AppUnderTest.texts(b.recyclerSurnameInfo).containsAll(listOf("王氏起源", "李氏起源")))
        tap("今日运势") // each tile opens its own page, which loads the day's fortune page that the server names
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(com.telsalix.app_bxy_main.ui.YunShiActivity::class.java.name, intent.component?.className)
        val fortune = Robolectric.buildActivity(com.telsalix.app_bxy_main.ui.YunShiActivity::class.java, intent).setup().get()
        waitFor { shadowOf(fortune.mBinding.webView).lastLoadedUrl != null }
        AppUnderTest.screen(fortune, "i25-11-fortune")
        assertTrue(shadowOf(fortune.mBinding.webView).lastLoadedUrl!!.endsWith("/h5/fortune/" + store.first("fortunes", "userId", me["id"])!!["id"]))
        tap("叮嘱录")
        shown<com.telsalix.app_bxy_main.ui.warn.WarnIntroFragment>()
    }

    /** The web page of the intent the app just sent, as the system starts it, drawn (Robolectric's WebView draws no page). */
    private fun webPage(name: String): H5UrlActivity =
        Robolectric.buildActivity(H5UrlActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get().also { AppUnderTest.screen(it, "i33-$name") }

    @Test
    fun searchPageShowsStatisticsAndSearchesByNameAndRegion() {
        val home = home()
        me["name"] = "" // a seeker whose name was cleared still leaves the list of seekers readable
        tap(home.binding.likeLayout)
        val search = shown<HomeSearchGenFragment>()
        val count = store.all("genealogies").size.toString()
        waitFor { search.binding.hintText.text.startsWith(count) }
        waitFor { AppUnderTest.views(search.binding.scrollContainer).filterIsInstance<RecyclerView>().single().adapter?.itemCount ?: 0 > 0 }
        assertFalse(search.binding.searchButton.isEnabled)
        search.binding.keywordInput.setText("王小明")
        shot("12-search")
        tap(search.binding.emptyText) // the region: a province from the server's areas
        val province = store.find("areas", "parentCode", 44)[0]["shortName"].toString()
        waitFor { Windows.find(province) != null }
        Windows.shot(Windows.find(province)!!.rootView, "12-region-picker")
        tap(province)
        tap("确定")
        assertEquals(province, search.binding.emptyText.text.toString())
        tap("搜索")
        idle(300)
        assertEquals(NavGraphBuilder.stringToId("app_bxy_main_GenMatchFragment"), NavGraphBuilder.controller.currentDestination?.id)
        val args = NavGraphBuilder.controller.currentBackStackEntry?.arguments!!
        assertEquals("王小明", args.getString("userName"))
        assertEquals(province, args.getString("areaName"))
    }

    /** The remembrance home (WarnHomeFragment, opened from home banners and notices) pops up its announcements; closing reports them. */
    @Test
    fun popupAnnouncementShowsAndCloses() {
        home()
        val page = AppUnderTest.navigate<com.telsalix.app_bxy_main.ui.warn.WarnHomeFragment>(activity, "app_bxy_main_WarnHomeFragment")
        val f = com.telsalix.app_bxy_common.base.BaseFragment::class.java.getDeclaredField("advertisementPopupWindow").apply { isAccessible = true }
        waitFor { (f.get(page) as? com.telsalix.app_bxy_common.widget.pop.AdvertisementPopupWindow)?.popupWindow?.isShowing == true }
        val pop = f.get(page) as com.telsalix.app_bxy_common.widget.pop.AdvertisementPopupWindow
        idle(300)
        val root = pop.popupWindow.contentView
        Windows.shot(root.rootView, "13-popup")
        // the pop-up's banner pages through the announcement (one page, the served ad)
        assertEquals(1, AppUnderTest.views(root).filterIsInstance<RecyclerView>().single().childCount)
        tap(root.findViewById<View>(com.telsalix.app_bxy_common.R.id.close_image_view))
        waitFor { !pop.popupWindow.isShowing }
        assertEquals(1, store.find("popoutClosed", "key", me["id"].toString() + "/" + store.first("popouts", "page", "dz_home")!!["id"]).size)
    }

    @Test
    fun dailyFortuneOpensTodaysPage() {
        val home = home()
        waitFor {
            tap(home.binding.favoriteLayout)
            shadowOf(activity).peekNextStartedActivity() != null
        }
        val page = shadowOf(activity).peekNextStartedActivity()
        assertEquals(H5UrlActivity::class.java.name, page.component?.className)
        val fortune = store.first("fortunes", "userId", me["id"])!!
        assertTrue(page.getStringExtra("url")!!.endsWith("/h5/fortune/" + fortune["id"]))
        assertEquals(page.getStringExtra("title"), webPage("14-fortune").mBinding.titleView.titleView.text.toString())
    }

    /** The genealogy card sends a new user to complete the profile; the form is filled, its hometown picked, and saved. */
    @Test
    fun newUserCompletesProfileFromTheGenealogyCard() {
        val home = home()
        waitFor { home.genealogyAdapter.itemCount == 1 }
        tap(row(home.binding.recyclerView, 0))
        val info = shown<PerfectInfo2Fragment>()
        info.binding.nicknameInput.setText("欧阳小明")
        waitFor { info.binding.emailText.text.toString() == "欧阳" && info.binding.saveButton.isEnabled }
        tap("女") // the first tap folds the surname choices away; the sex shown is left as it is
        val shownSex = if (android.graphics.Color.red(Windows.find("男")!!.currentTextColor) < android.graphics.Color.red(Windows.find("女")!!.currentTextColor)) "1" else "2" // the chosen one reads dark
        info.binding.introInput.setText("欧阳大明")
        shot("15-perfect-info")
        tap(info.binding.genderLayout) // the hometown
        val province = store.find("areas", "parentCode", 44)[0]["shortName"].toString()
        waitFor { Windows.find(province) != null }
        tap(province)
        tap("确定")
        shot("15-perfect-info-filled")
        tap("保存")
        waitFor { me["infoStatus"] == 1 }
        assertEquals("欧阳小明", me["name"])
        assertEquals("欧阳", me["surname"])
        assertEquals("欧阳大明", me["fatherName"])
        assertEquals(shownSex, me["sex"].toString())
        assertEquals(province, me["hjProvince"])
        // the page goes back once the profile is read again, and the match page opens 100 ms after: time passes meanwhile
        waitFor { idle(50); all(activity.supportFragmentManager).any { it is com.telsalix.app_bxy_main.ui.GenMatchFragment && it.isResumed } }
        val match = shown<com.telsalix.app_bxy_main.ui.GenMatchFragment>() // the match page starts with the father just typed
        assertEquals("欧阳大明", match.binding.searchInput.text.toString())
        shot("15-match")
    }

    /** The real name (姓 and 名 in its dialog) and the birthday (its picker) on 设置 → 基本信息, then the nickname from my profile. */
    @Test
    fun editsNicknameFromMyProfile() {
        val phone = AppUnderTest.newPhone() // a user who has given a name before
        store.insert("users", linkedMapOf<String, Any>("mobilephone" to phone, "surname" to "王", "name" to "王明", "infoStatus" to 1, "status" to 1,
            "realStatus" to 0, "createTime" to "2026-01-01 08:00:00"))
        home(phone)
        settings()
        tap("基本信息")
        shown<com.telsalix.app_bxy_main.ui.EditMyInfoFragment>()
        shot("16-basic-info")
        tap("真实姓名")
        waitFor { Windows.roots().any { root -> AppUnderTest.views(root).any { it is ModifyRealNameDialog } } }
        val dialog = Windows.roots().flatMap { AppUnderTest.views(it) }.filterIsInstance<ModifyRealNameDialog>().last()
        dialog.surnameEdit.setText("李")
        dialog.nameEdit.setText("明华")
        Windows.shot(dialog.rootView, "16-real-name-dialog")
        tap("确定")
        waitFor { me["surname"] == "李" && me["name"] == "明华" && Windows.find("李明华") != null }
        tap("生日")
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        picker.updateDate(1980, 4, 12)
        tap(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        waitFor { me["birthday"] == "1980-05-12" && UserModelManager.getInstance().userInfo?.birthday == "1980-05-12" && Windows.find("1980-05-12") != null }
        shot("16-basic-info-saved")
        repeat(2) { AppUnderTest.back(activity) } // back to the tab screen
        tap(meTab().binding.imageEdit)
        shown<UserInfo2Fragment>()
        shot("16-profile")
        tap("昵称")
        val edit = shown<UserInfoUpdateFragment>()
        edit.binding.phoneEdit.setText("寻根人")
        shot("16-nickname")
        tap("保存")
        waitFor { me["nickname"] == "寻根人" && UserModelManager.getInstance().userInfo?.nickname == "寻根人" }
    }

    /** The older my-info page (UserInfoFragment, by its route) of a user in no genealogy: 姓名 and 姓氏 in 333333, 男 and 女 in 666666. */
    @Test
    fun myInfoPageColours() {
        home()
        val page = AppUnderTest.navigate<com.telsalix.app_bxy_main.ui.user.UserInfoFragment>(activity, "app_bxy_main_UserInfoFragment")
        idle(300)
        shot("my-info")
        assertEquals(listOf(0xFF333333, 0xFF333333, 0xFF666666, 0xFF666666).map { it.toInt() },
            with(page.binding) { listOf(phoneInput, addressInput, titleText, footerText).map { it.currentTextColor } })
    }

    /** A new user with no name yet: the real name given on 设置 → 基本信息 (姓 and 名 in its dialog) is saved. */
    @Test
    fun newUserGivesRealNameInBasicInfo() {
        home()
        assertTrue(UserModelManager.getInstance().userInfo!!.name.isNullOrEmpty())
        settings()
        tap("基本信息")
        shown<com.telsalix.app_bxy_main.ui.EditMyInfoFragment>()
        tap("真实姓名")
        waitFor { Windows.roots().any { root -> AppUnderTest.views(root).any { it is ModifyRealNameDialog } } }
        val dialog = Windows.roots().flatMap { AppUnderTest.views(it) }.filterIsInstance<ModifyRealNameDialog>().last()
        dialog.surnameEdit.setText("李")
        dialog.nameEdit.setText("明华")
        tap("确定")
        waitFor { me["surname"] == "李" && me["name"] == "明华" && Windows.find("李明华") != null }
    }

    /** A name typed on 我的 → profile → 姓名 and left with the back icon asks whether to save it; 保存 stores it. */
    @Test
    fun leavingTheNamePageAsksToSave() {
        home()
        tap(meTab().binding.imageEdit)
        shown<UserInfo2Fragment>()
        tap("姓名")
        val edit = shown<UserInfoUpdateFragment>()
        edit.binding.nameEdit.setText("李明华")
        waitFor { edit.binding.cancelText.text.toString() == "李" } // the surname looked up from the name
        tap(edit.binding.titleView.imgBack)
        waitFor { Windows.find("是否保存修改?") != null }
        Windows.shot(Windows.find("是否保存修改?")!!.rootView, "16-name-save-prompt")
        tap("保存")
        waitFor { me["name"] == "李明华" && me["surname"] == "李" }
    }

    /** The gender is changed in its dialog; the hometown is picked in the location screen. */
    @Test
    fun changesGenderAndLocationFromMyProfile() {
        home()
        tap(meTab().binding.imageEdit)
        val profile = shown<UserInfo2Fragment>()
        for ((sex, code) in listOf("男" to "1", "女" to "2")) { // the new user's 女 to 男, then back
            tap("性别")
            waitFor { Windows.find("修改性别") != null }
            Windows.shot(Windows.find("修改性别")!!.rootView, "16-sex-dialog-$code")
            tap(sex)
            Windows.shot(Windows.find("修改性别")!!.rootView, "16-sex-dialog-$code-tapped")
            val other = Windows.find(if (sex == "男") "女" else "男")!!
            assertTrue(Color.red(Windows.find(sex)!!.currentTextColor) < Color.red(other.currentTextColor)) // the tapped one reads dark
            tap("确定")
            waitFor { me["sex"].toString() == code && profile.binding.genealogyText.text.toString() == sex }
            shot("16-profile-sex-$code")
        }
        tap("所在地")
        val next = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ChooseLocationActivity::class.java.name, next.intent.component!!.className)
        val chooser = Robolectric.buildActivity(ChooseLocationActivity::class.java, next.intent).setup().get()
        val province = store.find("areas", "parentCode", 44)[0]["shortName"].toString()
        waitFor { AppUnderTest.views(chooser.window.decorView).any { it is TextView && it.isShown && it.text == province } }
        AppUnderTest.screen(chooser, "i25-16-location")
        AppUnderTest.tap(chooser, province)
        AppUnderTest.tap(chooser, "完成")
        shadowOf(activity).receiveResult(next.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        waitFor { me["hjProvince"] == province }
    }

    /** Whether the 我的 tab's avatar is drawn in color (as the photo's JPEG keeps it) in its middle. */
    private fun tabAvatar(tab: UserCenterFragment, color: Int): Boolean {
        idle(20) // the clock runs as the user looks: the image loader hands a photo over 200 ms after its download and fades it in for 200 ms
        val card = tab.binding.cardAvatar
        val drawn = Bitmap.createBitmap(card.width, card.height, Bitmap.Config.ARGB_8888).also { card.draw(Canvas(it)) }
        val p = drawn.getPixel(card.width / 2, card.height / 2)
        return listOf(16, 8, 0).all { Math.abs((p shr it and 255) - (color shr it and 255)) < 40 }
    }

    /** Two new avatars, each taken with the camera, cropped and uploaded; the 我的 tab shows each, and the last after a restart. */
    @Test
    fun changesAvatarWithCameraPhoto() {
        home()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        for ((n, color) in listOf(Color.RED, Color.BLUE).withIndex()) {
            tap(meTab().binding.imageEdit)
            shown<UserInfo2Fragment>()
            tap("头像")
            tap(shown<UserImageUpdateFragment>().binding.nameRow)
            idle(300)
            val camera = shadowOf(activity).nextStartedActivityForResult
            val photo = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            shadowOf(activity.contentResolver).registerInputStream(photo, ByteArrayInputStream(jpeg.toByteArray()))
            val before = me["avatar"]
            shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
            waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
            val crop = shadowOf(activity).nextStartedActivityForResult
            val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).create().get()
            shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
            waitFor { me["avatar"] != before && me["avatar"].toString().contains("/files/") && UserModelManager.getInstance().userInfo?.avatar == me["avatar"] }
            repeat(2) { AppUnderTest.back(activity) } // back to the tab screen
            val tab = meTab()
            waitFor { tabAvatar(tab, color) }
            AppUnderTest.screen(activity, "i66-16-avatar-${n + 1}")
        }
        AppUnderTest.stop() // a restart: the saved login goes straight to the tab screen
        val again = AppUnderTest.relaunch()
        activity = again.get()
        val tab = meTab()
        waitFor { tabAvatar(tab, Color.BLUE) }
        AppUnderTest.screen(activity, "i66-16-avatar-restart")
        AppUnderTest.stop()
        again.destroy()
    }

    @Test
    fun bindsReferrerAndSharesInviteLink() {
        val referrer = "1390022" + (1000..9999).random()
        home(earlierUser = referrer)
        AppUnderTest.navigate<UserInfoUpdateFragment>(activity, "app_bxy_main_UserInfoUpdateFragment", "type" to 8)
        val edit = shown<UserInfoUpdateFragment>()
        edit.binding.phoneEdit.setText(referrer)
        shot("17-referrer")
        tap("保存")
        waitFor { me["reMobilePhone"] == referrer }
        waitFor { !edit.isAdded } // the page closes itself once the user is read again
        settings()
        tap("推广")
        val intent = shadowOf(activity).nextStartedActivity
        val page = Robolectric.buildActivity(H5Activity::class.java, intent).setup()
        AppUnderTest.idle(100)
        AppUnderTest.screen(page.get(), "i33-17-referrer-page") // the web page fills the page below its title bar
        // (Robolectric's WebView keeps no frame of its own: its measured size is the one that its page gives it)
        page.get().binding.webView.let { assertTrue(it.measuredWidth == page.get().window.decorView.width && it.measuredHeight > page.get().window.decorView.height / 2) }
        page.get().JsMethod().getAppRecommendShare(me["id"].toString())
        waitFor { popupShowing(page.get(), "recommendSharePopupWindow\$delegate") }
        val share = com.ellario.popupScreen("i33-17-recommend-share")
        assertEquals(listOf("微信", "朋友圈", "保存"), AppUnderTest.texts(share.contentView))
        AppUnderTest.tap(share.contentView.findViewById<View>(com.telsalix.app_bxy_common.R.id.close_image_view))
        assertFalse(share.isShowing)
        // the page, the app's own, gets the user's phone from the bridge; a page of another site that a link leads to gets neither it nor the token
        val bridge = page.get().JsMethod()
        assertEquals(me["mobilephone"], bridge.getAppUserPhone(false))
        shadowOf(page.get().binding.webView).performSuccessfulPageLoadClientCallbacks()
        page.get().binding.webView.loadUrl("http://other.example/page")
        AppUnderTest.idle(100)
        assertEquals("" to "", bridge.getAppToken(false) to bridge.getAppUserPhone(false))
        page.pause().stop().destroy()
    }

    private fun popupShowing(owner: Any, field: String): Boolean {
        val f = owner.javaClass.getDeclaredField(field).apply { isAccessible = true }
        val lazy = f.get(owner) as Lazy<*>
        if (!lazy.isInitialized()) return false
        val pop = lazy.value!!
        val w = pop.javaClass.getMethod("getPopupWindow").invoke(pop) as android.widget.PopupWindow
        return w.isShowing
    }

    @Test
    fun changesPassword() {
        home()
        safety()
        shot("18-safety")
        tap("密码设置")
        val page = shown<UserUpdatePasswordFragment>()
        page.binding.oldPasswordEdit.setText("newPass1")
        page.binding.newPasswordEdit.setText("newPass1")
        assertTrue(page.binding.submitButton.isEnabled)
        shot("18-password")
        val client = APIManager.client!!
        val sent = java.util.Collections.synchronizedList(mutableListOf<okhttp3.HttpUrl>())
        APIManager.client = client.newBuilder().addInterceptor { sent += it.request().url; it.proceed(it.request()) }.build()
        try {
            tap("确定")
            waitFor { store.passwords[me["id"].toString()] == Md5Util.stringMd5("newPass1") }
        } finally { APIManager.client = client }
        // the passwords go in the request's body: its URL, which servers and proxies log, holds none
        assertNull(sent.single { it.encodedPath == "/api/setting/update/pwd" }.query)
        // the page closes onto the login page; logged in with the new password, the user is back on the tab screen
        val login = shown<com.ellario.app_login.ui.fragments.LoginFragment>()
        waitFor { AppUnderTest.requests.activeCount == 0 }
        idle(500) // the page puts the last phone in its field a moment after it opens
        tap("密码登录")
        login.binding.phoneInput.setContent(me["mobilephone"].toString())
        login.binding.passwordInput.setContent("newPass1")
        login.binding.checkRule.performClick()
        tap("登录")
        waitFor { !login.isAdded }
        shown<IndexFragment>()
        shot("18-logged-in-again")
        assertEquals(me["mobilephone"], UserModelManager.getInstance().userInfo?.mobilephone)
    }

    @Test
    fun changesPhoneNumberWithCode() {
        home()
        safety()
        tap("更换手机号")
        val page = shown<UserUpdatePhoneFragment>()
        val phone = "1390033" + (1000..9999).random()
        page.binding.phoneInput.setText(phone)
        tap("获取验证码")
        waitFor { StubServer.smsCode(phone) != null }
        page.binding.codeInput.setText(StubServer.smsCode(phone))
        shot("19-phone")
        tap("确定")
        waitFor { me["mobilephone"] == phone }
        // the page closes onto the login page; the user read again closes the loading box over it
        waitFor { !page.isAdded } // the app's answer came: the page has closed
        idle(500) // the login page opens a moment later
        val login = shown<com.ellario.app_login.ui.fragments.LoginFragment>()
        waitFor { AppUnderTest.requests.activeCount == 0 && ShadowToast.getTextOfLatestToast() == "请重新登录" && // the answers to the user read again came
            AppUnderTest.views(activity.window.decorView).none { it is com.telsalix.app_bxy_common.utils.DialogManager.LoadingDialog && it.isShown } }
        idle(500)
        shot("19-after-change")
        assertEquals("请重新登录", ShadowToast.getTextOfLatestToast()) // the app's word on the cleared login, no internal text
        assertTrue(AppUnderTest.views(activity.window.decorView).none { it is com.telsalix.app_bxy_common.utils.DialogManager.LoadingDialog && it.isShown })
        // logged in again with the new phone, back on the tab screen
        login.binding.phoneInput.setContent(phone)
        tap(login.binding.getCodeButton)
        waitFor { !login.binding.getCodeButton.isEnabled }
        login.binding.codeInput.setContent(StubServer.smsCode(phone)!!)
        login.binding.checkRule.performClick()
        tap("登录")
        waitFor { !login.isAdded }
        shown<IndexFragment>()
        assertEquals(phone, UserModelManager.getInstance().userInfo?.mobilephone)
    }

    /** The older change-phone pages (opened by their route, README): another account's number passes its code, is refused, and the page says why. */
    @Test
    fun changePhoneToAnotherAccountsNumberSaysWhy() {
        val other = AppUnderTest.newPhone()
        home(earlierUser = other)
        AppUnderTest.navigate<ModifyPoneInputPhone>(activity, "app_bxy_main_ModifyPoneInputPhone").binding.phoneInput.setText(other)
        tap("下一步")
        val code = shown<ModifyPassSendCode>()
        waitFor { StubServer.smsCode(other) != null }
        code.binding.editText.setText(StubServer.smsCode(other))
        tap("提交")
        waitFor { ShadowToast.getTextOfLatestToast() == "该手机号已被使用" }
        assertTrue(me["mobilephone"] != other)
    }

    @Test
    fun deletesTheAccountWithCode() {
        home()
        safety()
        tap("注销账号")
        val page = shown<DeleteMySelfFragment>()
        val phone = me["mobilephone"].toString()
        tap("获取验证码")
        waitFor { StubServer.smsCode(phone) != null && page.binding.submitButton.isEnabled }
        page.binding.passwordInput.setText(StubServer.smsCode(phone))
        shot("20-delete-account")
        tap("确认注销")
        waitFor { me["delFlag"] == 1 && UserModelManager.getInstance().userInfo == null }
        // the page closes onto the login page, opened once the logout (run in the app-wide scope) has answered: a login page
        // opened before that (by a reloading tab page's "log in again") goes with the logout's pop back to the tab screen; the
        // clock runs meanwhile, as the page opens 50 ms on. The next user to log in reaches the tab screen
        val logout = com.hjq.http.lifecycle.ApplicationLifecycle.getInstance().lifecycleScope.coroutineContext[kotlinx.coroutines.Job]!!
        waitFor { idle(20); logout.children.none { it.isActive } &&
            all(activity.supportFragmentManager).any { it is com.ellario.app_login.ui.fragments.LoginFragment && it.isResumed && it.view != null } }
        val login = shown<com.ellario.app_login.ui.fragments.LoginFragment>()
        waitFor { AppUnderTest.requests.activeCount == 0 }
        idle(500) // the page puts the last phone in its field a moment after it opens
        val next = AppUnderTest.newPhone()
        login.binding.phoneInput.setContent(next)
        tap(login.binding.getCodeButton)
        waitFor { !login.binding.getCodeButton.isEnabled && StubServer.smsCode(next) != null }
        login.binding.codeInput.setContent(StubServer.smsCode(next)!!)
        login.binding.checkRule.performClick()
        tap("登录")
        waitFor { !login.isAdded }
        shown<IndexFragment>()
        shot("20-next-user")
        assertEquals(next, UserModelManager.getInstance().userInfo?.mobilephone)
    }

    /** Posts an APK to the stand-in server's uploads, as the publisher of a new version does; returns its address. */
    private fun publishApk(): String {
        val token = store.tokens.entries.first { it.value == me["id"].toString() }.key
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "app.apk", ByteArray(2048) { it.toByte() }.toRequestBody("application/vnd.android.package-archive".toMediaType()))
            .build()
        val answer = OkHttpClient().newCall(Request.Builder().url(StubServer.baseUrl() + "/bxyApi/baseUser/upload/list")
            .header("X-Access-Token", token).post(body).build()).execute().use { it.body!!.string() }
        return com.alibaba.fastjson.JSON.parseObject(answer).getString("result")
    }

    /** About shows the app's version; a published newer version is offered, downloaded and handed to the installer. */
    @Test
    fun aboutShowsVersionAndInstallsPublishedUpdate() {
        home()
        settings()
        tap("关于我们")
        val about = shown<AboutFragment>()
        shot("21-about")
        assertEquals("Android 当前版本 : 3.4.0 : 34 : 0", about.binding.contactText.text.toString())
        store.insert("appVersions", mutableMapOf<String, Any?>("channel" to "Android", "build" to 100000, "version" to "9.9.9",
            "downLoadUrl" to publishApk(), "message" to "新版本", "mustUpdate" to false))
        tap("检查更新")
        waitFor { popupShowing(about, "apkUpdatePopupWindow\$delegate") }
        val popup = Windows.find("立即升级")!!.rootView
        Windows.shot(popup, "21-update-popup")
        // its button's bar, as the download sets it half way: brown on the left, the grey track shows on the right
        val bar = AppUnderTest.views(popup).filterIsInstance<com.telsalix.app_bxy_common.widget.CustomProgressView>().single()
        bar.setColors(com.telsalix.app_bxy_common.R.color.color_CCCCCC, com.telsalix.app_bxy_common.R.color.color_855C5C)
        bar.setProgress(50)
        val at = IntArray(2).also { bar.getLocationInWindow(it) }
        val drawn = Bitmap.createBitmap(popup.width, popup.height, Bitmap.Config.ARGB_8888).also { popup.draw(Canvas(it)) }
        assertEquals(0xCC, Color.green(drawn.getPixel(at[0] + bar.width * 3 / 4, at[1] + bar.height / 4)))
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        shadowOf(activity.application).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_AUDIO", Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap("立即升级")
        // the download runs in the update service, as the system starts it
        var start = shadowOf(activity.application).nextStartedService
        while (start != null && start.component?.className != AppUpdateService::class.java.name) start = shadowOf(activity.application).nextStartedService
        assertEquals(AppUpdateService::class.java.name, start!!.component!!.className)
        Robolectric.buildService(AppUpdateService::class.java, start).create().startCommand(0, 1)
        var install: Intent? = null
        waitFor { idle(100); install = shadowOf(activity.application).nextStartedActivity; install != null } // the download's steps wait on the clock
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        assertEquals("com.dorberen.bxy.fileprovider", install!!.data!!.authority)
        // the address names the downloaded file under the app's external cache, as file_paths.xml maps it
        val apk = java.io.File(activity.externalCacheDir, install!!.data!!.path!!.removePrefix("/external_cache/"))
        assertEquals(2048L, apk.length())
    }

    @Test
    fun logsOutFromSettings() {
        home()
        val token = store.tokens.entries.first { it.value == me["id"].toString() }.key
        settings()
        shot("22-settings")
        tap("退出登录")
        idle(500)
        Windows.shot(Windows.roots().last(), "22-logout-confirm")
        tap("确定")
        waitFor { UserModelManager.getInstance().userInfo == null }
        assertFalse(store.tokens.containsKey(token))
    }

    /** The longer list: a surname's genealogies, from the home page's surname-origin row and its detail page. */
    @Test
    fun moreListShowsASurnamesGenealogies() {
        val home = home()
        tap(row(home.binding.commentRecyclerView, 0))
        val detail = shown<SurnameDetailFragment>()
        waitFor { detail.binding.surnameResult != null }
        tap(detail.binding.contentLayout)
        val more = shown<HomeMoreGenFragment>()
        val list = all(more.childFragmentManager).filterIsInstance<HomeMoreBranchGenResultFragment>().single()
        val surname = detail.binding.surnameResult!!.surname
        waitFor { list.adapter.snapshot().items.size == store.find("genealogies", "surname", surname).size }
        assertTrue(list.adapter.snapshot().items.all { it.surname == surname })
        shot("12-more-list")
    }

    /** The rules these jobs rest on: passwords must match, a wrong SMS code or an unknown referrer is refused. */
    @Test
    fun refusesMismatchedPasswordsWrongCodeAndUnknownReferrer() {
        home()
        safety()
        tap("密码设置")
        val pass = shown<UserUpdatePasswordFragment>()
        pass.binding.oldPasswordEdit.setText("abc123")
        pass.binding.newPasswordEdit.setText("abc124")
        assertFalse(pass.binding.submitButton.isEnabled)
        NavGraphBuilder.controller.navigateUp(); idle(300)
        tap("更换手机号")
        val phonePage = shown<UserUpdatePhoneFragment>()
        val phone = "1390044" + (1000..9999).random()
        phonePage.binding.phoneInput.setText(phone)
        tap("获取验证码")
        waitFor { StubServer.smsCode(phone) != null }
        phonePage.binding.codeInput.setText(if (StubServer.smsCode(phone) == "000000") "111111" else "000000")
        tap("确定")
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertTrue(me["mobilephone"] != phone)
        AppUnderTest.navigate<UserInfoUpdateFragment>(activity, "app_bxy_main_UserInfoUpdateFragment", "type" to 8)
        val edit = shown<UserInfoUpdateFragment>()
        edit.binding.phoneEdit.setText("13000000000")
        tap("保存")
        waitFor { ShadowToast.getTextOfLatestToast() == "推荐人不存在" }
        assertNull(me["reUserId"])
    }
}

/** The app's windows as the window manager holds them (activity, dialogs, pop-ups), for what a user sees and taps. */
internal object Windows {
    fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        return views.toList().filter { it.isShown }
    }

    /** The shown text view reading text, in the top-most window that has one. */
    fun find(text: String): TextView? = roots().asReversed().firstNotNullOfOrNull { root ->
        AppUnderTest.views(root).lastOrNull { it is TextView && it.text.toString() == text && it.isShown } as TextView?
    }

    /** Taps the shown text (or the view above it that takes taps), scrolled into view first. */
    fun tap(text: String) {
        val end = System.currentTimeMillis() + 5_000 // a page just shown draws its texts on the next frames
        while (find(text) == null && System.currentTimeMillis() < end) { Thread.sleep(20); AppUnderTest.idle(20) }
        reveal(checkNotNull(find(text)) { "no \"$text\" on screen" })
        var target: View = checkNotNull(find(text)) { "no \"$text\" on screen" } // a list may have bound it anew meanwhile
        while (!target.hasOnClickListeners() && !target.isClickable && target.parent is View) target = target.parent as View
        AppUnderTest.tap(target)
    }

    /** Taps v as a user does, once the scroll views above it have brought it into view. */
    fun tap(v: View) {
        reveal(v)
        AppUnderTest.tap(v)
    }

    /** Scrolls the scroll views above v so that v is in view, as a user does; again while a page still loading grows below it. */
    fun reveal(v: View) {
        val end = System.currentTimeMillis() + 5_000
        do {
            var p = v.parent
            while (p is ViewGroup) {
                if (p is androidx.core.widget.NestedScrollView || p is android.widget.ScrollView) {
                    val r = android.graphics.Rect(0, 0, v.width, v.height)
                    p.offsetDescendantRectToMyCoords(v, r)
                    if (r.top < p.scrollY || r.bottom > p.scrollY + p.height) p.scrollTo(0, maxOf(0, r.top - p.height / 3))
                }
                p = p.parent
            }
            idle(300)
        } while (v.isShown && !v.getGlobalVisibleRect(android.graphics.Rect()) && System.currentTimeMillis() < end)
    }

    /** Draws one window (a pop-up's root) to target/screens/i25-<name>.png. */
    fun shot(root: View, name: String) {
        idle(200) // a frame: the window lays out what changed
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        java.io.File("target/screens").mkdirs()
        java.io.File("target/screens/i25-$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screen i25-$name: " + AppUnderTest.texts(root).joinToString(" | "))
    }
}
