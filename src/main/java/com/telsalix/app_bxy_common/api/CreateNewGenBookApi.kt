/*
 * Request with no fields, only the path for creating the user's own genealogy book.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class CreateNewGenBookApi : IRequestApi {

    override fun getApi(): String {
        return "/bxyApi/genealogy/v5/create/my/genealogy"
    }

}
