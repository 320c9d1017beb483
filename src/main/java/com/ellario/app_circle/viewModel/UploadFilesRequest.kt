/*
 * Uploads the multipart parts through the service from ApiServiceFactory and returns its wrapped
 * response.
 */
package com.ellario.app_circle.viewModel

import circle.api.ApiServiceFactory
import com.telsalix.app_bxy_common.http.APIModel
import okhttp3.MultipartBody

suspend fun uploadFilesRequest(fileList: ArrayList<MultipartBody.Part>): APIModel<String>? {
    return ApiServiceFactory.createService().uploadFiles(fileList)
}
