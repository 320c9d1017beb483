/*
 * Request for changing the account password, sending the new value and its confirmation.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class SetPassApi(val password: String?, val confirmPwd: String?) : IRequestApi {
    override fun getApi() = "/bxyApi/auth/updatePassword"
}
