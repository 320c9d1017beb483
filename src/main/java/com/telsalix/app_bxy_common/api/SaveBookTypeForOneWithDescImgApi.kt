/*
 * Request for saving one image with its title and text, addressed by pid, extId and id.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class SaveBookTypeForOneWithDescImgApi(val pid: String, val extId: String, val id: String, val imgUrl: String, val content: String, val imgTitle: String) : IRequestApi {
    override fun getApi() = "/api/electronic/genealogy/v3/saveImgOne"
}
