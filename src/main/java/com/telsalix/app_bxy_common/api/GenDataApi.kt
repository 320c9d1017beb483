/*
 * A request with no fields of its own; getApi returns its fixed path.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

/**
 * 获取族谱详情设置tab信息
 */
class GenDataApi : IRequestApi{
    override fun getApi(): String {
        return "/bxyApi/index/surname/data"
    }
}
