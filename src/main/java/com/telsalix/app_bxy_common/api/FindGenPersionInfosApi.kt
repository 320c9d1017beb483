/*
 * Request with no parameters for surname genealogy statistics at a fixed path.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class FindGenPersionInfosApi : IRequestApi{

    override fun getApi(): String {
        return "/api/surname/genealogy/statistics"
    }
}
