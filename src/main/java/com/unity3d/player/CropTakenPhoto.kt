/*
 * Waits briefly, then on the main dispatcher has PictureUtil crop the photo at uri into the
 * activity's cropCropFile, passed as a file Uri.
 */
package com.unity3d.player

import android.net.Uri
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.utils.PictureUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun UnityPlayerActivity.cropTakenPhoto(uri: Uri) {
    // Short pause, then crop the taken photo on the main thread
    delay(300)
    withContext(Dispatchers.Main) {
        // The screen width fills both float arguments and both int arguments, so each pair gets
        // equal values.
        PictureUtil.cropImageFromActivity(
            this@cropTakenPhoto,
            uri,
            Uri.fromFile(cropCropFile),
            ScreenUtils.getScreenWidth().toFloat(),
            ScreenUtils.getScreenWidth().toFloat(),
            ScreenUtils.getScreenWidth(),
            ScreenUtils.getScreenWidth()
        )
    }
}
