/*
 * Starts the cover step of the video release chain once compression is done. It logs how long
 * compression took, then resets the shared timer. It asks the view model to upload covers with a
 * callback carrying the same list, timers and finish callback. time is reset at each step, while
 * oldTime marks the start of the whole chain.
 */
package com.ellario.app_circle.viewModel

import app.util.logWarning
import com.telsalix.app_bxy_common.model.MediaFile
import kotlin.jvm.internal.Ref

class VideoCheckCoroutine {
    suspend operator fun invoke() {
        logWarning("---- 视频压缩完毕 开始上传封面文件 本操作耗时 = ${System.currentTimeMillis() - time.element}")
        // Reset before the request, so the next step measures only its own duration.
        time.element = System.currentTimeMillis()
        viewModel.requestUpdateCover(
            list,
            VideoCoverUploadCallback(list, time, onFinish, viewModel, oldTime),
        )
    }

    private val time: Ref.LongRef
    private val viewModel: ReleaseFragmentViewModel
    private val list: ArrayList<MediaFile>
    private val onFinish: ((Boolean) -> Unit)?
    private val oldTime: Ref.LongRef

    constructor(
        time: Ref.LongRef,
        viewModel: ReleaseFragmentViewModel,
        list: java.util.ArrayList<MediaFile>,
        onFinish: ((Boolean) -> Unit)?,
        oldTime: Ref.LongRef
    ) {
        this.time = time
        this.viewModel = viewModel
        this.list = list
        this.onFinish = onFinish
        this.oldTime = oldTime
    }
}
