/*
 * Request for creating a genealogy, with ten nullable fields that start as null and become its
 * parameters; it extends BaseObservable so it can be used as a data-binding object.
 */
package com.telsalix.app_bxy_common.api

import androidx.databinding.BaseObservable
import com.hjq.http.config.IRequestApi

class CreateGenApi : BaseObservable(), IRequestApi {

    var name: String? = null
    var level1: String? = null
    var level2: String? = null
    var level3: String? = null
    var level4: String? = null
    var level5: String? = null
    var villageNumber: String? = null
    var branch: String? = null
    var addrDetail: String? = null
    var shiQianZu: String? = null

    override fun getApi(): String {
        return "/api/genealogy/create"
    }
}
