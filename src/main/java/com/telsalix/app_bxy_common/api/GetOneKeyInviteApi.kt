/*
 * Requests a group share link, keyed by stId, with no other fields.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

/**
 * 一键邀请
 */
class GetOneKeyInviteApi(val stId: String) : IRequestApi{
    override fun getApi(): String {
        return "/bxyApi/genealogy/v5/get/share/group"
    }


}
