/*
 * A request with no parameters; getApi returns the fixed help-list path.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class GenHelpApi : IRequestApi {
    override fun getApi(): String {
        return "/bxyApi/surname/help/list"
    }
}
