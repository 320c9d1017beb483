/*
 * Request for saving a group of images under several ids at once; extId may be null.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestType
import com.hjq.http.model.BodyType
import com.telsalix.app_bxy_common.model.BookModel

class SaveBookTypeForMoreImgsApi(val deIdList: ArrayList<String>, val extId: String?, val imgList: ArrayList<BookModel.ImgContent>) : IRequestApi, IRequestType {
    override fun getApi() = "/api/electronic/genealogy/saveGroupImgs"

    /**
     * A JSON body keeps the id and image lists as structured arrays instead of flattened form
     * fields.
     */
    override fun getBodyType() = BodyType.JSON
}
