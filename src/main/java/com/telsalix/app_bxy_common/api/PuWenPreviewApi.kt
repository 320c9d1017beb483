/*
 * Fetches the intro index of the genealogy text for one groupId.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

///***
// *点击谱文简介
// */
class PuWenPreviewApi(val groupId :String) : IRequestApi{
    override fun getApi(): String {
      return "/bxyApi/bxySurnameGenealogyExt/getExtIndex"
    }

}
