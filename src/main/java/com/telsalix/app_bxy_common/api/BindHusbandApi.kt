/*
 * Describes a member binding request whose type starts as "binding".
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class BindHusbandApi(
    val stId: String,
    val toUserId: String
) :
    IRequestApi {
    var type: String? = "binding"

    override fun getApi(): String {
        return "/bxyApi/genealogy/v5/binding/member"
    }

    /**
     * Switches this same object to "unbind", so it must be called before the request is sent.
     */
    fun unBind() {
        type = "unbind"
    }
}
