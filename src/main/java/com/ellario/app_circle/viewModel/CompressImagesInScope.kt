/*
 * Launches one IO coroutine per file in the receiving scope and returns without waiting for them;
 * each scales the image to screen size, saves it, and stores the saved path in zoomPath.
 */
package com.ellario.app_circle.viewModel

import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.model.MediaFile
import com.telsalix.app_bxy_common.utils.FileUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun CoroutineScope.compressImagesInScope(list: ArrayList<MediaFile>)
{
    for (file in list) {
        //开启协程遍历压缩图片
        launch(Dispatchers.IO) {
            // Files without a source path, or that already have a zoomPath, are skipped, so repeat
            // calls do not compress again.
            if (file.path.isNullOrEmpty()) return@launch
            //不存在压缩图 则 进行压缩
            if (file.zoomPath.isNotEmpty()) return@launch
            val screenWidth = ScreenUtils.getScreenWidth()
            val screenHeight = ScreenUtils.getScreenHeight()

            //压缩后图片
            val smallBitmap = FileUtil.getSmallBitmap(
                file.path,
                screenWidth,
                screenHeight,
                200
            ) ?: return@launch
            //压缩图保存文件夹
            val savePath = FileUtil.saveBitmap(smallBitmap)
            // If saving fails, zoomPath stays empty and a later call retries this file.
            savePath?.let {
                file.zoomPath = it.path
            }
        }
    }
}
