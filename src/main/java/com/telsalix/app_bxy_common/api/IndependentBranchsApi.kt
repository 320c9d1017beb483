/*
 * Sends a single genealogy id to the independent-genealogy list endpoint to fetch its branches.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

///***
// *独立成谱获取所有分支
// */
class IndependentBranchsApi(val id :String) : IRequestApi{
    override fun getApi(): String {
        return "/api/genealogy/sx/independent/list"
    }

}
