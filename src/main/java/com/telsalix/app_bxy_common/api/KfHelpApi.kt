/*
 * Customer-service help request with no parameters, so only its path identifies it.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

///***
// *客服帮助
// */
class KfHelpApi: IRequestApi {
    override fun getApi(): String {
       return "/bxyApi/surname/help/company/info"
    }
}
