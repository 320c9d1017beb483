/*
 * Names the member-search endpoint path; id and name are carried with each instance.
 */
package com.ellario.app_council.fragment.genball_search

import com.telsalix.app_bxy_common.api.BasePageApi

class GenBallSearchApi(val id: String, val name: String) : BasePageApi() {
    override fun getApi(): String {
        return "/api/genealogy/star/search/member"
    }
}
