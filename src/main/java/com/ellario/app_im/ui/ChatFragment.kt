package com.ellario.app_im.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ObjectUtils
import com.ellario.app_im.weight.ImSignCharMorePopupWindow
import com.ellario.app_im.weight.ImUserInfoPopupWindow
import com.ellario.app_im.weight.ImUserIntroWindow
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.DbUtil
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.widget.pop.ReportWindow
import com.telsalix.lib_common.utils.NavGraphBuilder
import com.lxj.xpopup.util.KeyboardUtils
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils

import app.im.ImHelp
import app.router.PageRouteWithLevel
import app.util.DelegateFactory
import app.util.toTopActivityPx
import app.util.toastOnUiThread

@PageRouteWithLevel(pageUrl = "app_bxy_im_ChatFragment")
class ChatFragment : TUIBaseChatFragment() {
    private val TAG: String = TUIC2CChatFragment::class.java.getSimpleName()
    private var presenter: C2CChatPresenter? = null
    private var chatInfo: ChatInfo? = null
    private var userId: String? by DelegateFactory.create("userId")
    var groupId: String? by DelegateFactory.create("groupId")
    private var avatar: String? by DelegateFactory.create("avatar")
    private var nickName: String? by DelegateFactory.create("nickName")
    private val imSignCharMorePopupWindow by lazy {
        ImSignCharMorePopupWindow(requireActivity()).apply {
            clearCallback = {
                presenter?.clearMessage()
            }
            dismissCallback = {
                // Dismissing the more popup through this callback opens the report window in the
                // centre of the screen.
                reportPopupWindow.getPopupWindow().showAtGravity(Gravity.CENTER)
            }
        }
    }
    private val reportPopupWindow by lazy {
        ReportWindow(requireActivity()).apply {
            setCallback {
                requestReportUser(it)
            }
        }
    }
    private val imUserInfoPopupWindow by lazy {
        ImUserInfoPopupWindow(requireActivity()).apply {
            // If the user lookup finds no user, the intro window is shown for that id instead.
            onUserNotFoundListener = { userId ->
                imUserIntroWindow.show(this@ChatFragment.lifecycleScope, userId)
            }
        }
    }

    private val imUserIntroWindow by lazy {
        ImUserIntroWindow(requireActivity())
    }
    private var navBarColor: Int = com.ellario_app_im.R.color.white.toTopActivityPx()


    override fun initView() {
        super.initView()
        setTitleBarExtension()
        presenter = C2CChatPresenter()
        presenter?.initListener()
        chatView.setPresenter(presenter)
        // chatInfo is built in onCreateView before initView runs, so the presenter and chatView
        // receive the filled-in object.
        presenter?.chatInfo = chatInfo
        // 给presenter设置当前会话正在输入
        presenter?.setTypingListener(chatView.mTypingListener)
        chatView.setChatInfo(chatInfo)
        navBarColor = BarUtils.getNavBarColor(requireActivity().window)
        presenter?.getDraft(object : IUIKitCallback<V2TIMConversation?> {
            override fun onSuccess(data: V2TIMConversation?) {
                super.onSuccess(data)
                if (data == null) {
                    //未设置草稿，后续代码不需要执行
                    return
                }
                val info = ConversationUtils.convertV2TIMConversation(data)
                val draftInfo = DraftInfo()
                // A missing draft falls back to empty text and time 0, so DraftInfo never holds
                // nulls.
                draftInfo.draftText = info?.draft?.draftText ?: ""
                draftInfo.draftTime = info?.draft?.draftTime ?: 0
                chatInfo?.setDraft(draftInfo)
                // The input layout gets chatInfo again after the draft is attached, so the
                // restored draft text can be shown.
                chatView?.inputLayout?.setChatInfo(chatInfo)
            }

            override fun onError(errCode: Int, errMsg: String?, data: V2TIMConversation?) {
                super.onError(errCode, errMsg, data)
            }
        })
        presenter?.onReadMessageChange {
            ImHelp.instance.clearUnread(conversationId)
        }
    }

    val conversationId: String
        get() {

            if (chatInfo != null) {
                // The id defaults to the group form and is switched to the C2C form by type. For
                // example, a C2C chat with id "1001" gives "c2c_1001". With no chatInfo this
                // returns an empty string.
                var conversationId = String.format("group_%s", chatInfo!!.getId())

                if (chatInfo!!.getType() == V2TIMConversation.V2TIM_C2C)
                    conversationId = String.format("c2c_%s", chatInfo!!.getId())
                return conversationId
            } else return ""
        }

    private fun requestReportUser(content: String) {
        // A report is only sent when a userId exists. Group chats opened without one do nothing.
        val newUserId = userId ?: return
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(lifecycleScope, {
            APIManager.createApiService().reportUser(newUserId, content)
        }, {
            DialogManager.getInstance().dismiss()
            toastOnUiThread("您的举报已提交，平台将会在24小时之内给出回复")
        }, { _, msg ->
            DialogManager.getInstance().dismiss()
            toastOnUiThread(msg)
            true
        })
    }

    override fun onBackClick() {
        super.onBackClick()
        // After the base back handling, the navigation stack is also popped so this page leaves
        // the graph.
        NavGraphBuilder.controller.popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        baseView = super.onCreateView(inflater, container, savedInstanceState)
        chatInfo = ChatInfo()
        // The id is userId when present, otherwise groupId. The type is C2C only when userId is
        // non-empty, so a chat opened with just a groupId becomes a group conversation.
        chatInfo?.id = if (userId.isNullOrEmpty()) groupId else userId
        chatInfo?.chatName = nickName
        chatInfo?.faceUrl = avatar
        chatInfo?.type = if (userId.isNullOrEmpty()) V2TIMConversation.V2TIM_GROUP else V2TIMConversation.V2TIM_C2C

        if (ObjectUtils.isEmpty(chatInfo?.id)) {
            return baseView
        }
        initView()
        return baseView

    }

    override fun onDestroy() {
        super.onDestroy()
        presenter = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The status bar is white while hidden and F2F2F2 while shown, matching onPause and
        // onResume.
        BarUtils.setStatusBarColor(requireActivity().window, if (hidden) com.ellario_app_im.R.color.white.toTopActivityPx() else com.ellario_app_im.R.color.color_F2F2F2.toTopActivityPx())
    }

    override fun onPause() {
        super.onPause()
        // 清除缓存的当前聊天会话 id
        DbUtil.cachedValue = null

        if (chatView?.messageLayout != null && chatView?.messageLayout!!.chatPopMenu != null)
            chatView?.messageLayout!!.chatPopMenu.hide()
        BarUtils.setStatusBarColor(requireActivity().window, com.ellario_app_im.R.color.white.toTopActivityPx())
    }

    override fun onResume() {
        super.onResume()
        // 缓存当前聊天会话 id
        DbUtil.cachedValue = conversationId
        BarUtils.setStatusBarColor(requireActivity().window, com.ellario_app_im.R.color.color_F2F2F2.toTopActivityPx())
    }

    override fun onUserClick(userId: String?, view: View?) {
        super.onUserClick(userId, view)
        userId ?: return
        imUserInfoPopupWindow.loadUserInfo(lifecycleScope, userId, this.avatar)
    }

    fun setTitleBarExtension(){
        val chatUserID = chatInfo?.getId()
        // Without a chat id no extensions are requested and the title bar keeps no right icon.
        if (chatUserID.isNullOrEmpty()) {
            return
        }
        val param: MutableMap<String, Any> = java.util.HashMap()
        param["ChatUserID"] = chatUserID
        val extensions = TUICore.getExtensionList("ChatNavigationMoreItemExtensionClassicID", param)
        if (extensions.isEmpty()) {
            return
        }
        // Only the first extension is used. Its icon is cast to Int, so it must be a resource id.
        val info = extensions[0]
        titleBar.setRightIcon(info.icon as Int)
        titleBar.setOnRightClickListener { v: View? ->
            KeyboardUtils.hideSoftInput(chatView)
            // chatInfo is non-null here because this listener is only installed after its id was
            // read as non-empty.
            imSignCharMorePopupWindow.show(chatInfo!!.id)
        }
    }
}
