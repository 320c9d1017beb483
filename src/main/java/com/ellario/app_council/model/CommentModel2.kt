/*
 * Holds one serializable comment: author and reply-target details, like and flag counters, a
 * single nested child comment and a list of further comments. It also has a helper that turns the
 * stored creation-time string into relative display text.
 */
package com.ellario.app_council.model

import app.util.formatRelativeDateTime
import app.util.parseDateTime
import java.io.Serializable
import java.util.ArrayList

data class CommentModel2(
    var plId: String?,
    var headImg: String?,
    var isLike:Int=0,
    var toUserHeadImg:String?=null,
    var nickName:String="",
    var toUserNickName:String?,
    var commendId:String,
    var type: Int=1,
    var userId:String="",
    var toUserId:String?=null,
    var content:String="",
    var likeNum:Int=0,
    var isAuthor:Int=0,
    var createTime:String="",
    var children: CommentModel2 ? =null,
    var plNum: Int=0,
    var id: String="",
    var pageIndex: Int=0,
    var isFlash:Int=0,
    var isDel:Int=0,
    var dtId:String=""
) : Serializable {

    /**
     * Declared in the class body, so the data class's equals, hashCode, toString and copy ignore
     * it.
     */
    var lists:ArrayList<CommentModel2> ? = ArrayList()

    // Parses createTime and formats it for display
    fun getTimeStr(): String {
        return formatRelativeDateTime(createTime.parseDateTime());
    }

}
