/*
 * Runs after the video files upload. It logs the upload time and resets the shared timer. It then
 * sets the video URL and requests the release, passing success and failure actions that keep
 * oldTime for the total-time log.
 */
package com.ellario.app_circle.viewModel

import app.util.logWarning
import com.telsalix.app_bxy_common.model.MediaFile
import kotlin.jvm.internal.Ref

/**
 * 视频文件上传完成
 */
class VideoUploadDoneCallback : (String?) -> Unit {

    override fun invoke(it: String?) {
        logWarning("---- 视频文件上传完成，开始发布校验 本操作耗时 = ${System.currentTimeMillis() - time.element}")
        time.element = System.currentTimeMillis()
        // A null upload result falls back to the first item's zoomPath, which may itself be null.
        // first() throws if the list is empty.
        viewModel.dynamicModel.videoUrl = it ?: list.first().zoomPath
        viewModel.requestRelease(
            VideoPublishSuccessAction(time, oldTime, viewModel, onFinish),
            VideoPublishFailAction(onFinish)
        )
    }

    private val time: Ref.LongRef
    private val viewModel: ReleaseFragmentViewModel
    private val list: ArrayList<MediaFile>
    private val oldTime: Ref.LongRef
    private val onFinish: ((Boolean) -> Unit)?

    constructor(
        time: Ref.LongRef,
        viewModel: ReleaseFragmentViewModel,
        list: java.util.ArrayList<MediaFile>,
        oldTime: Ref.LongRef,
        onFinish: ((Boolean) -> Unit)?
    ) {
        this.time = time
        this.viewModel = viewModel
        this.list = list
        this.oldTime = oldTime
        this.onFinish = onFinish
    }
}
