/*
 * Room entity for a stored push notification that also turns a tapped notification into in-app
 * navigation. The integer type is mapped to a MessageStatusEnum by typeEnum, and the skipParam
 * JSON string is parsed into a SkipParamModel by skipParamModel. startFragmentWithType combines
 * the two: it picks a destination by type and fills a Bundle or argument pairs from the parsed
 * ids. Both typeEnum and skipParamModel are recomputed on every read, so nothing is cached and
 * edits to type or skipParam take effect on the next call.
 */
package com.telsalix.app_bxy_common.model

import android.os.Bundle
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.util.logWarning
import app.util.navigateWithArgs
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.GsonUtils
import com.telsalix.lib_common.utils.NavGraphBuilder
import java.io.Serializable

/**
 * 通知实体
 */
@Entity
class NotificationModel : Serializable {
    /**
     * 自增长主键（必须）
     */
    @PrimaryKey(autoGenerate = true)
    var key = 0

    /**
     * Declared nullable, unlike the other text columns, so readers of id must handle null.
     */
    @ColumnInfo(name = "id", typeAffinity = ColumnInfo.TEXT, defaultValue = "")
    var id: String? = ""

    /**
     * 推送消息通知id
     */
    @ColumnInfo(name = "notificationId", typeAffinity = ColumnInfo.INTEGER, defaultValue = "0")
    var notificationId = 0

    /**
     * 通知类型
     */
    @ColumnInfo(name = "type", typeAffinity = ColumnInfo.INTEGER, defaultValue = "0")
    var type = 0

    /**
     * 被举报人
     */
    @ColumnInfo(name = "beReportedName", typeAffinity = ColumnInfo.TEXT, defaultValue = "")
    var beReportedName = ""

    /**
     * 搜索内容
     */
    @ColumnInfo(name = "listContent", typeAffinity = ColumnInfo.TEXT, defaultValue = "")
    var listContent = ""

    /**
     * 接收人
     */
    @ColumnInfo(name = "receiveId", typeAffinity = ColumnInfo.TEXT, defaultValue = "")
    var receiveId = ""

    /**
     * 跳转id
     */
    @ColumnInfo(name = "skipParam", typeAffinity = ColumnInfo.TEXT, defaultValue = "")
    var skipParam = ""

    /**
     * 该条消息的内容
     */
    @ColumnInfo(name = "noticeTitle", typeAffinity = ColumnInfo.TEXT, defaultValue = "")
    var noticeTitle = ""

    /**
     * 赞客户标识
     */
    @ColumnInfo(name = "initiator", typeAffinity = ColumnInfo.TEXT, defaultValue = "")
    var initiator = ""

    /**
     * Recomputed from type on each read, so the when in startFragmentWithType always follows the
     * current stored integer.
     */
    val typeEnum: MessageStatusEnum
        /**
         * 通知类型
         */
        get() = MessageStatusEnum.GOOD_DYNAMIC.getEnum(type)

    /**
     * 点击消息跳转 根据type类型跳转
     */
    fun startFragmentWithType() {
        // Logs the whole entity, including the raw skipParam string, as JSON before choosing a
        // branch.
        logWarning("-------------- " + GsonUtils.toJson(this))
        // Each branch returns silently when a required id is missing. Only the EVROTRA_VIP_FINISH
        // branch navigates with no check.
        when (typeEnum) {
            // The parsed stId is sent under the bundle key "id", not "stId", for this destination.
            MessageStatusEnum.ADD_GENEALOGY_PERSON -> {
                val bundle = Bundle()
                if (skipParamModel.stId.isEmpty()) {
                    return
                }
                bundle.putString("id", skipParamModel.stId ?: "")
                NavGraphBuilder.controller.navigate(
                    NavGraphBuilder.stringToId("app_bxy_main_GenMyFragment"), bundle
                )
            }
            // Both ids are required here; the parsed id travels as "groupId" next to stId.
            MessageStatusEnum.BRANCH_NOTIFY, MessageStatusEnum.INDEPENDENT_NOTIFY, MessageStatusEnum.ADD_GENEALOGY, MessageStatusEnum.GEN_COMMIT_OPEN -> {
                if (skipParamModel.stId.isEmpty() || skipParamModel.id.isEmpty()) {
                    return
                }
                val bundle = Bundle()
                bundle.putString("stId", skipParamModel.stId)
                bundle.putString("groupId", skipParamModel.id)
                NavGraphBuilder.controller.navigate(
                    NavGraphBuilder.stringToId("app_bxy_council_GenealogicalNewBallFragment"),
                    bundle
                )
            }
            // Likes, comments and touches all open the same detail page, keyed by the dynamic id
            // dyId.
            MessageStatusEnum.TOUCH, MessageStatusEnum.COMMENT, MessageStatusEnum.GOOD_DYNAMIC -> {
                if (skipParamModel.dyId.isNullOrEmpty()) {
                    return
                }
                val bundle = Bundle()
                bundle.putString("id", skipParamModel.dyId)
                NavGraphBuilder.controller.navigate(
                    NavGraphBuilder.stringToId("app_bxy_circle_CircleDetailFragment2"),
                    bundle
                )
            }
            // Opens a person page for the userId carried in skipParam.
            MessageStatusEnum.BJQ_REVIEW_NOTIFY -> {
                if (skipParamModel.userId.isEmpty()) {
                    return
                }
                val bundle = Bundle()
                bundle.putString("userId", skipParamModel.userId)
                NavGraphBuilder.controller.navigate(
                    NavGraphBuilder.stringToId("app_bxy_circle_PersonDetailFragment"),
                    bundle
                )
            }
            // Needs both stId and recallId; if either is absent the tap does nothing.
            MessageStatusEnum.MEMORY_OPEN_PERSON_NOTIFY -> {
                //逝者界面
                if (skipParamModel.stId.isEmpty()) {
                    return
                }
                if (skipParamModel.recallId.isNullOrEmpty()) {
                    return
                }
                val bundle = Bundle()
                bundle.putString("memoryId", skipParamModel.recallId)
                bundle.putString("stId", skipParamModel.stId)

                NavGraphBuilder.controller.navigate(
                    NavGraphBuilder.stringToId("app_bxy_main_MemoryDetailFragment"),
                    bundle
                )
            }
            // Needs both recallId and recallItemId, which become memoryId and memoryItemId for the
            // browse page.
            MessageStatusEnum.MEMORY_COMMENT -> {
                if (skipParamModel.recallId.isNullOrEmpty()) {
                    return
                }
                if (skipParamModel.recallItemId.isNullOrEmpty()) {
                    return
                }
                val bundle = Bundle()
                bundle.putString("memoryId", skipParamModel.recallId)
                bundle.putString("memoryItemId", skipParamModel.recallItemId)
                NavGraphBuilder.controller.navigate(
                    NavGraphBuilder.stringToId("app_bxy_main_MemoryBrowseFragment"),
                    bundle
                )
            }
            MessageStatusEnum.TODAY_LUCK -> {
                skipParamModel.url
            }
            //公告通知跳转
            MessageStatusEnum.GEN_FAMILY_NOTIFY -> {
                // Only dtId is checked; groupId is a nullable field and is put into the bundle
                // even when absent, and shareType is always the fixed string "1".
                if (skipParamModel.dtId.isNullOrEmpty()) {
                    return
                }
                val bundleNew = Bundle()
                bundleNew.putString("id", skipParamModel.dtId)
                bundleNew.putString("groupId", skipParamModel.groupId)
                bundleNew.putString("shareType", "1")
                NavGraphBuilder.controller.navigate(
                    NavGraphBuilder.stringToId("app_bxy_council_FamilyNoticeDetailFragment"),
                    bundleNew
                )
            }
            //祠堂通知跳转
            MessageStatusEnum.CI_TANG_NOTIFY -> {
                // Reaches the same destination as the BRANCH_NOTIFY group but checks only groupId,
                // so stId may be passed as null or empty.
                if (skipParamModel.groupId.isNullOrEmpty()) {
                    return
                }
                val bundleNew = Bundle()
                bundleNew.putString("groupId", skipParamModel.groupId)
                bundleNew.putString("stId", skipParamModel.stId)
                NavGraphBuilder.controller.navigate(
                    NavGraphBuilder.stringToId("app_bxy_council_GenealogicalNewBallFragment"),
                    bundleNew
                )
            }
            MessageStatusEnum.SYSTEM_NOTIFICATION -> {
                skipParamModel.url
            }
            // exportId is nullable, so the let skips navigation when the key was missing from
            // skipParam; the value is passed as evrotraGroupId.
            MessageStatusEnum.EVROTRA_CHANGE -> {//监护圈变动通知-跳转监护圈详情
                skipParamModel.exportId?.let {
                    NavGraphBuilder.controller.navigateWithArgs(
                        "app_bxy_main_WarnGroupDetailFragment",
                        "evrotraGroupId" to it
                    )
                }
            }

            // Same guard and argument name as EVROTRA_CHANGE, but it opens the invite page.
            MessageStatusEnum.EVROTRA_INVITE -> {//监护圈邀请通知-跳转到邀请好友页面
                skipParamModel.exportId?.let {
                    NavGraphBuilder.controller.navigateWithArgs(
                        "app_bxy_main_WarnInviteFragment",
                        "evrotraGroupId" to it
                    )
                }
            }

            MessageStatusEnum.EVROTRA_VIP_FINISH -> {//会员过期到期 跳转到监护圈首页
                NavGraphBuilder.controller.navigateWithArgs("app_bxy_main_WarnHomeFragment")
            }

            // Navigates to the same home destination as EVROTRA_VIP_FINISH, but only when topicId
            // is present, and passes it as "id".
            MessageStatusEnum.EVROTRA_RELEASE_SUCCESS -> {//发布成功 跳转到监护圈首页
                skipParamModel.topicId?.let {
                    NavGraphBuilder.controller.navigateWithArgs(
                        "app_bxy_main_WarnHomeFragment",
                        "id" to it
                    )
                }
            }
            else -> return
        }
    }

    /**
     * Builds a fresh SkipParamModel and re-parses skipParam on every access, so each reference
     * inside startFragmentWithType parses the JSON again.
     */
    val skipParamModel: SkipParamModel
        get() {
            val model = SkipParamModel()
            // fastjson returns a JSONObject or null; when it is null the model keeps its defaults.
            val data = JSON.parseObject(skipParam)
            if (data != null) {
                // An absent key becomes an empty string, so these fields are never null after
                // this point.
                model.dyId = data["dyId"]?.toString() ?: ""
                model.contentId = data["contentId"]?.toString() ?: ""
                model.id = data["id"]?.toString() ?: ""
                model.stId = data["stId"]?.toString() ?: ""
                model.dtId = data["dtId"]?.toString() ?: ""
                model.url = data["url"]?.toString() ?: ""
                model.userId = data["userId"]?.toString() ?: ""
                model.recallId = data["recallId"]?.toString() ?: ""
                model.recallItemId = data["recallItemId"]?.toString() ?: ""
                // From here on, absent keys stay null instead of becoming empty strings, which is
                // why the branches use isNullOrEmpty or ?.let for these fields.
                model.hallGroupId = data["hallGroupId"]?.toString()
                model.hallStId = data["hallStId"]?.toString()
                model.hallSurname = data["hallSurname"]?.toString()
                model.itemName = data["itemName"]?.toString()
                // The JSON key is groupTabletId while the field is hallGroupTabletId, so a
                // producer must send the shorter key.
                model.hallGroupTabletId = data["groupTabletId"]?.toString()
                model.groupId = data["groupId"]?.toString()
                model.exportId = data["exportId"]?.toString()
                model.topicId = data["topicId"]?.toString()
            }
            return model
        }
}
