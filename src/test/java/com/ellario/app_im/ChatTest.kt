package com.ellario.app_im

import android.view.LayoutInflater
import android.widget.EditText
import android.widget.RelativeLayout
import app.im.ImHelp
import com.ellario.Online
import com.ellario.P12App
import com.ellario.P12App.waitFor
import com.ellario.app_im.ui.ChatFragment
import com.ellario.app_login.ui.fragments.guid.GuidFragment
import com.telsalix.app_bxy_common.R
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuicallkit.databinding.TuicallingFuncationViewVideoBinding
import com.tencent.qcloud.tuikit.tuicallkit.databinding.TuicallingGroupUserLayoutBinding
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** Jobs 9 and 10: one-to-one chat (ChatFragment over the IM stand-in) and the call screens of the call kit. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Online::class])
class ChatTest {
    private fun latestPopup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

    /** Job 9: the logged-in user joins IM, writes to another user and reports them. */
    @Test
    fun chatsWithAUserAndReportsThem() {
        val activity = P12App.start()
        val guide = P12App.fragment<GuidFragment>(activity)
        val peer = P12App.loginByCode(guide, "13912000901")
        val me = P12App.loginByCode(guide, "13912000902")
        ImHelp.requestImSign {}
        waitFor { V2TIMManager.getInstance().loginUser == me.id }
        ImHelp.openChatPage(peer.id!!, peer.nickname ?: "", "", "")
        P12App.idle(200)
        val chat = P12App.fragment<ChatFragment>(activity).view as ChatView
        chat.inputLayout.edit.setText("你好")
        chat.inputLayout.send.performClick()
        assertEquals("你好", V2TIMManager.getInstance().getHistoryMessageList("c2c_${peer.id}").last().text)
        chat.titleBar.rightIcon.performClick()
        latestPopup().findViewById<android.view.View>(R.id.report_text_view).performClick()
        latestPopup().findViewById<EditText>(R.id.edit_text).setText("发布广告")
        latestPopup().findViewById<android.view.View>(R.id.sure).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "您的举报已提交，平台将会在24小时之内给出回复" }
        val report = StubServer.store().find("imReports", "targetId", peer.id).single()
        assertEquals(me.id, report["userId"])
        assertEquals("发布广告", report["reason"])
    }

    /** Job 10: the call kit's screens inflate onto its stand-in views (bind() throws when a view is missing). */
    @Test
    fun callScreensInflate() {
        val inflater = LayoutInflater.from(P12App.start())
        val group = RelativeLayout(inflater.context)
        val user = TuicallingGroupUserLayoutBinding.inflate(inflater, group)
        assertEquals(group, user.txCloudView.parent)
        val video = TuicallingFuncationViewVideoBinding.inflate(inflater, group, true)
        assertEquals(group, video.root.parent)
    }
}
