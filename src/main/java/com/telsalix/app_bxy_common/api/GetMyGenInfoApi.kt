/*
 * A request with no fields; getApi returns its fixed path.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

/**
 * 获取我的族谱属性
 */
class GetMyGenInfoApi : IRequestApi {
    override fun getApi(): String {
        return "/api/index/getMineGenealogy"
    }

}
