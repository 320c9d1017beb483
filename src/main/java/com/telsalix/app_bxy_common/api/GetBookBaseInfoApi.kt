/*
 * Requests a group's cover info, keyed by a groupId that may be null; the deprecation annotation
 * makes each use raise a compiler warning.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

/**
 * 获取族谱基本信息接口
 */
@Deprecated("此接口废弃,后端给的字段不一致")
class GetBookBaseInfoApi(val groupId: String?) : IRequestApi {
    override fun getApi(): String {
        return "/api/electronic/genealogy/getGroupCoverInfo"
    }
}
