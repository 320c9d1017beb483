/*
 * Holds one comment or reply as a serializable record mapped by Gson, which can nest a single
 * reply in children and a list of replies in lists. Three properties read JSON keys whose names
 * differ from the property names.
 */
package com.ellario.app_circle.model

import com.google.gson.annotations.SerializedName
import app.util.formatRelativeDateTime
import app.util.parseDateTime
import java.io.Serializable

data class CommentModel2(
    var plId: String?,
    var headImg: String?,
    var isLike: Int = 0, // 0 没赞/取消赞 1 赞
    var toUserHeadImg: String? = null,
    var nickName: String = "", // 昵称
    var toUserNickName: String?,
    var commendId: String, // 原评论id
    var type: Int = 1,
    var userId: String = "", // 用户id
    var toUserId: String? = null, // 被评论的人的用户id
    var content: String = "", // 内容
    var likeNum: Int = 0, // 总共多少赞
    var isAuthor: Int = 0, // 0 不是
    var createTime: String = "", // 创建时间
    var children: CommentModel2? = null, // 多级回复对象
    var plNum: Int = 0, // 回复数
    var id: String = "",
    var pageIndex: Int = 0,
    var isFlash: Int = 0, // 是否直播 0 不是
    var isDel: Int = 0, // 是否有删除权限
    @SerializedName("reLevel")
    var recommendLevel: Int? = null,
    @SerializedName("reLevelName")
    var recommendLevelName: String? = null,
    @SerializedName("reAvatar")
    var recommendAvatarBg: String? = null // 替换用户头像背景
) : Serializable {

    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it; it
     * starts empty rather than null.
     */
    var lists: ArrayList<CommentModel2>? = ArrayList()

    /**
     * Parses createTime and formats it again on every read; nothing is cached.
     */
    val timeStr: String
        get() = formatRelativeDateTime(createTime.parseDateTime())
}
