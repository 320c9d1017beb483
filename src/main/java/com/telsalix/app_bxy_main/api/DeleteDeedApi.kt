/*
 * Request description whose getApi gives the path for removing a deed by id.
 */
package com.telsalix.app_bxy_main.api

import com.hjq.http.config.IRequestApi

/**
 * 删除事迹
 */
class DeleteDeedApi(val id: String) : IRequestApi {
    override fun getApi(): String {

        return "/api/genealogy/star/remove/deeds"
    }

}
