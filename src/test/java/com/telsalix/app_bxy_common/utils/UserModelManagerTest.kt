/*
 * Checks login state in UserModelManager, along with the token that H5Activity's JavaScript
 * interface named "android" returns. Set-up starts StubServer, sets the host property, clears the
 * stored user, builds an H5Activity with inline HTML content, and binds NavGraphBuilder.controller
 * to that activity. login and loginOut finish asynchronously, so each is followed by a waitFor on
 * manager.userInfo. The token is then compared across the BXY preferences and the bridge.
 */
package com.telsalix.app_bxy_common.utils

import com.ellario.Online
import android.content.Intent
import android.os.Looper
import androidx.navigation.NavHostController
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.telsalix.app_bxy_common.base.BxyApp
import com.telsalix.app_bxy_common.enums.LoginTypeEnum
import com.telsalix.app_bxy_common.ui.H5Activity
import com.telsalix.lib_common.utils.NavGraphBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

/** Login state kept by UserModelManager (login, logout) and the token that H5Activity's JS bridge answers, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BxyApp::class, shadows = [Online::class])
class UserModelManagerTest {

    /**
     * A getter, so getInstance is called on each access.
     */
    private val manager get() = UserModelManager.getInstance()
    private lateinit var activity: H5Activity

    @Before
    fun openH5Page() {
        System.setProperty("bxy.apiHost", StubServer.start())
        DbUtil.setUserInfo(null) // the user that an earlier test class of this sandbox logged in is forgotten
        activity = Robolectric.buildActivity(H5Activity::class.java, Intent().putExtra("content", "<p>h5</p>")).setup().get()
        // The controller is replaced in every test so that it belongs to the activity just built.
        NavGraphBuilder.controller = NavHostController(activity)
    }

    /**
     * Polls for up to 10 seconds, running pending main-looper tasks and sleeping 20 ms between
     * checks; on timeout it returns quietly and the caller's assertions fail instead.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun tokenFromBridge(): String {
        // The bridge object is fetched from the WebView's shadow and cast to H5Activity.JsMethod.
        val bridge = shadowOf(activity.binding.webView).getJavascriptInterface("android") as H5Activity.JsMethod
        return bridge.getAppToken(false)
    }

    /** One-key login, as OneKeyLoginHelp passes on the carrier's token. */
    private fun loginOneKey(phone: String) {
        manager.login(LoginTypeEnum.LOGIN_BY_ONEKEY, token = StubServer.carrierToken(phone))
        waitFor { manager.userInfo != null }
    }

    @Test
    fun loginKeepsUserAndTokenThatTheH5BridgeAnswers() {
        // Before any login the bridge returns an empty string.
        assertEquals("", tokenFromBridge())
        loginOneKey("13800000301")
        val token = SPUtils.getInstance("BXY").getString("TOKEN")
        assertEquals("13800000301", manager.userInfo?.mobilephone)
        assertFalse(token.isNullOrEmpty())
        // The bridge must give the same token that login stored in the preferences.
        assertEquals(token, tokenFromBridge())
    }

    @Test
    fun logoutClearsUserAndToken() {
        loginOneKey("13800000302")
        manager.loginOut()
        // userInfo becomes null only once loginOut has finished, so this waits before checking
        // that both token reads are empty.
        waitFor { manager.userInfo == null }
        assertNull(manager.userInfo)
        assertEquals("", SPUtils.getInstance("BXY").getString("TOKEN"))
        assertEquals("", tokenFromBridge())
    }
}
