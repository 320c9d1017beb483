/*
 * Suspending call that returns the service list response from the API service APIManager creates,
 * possibly null.
 */
package com.telsalix.app_bxy_common.utils

import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.http.APIModel
import com.telsalix.app_bxy_common.model.KfModel

suspend fun fetchKfNewInfo(): APIModel<ArrayList<KfModel>>? {
    return APIManager.createApiService().getServiceList()
}
