/*
 * A request with no fields; its only content is the fixed path that getApi returns.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

/**
 * 获取族谱知识类型
 */
class GenealogicalKnowledgeTypeApi : IRequestApi {
    override fun getApi(): String {
        return "/api/index/genealogy/type/list"
    }
}
