/*
 * Turns a picture-selector result into a list of path strings and hands it to an optional callback
 * on the main thread. The work runs in the fragment's lifecycle scope, so it is cancelled when
 * that scope ends.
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

class CameraFragmentResultListener(
    private val fragment: Fragment,
    private val onSuccess: ((ArrayList<String>) -> Unit)?,
    private val isCrop: Boolean,
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            // Waits 300 ms off the main thread, so delivery always lags the result by at least
            // that long.
            delay(300)
            withContext(Dispatchers.Main) {
                val results: ArrayList<String> = arrayListOf()
                result?.forEach {
                    // The crop output path is taken when cropping was requested, the plain path
                    // otherwise; a null result gives an empty list.
                    if (isCrop){
                        results.add(it.cutPath)
                    }else{
                        results.add(it.path)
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
