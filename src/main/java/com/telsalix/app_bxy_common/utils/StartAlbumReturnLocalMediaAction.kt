/*
 * A deferred fragment album action whose callback gets LocalMedia objects instead of path strings.
 * Invoke forwards the captured picker settings to PictureUtil.selectLocalMediaFromFragment, so no
 * choice between cut and real paths is made here.
 */
package com.telsalix.app_bxy_common.utils

import androidx.fragment.app.Fragment
import com.luck.picture.lib.entity.LocalMedia

internal class StartAlbumReturnLocalMediaAction(
    private val fragment: Fragment,
    private val maxNum: Int,
    private val isShowCamera: Boolean,
    private val isCrop: Boolean,
    private val cropAspectX: Float,
    private val cropAspectY: Float,
    private val cropWidth: Int,
    private val cropHeight: Int,
    private val onSuccess: ((ArrayList<LocalMedia>) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        PictureUtil.selectLocalMediaFromFragment(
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
