/*
 * Exercises BxyApp's own request and database set-up, with BxyApp as the test application so its
 * onCreate configures EasyHttp and Room. Before each test StubServer is started and the
 * bxy.apiHost system property is pointed at it. Requests run synchronously through execute with an
 * anonymous ResponseClass subclass, which keeps the model's generic type available for parsing.
 * Failures surface as RequestHandler.MyException carrying the server's code and message.
 */
package com.telsalix.app_bxy_common.net

import com.ellario.Online
import app.http.config.ApiRequestServer
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.hjq.http.EasyConfig
import com.hjq.http.EasyHttp
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.hjq.http.model.ResponseClass
import com.telsalix.app_bxy_common.api.GetCodeApi
import com.telsalix.app_bxy_common.api.GetTokenUserInfoApi
import com.telsalix.app_bxy_common.api.LoginByPhoneApi
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.base.BxyApp
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.NotificationModel
import com.telsalix.app_bxy_common.model.RefreshUserModel
import com.telsalix.app_bxy_common.utils.RoomHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubserver.StubServer

/**
 * BxyApp's database (Room, opened in onCreate) and the app's own request path (BxyApp's EasyHttp
 * set-up, ApiRequestServer, RequestHandler) against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BxyApp::class, shadows = [Online::class])
class RequestHandlerTest {

    /**
     * ApplicationLifecycle serves as the lifecycle owner, so requests are tied to no activity.
     */
    private val owner = ApplicationLifecycle.getInstance()

    @Before
    fun pointAtStandIn() {
        // Setting the property before any request makes ApiRequestServer's host resolve to this
        // server, as the first test asserts.
        System.setProperty("bxy.apiHost", StubServer.start())
    }

    /**
     * A null code is sent as an empty string.
     */
    private fun loginByCode(phone: String, code: String?): RefreshUserModel =
        EasyHttp.post(owner).api(LoginByPhoneApi(phone, code ?: "", "device")).execute(object : ResponseClass<RefreshUserModel>() {})

    @Test
    fun hostIsASettingAndTheChosenServerWins() {
        assertEquals(StubServer.baseUrl(), ApiRequestServer().host)
        // A stored "host" value wins over the property; it is removed afterwards so later code
        // reads the property again.
        SPUtils.getInstance().put("host", "http://chosen.example")
        assertEquals("http://chosen.example", AppConfig.apiHost)
        SPUtils.getInstance().remove("host")
    }

    @Test
    fun successAnswerIsParsedIntoTheModel() {
        val phone = "13800000101"
        // A code is requested first so that StubServer.smsCode has one to return for this phone.
        EasyHttp.post(owner).api(GetCodeApi(phone)).execute(object : ResponseClass<BaseModel>() {})
        val model = loginByCode(phone, StubServer.smsCode(phone))
        assertEquals(200, model.code)
        assertFalse(model.result?.token.isNullOrEmpty())
    }

    @Test
    fun failureCodeIsThrownWithTheServerMessage() {
        try {
            // This code is expected to be rejected; the server's code 500 and its message arrive
            // in the exception.
            loginByCode("13800000102", "000000")
            fail()
        } catch (e: RequestHandler.MyException) {
            assertEquals(500, e.code)
            assertEquals("验证码错误", e.message)
        }
    }

    @Test
    fun expiredTokenClearsTheStoredToken() {
        // The stale token is set in both the BXY preferences and the request header, so the server
        // sees it and the handler has a stored value to clear.
        SPUtils.getInstance("BXY").put("TOKEN", "stale")
        EasyConfig.getInstance().addHeader("X-Access-Token", "stale")
        try {
            EasyHttp.get(owner).api(GetTokenUserInfoApi()).execute(object : ResponseClass<RefreshUserModel>() {})
            fail()
        } catch (e: RequestHandler.MyException) {
            // The assertion runs only after the exception, showing that the token is cleared even
            // though the request fails; blankj's getString yields "" for a missing key.
            assertEquals("", SPUtils.getInstance("BXY").getString("TOKEN"))
        }
    }

    @Test
    fun databaseOpenedByTheAppStoresNotifications() {
        val dao = RoomHelper.instance.database.notificationDao
        // The row is read back both by id and by type; a size of 1 means that this row is the only
        // one of type 3.
        dao.insertNotification(NotificationModel().apply { id = "n1"; type = 3; notificationId = 7 })
        assertEquals(7, dao.getNotificationById("n1")?.notificationId)
        assertEquals(1, dao.getNotificationsByType(3)?.size)
    }
}
