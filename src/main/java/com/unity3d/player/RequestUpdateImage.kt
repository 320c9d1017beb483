/*
 * Uploads the given multipart parts through the shared APIManager service and returns its nullable
 * response.
 */
package com.unity3d.player

import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.http.APIModel
import okhttp3.MultipartBody

suspend fun requestUpdateImage(fileList: ArrayList<MultipartBody.Part>): APIModel<String>? {
    return APIManager.createApiService().uploadFiles(fileList)
}
