/*
 * Request that updates the menu sort order for one stId.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

/**
 * Ids and sort values each travel as a single string, so how the lists are encoded and paired is
 * left to the caller.
 */
class UpMenuSortApi(val idList: String,val sortList: String,val stId: String): IRequestApi {

    override fun getApi(): String {
        return "/bxyApi/surname/ps/updateSort"

    }
}
