/*
 * Member edit request that links the member id to pid as its father or spouse.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

/***
 *关联父亲和夫妻
 */
class RelateParentApi(val id :String,val pid :String) :IRequestApi{
    override fun getApi(): String {
     return "/bxyApi/genealogy/v5/edit/member"
    }

}
