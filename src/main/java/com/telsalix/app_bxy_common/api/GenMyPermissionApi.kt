/*
 * A permission-setting request: getApi returns the path, and the four fields start as empty
 * strings, not null, so any field left unset still holds a value.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class GenMyPermissionApi : IRequestApi {
    override fun getApi(): String {
        return "/bxyApi/genealogy/v5/set/authority"
    }
    var id = ""
    var auBaseInfo = ""
    var auDeed = ""
    var auIntroduction = ""
}
