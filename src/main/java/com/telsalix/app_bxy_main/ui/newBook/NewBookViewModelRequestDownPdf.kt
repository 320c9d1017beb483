/*
 * Fetches the export result for a volume id through the shared API service.
 */
package com.telsalix.app_bxy_main.ui.newBook

import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.http.APIModel

suspend fun requestDownPdf(volumeId: Int) : APIModel<String>{
    return APIManager.createApiService().exportBookPdf(volumeId)
}
