/*
 * Forwards every onVideoEvent call, whatever its name or arguments, to the held OrientationUtils'
 * resolveByClick.
 */
package com.telsalix.app_bxy_main.ui

import com.shuyu.gsyvideoplayer.listener.BaseVideoCallback
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

class VideoCallback(private val utils: OrientationUtils) : BaseVideoCallback() {
    override fun onVideoEvent(s: String?, vararg objects: Any?) {
        utils.resolveByClick()
    }
}
