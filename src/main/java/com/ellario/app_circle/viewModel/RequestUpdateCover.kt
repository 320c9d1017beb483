/*
 * Ensures a media file has a cover: if it already has one, success is reported at once; otherwise
 * the first frame at zoomPath is saved as an image, appended as a "files" part to the caller's
 * list and uploaded. On success the upload result becomes the cover and true is reported; on
 * failure false is reported and the message is toasted.
 */
package com.ellario.app_circle.viewModel

import androidx.lifecycle.viewModelScope
import app.util.logWarning
import app.util.toastOnUiThread
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.MediaFile
import com.telsalix.app_bxy_common.utils.FileUtil
import com.telsalix.app_bxy_common.utils.VideoFrameUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

fun ReleaseFragmentViewModel.requestUpdateCover(first: MediaFile, onSuccess: ((Boolean) -> Unit)?,fileList:ArrayList<MultipartBody.Part>){
    //已有封面 不需要重新上传封面
    if(first.cover?.isNotEmpty() == true){
        logWarning("------已有封面 不需要重新上传")
        onSuccess?.invoke(true)
        return
    }
    val path = first.zoomPath
    // A null frame or saved file ends the call silently, without invoking onSuccess.
    val bitmap=VideoFrameUtils().extractFirstFrame(path) ?: return
    val file = FileUtil.saveBitmap(bitmap)?: return
    val requestFile1 =
        RequestBody.create("image/*".toMediaTypeOrNull(), file)
    val bodyPart =
        MultipartBody.Part.createFormData("files", file.name, requestFile1)
    fileList.add(bodyPart)
    APIManager.requestWithCoroutine(
        scope = viewModelScope,
        block={uploadFilesRequest(fileList) },
        onSuccess = { //上传成功
            logWarning("------封面上传成功 $it")
            first.cover = it
            onSuccess?.invoke(true)
        },
        onFailure = { code, message ->
            onSuccess?.invoke(false)
            message.toastOnUiThread()
            false
        })
}
