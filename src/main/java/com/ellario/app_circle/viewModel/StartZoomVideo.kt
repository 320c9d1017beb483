/*
 * Re-encodes a media file's video to outPath at the given width and height, 200000 bitrate and 30
 * fps; on completion it cancels and clears the view model's job and sets zoomPath.
 */
package com.ellario.app_circle.viewModel

import android.content.Context
import app.util.logDebug
import com.telsalix.app_bxy_common.model.MediaFile
import com.hw.videoprocessor.VideoProcessor
import kotlin.jvm.internal.Ref

internal fun startZoomVideo(
    context: Context,
    file: MediaFile,
    outPath: String,
    originWidth: Ref.IntRef,
    originHeight: Ref.IntRef,
    model: ReleaseFragmentViewModel
) {
    VideoProcessor
        .processor(context)
        .input(file.path)
        .output(outPath)
        .outWidth(originWidth.element)
        .outHeight(originHeight.element)
        .bitrate(200000)
        .frameRate(30)
        .progressListener { it ->
            val newProgress = (it * 100).toInt()
            // Truncation means 0.999 gives 99, so only a full 1.0 triggers this.
            if (newProgress == 100) {
                model.job?.cancel()
                model.job = null
                file.zoomPath = outPath
                logDebug("job= ${model.job?.isActive} ")
            }
        }
        .process()
}
