/*
 * Serializable bag of optional string parameters; contentId holds comma-separated comment ids from
 * which the computed commentId and secondCommentId getters read the first and second entries, and
 * hallGroupTabletId maps to the JSON key "groupTabletId" through Gson.
 */
package com.ellario.app_circle.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * contentId and orderId default to an empty string, and every other constructor field defaults to
 * null.
 */
data class ParamModel(
    var versionId: String? = null,

    var contentId: String? = "",

    // 订单id
    var orderId: String? = "",

    // 话题id
    var stId: String? = null,

    //作品id
    var id: String? = null,

    // 用户id
    var userId: String? = null,

    var url: String? = null,

    // 推流内容
    var content: String? = null,
    //话题ID
    var dyId: String? = null,

    //部落ID
    var dtId: String? = null,

    //消息内容
    var info: String? = null,

    var recallId: String? = null,

    // 道具召回id
    var recallItemId: String? = null,

    // 道具名称
    var itemName: String? = null,

    var name: String? = null,

    /**
     * 派对厅群组桌子ID
     */
    @field:SerializedName("groupTabletId")
    var hallGroupTabletId: String? = null,

    /**
     * 桌子名字
     */
    var tabletName: String? = null,
    /**
     * 派对厅ID
     */
    var hallGroupId: String? = null,
    /**
     * 姓名
     */
    var hallSurname: String? = null,
    /**
     * 话题ID
     */
    var hallStId: String? = null,
    /**
     * 群主ID
     */
    var groupId: String? = null,
    /**
     * 导出订单ID
     */
    var exportId: String? = null,

    /**
     * 话题ID
     */
    var topicId: String? = null
) : Serializable {

    /**
     * 一级评论id
     */
    var commentId: String? = null
        get() {
            // Null or empty contentId gives null; otherwise the first comma part, so "12,34" gives
            // "12", "12" gives "12" and ",34" gives "".
            return if (this.contentId.isNullOrEmpty()) null else contentId?.split(",")?.first()
        }

    /**
     * 二级评论id
     */
    var secondCommentId: String? = null
        get() {
            // Returns null for null or empty contentId.
            if (contentId.isNullOrEmpty())
                return null
            val parts = contentId?.split(",")
            // Needs at least two parts, so "12,34,56" gives "34" while "12" gives null.
            if (parts != null && parts.size > 1) {
                return parts[1]
            } else {
                return null
            }
        }
}
