/*
 * Renames a branch by sending the branch id and its new title to the update endpoint.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

///***
// *修改分支昵称
// */
class ModifyBranchNameApi(val id :String,val title :String) : IRequestApi{
    override fun getApi(): String {
       return "/api/genealogy/sx/update"
    }

}
