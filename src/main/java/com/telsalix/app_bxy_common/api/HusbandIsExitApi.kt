/*
 * Asks the genealogy phone-query endpoint about one phone number within one group, sending groupId
 * and phone as the request parameters.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

///***
// *丈夫是否存在
// */
class HusbandIsExitApi(val groupId :String,val phone :String): IRequestApi {
    override fun getApi(): String {
        return "/bxyApi/genealogy/v5/query/phone"
    }
}
