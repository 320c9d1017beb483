/*
 * Requests surname origin detail; id may be null.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

/**
 * 获取姓氏首页信息
 */
class HomeSurnameApi(val id : String?) : IRequestApi {
    override fun getApi(): String {
        return "/api/surname/origin/detail"
    }

}
