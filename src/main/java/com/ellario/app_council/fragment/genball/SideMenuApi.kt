/*
 * Supplies the council info endpoint path for EasyHttp requests.
 */
package com.ellario.app_council.fragment.genball

import com.hjq.http.config.IRequestApi

class SideMenuApi(val id: String) : IRequestApi {
    override fun getApi(): String {
        return "/api/family/council/v2/info"
    }
}
