/*
 * Holds activity picker settings as a deferred action. Invoking it forwards every captured value
 * unchanged to PictureUtil.selectPictureFromActivity, so it can be stored and run later as a plain
 * () -> Unit.
 */
package com.telsalix.app_bxy_common.utils

import androidx.appcompat.app.AppCompatActivity

internal class StartAlbumActivityAction(
    private val activity: AppCompatActivity,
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
        PictureUtil.selectPictureFromActivity(
            activity,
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
