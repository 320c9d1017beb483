/*
 * Ensures a file's video is compressed before running the callback on the main thread: an existing
 * zoomPath is reused, otherwise the view model's job is awaited, after starting startZoomVideo
 * when no job exists.
 */
package com.ellario.app_circle.viewModel

import android.content.Context
import app.util.logWarning
import com.telsalix.app_bxy_common.model.MediaFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ReleaseFragmentViewModel.compressVideoWithBlock(
    file: MediaFile,
    context: Context,
    block: (suspend () -> Unit)?
) {
    if (file.zoomPath.isNotEmpty()) {
        withContext(Dispatchers.Main) {
            logWarning("----点击后开始处理数据 视屏已经压缩过  不需要再压缩")
            block?.invoke()
        }
        return
    }
    logWarning("----点击后开始处理数据 请等待 协程状态是否运行 ${job?.isActive}")
    // A null job means compression has not been started, so it is started here; an existing job is
    // only awaited.
    if (job == null) {
        if (file.zoomPath.isNullOrEmpty()) {
            startZoomVideo(context, file)
        }
    }
    job?.join()
    logWarning("----正在压缩 后台压缩完成 ${Thread.currentThread().name}")
    // If the awaited job leaves zoomPath empty, compression runs once more, and the block still
    // runs afterwards.
    if (file.zoomPath.isNullOrEmpty()) {
        // background compression left no result, compress again in the foreground
        startZoomVideo(context, file)
        job?.join()
        logWarning("---- 前台压缩完成 ${Thread.currentThread().name}")
    }
    withContext(Dispatchers.Main) { block?.invoke() }
}
