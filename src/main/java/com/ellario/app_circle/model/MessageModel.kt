/*
 * Holds one message in a message list and turns a tap on it into navigation. The constructor
 * fields carry the server data. isFollow and status are observable, so data binding refreshes the
 * item when either changes. getIsJump decides whether a tap may go ahead and which tip to show.
 * startFragmentWithType then maps the numeric type to a destination, reads the needed ids from
 * param, and stops without navigating when one is missing.
 */
package com.ellario.app_circle.model

import android.content.Intent
import android.os.Bundle
import androidx.databinding.BaseObservable
import app.util.formatRelativeDate
import app.util.navigateTo
import app.util.navigateWithArgs
import app.util.parseDateTime
import com.blankj.utilcode.util.ActivityUtils
import com.telsalix.app_bxy_common.model.MessageStatusEnum
import com.telsalix.app_bxy_common.ui.H5UrlActivity
import com.telsalix.lib_common.utils.NavGraphBuilder
import com.google.gson.annotations.SerializedName
import com.ellario.app_circle.BR

/**
 * As a data class, equals, hashCode, toString and copy use only these constructor fields, so
 * isFollow, status, allLinesCount and recommendAvatarBg play no part in equality or copies.
 */
data class MessageModel(
    var reason: String? = null,//拒绝原因
    var bjqTitle: String? = null,//进场成为牛气人的圈子
    var title: String = "",//消息标题
    var type: Int = 0,//消息类型
    var url: String? = null,//链接
    var content: String? = null,//消息内容
    var createTime: String = "",//发布时间
    var subtitle: String = "",//谁点赞了我的评论，评论了我
    var id: String = "",
    var isJump: Int = 0,//回复点击跳转 状态  0可跳转  1不可跳转
    var isBjqJump: Int = 0,//回复点击跳转 状态  0可跳转  1不可跳转 牛气人回复
    var isDel: String? = "",//是否删除
    var tips: String? = null,//点击后跳转到提示
    var param: ParamModel,
    var headImg: String = "",//头像
    var nickName: String = "",//名称
    var isJumpCt: Int = 0,//可跳转到长途
    var ctTips: String? = null//不能跳转提示
) : BaseObservable() {

    var allLinesCount: Int = 0

    var isFollow :Int=0
        get() {
            return field
        }
        set(value) {
            // Notifies BR._all rather than one property, so every bound field of this item is
            // re-read when the follow state changes.
            field = value
            notifyPropertyChanged(BR._all)
        }

    /**
     * Gson fills this field from the JSON key reAvatar, not from its property name.
     */
    @SerializedName("reAvatar")
    var recommendAvatarBg :String?=null

    var status :Int=0
        get() {
            return field
        }
        set(value) {
            // Also notifies BR._all, so any binding that depends on status refreshes along with
            // everything else.
            field = value
            notifyPropertyChanged(BR._all)
        }

    // Whether the message may be opened, together with the tip to show
    fun getIsJump(): Pair<Boolean, String> {

        // A non-zero isBjqJump is checked first and blocks the tap only when a tip exists. For
        // example, isBjqJump=1 with tips="x" gives (false, "x"), while isBjqJump=1 with tips=null
        // gives (true, "").
        if (isBjqJump != 0) {
            return if(!tips.isNullOrEmpty()){
                Pair(false, tips ?: "")
            }else{
                Pair(true, tips ?: "")
            }

        }

        // This is the same rule for isJump, and it is reached only when isBjqJump is 0.
        if (isJump != 0) {
            if(!tips.isNullOrEmpty()){
                return Pair(false, tips ?: "")
            }else{
                return Pair(true, tips ?: "")
            }
        }

        // With both flags at 0 the tap is allowed, and tips is still returned if present.
        return Pair(true, tips ?: "")
    }

    val timeStr
        get() = formatRelativeDate(createTime.parseDateTime())

    /**
     * This is resolved on every read by calling getEnum with the raw type on a MessageStatusEnum
     * constant, and it is not cached.
     */
    val typeEnum get() = MessageStatusEnum.GOOD_DYNAMIC.getEnum(type)

    /**
     * Opens the screen for this message's type. Each branch first checks the param ids it needs
     * and returns without navigating if one is absent. Types without a branch fall into else and
     * do nothing.
     */
    fun startFragmentWithType() {
        when (typeEnum) {
            MessageStatusEnum.TODAY_LUCK,
            MessageStatusEnum.SYSTEM_NOTIFICATION -> {
                // Without a url, no web page is opened.
                if (url.isNullOrEmpty()) return
                // The top activity serves both as the Intent's context and as the activity that
                // starts it, so this assumes an activity is in front.
                val intent = Intent(ActivityUtils.getTopActivity(), H5UrlActivity::class.java)
                intent.putExtra("title", title)
                intent.putExtra("url", url)
                intent.putExtra("isShare", false)
                ActivityUtils.getTopActivity().startActivity(intent)
            }

            MessageStatusEnum.TOUCH,
            MessageStatusEnum.COMMENT,
            MessageStatusEnum.GOOD_DYNAMIC -> {
                // Only the dynamic id is required here, and the comment id is optional.
                if (param.dyId.isNullOrEmpty()) return
                val bundle = Bundle().apply {
                    putString("id", param.dyId)
                    // The key is added only when commentId is non-null. Inside apply, this refers
                    // to the comment id string.
                    param.commentId?.apply {
                        putString("contentId", this)
                    }
                }
                // stringToId turns the destination name into the id that the controller navigates
                // to.
                NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_circle_CircleDetailFragment2"), bundle)
            }

            MessageStatusEnum.BJQ_REVIEW_NOTIFY -> {
                if (param.userId.isNullOrEmpty()) return
                val bundle = Bundle().apply {
                    putString("userId", param.userId)
                }
                NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_circle_PersonDetailFragment"), bundle)
            }

            MessageStatusEnum.BRANCH_NOTIFY,
            MessageStatusEnum.INDEPENDENT_NOTIFY,
            MessageStatusEnum.ADD_GENEALOGY,
            MessageStatusEnum.GEN_COMMIT_OPEN -> {
                // Both stId and param.id must be non-empty, and param.id is passed on under the
                // key groupId.
                if (param.stId.isNullOrEmpty()) return
                if (param.id.isNullOrEmpty()) return
                val bundle = Bundle().apply {
                    putString("stId", param.stId)
                    putString("groupId", param.id)
                }
                NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_council_GenealogicalNewBallFragment"), bundle)
            }

            MessageStatusEnum.MEMORY_OPEN_PERSON_NOTIFY -> {
                if (param.stId.isNullOrEmpty()) return
                // Needs both stId and recallId. recallId is sent under the key memoryId.
                if (param.recallId.isNullOrEmpty()) return
                val bundle = Bundle().apply {
                    putString("memoryId", param.recallId)
                    putString("stId", param.stId)
                }
                NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_main_MemoryDetailFragment"), bundle)
            }

            MessageStatusEnum.MEMORY_COMMENT -> {
                // recallId and recallItemId go out as memoryId and memoryItemId.
                if (param.recallId.isNullOrEmpty()) return
                if (param.recallItemId.isNullOrEmpty()) return

                val bundle = Bundle().apply {
                    putString("memoryId", param.recallId)
                    putString("memoryItemId", param.recallItemId)
                }
                NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_main_MemoryBrowseFragment"), bundle)
            }

            MessageStatusEnum.ADD_GENEALOGY_PERSON -> {
                val bundle = Bundle().apply {
                    // Because apply is inline, this return leaves startFragmentWithType itself, so
                    // a null stId skips navigation. An empty stId is still passed on, since only
                    // null is checked here.
                    putString("id", param.stId ?: return)
                }
                NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_main_GenMyFragment"), bundle)
            }

            MessageStatusEnum.GEN_ORDER_NOTICE -> {
                // Only null is checked, and the value goes out under the key versionId.
                val versionId = param.versionId ?: return
                NavGraphBuilder.controller.navigateWithArgs(
                    "app_bxy_order_StaffBuyIntroFragment",
                    "versionId" to versionId
                )
            }

            MessageStatusEnum.GEN_ORDER_PAY_NOTICE -> {
                // Only null is checked, and the order id goes out under the key orderId.
                val orderId = param.orderId ?: return
                NavGraphBuilder.controller.navigateWithArgs(
                    "app_bxy_order_OrderDetailFragment",
                    "orderId" to orderId
                )
            }

            MessageStatusEnum.GEN_FAMILY_NOTIFY -> {
                // Only dtId is checked. groupId is put even when it is null, and shareType is
                // always "1".
                if (param.dtId.isNullOrEmpty()) return
                val bundle = Bundle().apply {
                    putString("id", param.dtId)
                    putString("shareType", "1")
                    putString("groupId", param.groupId)
                }
                NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_council_FamilyNoticeDetailFragment"), bundle)
            }

            MessageStatusEnum.EVROTRA_CHANGE -> {
                // exportId is sent under the key evrotraGroupId. EVROTRA_INVITE below does the
                // same for a different destination.
                val exportId = param.exportId ?: return
                NavGraphBuilder.controller.navigateWithArgs(
                    "app_bxy_main_WarnGroupDetailFragment",
                    "evrotraGroupId" to exportId
                )
            }

            MessageStatusEnum.EVROTRA_INVITE -> {
                val exportId = param.exportId ?: return
                NavGraphBuilder.controller.navigateWithArgs(
                    "app_bxy_main_WarnInviteFragment",
                    "evrotraGroupId" to exportId
                )
            }

            // Takes no arguments. EVROTRA_RELEASE_SUCCESS opens the same destination, but with a
            // topic id.
            MessageStatusEnum.EVROTRA_VIP_FINISH -> NavGraphBuilder.controller.navigateTo("app_bxy_main_WarnHomeFragment", Bundle())

            MessageStatusEnum.EVROTRA_RELEASE_SUCCESS -> {
                // The topic id goes to the same destination as EVROTRA_VIP_FINISH, under the key
                // id.
                val topicId = param.topicId ?: return
                NavGraphBuilder.controller.navigateWithArgs(
                    "app_bxy_main_WarnHomeFragment",
                    "id" to topicId
                )
            }

            else -> {

            }
        }
    }
}
