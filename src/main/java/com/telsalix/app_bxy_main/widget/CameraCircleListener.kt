/*
 * Callbacks from the capture button: video start, photo tap, recording progress and stop.
 */
package com.telsalix.app_bxy_main.widget

interface CameraCircleListener {
    fun onVideoStart()
    fun onPhotoClick()
    fun onProgress(int: Int)
    fun onRecordStop()
}
