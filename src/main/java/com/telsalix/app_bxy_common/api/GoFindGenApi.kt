/*
 * A search request whose four name and address fields start null and stay null until the caller
 * sets them before sending.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

/**
 * 点击寻族
 */
class GoFindGenApi : IRequestApi {
    override fun getApi(): String {
        return "/api/surname/genealogy/look"
    }
    var keyPname: String? = null
    var keyName: String? = null
    var shiQianZuyAddr: String? = null
    var keyAddr: String? = null

}
