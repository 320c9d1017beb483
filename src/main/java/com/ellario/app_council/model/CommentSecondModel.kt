package com.ellario.app_council.model

import java.io.Serializable

//二级评论模型
data class CommentSecondModel(
    var plId: String?,//	String	父级评论ID
    var headImg: String?,//头像
    var isLike: Int = 0,//	int	用户是否点赞
    var toUserHeadImg: String? = null,//	String	被回复者头像
    var nickName: String,//	String	用户昵称
    var toUserNickName: String?,//	String	被回复者昵称
    var commendId: String,//	string	评论Id
    var type: Int, //	int	评论类型
    var userId: String,//	string	回复者Id
    var toUserId: String?,//	String	被回复者ID
    var content: String,//	String	评论内容
    var likeNum: Int,//	int	点赞
    var isAuthor: Int,//	int	是不是作者
    var createTime: String,//	String	评论时间
    var plNum: Int,//	int	评论
    var id: String// String 二级评论ID
) : Serializable
