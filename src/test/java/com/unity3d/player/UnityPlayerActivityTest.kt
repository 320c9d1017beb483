/*
 * Drives UnityPlayerActivity the way the engine would, by calling its public methods directly. It
 * checks the replies by reading UnityPlayer.MESSAGES, where each entry holds the method name at
 * index 1 and the payload at index 2. Before each test, logIn points the API host at a freshly
 * started StubServer, clears the message log, logs a phone number in through EasyHttp and stores
 * the token under "TOKEN" in the "BXY" preferences. hall builds the activity with that token and
 * fixed group and st ids. waitUntil, popup and buy then pump the main looper until a reply, popup
 * or started activity appears, while AppUnderTest taps views and captures screens.
 */
package com.unity3d.player

import com.ellario.Online
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.hjq.http.EasyHttp
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.hjq.http.model.ResponseClass
import com.telsalix.app_bxy_common.api.GetCodeApi
import com.telsalix.app_bxy_common.api.LoginByPhoneApi
import com.telsalix.app_bxy_common.base.BxyApp
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.RefreshUserModel
import com.telsalix.app_bxy_common.ui.H5HtmlActivity
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.ellario.AppUnderTest
import com.ellario.popupScreen
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File
import java.net.URL
import java.time.Duration

/** The 3D hall's bridge: the engine's calls made on UnityPlayerActivity, answers read from UnitySendMessage, screens and the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = BxyApp::class, shadows = [Online::class])
class UnityPlayerActivityTest {

    /**
     * Read on each use, so every test sees the application Robolectric created for it.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Filled by logIn; hall uses it as the default token.
     */
    private var token = ""

    @Before
    fun logIn() {
        // Points bxy.apiHost at the address StubServer.start returns; later checks expect
        // StubServer.baseUrl as the engine's URL base.
        System.setProperty("bxy.apiHost", StubServer.start())
        // Cleared so sent() sees only messages from the current test.
        UnityPlayer.MESSAGES.clear()
        val phone = "13900000112"
        val owner = ApplicationLifecycle.getInstance()
        // The code is requested first so that StubServer.smsCode has a code for this phone when
        // login asks for it.
        EasyHttp.post(owner).api(GetCodeApi(phone)).execute(object : ResponseClass<BaseModel>() {})
        // The double !! makes setup fail at once if login returns no result or no token.
        token = EasyHttp.post(owner).api(LoginByPhoneApi(phone, StubServer.smsCode(phone), "device"))
            .execute(object : ResponseClass<RefreshUserModel>() {}).result!!.token!!
        SPUtils.getInstance("BXY").put("TOKEN", token)
    }

    /**
     * Passing an empty token builds a hall that is not logged in, as
     * withoutLoginTheEngineGetsNoToken does.
     */
    private fun hall(token: String = this.token): ActivityController<UnityPlayerActivity> =
        Robolectric.buildActivity(UnityPlayerActivity::class.java, Intent(app, UnityPlayerActivity::class.java)
            .putExtra("token", token).putExtra("groupId", "g1").putExtra("stId", "s1").putExtra("surname", "王")).setup()

    /**
     * Returns the payload of the latest message for the method, or null if the engine never got
     * one.
     */
    private fun sent(method: String) = UnityPlayer.MESSAGES.lastOrNull { it[1] == method }?.get(2)

    private fun waitUntil(check: () -> Boolean) {
        // Runs up to 400 rounds of idling and then sleeping 20 ms, about 8 seconds in all, so work
        // finishing off the main thread can post back. On timeout it fails and lists every message
        // the engine received.
        repeat(400) { shadowOf(Looper.getMainLooper()).idle(); if (check()) return; Thread.sleep(20) }
        fail("timed out; engine got " + UnityPlayer.MESSAGES.map { it.toList() })
    }

    /**
     * Waits until the latest popup window is showing, then returns its content view.
     */
    private fun popup(): View {
        waitUntil { shadowOf(app).latestPopupWindow?.isShowing == true }
        return shadowOf(app).latestPopupWindow.contentView
    }

    /**
     * Opens the pay list for the exchange id, taps its pay button, and returns the first activity
     * started afterwards.
     */
    private fun buy(hall: UnityPlayerActivity, exchangeId: Int): Intent {
        hall.RequestPayListFromUnity(exchangeId)
        AppUnderTest.tap(popup().findViewById<View>(R.id.pay_button))
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so the intent is kept in started the
        // first time one appears.
        waitUntil { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        return started!!
    }

    @Test
    fun enteringTheHallHandsServerAndLoginToTheEngine() {
        val hall = hall().get()
        hall.GetToken()
        assertEquals("false", sent("USetDebugger"))
        assertEquals(StubServer.baseUrl(), sent("USetURLBase"))
        // The expected payload is the token, group id and st id, followed by "null" and "false".
        assertEquals("$token,g1,s1,null,false", sent("USetToken"))
        hall.SetProgressFromUnity("100%", "")
        // The progress text is expected with a leading space and two decimals.
        waitUntil { hall.findViewById<TextView>(R.id.progress_text_view).text.toString() == " 100.00%" }
        AppUnderTest.screen(hall, "i24-hall")
        hall.EnterGame()
        // The hall counts as entered once bg_constraint is hidden.
        waitUntil { hall.findViewById<View>(R.id.bg_constraint).visibility == View.GONE }
    }

    /** Fault: once the loading timer had stopped the bar at 60%, the engine's own progress started it again from 0. */
    @Test
    fun engineProgressAfterTheLoadingTimerGoesOnFromWhereTheBarStopped() {
        val hall = hall().get()
        val text = hall.findViewById<TextView>(R.id.progress_text_view)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121)) // the local timer runs the bar up to 60% and stops
        // This records the bar's text once the timer has stopped, so the engine's 10% can be
        // compared against it.
        val stopped = text.text.toString()
        hall.SetProgressFromUnity("10%", "")
        waitUntil { text.text.toString() != stopped }
        // Trimming turns a text such as " 60.00%" into 60.00 before it is compared with 60.
        assertTrue("the bar went from$stopped back to${text.text}", text.text.toString().trim(' ', '%').toFloat() >= 60)
    }

    /** The loading screen (landscape) shows the circle, below it the words, below them the bar; a first entry asks
     * before it downloads the hall's resources (its prompt is sized for the hall's landscape screen); accepted, the engine
     * starts the download; declined, the hall closes. */
    @Test
    @Config(qualifiers = "land")
    fun firstEntryAsksBeforeDownloadingResources() {
        val hall = hall().get()
        AppUnderTest.screen(hall, "i33-hall-loading")
        val (circle, text, bar) = listOf(R.id.pag_view, R.id.enter_text, R.id.progress_Linear).map { hall.findViewById<View>(it) }
        assertTrue((text as TextView).text.startsWith("正在进入"))
        // Checks vertical order: each view ends above the next one starts, and the bar ends within
        // its parent's height.
        assertTrue(circle.bottom <= text.top && text.bottom <= bar.top && bar.bottom <= (bar.parent as View).height)
        hall.NetworkFlowTipFromUnity("52.3MB", "进入祠堂需要下载资源，建议在WiFi环境下进行")
        com.telsalix.app_bxy_main.FromLauncher.screen(hall, "i33-hall-flow-tip")
        AppUnderTest.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure_image_view))
        // Accepting the prompt is expected to send StartUpdateResources with an empty payload.
        assertEquals("", sent("StartUpdateResources"))
        // The tip is shown again so a fresh dialog can test the cancel branch.
        hall.NetworkFlowTipFromUnity("52.3MB", "进入祠堂需要下载资源，建议在WiFi环境下进行")
        AppUnderTest.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel_image_view))
        assertTrue(hall.isFinishing)
    }

    @Test
    fun withoutLoginTheEngineGetsNoToken() {
        // With an empty token the URL base is still sent, but USetToken never is.
        hall("").get().GetToken()
        assertEquals(StubServer.baseUrl(), sent("USetURLBase"))
        assertNull(sent("USetToken"))
    }

    @Test
    fun offeringBoughtInTheHallStaysUnpaidUntilPaid() {
        val ctl = hall()
        ctl.get().RequestPayListFromUnity(1)
        val list = popup().findViewById<RecyclerView>(R.id.recycle_view)
        waitUntil { list.childCount == 2 }
        popupScreen("i24-hall-pay")
        // A row counts as selected when its cardView is shown.
        fun marked(row: Int) = list.getChildAt(row).findViewById<View>(R.id.cardView).isShown
        assertEquals("支付宝支付", list.getChildAt(0).findViewById<TextView>(R.id.name_text).text.toString())
        assertEquals("微信支付", list.getChildAt(1).findViewById<TextView>(R.id.name_text).text.toString())
        // The first row is selected at start, and each tap moves the selection to the row tapped.
        assertTrue(marked(0) && !marked(1))
        AppUnderTest.tap(list.getChildAt(1))
        assertTrue(!marked(0) && marked(1))
        AppUnderTest.tap(list.getChildAt(0))
        assertTrue(marked(0) && !marked(1))
        // Dismissed so that popup() inside buy waits for the new pay window and not this one.
        shadowOf(app).latestPopupWindow.dismiss()
        val pay = buy(ctl.get(), 1)
        assertEquals(H5HtmlActivity::class.java.name, pay.component!!.className)
        // The page opened for exchange 1 is expected to show the price ¥6.00.
        assertTrue(pay.getStringExtra("content")!!.contains("¥6.00"))
        // Pausing and resuming returns from the pay page; an unpaid order is expected to come back
        // as UCallPayFail with "待付款".
        ctl.pause().resume()
        waitUntil { sent("UCallPayFail") != null }
        assertEquals("待付款", sent("UCallPayFail"))
        // The order number after "订单号 " is read from the second purchase, marked paid on
        // StubServer, and on the next resume UCallPaySuccess is expected.
        val orderNo = Regex("订单号 (\\w+)").find(buy(ctl.get(), 2).getStringExtra("content")!!)!!.groupValues[1]
        assertTrue(StubServer.markPaid(orderNo))
        ctl.pause().resume()
        waitUntil { sent("UCallPaySuccess") != null }
    }

    @Test
    fun unknownGoodsOrNoLoginMakeNoOrder() {
        val hall = hall().get()
        hall.RequestPayListFromUnity(99)
        popup().findViewById<View>(R.id.pay_button).performClick()
        waitUntil { sent("UCallPayFail") != null }
        // Exchange 99 is expected to be rejected with "商品不存在".
        assertEquals("商品不存在", sent("UCallPayFail"))
        // Cleared so the next wait cannot be satisfied by the earlier UCallPayFail.
        UnityPlayer.MESSAGES.clear()
        SPUtils.getInstance("BXY").put("TOKEN", "")
        // With the stored token emptied, the pay list request itself is expected to fail; no pay
        // button is tapped here.
        hall.RequestPayListFromUnity(1)
        waitUntil { sent("UCallPayFail") != null }
        assertEquals("登录已失效，请重新登录", sent("UCallPayFail"))
        hall.BuyUnCompleteTip()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(com.telsalix.app_bxy_common.R.id.cancel_button).performClick()
        // Cancelling the unfinished-purchase dialog is expected to send an empty
        // UBuyUnCompleteTipCancel.
        assertEquals("", sent("UBuyUnCompleteTipCancel"))
    }

    @Test
    fun portraitChosenForATabletIsUploadedAndItsAddressGoesToTheEngine() {
        val hall = hall().get()
        val photo = File(app.cacheDir, "portrait.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The path list is handed to AlbumCallback as a picker result would be.
        AlbumCallback(hall).invoke(arrayListOf(photo.path))
        waitUntil { sent("UCallPhotoPath") != null }
        // The payload is JSON with a picPaths array. The first entry must be under StubServer's
        // /files/ and must serve back the same three bytes.
        val url = JSONObject(sent("UCallPhotoPath")!!).getJSONArray("picPaths").getString(0)
        assertTrue(url.startsWith(StubServer.baseUrl() + "/files/"))
        assertArrayEquals(byteArrayOf(1, 2, 3), URL(url).readBytes())
    }

    @Test
    fun textWrittenInTheHallGoesToTheEngineButEmptyTextIsRefused() {
        val hall = hall().get()
        hall.OpenKeyboardWithContentFromUnity("", "请输入祭文", 0, 20)
        val view = popup()
        popupScreen("i24-hall-edit")
        AppUnderTest.tap(view.findViewById<View>(R.id.sure_text_view))
        // Idles the looper so the toast has been posted before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast())
        // Empty text is refused before anything reaches the engine.
        assertNull(sent("UCallContent"))
        view.findViewById<EditText>(R.id.edit_text).setText("慎终追远")
        AppUnderTest.tap(view.findViewById<View>(R.id.sure_text_view))
        assertEquals("慎终追远", sent("UCallContent"))
    }

    @Test
    fun webPageOpenedFromTheHallIsShownAndRichTextNeedsAnAddress() {
        hall().get().OpenWebViewWithUrl("https://web.example/ancestor")
        val intent = shadowOf(app).nextStartedActivity
        val page = Robolectric.buildActivity(UnityH5Activity::class.java, intent).setup().get()
        // The page's first content child holds the WebView as its own first child.
        val root = page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        assertEquals("https://web.example/ancestor", shadowOf(root.getChildAt(0) as WebView).lastLoadedUrl)
        // Without an intent carrying an address, RichTextH5Activity is expected to finish at once.
        assertTrue(Robolectric.buildActivity(RichTextH5Activity::class.java).setup().get().isFinishing)
    }

    /** The rich text that the hall opens by address is fetched (FastJson converter) and shown with its title. */
    @Test
    fun richTextOpenedFromTheHallIsShown() {
        hall().get().OpenWebViewWithContent(StubServer.baseUrl() + "/game/rich/text?id=1")
        val page = Robolectric.buildActivity(RichTextH5Activity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val web = page.findViewById<WebView>(R.id.web_view)
        // Waits for either outcome, a finish or loaded data; the latest toast becomes the failure
        // message if the page finished.
        waitUntil { page.isFinishing || shadowOf(web).lastLoadDataWithBaseURL != null }
        assertFalse(ShadowToast.getTextOfLatestToast(), page.isFinishing)
        assertEquals("<p>祠堂是供奉祖先、祭祀先人的地方。</p>", shadowOf(web).lastLoadDataWithBaseURL.data)
        shadowOf(web).webViewClient.onPageFinished(web, null) // Robolectric's WebView loads nothing and never finishes by itself
        AppUnderTest.screen(page, "i24-hall-rich")
        assertTrue(AppUnderTest.texts(page.window.decorView).contains("祠堂简介"))
    }

    @Test
    fun sharingATabletTellsTheAppWhatToShare() {
        val hall = hall().get()
        // The first three arguments and the last one reappear as stId, tabletId and similar extras
        // in the broadcast checked below.
        hall.RequestShareFromUnity("g1", "s1", "王氏祠堂", "来祭拜", "王", true, "t9")
        popup()
        val view = popupScreen("i24-hall-share").contentView
        assertEquals(listOf("微信", "朋友圈", "取消"), AppUnderTest.texts(view))
        // The tap goes to the parent of the "朋友圈" label, not to the label itself.
        AppUnderTest.tap(AppUnderTest.views(view).first { it is TextView && it.text.toString() == "朋友圈" }.parent as View)
        val share = shadowOf(app).broadcastIntents.last { it.action == "com.unity3d.player.shareBroadcast" }
        assertEquals("s1", share.getStringExtra("stId"))
        assertEquals("t9", share.getStringExtra("tabletId"))
        // The default is true, so a missing extra fails this check just as a true value would.
        assertFalse(share.getBooleanExtra("isWeiXin", true))
        assertEquals(app.packageName, share.`package`)
    }

    @Test
    fun datesPickedInTheHallAreSentToTheEngine() {
        val hall = hall().get()
        hall.GetTime()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months start at 0, so month 9 reaches the engine as October:
        // "1949-10-01".
        shadowOf(picker).onDateSetListenerCallback.onDateSet(picker.datePicker, 1949, 9, 1)
        assertEquals("1949-10-01", sent("UCallTime"))
        fun pick(year: Int, month: Int, day: Int): JSONObject {
            // Sends the engine's JSON, waits until the finish button shows, taps it, and returns
            // the parsed UCallSolarAndLunarTime payload.
            hall.ShowSolarAndLunarTimeFromUnity("""{"type":1,"year":$year,"month":$month,"day":$day,"time":"子时"}""")
            waitUntil { hall.window.decorView.findViewById<View>(com.telsalix.app_bxy_common.R.id.tv_finish)?.isShown == true }
            AppUnderTest.tap(hall.window.decorView.findViewById<View>(com.telsalix.app_bxy_common.R.id.tv_finish))
            return JSONObject(sent("UCallSolarAndLunarTime")!!)
        }
        val date = pick(2000, 1, 1)
        assertEquals(2000, date.getInt("year"))
        // "子时" is expected as the hour range 23:00-00:59 in the solar text.
        assertEquals("公历:2000年1月1日23:00-00:59", date.getString("value"))
        assertEquals("农历:己卯年十一月二十五子时", date.getString("value1"))
        // the lunar new year's day: its year and month differ from those of the solar month's first day
        val newYear = pick(2024, 2, 10)
        assertEquals("公历:2024年2月10日23:00-00:59", newYear.getString("value"))
        assertEquals("农历:甲辰年一月初一子时", newYear.getString("value1"))
        hall.ShowSolarAndLunarTimeFromUnity("""{"type":1,"year":2000,"month":1,"day":1,"time":"子时"}""")
        fun shown(id: Int) = AppUnderTest.views(hall.window.decorView).lastOrNull { it.id == id && it.isShown }
        // Each round also calls AppUnderTest.idle(50) before looking for the shown year card.
        waitUntil { AppUnderTest.idle(50); shown(com.telsalix.app_bxy_common.R.id.year_card_view) != null }
        assertTrue("不详" in AppUnderTest.texts(hall.window.decorView)) // the toggle's word beside it
        AppUnderTest.tap(shown(com.telsalix.app_bxy_common.R.id.year_card_view)!!) // the century list opens under it
        // The elvis operator binds tighter than >, so a missing list counts as zero rows.
        waitUntil { AppUnderTest.idle(50); (shown(com.telsalix.app_bxy_common.R.id.century_recycler_view) as RecyclerView?)?.childCount ?: 0 > 0 }
        val centuries = shown(com.telsalix.app_bxy_common.R.id.century_recycler_view) as RecyclerView
        AppUnderTest.screen(hall, "i24-hall-centuries")
        assertTrue(centuries.childCount >= 4) // several rows at once, not one a screen
    }

    @Test
    fun tabletCreatedInTheHallIsReportedToTheApp() {
        val hall = hall().get()
        hall.GetToken()
        // The report is expected as a dataReceiver broadcast whose type is "CreateTabletSuccess"
        // and whose groupId is the hall's "g1".
        hall.CreateTabletSuccessFromUnity()
        waitUntil { shadowOf(app).broadcastIntents.any { it.action == "com.unity3d.player.dataReceiver" } }
        val report = shadowOf(app).broadcastIntents.last { it.action == "com.unity3d.player.dataReceiver" }
        assertEquals("CreateTabletSuccess", report.getStringExtra("type"))
        assertEquals("g1", report.getStringExtra("groupId"))
    }
}
