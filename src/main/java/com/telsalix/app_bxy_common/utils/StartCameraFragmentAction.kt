/*
 * Wraps a camera launch from a fragment as a no-argument function. Each call hands the stored crop
 * flag, aspect ratio, output size and optional success callback to
 * PictureUtil.openCameraFromFragment.
 */
package com.telsalix.app_bxy_common.utils

import androidx.fragment.app.Fragment

class StartCameraFragmentAction(
    private val fragment: Fragment,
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
        PictureUtil.openCameraFromFragment(fragment, isCrop, cropAspectX, cropAspectY, cropWidth, cropHeight, onSuccess)
    }
}
