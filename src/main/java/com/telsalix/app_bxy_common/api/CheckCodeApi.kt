/*
 * Describes a code-check request whose path is chosen from modifyType when the request is built.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi
import com.telsalix.app_bxy_common.core.ModifyTypeEnum

class CheckCodeApi(
    val code: String,
    val phone: String,
    val modifyType: Int
) :
    IRequestApi {

    override fun getApi(): String {
        // Only ModifyTypeEnum.PASS.flag selects verificationCode; every other value, including an
        // unknown one, goes to checkUserCodeByReset.
        return if (modifyType == ModifyTypeEnum.PASS.flag) {
            //修改密码
            "/bxyApi/auth/verificationCode"
        } else {
            "/bxyApi/auth/checkUserCodeByReset"
        }
    }
}
