/*
 * Star-genealogy member detail request keyed by the member id, a field name and stId.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

///***
// *星谱世系成员详情
// */
class NewGenPersionInfoApi(val id :String,val field :String,val stId :String) : IRequestApi{
    override fun getApi(): String {
       return "/api/genealogy/star/member/details"
    }

}
