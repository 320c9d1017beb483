/*
 * Request object for a fixed genealogy star endpoint path, carrying id, skip and stId as its
 * fields.
 */
package com.ellario.app_council.fragment.genball

import com.hjq.http.config.IRequestApi

class NewStarApi(val id: String, val skip: Int, val stId: String) : IRequestApi {

    override fun getApi(): String {
        return "/api/genealogy/star/v4/data"
    }
}
