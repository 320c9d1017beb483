/*
 * Drives the IM SDK's V2TIMManager for the signed-in user from UserModelManager. requestImSign
 * fetches a user sig from the server, and in its success callback logs the user in, syncs the
 * profile and then runs the caller's callback. The chat helpers open the chat page through
 * NavGraphBuilder and call the manager for one-to-one conversations. Most helpers invoke their
 * success callback right after calling the manager, without waiting for a result.
 */
package app.im

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.lib_common.utils.NavGraphBuilder
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager

/**
 * The app's side of the IM SDK: logs the signed-in user in once the server has issued a user sig,
 * keeps the IM profile in step with the user, opens chat pages and runs the chat screens' actions
 * on one-to-one conversations.
 */
object ImHelp {
    /**
     * instance returns the object itself, so ImHelp.instance and ImHelp share the same state.
     */
    val instance get() = this

    /**
     * The manager is fetched again on every use rather than stored.
     */
    private val im get() = V2TIMManager.getInstance()

    /** 取 IM 签名后登录 IM，完成后回调 */
    fun requestImSign(done: () -> Unit) {
        // Without a signed-in user the method returns before any request is made, and done is
        // never called.
        val user = UserModelManager.getInstance().userInfo ?: return
        APIManager.requestWithCoroutine(ApplicationLifecycle.getInstance().lifecycleScope,
            { APIManager.createApiService().getUserSig() }, {
                // Login, the profile sync and done run only in the request's success callback and
                // in that order, with the user read when requestImSign was called.
                im.login(user.id)
                updateSelfInfo()
                done()
            })
    }

    fun logout(success: () -> Unit, fail: () -> Unit) {
        im.logout()
        // success runs straight after the logout call, whatever the outcome; fail is never invoked
        // here.
        success()
    }

    /** 打开单聊页：对方 userId、显示名、头像，以及所在族谱 */
    fun openChatPage(userId: String, name: String, avatar: String, groupId: String) {
        val bundle = Bundle()
        bundle.putString("userId", userId)
        bundle.putString("nickName", name)
        bundle.putString("avatar", avatar)
        bundle.putString("groupId", groupId)
        // The bundle carries userId, nickName, avatar and groupId, and the destination id is
        // looked up by the name app_bxy_im_ChatFragment.
        NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_im_ChatFragment"), bundle)
    }

    fun openConversation(model: GenOnePersionInfoModel) {
        // Null fields become empty strings, and the shown name joins surname and name without a
        // space, so "A" and "B" give "AB".
        openChatPage(model.userId ?: "", (model.surname ?: "") + (model.name ?: ""), model.picture ?: "", model.groupId ?: "")
    }

    /** 没有账号的成员收不到消息，走 cannotReceive */
    fun startCharActivity(userId: String, canReceive: () -> Unit, cannotReceive: () -> Unit) {
        // Only an empty userId counts as unable to receive; any non-empty id takes canReceive.
        if (userId.isEmpty()) cannotReceive() else canReceive()
    }

    fun clearUnread(conversationId: String) {
        im.markAsRead(conversationId)
    }

    fun clearAllUnread() {
        // Each conversation in conversationList is marked as read one at a time.
        im.conversationList.forEach { im.markAsRead(it.conversationID) }
    }

    fun clearC2cHistory(userId: String, success: () -> Unit, fail: (String) -> Unit) {
        // The conversation id is built from the C2C type and userId, and success runs without
        // waiting.
        im.clearHistory(V2TIMConversation.idOf(V2TIMConversation.V2TIM_C2C, userId))
        success()
    }

    /** 消息免打扰：isDisabled 为 true 时不再提醒 */
    fun setC2cReceiveOpt(isDisabled: Boolean, receiverIds: List<String>, success: () -> Unit, fail: (String) -> Unit) {
        // One flag applies to every id in receiverIds.
        im.setC2CReceiveMessageOpt(receiverIds, isDisabled)
        success()
    }

    fun isBlacklisted(userId: String, result: (Boolean) -> Unit) {
        result(im.isC2CReceiveMessageDisabled(userId))
    }

    /** 用户资料改了名字之后同步到 IM */
    fun notifyUpdate(name: String?) = updateSelfInfo(name)

    /** 同步 IM 资料；空的一项取当前用户的 */
    fun updateSelfInfo(name: String? = null, avatar: String? = null) {
        val user = UserModelManager.getInstance().userInfo
        // Each null argument falls back to the current user's nickname or avatar; with no user,
        // null is passed for that item.
        im.setSelfInfo(name ?: user?.nickname, avatar ?: user?.avatar)
    }
}
