package com.telsalix.app_bxy_main

import com.ellario.P12App.all

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.ellario.Online
import com.ellario.P12App
import com.ellario.P12App.idle
import com.ellario.P12App.waitFor
import com.ellario.app_circle.fragment.CircleDetail2Fragment
import com.ellario.app_im.ui.ChatFragment
import com.ellario.app_login.ui.fragments.guid.GuidFragment
import com.ellario.app_origin.activity.H5UrlActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.telsalix.app_bxy_common.model.MessageEnum
import com.telsalix.app_bxy_common.model.UserModel
import com.telsalix.app_bxy_common.ui.KFActivity
import com.telsalix.app_bxy_common.utils.RoomHelper
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_main.receiver.XGPushReceiver
import com.telsalix.app_bxy_main.ui.AddBankCardFragment
import com.telsalix.app_bxy_main.ui.AppIntroduceActivity
import com.telsalix.app_bxy_main.ui.AppSuggestionFragment
import com.telsalix.app_bxy_main.ui.BankCardFragment
import com.telsalix.app_bxy_main.ui.BankCardInfoFragment
import com.telsalix.app_bxy_main.ui.IdVerificationFragment
import com.telsalix.app_bxy_main.ui.IndexFragment
import com.telsalix.app_bxy_main.ui.MyBankCardFragment
import com.telsalix.app_bxy_main.ui.MyFragment
import com.telsalix.app_bxy_main.ui.PayManagerFragment
import com.telsalix.app_bxy_main.ui.SetPayPassFragment
import com.telsalix.app_bxy_main.ui.SetPayPassInputMobileCodeFragment
import com.telsalix.app_bxy_main.ui.SetPayPassInputPassFragment
import com.telsalix.app_bxy_main.ui.SystemMsgDetailFragment
import com.telsalix.app_bxy_main.ui.SystemMsgFragment
import com.telsalix.app_bxy_main.ui.WalletFragment
import com.telsalix.app_bxy_main.ui.home.ProblemFragment
import com.telsalix.app_bxy_main.ui.message.ImMessageListFragment
import com.telsalix.app_bxy_main.ui.message.MessageFragment
import com.telsalix.app_bxy_main.ui.message.NativeMessageFragment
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
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File
import java.io.FileOutputStream

/** P04's wallet, message and help jobs (23-33, 35) from the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Online::class])
class WalletMessageJobsTest {
    private lateinit var activity: FragmentActivity
    private lateinit var me: UserModel.UserInfo
    private val store get() = StubServer.store()

    @After
    fun stop() = P12App.stop()

    @Before
    fun start() {
        activity = P12App.start()
        me = P12App.loginByCode(top<GuidFragment>(), "1390000" + (1000..9999).random())
        idle(200)
    }


    private inline fun <reified T : Fragment> top(): T = all(activity.supportFragmentManager).filterIsInstance<T>().last()

    private inline fun <reified T : Fragment> open(route: String, vararg args: Pair<String, Any?>): T {
        NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId(route), bundleOf(*args))
        idle(200)
        return top()
    }

    private inline fun <reified T : Fragment> click(v: View): T {
        v.performClick()
        idle(200)
        return top()
    }

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    private fun row(list: RecyclerView, position: Int): View {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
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
    }

    /** A web activity as the system starts it from the intent the app sent; returns the address its page loaded. */
    private fun started(cls: Class<*>): String? {
        var intent: Intent = shadowOf(activity.application).nextStartedActivity
        while (intent.component?.className != cls.name) intent = shadowOf(activity.application).nextStartedActivity
        val web = Robolectric.buildActivity(cls as Class<FragmentActivity>, intent).setup().get()
        return shadowOf(webView(web.window.decorView)!!).lastLoadedUrl
    }

    private fun webView(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { webView(v.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    /** Job 23: feedback with a picture: the picture is uploaded, then the text, phone and picture URL are stored. */
    @Test
    fun job23_feedbackWithImages() {
        val page = open<AppSuggestionFragment>("app_bxy_main_AppSuggestionFragment")
        page.submit()
        assertEquals("请选择意见反馈的照片", toast())
        page.selectedImages.add(0, jpeg("fb.jpg"))
        page.binding.titleEdit.setText("族谱页面打开慢")
        page.binding.contentEdit.setText("13900001111")
        assertTrue(page.binding.submitButton.isEnabled)
        page.binding.submitButton.performClick()
        waitFor { store.find("feedbacks", "userId", me.id).isNotEmpty() }
        val fb = store.find("feedbacks", "userId", me.id).single()
        assertEquals("族谱页面打开慢", fb["feedbackDesc"])
        assertEquals("13900001111", fb["telPhone"])
        assertTrue(fb["feedbackImg"].toString().contains("/files/"))
    }

    /** Job 24: common problems list; a tap opens the answer page. */
    @Test
    fun job24_commonProblems() {
        val page = open<ProblemFragment>("app_bxy_main_ProblemFragment", "type" to 1)
        waitFor { (page.binding.recyclerView.adapter?.itemCount ?: 0) >= 2 }
        row(page.binding.recyclerView, 0).performClick()
        val intent = shadowOf(activity.application).nextStartedActivity
        assertEquals(H5UrlActivity::class.java.name, intent.component!!.className)
        assertEquals("如何创建族谱？", intent.getStringExtra("title"))
        assertEquals("https://web.example/problem/create", intent.getStringExtra("url"))
    }

    /** Job 25: the service web page from the "me" tab, with the user's id; the service phone is shown. */
    @Test
    fun job25_customerService() {
        top<GuidFragment>().binding.enterButton.performClick()
        idle(200)
        top<IndexFragment>().binding.bottomItem.select(4)
        idle(200)
        val center = top<UserCenterFragment>()
        waitFor { center.binding.kfModel != null }
        assertEquals("4000000000", center.binding.kfModel!!.mobilePhone)
        center.binding.constraintMessage.performClick()
        val url = started(KFActivity::class.java)!!
        assertTrue(url.startsWith("https://customer.service.example/") && url.contains("visiter_id=${me.id}"))
    }

    /** Job 26: real-name verification from pay management: both card photos, name and number; a bad number is refused. */
    @Test
    fun job26_realNameVerification() {
        val pay = open<PayManagerFragment>("app_bxy_main_PayManagerFragment")
        pay.binding.itemSecond.container.performClick()
        waitFor { all(activity.supportFragmentManager).any { it is IdVerificationFragment } }
        val page = top<IdVerificationFragment>()
        idle(700) // the picture selector ignores a second open within 600 ms
        page.binding.backImage.performClick()
        pick(jpeg("front.jpg"))
        idle(700)
        page.binding.frontImage.performClick()
        pick(jpeg("back.jpg"))
        page.binding.idInput.setText("王小明")
        page.binding.nameInput.setText("44010619900101123")
        waitFor { page.binding.submitButton.isEnabled }
        page.binding.submitButton.performClick()
        waitFor { toast() == "身份证号格式不正确" }
        page.binding.nameInput.setText("440106199001011234")
        page.binding.submitButton.performClick()
        waitFor { UserModelManager.getInstance().userInfo?.realStatus == 1 }
        val u = store.get("users", me.id)!!
        assertEquals("王小明", u["cardName"])
        assertEquals("440106199001011234", u["idCard"])
        waitFor { top<PayManagerFragment>().binding.itemSecond.content == "已认证" }
    }

    /** Job 27: the wallet from the "me" page shows the balance and the number of bank cards. */
    @Test
    fun job27_walletBalance() {
        store.insert("wallets", linkedMapOf<String, Any>("userId" to me.id!!, "cashAmount" to 12.5, "cashEnable" to 12.5, "payPassword" to ""))
        val my = open<MyFragment>("app_bxy_main_MyFragment")
        val wallet = click<WalletFragment>(my.binding.menuSecond.root)
        waitFor { wallet.binding.info != null }
        assertEquals("12.5元", wallet.binding.hintText.text.toString())
        assertEquals("0张", wallet.binding.topContent.content)
        assertEquals("未认证", wallet.binding.bottomContent.content)
    }

    /** Job 28: a bank card is added (bank chosen from the server's list), listed masked, and its detail opens. */
    @Test
    fun job28_bankCards() {
        val wallet = open<WalletFragment>("app_bxy_main_WalletFragment")
        val cards = click<BankCardFragment>(wallet.binding.topContent.container)
        val add = click<AddBankCardFragment>(cards.binding.button)
        add.binding.cardHolderInput.setText("王小明")
        add.binding.cardNumberInput.setText("62220202")
        // the bank list arrives from the server; the picker lists it once it is there
        waitFor { add.binding.cardRow.performClick(); idle(100); find(activity.window.decorView, "中国建设银行") != null }
        find(activity.window.decorView, "中国建设银行")!!.performClick()
        idle(500)
        assertEquals("中国建设银行", add.binding.hintText.text.toString())
        add.binding.submitButton.performClick()
        waitFor { toast() == "银行卡号格式不正确" }
        add.binding.cardNumberInput.setText("6222020200112233445")
        add.binding.submitButton.performClick()
        waitFor { store.find("bankCards", "userId", me.id).isNotEmpty() }
        assertEquals("中国建设银行", store.find("bankCards", "userId", me.id).single()["bankName"])
        val list = open<BankCardFragment>("app_bxy_main_BankCardFragment")
        val recycler = (list.childFragmentManager.fragments.single() as MyBankCardFragment).fragmentBaseRcyBinding.recyclerView
        waitFor { (recycler.adapter?.itemCount ?: 0) == 1 }
        val info = click<BankCardInfoFragment>(row(recycler, 0))
        assertEquals("**** 3445", info.card!!.bankNum)
    }

    /** Job 29: setting the pay password: phone shown, SMS code sent, password typed twice, stored as MD5. */
    @Test
    fun job29_payPassword() {
        val pay = open<PayManagerFragment>("app_bxy_main_PayManagerFragment")
        val first = click<SetPayPassFragment>(pay.binding.itemThird.container)
        assertEquals(me.mobilephone, first.binding.tipText.text.toString())
        val code = click<SetPayPassInputMobileCodeFragment>(first.binding.submitButton)
        waitFor { StubServer.smsCode(me.mobilephone!!) != null && !code.binding.tipView.isEnabled }
        code.binding.codeInput.setText(StubServer.smsCode(me.mobilephone!!))
        val pass = click<SetPayPassInputPassFragment>(code.binding.confirmButton)
        pass.binding.payPassword.setText("258013")
        assertEquals(View.VISIBLE, pass.binding.confirmPassword.visibility)
        pass.binding.confirmPassword.setText("258013")
        pass.binding.confirmButton.performClick()
        waitFor { toast() == "设置成功" }
        assertEquals(Md5Util.stringMd5("258013"), store.first("wallets", "userId", me.id)!!["payPassword"])
    }

    /** Job 30: the user's system notices (not another's) listed newest first; opening one shows it and marks it read on the server. */
    @Test
    fun job30_systemNotices() {
        store.insert("notices", linkedMapOf<String, Any>("receiveId" to me.id!!, "type" to 1, "noticeTitle" to "入谱审核通过",
            "listContent" to "您已加入王氏族谱", "status" to 0, "createTime" to "2024-05-01 10:00:00"))
        val newest = store.insert("notices", linkedMapOf<String, Any>("receiveId" to me.id!!, "type" to 1, "noticeTitle" to "族谱更新",
            "listContent" to "族谱新增了成员", "status" to 0, "createTime" to "2024-05-02 10:00:00"))["id"].toString()
        store.insert("notices", linkedMapOf<String, Any>("receiveId" to "someone-else", "type" to 1, "noticeTitle" to "他人的通知",
            "status" to 0, "createTime" to "2024-05-03 10:00:00"))
        val page = open<SystemMsgFragment>("app_bxy_main_SystemMsgFragment")
        waitFor { (page.binding.recyclerView.adapter?.itemCount ?: 0) == 2 }
        val detail = click<SystemMsgDetailFragment>(row(page.binding.recyclerView, 0))
        waitFor { detail.binding.systemMsg != null }
        assertEquals("族谱更新", detail.binding.systemMsg!!.noticeTitle)
        waitFor { store.get("notices", newest)!!["status"] == 1 }
    }

    /**
     * Job 31: the family-notice list of the message centre (the messages tab); a tap on a notice opens its page.
     */
    @Test
    fun job31_messageCentre() {
        val id = store.insert("messages", linkedMapOf<String, Any>("userId" to me.id!!, "type" to 0, "channel" to MessageEnum.GEN_NOTIFY.info,
            "title" to "祭祖通知", "subtitle" to "清明节祭祖活动安排", "createTime" to "2024-04-01 10:00:00", "status" to 0,
            "param" to linkedMapOf("url" to "https://web.example/notice/1")))["id"].toString()
        top<GuidFragment>().binding.enterButton.performClick()
        idle(200)
        top<IndexFragment>().binding.bottomItem.select(3)
        idle(200)
        top<MessageFragment>().binding.viewPager.currentItem = 1 // the family notices under the messages tab
        idle(200)
        val page = top<NativeMessageFragment>()
        waitFor { page.messageList.isNotEmpty() }
        assertEquals("祭祖通知", page.messageList.single().title)
        page.adapter.onItemClickListener!!.invoke(0)
        val intent = shadowOf(activity.application).nextStartedActivity
        assertEquals("https://web.example/notice/1", intent.getStringExtra("url"))
    }

    /** Job 32: the conversation list tab shows an incoming chat with its unread count; a tap opens the chat. */
    @Test
    fun job32_conversationList() {
        V2TIMManager.getInstance().login(me.id)
        V2TIMManager.getInstance().getConversation(1, "u900", "族人甲", null)
        V2TIMManager.getInstance().receiveMessage(1, "u900", "u900", "晚上好")
        top<GuidFragment>().binding.enterButton.performClick()
        idle(200)
        top<IndexFragment>().binding.bottomItem.select(3)
        idle(200)
        val list = top<ImMessageListFragment>()
        find(list.view!!, "族人甲 (1)\n晚上好")!!.performClick()
        idle(200)
        top<ChatFragment>()
    }

    /** Job 33: a push shown and tapped: the app records it and opens the post it points to. */
    @Test
    fun job33_pushNotification() {
        top<GuidFragment>().binding.enterButton.performClick()
        idle(200)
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

    /** Job 35: the function intro page from the "me" page, and a white-listed function from the "me" tab. */
    @Test
    fun job35_functionIntroAndWhiteList() {
        val my = open<MyFragment>("app_bxy_main_MyFragment")
        my.binding.bottomLayout.performClick()
        assertEquals("http://web.example/invitation/#/pages/functionInfo/functionInfo", started(AppIntroduceActivity::class.java))
        NavGraphBuilder.controller.navigateUp()
        idle(200)
        top<GuidFragment>().binding.enterButton.performClick()
        idle(200)
        top<IndexFragment>().binding.bottomItem.select(4)
        idle(200)
        val center = top<UserCenterFragment>()
        waitFor { (center.binding.recyclerMenu.adapter?.itemCount ?: 0) > 0 }
        row(center.binding.recyclerMenu, 0).performClick()
        assertTrue(started(WhiteWebActivity::class.java)!!.contains("functionInfo"))
    }
}
