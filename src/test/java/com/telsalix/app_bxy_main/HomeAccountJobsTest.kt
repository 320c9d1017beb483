package com.telsalix.app_bxy_main

import com.ellario.P12App.all

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import com.telsalix.app_bxy_main.ui.user.UserImageUpdateFragment
import com.yalantis.ucrop.UCropActivity
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.robolectric.shadows.ShadowEnvironment
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ellario.Online
import app.binding.PopAddressPickerBinding
import com.squareup.picasso.PicassoProvider
import com.ellario.P12App
import com.ellario.P12App.idle
import com.ellario.app_login.ui.fragments.guid.GuidFragment
import com.telsalix.app_bxy_common.ui.H5Activity
import com.telsalix.app_bxy_common.ui.H5UrlActivity
import com.telsalix.lib_common.utils.Md5Util
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_main.ui.AboutFragment
import com.telsalix.app_bxy_main.ui.DeleteMySelfFragment
import com.telsalix.app_bxy_main.ui.HomeSearchGenFragment
import com.telsalix.app_bxy_main.ui.HomeMoreGenFragment
import com.telsalix.app_bxy_main.ui.HomeMoreBranchGenResultFragment
import com.telsalix.app_bxy_main.ui.SurnameDetailFragment
import com.telsalix.app_bxy_main.ui.IndexFragment
import com.telsalix.app_bxy_main.ui.MySettingFragment
import com.telsalix.app_bxy_main.ui.PerfectInfo2Fragment
import com.telsalix.app_bxy_main.ui.SettingSafeFragment
import com.telsalix.app_bxy_main.ui.home.HomeNewFragment
import com.telsalix.app_bxy_main.ui.user.UserCenterFragment
import com.telsalix.app_bxy_main.ui.user.UserInfo2Fragment
import com.telsalix.app_bxy_main.ui.user.UserInfoUpdateFragment
import com.telsalix.app_bxy_main.ui.user.UserUpdatePasswordFragment
import com.telsalix.app_bxy_main.ui.user.UserUpdatePhoneFragment
import com.telsalix.lib_common.utils.NavGraphBuilder
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** P04's home and account jobs (11-22) from the app's start, through the tab screen and its pages, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Online::class])
class HomeAccountJobsTest {
    private lateinit var activity: FragmentActivity
    private lateinit var me: MutableMap<String, Any?>
    private val store get() = StubServer.store()

    /** Like P12App.waitFor, with room for a loaded machine: the stand-in server answers from other threads. */
    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out; last toast: " + ShadowToast.getTextOfLatestToast() }
            Thread.sleep(20)
            idle()
        }
    }

    private inline fun <reified T : Fragment> top(): T = all(activity.supportFragmentManager).filterIsInstance<T>().last()
    private inline fun <reified T : Fragment> shown(): T { waitFor { all(activity.supportFragmentManager).any { it is T && it.isResumed } }; return top() }

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** The confirm button of the XPopup dialog on the screen. */
    private fun confirm() { idle(500); find(activity.window.decorView, "确定")!!.performClick(); idle(500) }

    /** From the launcher: logged in with an SMS code as a new user, on the tab screen's home page. */
    private fun home(phone: String = "1390011" + (1000..9999).random(), earlierUser: String? = null): HomeNewFragment {
        activity = P12App.start()
        // the system starts the image loader's provider (declared in the manifest) with the app
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.dorberen.bxy.com.squareup.picasso")
        val guide = top<GuidFragment>()
        if (earlierUser != null) P12App.loginByCode(guide, earlierUser)
        P12App.loginByCode(guide, phone)
        @Suppress("UNCHECKED_CAST")
        me = store.first("users", "mobilephone", phone) as MutableMap<String, Any?>
        guide.binding.enterButton.performClick()
        return shown()
    }

    private fun meTab(): UserCenterFragment {
        shown<IndexFragment>().binding.bottomItem.select(4)
        return shown()
    }

    private fun settings(): MySettingFragment { meTab().binding.constraintSettings.performClick(); return shown() }

    private fun safety(): SettingSafeFragment { settings().binding.settingItem12.container.performClick(); return shown() }

    /** Back to the tab screen: pages left open (the match page of P05 watches the login) go before the next start clears it. */
    @After
    fun leave() {
        if (::activity.isInitialized) NavGraphBuilder.controller.popBackStack(NavGraphBuilder.stringToId("app_bxy_main_index"), false)
        idle(300)
        P12App.stop()
    }

    /** Job 11. */
    @Test
    fun homeShowsBannersAndMyGenealogyCard() {
        val home = home()
        val banners = store.find("banners", "position", "index").size
        waitFor { home.binding.headerLayout.childCount == banners }
        assertTrue(home.binding.headerLayout.visibility == View.VISIBLE)
        waitFor { home.genealogyAdapter.itemCount == 1 } // no genealogy yet: the "create" card
    }

    /** Job 12. */
    @Test
    fun searchPageShowsStatisticsAndSearchesByNameAndRegion() {
        home().binding.likeLayout.performClick()
        val search = shown<HomeSearchGenFragment>()
        val count = store.all("genealogies").size.toString()
        waitFor { search.binding.hintText.text.startsWith(count) }
        assertFalse(search.binding.searchButton.isEnabled)
        search.binding.keywordInput.setText("王小明")
        search.binding.emptyText.performClick() // the region: a province from the server's areas
        val picker = search.addressPopupWindow.let { p -> p.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(p) as PopAddressPickerBinding }
        waitFor { picker.verticalRecyclerView.findViewHolderForAdapterPosition(0) != null }
        picker.verticalRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        picker.rightText.performClick()
        search.binding.searchButton.performClick()
        idle(300)
        assertEquals(NavGraphBuilder.stringToId("app_bxy_main_GenMatchFragment"), NavGraphBuilder.controller.currentDestination?.id)
        val args = NavGraphBuilder.controller.currentBackStackEntry?.arguments!!
        assertEquals("王小明", args.getString("userName"))
        assertEquals(store.find("areas", "parentCode", 44)[0]["shortName"], args.getString("areaName"))
    }

    /** Job 13: the remembrance home (WarnHomeFragment, opened from home banners and notices) pops up its announcements; closing reports them. */
    @Test
    fun popupAnnouncementShowsAndCloses() {
        home()
        val page = P12App.open<com.telsalix.app_bxy_main.ui.warn.WarnHomeFragment>(activity, "app_bxy_main_WarnHomeFragment")
        val f = com.telsalix.app_bxy_common.base.BaseFragment::class.java.getDeclaredField("advertisementPopupWindow").apply { isAccessible = true }
        waitFor { (f.get(page) as? com.telsalix.app_bxy_common.widget.pop.AdvertisementPopupWindow)?.popupWindow?.isShowing == true }
        val pop = f.get(page) as com.telsalix.app_bxy_common.widget.pop.AdvertisementPopupWindow
        val b = pop.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(pop)
        (b.javaClass.getField("closeImageView").get(b) as View).performClick()
        waitFor { !pop.popupWindow.isShowing }
        assertEquals(1, store.find("popoutClosed", "key", me["id"].toString() + "/" + store.first("popouts", "page", "dz_home")!!["id"]).size)
    }

    /** Job 14. */
    @Test
    fun dailyFortuneOpensTodaysPage() {
        val home = home()
        waitFor {
            home.binding.favoriteLayout.performClick()
            shadowOf(activity).peekNextStartedActivity() != null
        }
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(H5UrlActivity::class.java.name, page.component?.className)
        val fortune = store.first("fortunes", "userId", me["id"])!!
        assertTrue(page.getStringExtra("url")!!.endsWith("/h5/fortune/" + fortune["id"]))
    }

    /** Job 15. */
    @Test
    fun newUserCompletesProfileFromTheGenealogyCard() {
        val home = home()
        waitFor { home.genealogyAdapter.itemCount == 1 && home.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        home.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val info = shown<PerfectInfo2Fragment>()
        info.binding.nicknameInput.setText("欧阳小明")
        waitFor { info.binding.emailText.text.toString() == "欧阳" && info.binding.saveButton.isEnabled }
        info.binding.introInput.setText("欧阳大明")
        info.binding.saveButton.performClick()
        waitFor { me["infoStatus"] == 1 }
        assertEquals("欧阳小明", me["name"])
        assertEquals("欧阳", me["surname"])
        assertEquals("欧阳大明", me["fatherName"])
    }

    /** Job 16. */
    @Test
    fun editsNicknameFromMyProfile() {
        home()
        meTab().binding.imageEdit.performClick()
        shown<UserInfo2Fragment>().binding.idLayout.performClick()
        val edit = shown<UserInfoUpdateFragment>()
        edit.binding.phoneEdit.setText("寻根人")
        edit.binding.saveText.performClick()
        waitFor { me["nickname"] == "寻根人" && UserModelManager.getInstance().userInfo?.nickname == "寻根人" }
    }

    /** Job 16: a new avatar taken with the camera, cropped and uploaded. */
    @Test
    fun changesAvatarWithCameraPhoto() {
        home()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        meTab().binding.imageEdit.performClick()
        shown<UserInfo2Fragment>().binding.addressLayout.performClick()
        shown<UserImageUpdateFragment>().binding.nameRow.performClick()
        idle(300)
        val camera = shadowOf(activity).nextStartedActivityForResult
        val photo = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(activity.contentResolver).registerInputStream(photo, ByteArrayInputStream(jpeg.toByteArray()))
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val crop = shadowOf(activity).nextStartedActivityForResult
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).create().get()
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        waitFor { me["avatar"].toString().contains("/files/") && UserModelManager.getInstance().userInfo?.avatar == me["avatar"] }
    }

    /** Job 17. */
    @Test
    fun bindsReferrerAndSharesInviteLink() {
        val referrer = "1390022" + (1000..9999).random()
        home(earlierUser = referrer)
        P12App.open<UserInfoUpdateFragment>(activity, "app_bxy_main_UserInfoUpdateFragment", bundleOf("type" to 8))
        val edit = shown<UserInfoUpdateFragment>()
        edit.binding.phoneEdit.setText(referrer)
        edit.binding.saveText.performClick()
        waitFor { me["reMobilePhone"] == referrer }
        settings().binding.settingItem1.container.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        val page = Robolectric.buildActivity(H5Activity::class.java, intent).setup()
        page.get().JsMethod().getAppRecommendShare(me["id"].toString())
        waitFor { popupShowing(page.get(), "recommendSharePopupWindow\$delegate") }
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

    /** Job 18. */
    @Test
    fun changesPassword() {
        home()
        safety().binding.includeFirst.container.performClick()
        val page = shown<UserUpdatePasswordFragment>()
        page.binding.oldPasswordEdit.setText("newPass1")
        page.binding.newPasswordEdit.setText("newPass1")
        assertTrue(page.binding.submitButton.isEnabled)
        page.binding.submitButton.performClick()
        waitFor { store.passwords[me["id"].toString()] == Md5Util.stringMd5("newPass1") }
    }

    /** Job 19. */
    @Test
    fun changesPhoneNumberWithCode() {
        home()
        safety().binding.includeSecond.container.performClick()
        val page = shown<UserUpdatePhoneFragment>()
        val phone = "1390033" + (1000..9999).random()
        page.binding.phoneInput.setText(phone)
        page.binding.phoneLabel.performClick()
        waitFor { StubServer.smsCode(phone) != null }
        page.binding.codeInput.setText(StubServer.smsCode(phone))
        page.binding.submitButton.performClick()
        waitFor { me["mobilephone"] == phone }
    }

    /** Job 20. */
    @Test
    fun deletesTheAccountWithCode() {
        home()
        safety().binding.includeThird.container.performClick()
        val page = shown<DeleteMySelfFragment>()
        val phone = me["mobilephone"].toString()
        page.binding.hintView.performClick()
        waitFor { StubServer.smsCode(phone) != null && page.binding.submitButton.isEnabled }
        page.binding.passwordInput.setText(StubServer.smsCode(phone))
        page.binding.submitButton.performClick()
        waitFor { me["delFlag"] == 1 && UserModelManager.getInstance().userInfo == null }
    }

    /** Job 21. */
    @Test
    fun aboutShowsVersionAndOffersPublishedUpdate() {
        home()
        settings().binding.settingItem6.container.performClick()
        val about = shown<AboutFragment>()
        assertTrue(about.binding.contactText.text.contains("当前版本"))
        store.insert("appVersions", mutableMapOf<String, Any?>("channel" to null, "build" to 100000, "version" to "9.9.9",
            "downLoadUrl" to StubServer.baseUrl() + "/files/app.apk", "message" to "新版本", "mustUpdate" to false))
        about.binding.policyItem.container.performClick()
        waitFor { popupShowing(about, "apkUpdatePopupWindow\$delegate") }
    }

    /** Job 22. */
    @Test
    fun logsOutFromSettings() {
        home()
        val token = store.tokens.entries.first { it.value == me["id"].toString() }.key
        settings().binding.logoutButton.performClick()
        confirm()
        waitFor { UserModelManager.getInstance().userInfo == null }
        assertFalse(store.tokens.containsKey(token))
    }

    /** Job 12, the longer list: a surname's genealogies, from the home page's surname-origin row and its detail page. */
    @Test
    fun moreListShowsASurnamesGenealogies() {
        val home = home()
        waitFor { home.binding.commentRecyclerView.findViewHolderForAdapterPosition(0) != null }
        home.binding.commentRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = shown<SurnameDetailFragment>()
        waitFor { detail.binding.surnameResult != null }
        detail.binding.contentLayout.performClick()
        val more = shown<HomeMoreGenFragment>()
        val list = all(more.childFragmentManager).filterIsInstance<HomeMoreBranchGenResultFragment>().single()
        val surname = detail.binding.surnameResult!!.surname
        waitFor { list.adapter.snapshot().items.size == store.find("genealogies", "surname", surname).size }
        assertTrue(list.adapter.snapshot().items.all { it.surname == surname })
    }

    /** The rules these jobs rest on: passwords must match, a wrong SMS code or an unknown referrer is refused, the login check before account pages. */
    @Test
    fun refusesMismatchedPasswordsWrongCodeAndUnknownReferrer() {
        home()
        safety().binding.includeFirst.container.performClick()
        val pass = shown<UserUpdatePasswordFragment>()
        pass.binding.oldPasswordEdit.setText("abc123")
        pass.binding.newPasswordEdit.setText("abc124")
        assertFalse(pass.binding.submitButton.isEnabled)
        NavGraphBuilder.controller.navigateUp(); idle(300)
        top<SettingSafeFragment>().binding.includeSecond.container.performClick()
        val phonePage = shown<UserUpdatePhoneFragment>()
        val phone = "1390044" + (1000..9999).random()
        phonePage.binding.phoneInput.setText(phone)
        phonePage.binding.phoneLabel.performClick()
        waitFor { StubServer.smsCode(phone) != null }
        phonePage.binding.codeInput.setText(if (StubServer.smsCode(phone) == "000000") "111111" else "000000")
        phonePage.binding.submitButton.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertTrue(me["mobilephone"] != phone)
        val edit = P12App.open<UserInfoUpdateFragment>(activity, "app_bxy_main_UserInfoUpdateFragment", bundleOf("type" to 8))
        edit.binding.phoneEdit.setText("13000000000")
        edit.binding.saveText.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "推荐人不存在" }
        assertNull(me["reUserId"])
    }
}
