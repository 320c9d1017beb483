/*
 * Request description carrying a record id and the new generation number for the generation-update
 * path.
 */
package com.telsalix.app_bxy_main.api

import com.hjq.http.config.IRequestApi

/**
 * 修改世代
 */
class ModifyGenApi(val id: String,val generation:Int) : IRequestApi {
    override fun getApi(): String {

        return "/api/genealogy/update/generation"
    }

}
