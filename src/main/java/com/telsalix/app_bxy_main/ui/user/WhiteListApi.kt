/*
 * Request definition for the hidden function list endpoint, whose path getApi returns.
 */
package com.telsalix.app_bxy_main.ui.user

import com.hjq.http.config.IRequestApi

class WhiteListApi:IRequestApi {
    override fun getApi(): String {
        return "/api/hide/list/function"
    }
}
