/*
 * Passed to EasyHttp execute so the one-key login response parses as UserModel.
 */
package com.telsalix.app_bxy_common.utils

import com.hjq.http.model.ResponseClass
import com.telsalix.app_bxy_common.model.UserModel

class LoginOneKeyResponse : ResponseClass<UserModel>() {
}
