package com.ellario.app_im

import android.view.LayoutInflater
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.ellario.Online
import com.ellario.AppUnderTest
import com.ellario.AppUnderTest.tap
import com.ellario.AppUnderTest.waitFor
import com.ellario.app_council.fragment.genball.GenealogicalNewBallFragment
import com.ellario.app_im.ui.ChatFragment
import com.ellario.app_login.ui.fragments.guid.GuidFragment
import com.ellario.popupScreen
import com.telsalix.app_bxy_common.R
import com.telsalix.app_bxy_main.ui.IndexFragment
import com.telsalix.app_bxy_main.ui.message.ImMessageListFragment
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuicallkit.databinding.TuicallingFuncationViewVideoBinding
import com.tencent.qcloud.tuikit.tuicallkit.databinding.TuicallingGroupUserLayoutBinding
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** One-to-one chat (the messages tab and ChatFragment over the IM stand-in) and the call screens of the call kit. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Online::class])
class ChatTest {
    private fun shown(root: View, text: String) = AppUnderTest.views(root).lastOrNull { it is TextView && it.text.toString() == text && it.isShown }

    /** Taps the messages tab of the tab screen; its chat list is the first page. */
    private fun messagesTab(activity: androidx.fragment.app.FragmentActivity) {
        waitFor { AppUnderTest.all(activity.supportFragmentManager).any { it is IndexFragment && it.view != null } }
        tap(activity, "消息")
        waitFor { AppUnderTest.all(activity.supportFragmentManager).any { it is ImMessageListFragment && it.view != null } }
    }

    /** Logged in before the messages tab exists, the user is in IM there, answers a peer's message and reports them. */
    @Test
    fun chatsWithAUserAndReportsThem() {
        val activity = AppUnderTest.start()
        val guide = AppUnderTest.fragment<GuidFragment>(activity)
        val peer = AppUnderTest.loginByCode(guide, "13912000901")
        val me = AppUnderTest.loginByCode(guide, "13912000902")
        V2TIMManager.getInstance().receiveMessage(V2TIMConversation.V2TIM_C2C, peer.id, peer.id, "在吗")
        // the peer is in two genealogies; in the first his wife, the user, who is also in her own
        val store = StubServer.store()
        fun genealogy(name: String) = store.insert("genealogies", linkedMapOf<String, Any>("surname" to name.take(1), "name" to name))["id"].toString()
        fun member(g: String, name: String, sex: Int, userId: String?, sid: String? = null) = store.insert("members", linkedMapOf<String, Any?>(
            "groupId" to g, "surname" to name.take(1), "name" to name.drop(1), "sex" to sex, "userId" to userId, "sid" to sid))["id"].toString()
        val (wang, li) = genealogy("王氏族谱") to genealogy("李氏族谱")
        member(li, "李芳", 2, me.id)
        member(wang, "王明", 1, peer.id, member(wang, "李芳", 2, me.id))
        member(genealogy("王氏宗谱"), "王明", 1, peer.id)
        guide.binding.banner.currentItem = 3 // swiped to the last guide page
        AppUnderTest.idle()
        tap(guide.binding.enterButton)
        messagesTab(activity)
        waitFor { V2TIMManager.getInstance().loginUser == me.id }
        AppUnderTest.screen(activity, "i24-messages")
        tap(AppUnderTest.views(activity.window.decorView).last { it is TextView && it.isShown && it.text.startsWith("${peer.id} (1)") })
        waitFor { AppUnderTest.all(activity.supportFragmentManager).any { it is ChatFragment && it.view != null } }
        val chat = AppUnderTest.fragment<ChatFragment>(activity).view as ChatView
        chat.inputLayout.edit.setText("你好")
        tap(activity, "发送")
        assertEquals("你好", V2TIMManager.getInstance().getHistoryMessageList("c2c_${peer.id}").last().text)
        AppUnderTest.screen(activity, "i24-chat")
        tap(shown(chat, "在吗")!!) // the peer's card: his genealogies by name; 配偶族谱 opens his wife's
        waitFor { org.robolectric.Shadows.shadowOf(activity.application).latestPopupWindow?.isShowing == true }
        val card = popupScreen("i24-chat-user").contentView
        assertEquals("王氏族谱", card.findViewById<TextView>(R.id.surname_text_view).text.toString())
        tap(card.findViewById(R.id.group_card_view))
        waitFor { AppUnderTest.texts(card.findViewById(R.id.name_recycler_view)) == listOf("王氏族谱", "王氏宗谱") }
        popupScreen("i24-chat-user-genealogies")
        tap(card.findViewById<android.view.ViewGroup>(R.id.name_recycler_view).getChildAt(0))
        tap(card.findViewById(R.id.btnWifeGen))
        val ball = AppUnderTest.shown<GenealogicalNewBallFragment>(activity)
        assertEquals(li, ball.requireArguments().getString("groupId"))
        fun guide() = AppUnderTest.views(activity.window.decorView).lastOrNull { it.javaClass.name.endsWith("GuideLayout") }
        waitFor { AppUnderTest.idle(20); guide() != null }
        AppUnderTest.screen(activity, "i24-chat-wife-ball")
        AppUnderTest.back(activity) // the ball's guide goes with it
        waitFor { ball.view == null }
        assertNull(guide())
        AppUnderTest.screen(activity, "i24-chat-back")
        tap(chat.titleBar.rightIcon) // 免打扰 is drawn as it is set
        val more = popupScreen("i24-chat-more").contentView
        val mute = more.findViewById<ImageView>(R.id.black_image_view)
        fun muted() = (mute.drawable as GradientDrawable).color?.defaultColor == 0xFFFF5B05.toInt()
        tap(mute)
        AppUnderTest.idle(100)
        assertTrue(muted() && V2TIMManager.getInstance().isC2CReceiveMessageDisabled(peer.id))
        popupScreen("i24-chat-muted")
        tap(mute)
        AppUnderTest.idle(100)
        assertFalse(muted() || V2TIMManager.getInstance().isC2CReceiveMessageDisabled(peer.id))
        tap(more.findViewById(R.id.report_text_view))
        val report = popupScreen("i24-report").contentView
        report.findViewById<EditText>(R.id.edit_text).setText("发布广告")
        tap(report.findViewById(R.id.sure))
        waitFor { ShadowToast.getTextOfLatestToast() == "您的举报已提交，平台将会在24小时之内给出回复" }
        val saved = StubServer.store().find("imReports", "targetId", peer.id).single()
        assertEquals(me.id, saved["userId"])
        assertEquals("发布广告", saved["reason"])
    }

    /** After a restart: a saved login logs into IM at the start, as a new login does. */
    @Test
    fun savedLoginLogsIntoImAtStart() {
        val activity = AppUnderTest.start()
        val me = AppUnderTest.loginByCode(AppUnderTest.fragment<GuidFragment>(activity), "13912000903")
        AppUnderTest.stop()
        // a new process: IM logged out, no event of the last run kept; the guide was seen
        V2TIMManager.getInstance().logout()
        EventBus.getDefault().removeAllStickyEvents()
        val again = AppUnderTest.relaunch()
        messagesTab(again.get())
        waitFor { V2TIMManager.getInstance().loginUser == me.id }
        again.pause().stop().destroy() // its messages list takes no events of a later test
    }

    /** The call kit's screens inflate onto its stand-in views (bind() throws when a view is missing). */
    @Test
    fun callScreensInflate() {
        val inflater = LayoutInflater.from(AppUnderTest.start())
        val group = RelativeLayout(inflater.context)
        val user = TuicallingGroupUserLayoutBinding.inflate(inflater, group)
        assertEquals(group, user.txCloudView.parent)
        val video = TuicallingFuncationViewVideoBinding.inflate(inflater, group, true)
        assertEquals(group, video.root.parent)
    }
}
