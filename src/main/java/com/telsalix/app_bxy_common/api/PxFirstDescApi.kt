/*
 * Genealogy lookup by surname. Because surname has a default, the request can be built with no
 * arguments.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

/***
 *根据姓氏变更所属排序
 */
class PxFirstDescApi(val surname :String ? ="") : IRequestApi{
    override fun getApi(): String {
        return "/bxyApi/group/genealogy/query/surname"
    }
}
