/*
 * Copies a picture-selector result into a new list for an optional callback; a null result becomes
 * an empty list.
 */
package com.telsalix.app_bxy_common.utils

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class SelectionResultCallback(private val callback: ((java.util.ArrayList<LocalMedia>) -> Unit)?) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        val list = arrayListOf<LocalMedia>()
        result?.forEach { list.add(it) }
        callback?.invoke(list)
    }

    /**
     * Cancellation only prints a line; the callback is not invoked.
     */
    override fun onCancel() {
        println("-----onCancel")
    }
}
