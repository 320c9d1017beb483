/*
 * Request description carrying extId for the concealOrShow path under electronic genealogy.
 */
package com.telsalix.app_bxy_main.api

import com.hjq.http.config.IRequestApi

/**
 * 显示或隐藏菜单
 */
class ShowOrHideMenuApi(val extId: String) : IRequestApi {
    override fun getApi(): String {

        return "/api/electronic/genealogy/concealOrShow/ext"
    }

}
