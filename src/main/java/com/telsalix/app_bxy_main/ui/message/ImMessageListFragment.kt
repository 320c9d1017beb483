/*
 * A conversation list that opens the chat page for a clicked conversation and refreshes itself
 * when sticky event bus events signal an IM login or logout. The fragment registers on the event
 * bus in initView and unregisters in onDestroy, so events arrive only while its view is set up.
 * Each chat page opened gets the current user's group id.
 */
package com.telsalix.app_bxy_main.ui.message

import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment
import app.im.ImHelp
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ImMessageListFragment : TUIConversationFragment() {

    override fun initView() {
        super.initView()

        EventBusHelper.register(this)
    }

    override fun onConversationItemClick(
        isGroup: Boolean?,
        id: String?,
        title: String?,
        type: String?
    ) {
        super.onConversationItemClick(isGroup, id, title, type)

        // With no user info loaded, a click gets only the base handling. Null id, title or type
        // values are passed on as empty strings.
        val userModel = UserModelManager.getInstance().userInfo ?: return
        ImHelp.openChatPage(
            id ?: "",
            title ?: "",
            type ?: "",
            userModel.groupId ?: "",
        )
    }


    /**
     * Being sticky, an event posted with postSticky before initView registers the fragment is
     * still delivered at registration, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onDataSynEvent(event: Pair<String, Any>) {

        if (event.first == "IM_NEED_LOGIN") {
            // The list is redrawn from the callback handed to requestImSign, not right after this
            // call.
            ImHelp.requestImSign {
                refresh()
            }
        } else if (event.first == "IM_OUT_LOGIN") {
            // Both callbacks refresh, so the list is redrawn whichever one logout invokes.
            ImHelp.logout({
                refresh()
            }, {
                refresh()
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBusHelper.unregister(this)
    }
}
