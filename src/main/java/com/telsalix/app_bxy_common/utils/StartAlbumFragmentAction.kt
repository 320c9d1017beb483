/*
 * This is the fragment version of the album action. The settings and the onSuccess callback are
 * held until invoke, which passes them in the same order to PictureUtil.selectPictureFromFragment.
 */
package com.telsalix.app_bxy_common.utils

import androidx.fragment.app.Fragment

internal class StartAlbumFragmentAction(
    private val fragment: Fragment,
    private val maxNum: Int,
    private val isShowCamera: Boolean,
    private val isCrop: Boolean,
    private val cropAspectX: Float,
    private val cropAspectY: Float,
    private val cropWidth: Int,
    private val cropHeight: Int,
    private val onSuccess: ((ArrayList<String>) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        PictureUtil.selectPictureFromFragment(
            fragment,
            maxNum,
            isShowCamera,
            isCrop,
            cropAspectX,
            cropAspectY,
            cropWidth,
            cropHeight,
            onSuccess
        )
    }
}
