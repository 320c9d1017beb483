/*
 * Describes a parameterless request for the hall types, identified only by its path.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class BigNameTitleApi : IRequestApi {

    override fun getApi(): String {
        return "/bxyApi/genealogy/list/hallType"
    }
}
