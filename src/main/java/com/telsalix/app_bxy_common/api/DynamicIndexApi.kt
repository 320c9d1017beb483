/*
 * Paged request for dynamic find results that inherits its paging from BasePageApi; category
 * defaults to DynamicEnum.FIND_ALL's code.
 */
package com.telsalix.app_bxy_common.api

import com.telsalix.app_bxy_common.enums.DynamicEnum

class DynamicIndexApi(
    var category: Int = DynamicEnum.FIND_ALL.code,
) : BasePageApi() {


    override fun getApi(): String {
        return "/bxyApi/bxyDynamicRecommends/getDynamicFindPage"
    }
}
