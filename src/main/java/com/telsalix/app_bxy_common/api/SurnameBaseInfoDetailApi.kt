/*
 * Detail request for one record; the id may be null.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class SurnameBaseInfoDetailApi(val id: String?) : IRequestApi {
    override fun getApi() = "/api/mine/genealogy/detail"
}
