/*
 * A Glide target that shows the bitmap and sets the ImageView's height so the bitmap keeps its
 * aspect ratio at the view's width. It also makes the view span its parent's width.
 */
package com.telsalix.app_bxy_main.utils

import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.request.target.ImageViewTarget

class FullWidthBitmapTarget(view: ImageView?) : ImageViewTarget<Bitmap?>(view) {

    override fun setResource(resource: Bitmap?) {
        if (resource == null) {
            return
        }
        view.setImageBitmap(resource)
        val bitmapWidth = resource.width
        val bitmapHeight = resource.height
        val imageViewWidth = view.width

        // 获取ImageView的布局参数
        val layoutParams = view.layoutParams
        // When the view has not been measured yet (width 0), the width from its layout params is
        // used instead.
        val viewWidth = if (imageViewWidth > 0) imageViewWidth else layoutParams.width

        // 按比例缩放后宽度充满ImageView时的高度
        val collageHeight = (bitmapHeight * ((viewWidth * 0.2).toFloat() / (bitmapWidth * 0.2).toFloat())).toInt()

        // 更新布局参数
        layoutParams.height = collageHeight
        // The height above comes from the width used at load time. If MATCH_PARENT later resolves
        // to a different width, the height is not recomputed.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT // 宽度充满父容器
        // Reassigning the params triggers a relayout with the new size.
        view.layoutParams = layoutParams
    }
}
