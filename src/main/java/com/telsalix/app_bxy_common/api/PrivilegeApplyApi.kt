/*
 * Council application request; id is the only nullable argument, while name, mobile, groupId and
 * type are all required.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

/***
 *申请理事轻启
 */
class PrivilegeApplyApi(val name: String,val mobile :String,val id :String?,val groupId :String,val type :Int) : IRequestApi{
    override fun getApi(): String {
      return "/api/family/council/apply"
    }
}
