/*
 * Does the same path conversion as the activity listener, but in the fragment's lifecycleScope, so
 * a pending delivery ends with the fragment. Each selected item adds one path; with isCrop true,
 * two items give two cut paths.
 */
package com.telsalix.app_bxy_common.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectorPictureWithFragmentListener(
    private val fragment: Fragment,
    private val onSuccess: ((ArrayList<String>) -> Unit)?,
    private val isCrop: Boolean
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            delay(300)
            withContext(Dispatchers.Main) {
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
        // Cancelling only prints a marker and never calls onSuccess, so the caller gets no result.
        println("-----onCancel")
    }
}
