/*
 * Loads more replies under a comment identified by firstPlId and plId. pageSize defaults to 10000
 * unless the caller passes a smaller value.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

/***
 *加载更多评论
 */
class OpenMoreCommentApi(val firstPlId:String , val plId : String,val pageSize : Int = 10000) : IRequestApi{
    override fun getApi(): String {
        return "/bxyApi/bxyDynamicRecommends/pl/open"
    }

}
