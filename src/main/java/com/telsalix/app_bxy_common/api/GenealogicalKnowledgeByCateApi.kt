/*
 * category may be null; the rest of the request's state comes from BasePageApi.
 */
package com.telsalix.app_bxy_common.api

/**
 * 根据类型获取族谱知识列表
 */
class GenealogicalKnowledgeByCateApi(val category: Int?) : BasePageApi() {
    override fun getApi(): String {
        return "/api/index/genealogy/list"
    }
}
