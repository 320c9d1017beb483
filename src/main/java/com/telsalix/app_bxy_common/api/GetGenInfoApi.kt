/*
 * Requests the detail of one genealogy, identified by an id that cannot be null.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

/**
 * 获取族谱信息
 */
class GetGenInfoApi(val id: String) : IRequestApi {
    override fun getApi(): String {
        return "/api/mine/genealogy/detail"

    }
}
