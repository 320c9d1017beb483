/*
 * Runs after the cover upload. On failure it reports false. On success it stores the first item's
 * cover and type 3 on the dynamic model, then uploads only the local video files. Those steps hand
 * off to the upload-done callback and the fail action, which share the same timers and finish
 * callback.
 */
package com.ellario.app_circle.viewModel

import app.util.logWarning
import com.telsalix.app_bxy_common.model.MediaFile
import kotlin.jvm.internal.Ref

/**
 *封面上传成功后, 上传资源
 */
class VideoCoverUploadCallback : (Boolean) -> Unit {
    override fun invoke(ok: Boolean) {
        if (!ok) {
            // The list must be non-empty here and below, since first() throws on an empty list.
            logWarning("---- 封面上传失败 ${list.first().cover} 本操作耗时 = ${System.currentTimeMillis() - time.element}")
            onFinish?.invoke(false)
            return
        }
        logWarning("---- 封面上传完成 开始上传视频文件 ${list.first().cover} 本操作耗时 = ${System.currentTimeMillis() - time.element}")
        time.element = System.currentTimeMillis()
        viewModel.dynamicModel.cover = list.first().cover
        viewModel.dynamicModel.type = 3
        //视频文件上传
        viewModel.requestUpdateFiles(
            files = list.filterTo(ArrayList<MediaFile>()) {
                it.zoomPath?.startsWith("http") == false
            },
            VideoUploadDoneCallback(time, viewModel, list, oldTime, onFinish), VideoCheckFailAction(
                onFinish
            )
        )
    }

    private val list: ArrayList<MediaFile>
    private val time: Ref.LongRef
    private val onFinish: ((Boolean) -> Unit)?
    private val viewModel: ReleaseFragmentViewModel
    private val oldTime: Ref.LongRef

    constructor(
        list: ArrayList<MediaFile>,
        time: Ref.LongRef,
        onFinish: ((Boolean) -> Unit)?,
        viewModel: ReleaseFragmentViewModel,
        oldTime: Ref.LongRef
    ) {
        this.list = list
        this.time = time
        this.onFinish = onFinish
        this.viewModel = viewModel
        this.oldTime = oldTime
    }
}
