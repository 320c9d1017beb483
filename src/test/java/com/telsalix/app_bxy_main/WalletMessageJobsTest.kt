package com.telsalix.app_bxy_main

import com.ellario.AppUnderTest.all

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ellario.Online
import com.ellario.AppUnderTest
import com.ellario.AppUnderTest.idle
import com.ellario.AppUnderTest.waitFor
import com.ellario.app_circle.fragment.CircleDetail2Fragment
import com.ellario.app_im.ui.ChatFragment
import com.ellario.app_login.ui.fragments.guid.GuidFragment
import com.ellario.app_origin.activity.H5UrlActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.telsalix.app_bxy_common.model.MessageEnum
import com.telsalix.app_bxy_common.model.MyCardModel
import com.telsalix.app_bxy_common.model.MessageStatusEnum
import com.telsalix.app_bxy_common.model.UserModel
import com.telsalix.app_bxy_common.ui.KFActivity
import com.telsalix.app_bxy_common.utils.RoomHelper
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_main.receiver.XGPushReceiver
import com.telsalix.app_bxy_main.ui.AddBankCardFragment
import com.telsalix.app_bxy_main.ui.AppSuggestionFragment
import com.telsalix.app_bxy_main.ui.BankCardFragment
import com.telsalix.app_bxy_main.ui.BankCardInfoFragment
import com.telsalix.app_bxy_main.ui.IdVerificationFragment
import com.telsalix.app_bxy_main.ui.IndexFragment
import com.telsalix.app_bxy_main.ui.MyBankCardFragment
import com.telsalix.app_bxy_main.ui.MyFragment
import com.telsalix.app_bxy_main.ui.MySettingFragment
import com.telsalix.app_bxy_main.ui.PayManagerFragment
import com.telsalix.app_bxy_main.ui.SetPayPassFragment
import com.telsalix.app_bxy_main.ui.SetPayPassInputMobileCodeFragment
import com.telsalix.app_bxy_main.ui.SetPayPassInputPassFragment
import com.telsalix.app_bxy_main.ui.SystemMsgDetailFragment
import com.telsalix.app_bxy_main.ui.SystemMsgFragment
import com.telsalix.app_bxy_main.ui.TiXianFragment
import com.telsalix.app_bxy_main.ui.UnBindBankCardFragment
import com.telsalix.app_bxy_main.ui.WalletFragment
import com.telsalix.app_bxy_main.ui.WalletIntoFragment
import com.telsalix.app_bxy_common.ui.H5HtmlActivity
import com.king.view.splitedittext.SplitEditText
import com.telsalix.app_bxy_main.ui.home.HomeNewFragment
import com.telsalix.app_bxy_main.ui.home.ProblemFragment
import com.telsalix.app_bxy_main.ui.message.ImMessageListFragment
import com.telsalix.app_bxy_main.ui.message.MessageFragment
import com.telsalix.app_bxy_main.ui.message.NativeMessageFragment
import com.telsalix.app_bxy_main.ui.message.SystemMessageFragment
import com.telsalix.app_bxy_main.ui.user.UserCenterFragment
import com.telsalix.app_bxy_main.ui.user.WhiteWebActivity
import com.telsalix.lib_common.utils.LiveDataBus
import com.telsalix.lib_common.utils.Md5Util
import com.telsalix.lib_common.utils.NavGraphBuilder
import com.tencent.android.tpush.XGPushBaseReceiver
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File
import java.io.FileOutputStream

/** The wallet, messages and help from the app's start, tapped on the drawn screens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Online::class])
class WalletMessageJobsTest {
    private lateinit var activity: FragmentActivity
    private lateinit var me: UserModel.UserInfo
    private val store get() = StubServer.store()

    @After
    fun stop() = AppUnderTest.stop()

    @Before
    fun start() {
        activity = AppUnderTest.start()
        me = AppUnderTest.loginByCode(top<GuidFragment>(), AppUnderTest.newPhone())
        idle(200)
    }

    private inline fun <reified T : Fragment> top(): T = all(activity.supportFragmentManager).filterIsInstance<T>().last()
    private inline fun <reified T : Fragment> shown(): T { waitFor { all(activity.supportFragmentManager).any { it is T && it.isResumed && it.view != null } }; return top() }

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Draws the window to target/screens/i25-<name>.png. */
    private fun shot(name: String) = AppUnderTest.screen(activity, "i25-$name")

    private fun tap(text: String) = Windows.tap(text)

    /** The guide's entry, then a tab of the bottom bar. */
    private fun tab(index: Int) {
        if (all(activity.supportFragmentManager).none { it is IndexFragment }) enter()
        Windows.tap(shown<IndexFragment>().binding.bottomItem.getChildAt(index))
        idle(500)
    }

    /** The guide as a user leaves it: swiped to its last page, then 立即体验. */
    private fun enter() {
        top<GuidFragment>().binding.banner.setCurrentItem(3, true)
        idle(1000)
        tap("立即体验")
    }

    private fun meTab(): UserCenterFragment { tab(4); return shown() }

    private fun settings(): MySettingFragment { Windows.tap(meTab().binding.constraintSettings); return shown() }

    /** The wallet through its one entry, the 钱包 tile of MyFragment, a page that nothing opens (README): by its route. */
    private fun wallet(): WalletFragment {
        val my = AppUnderTest.navigate<MyFragment>(activity, "app_bxy_main_MyFragment")
        waitFor { my.binding.menuFirst.root.width > 0 }
        AppUnderTest.screen(activity, "i33-my-page")
        tap("钱包")
        return shown()
    }

    private fun row(list: RecyclerView, position: Int): View {
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun jpeg(name: String): String {
        val f = File(activity.cacheDir, name)
        FileOutputStream(f).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return f.path
    }

    /** The user's pick in the picture selector (the library's gallery screen hands back its choice). */
    private fun pick(path: String) {
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(path, "image/jpeg").apply { realPath = path }))
        idle(200)
    }

    /** A web activity as the system starts it from the intent the app sent; returns the address its page loaded. */
    private fun started(cls: Class<*>): String? {
        var intent: Intent = shadowOf(activity.application).nextStartedActivity
        while (intent.component?.className != cls.name) intent = shadowOf(activity.application).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val web = Robolectric.buildActivity(cls as Class<FragmentActivity>, intent).setup().get()
        return shadowOf(AppUnderTest.views(web.window.decorView).filterIsInstance<WebView>().first()).lastLoadedUrl
    }

    /** Feedback with a picture, from the settings: the picture is uploaded, then the text, phone and picture URL are stored. */
    @Test
    fun feedbackWithImages() {
        settings()
        tap("意见反馈")
        val page = shown<AppSuggestionFragment>()
        assertTrue(!page.binding.submitButton.isEnabled)
        shadowOf(activity.application).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_AUDIO", android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        idle(700) // the picture selector ignores a second open within 600 ms
        Windows.tap(row(page.binding.imageRecycler, 0).findViewById(R.id.imageView)) // the add tile
        pick(jpeg("fb.jpg"))
        page.binding.titleEdit.setText("族谱页面打开慢")
        page.binding.contentEdit.setText("13900001111")
        waitFor { idle(100); page.binding.submitButton.isEnabled } // the picked picture is compressed first
        fun tile(i: Int) = (row(page.binding.imageRecycler, i).findViewById<android.widget.ImageView>(R.id.imageView).drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) }
        waitFor { idle(100); tile(0) != tile(1) } // the add tile's row, reused for the picture, draws the picture
        shot("23-feedback")
        tap("提交")
        waitFor { store.find("feedbacks", "userId", me.id).isNotEmpty() }
        val fb = store.find("feedbacks", "userId", me.id).single()
        assertEquals("族谱页面打开慢", fb["feedbackDesc"])
        assertEquals("13900001111", fb["telPhone"])
        assertTrue(fb["feedbackImg"].toString().contains("/files/"))
    }

    /** The common problems list from the home page; a tap on a row opens its answer page. */
    @Test
    fun commonProblems() {
        tab(0)
        Windows.tap(shown<HomeNewFragment>().binding.statusLayout)
        val page = shown<ProblemFragment>()
        waitFor { (page.binding.recyclerView.adapter?.itemCount ?: 0) >= 2 }
        shot("24-problems")
        tap("如何创建族谱？")
        val intent = shadowOf(activity.application).nextStartedActivity
        assertEquals(H5UrlActivity::class.java.name, intent.component!!.className)
        assertEquals("如何创建族谱？", intent.getStringExtra("title"))
        assertEquals("https://web.example/problem/create", intent.getStringExtra("url"))
    }

    /** The service web page from the "me" tab, with the user's id; the service phone is shown. */
    @Test
    fun customerService() {
        val center = meTab()
        waitFor { center.binding.kfModel != null }
        assertEquals("4000000000", center.binding.kfModel!!.mobilePhone)
        Windows.tap(center.binding.constraintMessage)
        val url = started(KFActivity::class.java)!!
        assertTrue(url.startsWith("https://customer.service.example/") && url.contains("visiter_id=${me.id}"))
    }

    /** Real-name verification from the wallet's pay management: both card photos, name and number; a bad number is refused. */
    @Test
    fun realNameVerification() {
        wallet()
        tap("支付管理")
        shown<PayManagerFragment>()
        shot("26-pay-manager")
        tap("实名认证")
        val page = shown<IdVerificationFragment>()
        idle(700) // the picture selector ignores a second open within 600 ms
        Windows.tap(page.binding.backImage)
        pick(jpeg("front.jpg"))
        idle(700)
        Windows.tap(page.binding.frontImage)
        pick(jpeg("back.jpg"))
        page.binding.idInput.setText("王小明")
        page.binding.nameInput.setText("44010619900101123")
        waitFor { page.binding.submitButton.isEnabled }
        shot("26-id-verification")
        tap("提交认证")
        waitFor { toast() == "身份证号格式不正确" }
        page.binding.nameInput.setText("440106199001011234")
        tap("提交认证")
        waitFor { UserModelManager.getInstance().userInfo?.realStatus == 1 }
        val u = store.get("users", me.id)!!
        assertEquals("王小明", u["cardName"])
        assertEquals("440106199001011234", u["idCard"])
        waitFor { top<PayManagerFragment>().isResumed && top<PayManagerFragment>().binding.itemSecond.content == "已认证" }
    }

    /**
     * The wallet shows the balance, the number of bank cards and the real-name state; 充值 opens the Alipay
     * cashier with an unpaid order, and once that is paid the wallet shows the new balance.
     */
    @Test
    fun walletBalance() {
        val wallet = wallet()
        waitFor { wallet.binding.info != null }
        shot("27-wallet")
        assertEquals("0.0元", wallet.binding.hintText.text.toString())
        assertEquals("0张", wallet.binding.topContent.content)
        assertEquals("未认证", wallet.binding.bottomContent.content)
        tap("充值")
        val topUp = shown<WalletIntoFragment>()
        topUp.binding.addressInput.apply { assertTrue(isShown) }.setText("12.5")
        tap("支付宝支付")
        shot("27-top-up")
        Windows.tap(topUp.binding.confirmButton)
        waitFor { store.find("orders", "userId", me.id).isNotEmpty() }
        val order = store.find("orders", "userId", me.id).single()
        assertEquals(false, order["paid"])
        waitFor { shadowOf(activity.application).peekNextStartedActivity() != null }
        val cashier = shadowOf(activity.application).nextStartedActivity
        assertEquals(H5HtmlActivity::class.java.name, cashier.component!!.className)
        assertTrue(cashier.getStringExtra("content")!!.contains(order["orderNo"].toString()))
        StubServer.markPaid(order["orderNo"].toString())
        NavGraphBuilder.controller.navigateUp()
        waitFor { wallet.binding.hintText.text.toString() == "12.5元" }
        // 充值 again and back before the answer comes: the answer is dropped with the page, nothing is thrown
        tap("充值")
        val gone = shown<WalletIntoFragment>()
        gone.binding.addressInput.setText("5")
        val pages = gone.parentFragmentManager
        gone.binding.confirmButton.performClick()
        activity.onBackPressedDispatcher.onBackPressed()
        pages.executePendingTransactions()
        assertTrue(!gone.isAdded)
        waitFor { store.find("orders", "userId", me.id).size == 2 && AppUnderTest.requests.activeCount == 0 }
        idle(300)
        assertEquals(null, shadowOf(activity.application).peekNextStartedActivity())
    }

    /**
     * A bank card is added (bank chosen from the server's list), listed, and its detail shows its masked number;
     * 解除绑定 with the pay password removes it.
     */
    @Test
    fun bankCards() {
        store.insert("wallets", linkedMapOf<String, Any>("userId" to me.id!!, "cashAmount" to 0.0, "cashEnable" to 0.0, "payPassword" to Md5Util.stringMd5("258013")))
        wallet()
        tap("银行卡")
        shown<BankCardFragment>()
        tap("添加银行卡")
        val add = shown<AddBankCardFragment>()
        add.binding.cardHolderInput.setText("王小明")
        add.binding.cardNumberInput.setText("62220202")
        // the bank list arrives from the server; the picker lists it once it is there
        waitFor { Windows.tap(add.binding.cardRow); idle(100); Windows.find("中国建设银行") != null }
        shot("28-bank-picker")
        tap("中国建设银行")
        idle(500)
        assertEquals("中国建设银行", add.binding.hintText.text.toString())
        shot("28-add-card")
        tap("确认添加")
        waitFor { toast() == "银行卡号格式不正确" }
        add.binding.cardNumberInput.setText("6222020200112233445")
        tap("确认添加")
        waitFor { store.find("bankCards", "userId", me.id).isNotEmpty() }
        assertEquals("中国建设银行", store.find("bankCards", "userId", me.id).single()["bankName"])
        val list = shown<BankCardFragment>() // the form goes back to the card list, which loads again
        val cards = { all(list.childFragmentManager).filterIsInstance<MyBankCardFragment>().filter { it.isResumed && it.view != null } }
        waitFor { cards().any { (it.fragmentBaseRcyBinding.recyclerView.adapter?.itemCount ?: 0) == 1 } }
        val recycler = cards().last().fragmentBaseRcyBinding.recyclerView
        shot("28-card-list")
        assertTrue(AppUnderTest.texts(row(recycler, 0)).contains("**** 3445"))
        Windows.tap(row(recycler, 0))
        val info = shown<BankCardInfoFragment>()
        shot("28-card-info")
        assertTrue(AppUnderTest.texts(info.view!!).contains("**** 3445"))
        // the card given to the page comes back whole from a parcel, as when its saved state is restored
        val parcel = android.os.Parcel.obtain().apply { writeBundle(info.requireArguments()); setDataPosition(0) }
        val kept = parcel.readBundle(MyCardModel.MyCard::class.java.classLoader)!!.getParcelable<MyCardModel.MyCard>("card")!!
        parcel.recycle()
        assertEquals(info.card, kept)
        assertEquals("王小明", kept.realName)
        tap("解除绑定")
        val unbind = shown<UnBindBankCardFragment>()
        unbind.binding.passwordInput.setText("258013")
        shot("28-unbind")
        Windows.tap(unbind.binding.button)
        waitFor { store.find("bankCards", "userId", me.id).isEmpty() }
        waitFor { cards().any { (it.fragmentBaseRcyBinding.recyclerView.adapter?.itemCount ?: -1) == 0 } }
    }

    /**
     * Setting the pay password from the wallet: phone shown, SMS code sent, password typed twice, stored as MD5;
     * then 提现 to the user's card asks for it and takes the amount from the balance.
     */
    @Test
    fun payPassword() {
        store.insert("wallets", linkedMapOf<String, Any>("userId" to me.id!!, "cashAmount" to 20.0, "cashEnable" to 20.0, "payPassword" to ""))
        store.insert("bankCards", linkedMapOf<String, Any>("userId" to me.id!!, "bankName" to "招商银行", "bankNum" to "6225880112233445", "realName" to "王小明"))
        val wallet = wallet()
        tap("支付管理")
        shown<PayManagerFragment>()
        tap("设置支付密码")
        val first = shown<SetPayPassFragment>()
        assertEquals(me.mobilephone, first.binding.tipText.text.toString())
        shot("29-pay-pass-phone")
        tap("下一步")
        val code = shown<SetPayPassInputMobileCodeFragment>() // the page sends the code as it opens
        waitFor { StubServer.smsCode(me.mobilephone!!) != null && !code.binding.tipView.isEnabled }
        // a wrong code is checked by the server and refused: the page stays
        code.binding.codeInput.setText("%06d".format((StubServer.smsCode(me.mobilephone!!)!!.toInt() + 1) % 1_000_000))
        tap("下一步")
        waitFor { toast() == "验证码错误" }
        idle(500)
        assertTrue(code.isResumed)
        code.binding.codeInput.setText(StubServer.smsCode(me.mobilephone!!))
        shot("29-pay-pass-code")
        tap("下一步")
        val pass = shown<SetPayPassInputPassFragment>()
        pass.binding.payPassword.setText("258013")
        assertEquals(View.VISIBLE, pass.binding.confirmPassword.visibility)
        pass.binding.confirmPassword.setText("258013")
        shot("29-pay-pass-input")
        tap("确定")
        waitFor { toast() == "设置成功" }
        assertEquals(Md5Util.stringMd5("258013"), store.first("wallets", "userId", me.id)!!["payPassword"])
        waitFor { NavGraphBuilder.controller.currentDestination?.id == NavGraphBuilder.stringToId("app_bxy_main_PayManagerFragment") }
        NavGraphBuilder.controller.navigateUp()
        tap("提现")
        val cash = shown<TiXianFragment>()
        waitFor { cash.binding.feeText.text.toString() == "招商银行(3445)" }
        cash.binding.amountInput.apply { assertTrue(isShown) }.setText("8")
        shot("29-withdraw")
        Windows.tap(cash.binding.confirmButton)
        val box = AppUnderTest.views(Windows.roots().last()).filterIsInstance<SplitEditText>().last()
        shot("29-withdraw-pass")
        box.setText("258013")
        waitFor { toast() == "提现申请已提交" }
        assertEquals(12.0, store.first("wallets", "userId", me.id)!!["cashEnable"])
        assertEquals(8.0, store.find("cashes", "userId", me.id).single()["amount"])
        waitFor { wallet.binding.hintText.text.toString() == "12.0元" }
    }

    /** The pay password's rule: a confirmation that differs from the first password is refused with a notice, and nothing is stored. */
    @Test
    fun payPasswordMismatchIsRefused() {
        store.insert("wallets", linkedMapOf<String, Any>("userId" to me.id!!, "cashAmount" to 0.0, "cashEnable" to 0.0, "payPassword" to ""))
        wallet()
        tap("支付管理")
        shown<PayManagerFragment>()
        tap("设置支付密码")
        shown<SetPayPassFragment>()
        tap("下一步")
        val code = shown<SetPayPassInputMobileCodeFragment>()
        waitFor { StubServer.smsCode(me.mobilephone!!) != null && !code.binding.tipView.isEnabled }
        code.binding.codeInput.setText(StubServer.smsCode(me.mobilephone!!))
        tap("下一步")
        val pass = shown<SetPayPassInputPassFragment>()
        pass.binding.payPassword.setText("258013")
        pass.binding.confirmPassword.setText("111111")
        tap("确定")
        waitFor { toast() == "两次密码不一致" }
        idle(500)
        assertEquals("", store.first("wallets", "userId", me.id)!!["payPassword"])
    }

    /**
     * The user's system notices (not another's) from the settings, newest first and unread; opening one shows it and
     * marks it read on the server; 一键已读 marks the rest read, on the server and in the list.
     */
    @Test
    fun systemNotices() {
        val older = store.insert("notices", linkedMapOf<String, Any>("receiveId" to me.id!!, "type" to 1, "noticeTitle" to "入谱审核通过",
            "listContent" to "您已加入王氏族谱", "status" to 0, "createTime" to "2024-05-01 10:00:00"))["id"].toString()
        val newest = store.insert("notices", linkedMapOf<String, Any>("receiveId" to me.id!!, "type" to 1, "noticeTitle" to "族谱更新",
            "listContent" to "族谱新增了成员", "status" to 0, "createTime" to "2024-05-02 10:00:00"))["id"].toString()
        store.insert("notices", linkedMapOf<String, Any>("receiveId" to "someone-else", "type" to 1, "noticeTitle" to "他人的通知",
            "status" to 0, "createTime" to "2024-05-03 10:00:00"))
        settings()
        tap("新消息通知")
        val page = shown<SystemMsgFragment>()
        waitFor { (page.binding.recyclerView.adapter?.itemCount ?: 0) == 2 }
        shot("30-notices")
        val dots = { (0..1).map { row(page.binding.recyclerView, it).findViewById<View>(R.id.unreadDot).isShown } }
        assertEquals(listOf(true, true), dots())
        tap("族谱更新")
        val detail = shown<SystemMsgDetailFragment>()
        waitFor { detail.binding.systemMsg != null }
        shot("30-notice-detail")
        assertEquals("族谱更新", detail.binding.systemMsg!!.noticeTitle)
        waitFor { store.get("notices", newest)!!["status"] == 1 }
        NavGraphBuilder.controller.navigateUp()
        idle(300)
        assertEquals(0, store.get("notices", older)!!["status"])
        tap("一键已读")
        waitFor { store.get("notices", older)!!["status"] == 1 }
        waitFor { (page.binding.recyclerView.adapter?.itemCount ?: 0) == 2 && dots() == listOf(false, false) }
        idle(2500) // the refresh header closes
        shot("30-notices-read")
    }

    /** An invitation that the server no longer holds: 同意 is refused, the row keeps its buttons and the page says why. */
    @Test
    fun refusedAnswerToInvitationKeepsItsButtons() {
        val id = store.insert("notices", linkedMapOf<String, Any>("receiveId" to me.id!!, "type" to 2, "noticeTitle" to "邀请通知",
            "listContent" to "李红邀请您绑定为丈夫", "status" to 0, "createTime" to "2024-05-01 10:00:00"))["id"].toString()
        settings()
        tap("新消息通知")
        val page = shown<SystemMsgFragment>()
        val buttons = row(page.binding.recyclerView, 0).findViewById<View>(R.id.btnConfim).parent as View
        store.remove("notices", id)
        tap("同意")
        waitFor { toast() == "消息不存在" }
        idle(200)
        assertTrue(buttons.isShown)
    }

    /** The message centre (the messages tab): a tap on a family notice opens its page; a system notice reads across
     * the page and opens in full; the order messages that orders made (a version order of the user's genealogy, the user's own
     * order of it) open the product page and the order. */
    @Test
    fun messageCentre() {
        val g = store.insert("genealogies", linkedMapOf<String, Any>("surname" to "王", "name" to "王氏宗谱"))["id"].toString()
        store.insert("members", linkedMapOf<String, Any>("groupId" to g, "surname" to "王", "name" to "明", "sex" to 1, "userId" to me.id!!))
        val api = app.order.api.OrderApiFactory.createOrderApi()
        val address = kotlinx.coroutines.runBlocking { api.saveAddress("一号", "广州市", "天河区", 1, "13900000000", "张三", "广东省") }.result!!
        com.hjq.http.EasyHttp.post(com.hjq.http.lifecycle.ApplicationLifecycle.getInstance())
            .api(com.zendador.fragment.manager.version.create.CreateVersionApi(address, "2", g, "1", "g1"))
            .execute(object : com.hjq.http.model.ResponseClass<com.telsalix.app_bxy_common.model.BaseModel>() {})
        val version = store.find("bookVersions", "groupId", g).single()["id"].toString()
        kotlinx.coroutines.runBlocking { api.submitMemberOrder(address, 1, version) }
        val order = store.find("orders", "versionId", version).single { it["type"] == "member" }["id"].toString()
        store.insert("messages", linkedMapOf<String, Any>("userId" to me.id!!, "type" to MessageStatusEnum.GEN_FAMILY_NOTIFY.id, "channel" to MessageEnum.GEN_NOTIFY.info,
            "title" to "祭祖通知", "subtitle" to "清明节祭祖活动安排", "createTime" to "2024-04-01 10:00:00", "status" to 0,
            "param" to linkedMapOf("url" to "https://web.example/notice/1")))
        store.insert("messages", linkedMapOf<String, Any>("userId" to me.id!!, "type" to MessageStatusEnum.SYSTEM_NOTIFICATION.id,
            "channel" to MessageEnum.SYSTEM_NOTIFY.info, "title" to "版本更新", "createTime" to "2024-04-02 10:00:00", "status" to 0,
            "subtitle" to "新版本已上线：族谱树支持按世系查看，纸质族谱可在线订购，家族圈新增清明语音专场，欢迎更新体验。", "param" to linkedMapOf<String, Any>()))
        tab(3)
        shown<MessageFragment>()
        tap(MessageEnum.GEN_NOTIFY.title)
        idle(1000) // the pager scrolls to the page
        shot("31-messages")
        val page = shown<NativeMessageFragment>()
        waitFor { page.messageList.isNotEmpty() }
        assertEquals("祭祖通知", page.messageList.single().title)
        shot("31-family-notices")
        tap("查看详情")
        val intent = shadowOf(activity.application).nextStartedActivity
        assertEquals("https://web.example/notice/1", intent.getStringExtra("url"))

        // 系统通知: the loading box while the server is busy, then the notice across the page, opened in full by 展开
        synchronized(store) { // the server answers once the test lets go of its store
            tap(MessageEnum.SYSTEM_NOTIFY.title)
            idle(1000)
            AppUnderTest.screen(activity, "i33-31-loading")
        }
        val system = shown<SystemMessageFragment>()
        waitFor { system.messageList.isNotEmpty() && Windows.find("加载中") == null }
        AppUnderTest.screen(activity, "i33-31-system-notices")
        assertEquals(system.requireView().width, system.binding.recyclerView.width)
        tap("展开")
        assertTrue(Windows.find("收起") != null)
        assertEquals(listOf(23, 22), system.messageList.map { it.type }.filter { it > 3 })
        system.binding.recyclerView.scrollToPosition(system.messageList.size - 1) // the user scrolls to the order messages
        idle(300)
        AppUnderTest.screen(activity, "i48-31-order-messages")
        tap("族谱订购通知")
        assertEquals(version, shown<com.zendador.fragment.staff.StaffBuyIntroFragment>().arguments?.getString("versionId"))
        idle(500)
        AppUnderTest.back(activity)
        tap(system.messageList.first { it.type == 23 }.subtitle)
        assertEquals(order, shown<com.zendador.fragment.order.OrderDetailFragment>().orderId)
    }

    /** The conversation list tab shows an incoming chat with its unread count; a tap opens the chat. */
    @Test
    fun conversationList() {
        V2TIMManager.getInstance().login(me.id)
        V2TIMManager.getInstance().getConversation(1, "u900", "族人甲", null)
        V2TIMManager.getInstance().receiveMessage(1, "u900", "u900", "晚上好")
        tab(3)
        shown<ImMessageListFragment>()
        shot("32-conversations")
        tap("族人甲 (1)\n晚上好")
        shown<ChatFragment>()
    }

    /** A push shown and tapped: the app records it and opens the post it points to. */
    @Test
    fun pushNotification() {
        tab(0)
        val content = "{\"id\":\"n1\",\"type\":6,\"noticeTitle\":\"族人甲赞了你的动态\",\"skipParam\":\"{\\\"dyId\\\":\\\"77\\\"}\"}"
        activity.sendBroadcast(Intent(XGPushBaseReceiver.ACTION_SHOWED).setClass(activity, XGPushReceiver::class.java)
            .putExtra("notificationId", 5).putExtra("customContent", content))
        idle(200)
        assertTrue(RoomHelper.instance.database.notificationDao.getAllNotifications()!!.any { it?.notificationId == 5 })
        activity.sendBroadcast(Intent(XGPushBaseReceiver.ACTION_CLICKED).setClass(activity, XGPushReceiver::class.java)
            .putExtra("customContent", content))
        idle(200)
        assertEquals("77", top<CircleDetail2Fragment>().arguments!!.getString("id"))
        LiveDataBus.getInstance().getOrCreateStickyLiveData(IndexFragment.notificationClickKey).postValue(null) // the tap is handled
    }

    /** A push shown with no custom content: nothing is recorded and the app carries on. */
    @Test
    fun pushWithoutContent() {
        tab(0)
        activity.sendBroadcast(Intent(XGPushBaseReceiver.ACTION_SHOWED).setClass(activity, XGPushReceiver::class.java).putExtra("notificationId", 6))
        idle(200)
        assertTrue(RoomHelper.instance.database.notificationDao.getAllNotifications()!!.none { it?.notificationId == 6 })
        assertTrue(shown<IndexFragment>().isResumed)
    }

    /** The "me" tab lists each white-listed function once, however often it reloads; a tap opens its page. */
    @Test
    fun whiteListOnce() {
        val center = meTab()
        val functions = store.find("functions", "status", "1")
        waitFor { (center.binding.recyclerMenu.adapter?.itemCount ?: 0) > 0 }
        idle(1000) // the login event, the resume and the refresh each load the menu
        tab(0)
        tab(4) // shown again: it loads once more
        idle(1000)
        Windows.reveal(center.binding.recyclerMenu)
        shot("35-me-menu")
        assertEquals(functions.size, center.binding.recyclerMenu.adapter!!.itemCount)
        tap(functions.single()["url"].toString())
        assertTrue(started(WhiteWebActivity::class.java)!!.contains("functionInfo"))
    }
}
