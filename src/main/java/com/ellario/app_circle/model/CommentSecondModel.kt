package com.ellario.app_circle.model

import java.io.Serializable

/**
 *describe : 二级评论
 */
data class CommentSecondModel(
    var plId: String?,
    var headImg: String?,
    var isLike: Int = 0,
    var toUserHeadImg: String? = null,
    var nickName: String,
    var toUserNickName: String?,
    var commendId: String,
    var type: Int,
    var userId: String,
    var toUserId: String?,
    var content: String,
    var likeNum: Int,
    var isAuthor: Int,
    var createTime: String,
    var plNum:Int,
    var id: String
) : Serializable
