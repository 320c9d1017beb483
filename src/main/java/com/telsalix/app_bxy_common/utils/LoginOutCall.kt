/*
 * Suspends on the API service's logout request, passing type through, and returns its nullable
 * APIModel.
 */
package com.telsalix.app_bxy_common.utils

import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.http.APIModel

suspend fun loginOutCall(type: Int): APIModel<String>? {
    return APIManager.createApiService().getLoginOut(type)
}
