/*
 * Paged request for the user's fans list, with its paging fields taken from BasePageApi.
 */
package com.telsalix.app_bxy_common.api

class FansListApi : BasePageApi() {



    override fun getApi(): String {
        return "/bxyApi/bxyUser/myFans/list"
    }
}
