/*
 * Requests the group list of one genealogy, identified by an id that cannot be null.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

/**
 * 获取子集成员代数列表
 */
class GetGenMemberGroupApi(val id: String) : IRequestApi {
    override fun getApi(): String {
        return "/api/genealogy/group/list"
    }
}
