/*
 * Request for editing an electronic genealogy, holding id, name, cover id, a writing time in
 * milliseconds and three setting strings that start empty.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class EditGenealogyApi : IRequestApi {

    var id: String? = null
    var name: String? = null
    var coverId: String? = null
    /**
     * Pattern string sent with writingTimeMs, defaulting to year and month.
     */
    var format: String = "yyyy-MM"
    var writingTimeMs: Long? = null

    var typeSettingValue: String = ""
    var styleSettingValue: String = ""
    var readingOrderValue: String = ""


    override fun getApi(): String {
        return "/api/electronic/genealogy/editGenealogy"
    }
}
