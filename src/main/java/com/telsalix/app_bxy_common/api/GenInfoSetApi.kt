/*
 * Builds a genealogy edit request. getApi returns the fixed path, and the eleven nullable fields
 * hold the values to edit. Every field starts null, so a caller that sets only id and name leaves
 * the other nine null.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class GenInfoSetApi : IRequestApi {
    override fun getApi(): String {
        return "/api/genealogy/edit"
    }

    var id: String? = null
    var name: String? = null
    var subtitle: String? = null
    var shiQianZu: String? = null
    var level1: String? = null
    var level2: String? = null
    var level3: String? = null
    var level4: String? = null
    var level5: String? = null
    var branch: String? = null
    var villageNumber: String? = null
}
