/*
 * Turns a picture-selection result into a list of file paths for a caller in an activity. onResult
 * waits briefly in the activity's lifecycleScope, then on the main thread takes either cropped or
 * real paths, depending on isCrop, and passes the list to onSuccess. Cancelling calls nothing.
 */
package com.telsalix.app_bxy_common.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectorPictureWithActivityListener(
    private val activity: AppCompatActivity,
    private val onSuccess: ((ArrayList<String>) -> Unit)?,
    private val isCrop: Boolean
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // This runs inside lifecycleScope, so if the activity is destroyed during this pause
            // the result is never delivered.
            delay(300)
            withContext(Dispatchers.Main) {
                // A null result gives an empty list, which is still passed to onSuccess.
                val pathList = ArrayList<String>()
                result?.forEach { localMedia ->
                    if (isCrop) {
                        pathList.add(localMedia.cutPath)
                    } else {
                        pathList.add(localMedia.realPath)
                    }
                }
                onSuccess?.invoke(pathList)
            }
        }
    }

    override fun onCancel() {
    }
}
