/*
 * Restores the default menu for the genealogy identified by both groupId and stId.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

///***
// *恢复默认菜单
// */
class ReSetMenuApi(val groupId :String,val stId :String) : IRequestApi{
    override fun getApi(): String {
       return "/bxyApi/bxySurnameGenealogyExt/recovery"
    }

}
