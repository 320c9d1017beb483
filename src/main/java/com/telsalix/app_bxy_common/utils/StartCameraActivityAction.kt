/*
 * Wraps a camera launch from an activity as a no-argument function that callers can keep and run
 * later. Each call hands the stored crop settings and optional success callback to PictureUtil.
 */
package com.telsalix.app_bxy_common.utils

import androidx.appcompat.app.AppCompatActivity

class StartCameraActivityAction(
    private val activity: AppCompatActivity,
    private val isCrop: Boolean,
    private val cropAspectX: Float,
    private val cropAspectY: Float,
    private val cropWidth: Int,
    private val cropHeight: Int,
    private val onSuccess: ((result: ArrayList<String>) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        invokeCamera()
    }

    private fun invokeCamera() {
        // The literal 1 is an argument that the fragment variant does not pass; onSuccess may be
        // null.
        PictureUtil.openCameraFromActivity(activity, 1, isCrop, cropAspectX, cropAspectY, cropWidth, cropHeight, onSuccess)
    }
}
