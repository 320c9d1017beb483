/*
 * Turns a picture-selector result into a list of file path strings and hands it to an optional
 * callback on the main thread. The work runs in the activity's lifecycle scope, so it is cancelled
 * if the activity is destroyed first.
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

class CameraActivityResultListener(
    private val activity: AppCompatActivity,
    private val onSuccess: ((ArrayList<String>) -> Unit)?,
    private val isCrop: Boolean,
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // Waits 300 ms off the main thread, so the callback fires at least that long after the
            // result arrives.
            delay(300)
            withContext(Dispatchers.Main) {
                val results: ArrayList<String> = arrayListOf()
                result?.forEach {
                    // The crop output path is used when cropping was requested, and realPath
                    // otherwise; a null result yields an empty list.
                    if (isCrop){
                        results.add(it.cutPath)

                    }else{
                        results.add(it.realPath)
                    }
                }
                onSuccess?.invoke(results)
            }
        }
    }

    override fun onCancel() {
        println("-----onCancel")
    }
}
