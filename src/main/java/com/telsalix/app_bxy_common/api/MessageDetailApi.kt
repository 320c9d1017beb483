/*
 * Fetches the details of one push notice, identified by its id.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

/***
 *消息详情
 */
class MessageDetailApi(val id :String) : IRequestApi{
    override fun getApi(): String {
        return "/bxyApi/tpns/getOneTpnsNoticeById"
    }

}
