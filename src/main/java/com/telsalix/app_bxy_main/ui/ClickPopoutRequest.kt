/*
 * Sends the given ids and type to the click-popout endpoint and returns its untyped wrapped
 * result.
 */
package com.telsalix.app_bxy_main.ui

import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.http.APIModel

private suspend fun clickPopout(ids: String, type: Int): APIModel<Any>? {
    return APIManager.createApiService()
        .clickPopout(ids, type)
}
