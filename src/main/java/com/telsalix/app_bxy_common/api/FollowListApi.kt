/*
 * Paged request for the user's follow list, with its paging fields taken from BasePageApi.
 */
package com.telsalix.app_bxy_common.api

class FollowListApi : BasePageApi() {


    override fun getApi(): String {
        return "/bxyApi/bxyUser/myFollow/list"
    }
}
