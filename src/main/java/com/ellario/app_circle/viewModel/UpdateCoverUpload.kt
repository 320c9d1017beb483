/*
 * Each invoke sends the stored multipart parts through a newly created API service and returns its
 * nullable result.
 */
package com.ellario.app_circle.viewModel

import circle.api.ApiServiceFactory
import com.telsalix.app_bxy_common.http.APIModel
import okhttp3.MultipartBody

/**
 * 更新封面的上传回调
 */
class UpdateCoverUpload {
    suspend operator fun invoke(): APIModel<String>? {
        return ApiServiceFactory.createService().uploadFiles(fileList)
    }

    /**
     * Kept as the caller's own list, so parts added before invoke are sent too.
     */
    private val fileList: ArrayList<MultipartBody.Part>

    constructor(fileList: java.util.ArrayList<MultipartBody.Part>) {
        this.fileList = fileList
    }
}
