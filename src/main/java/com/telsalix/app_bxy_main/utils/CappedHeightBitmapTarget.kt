/*
 * Sizes an ImageView to a loaded bitmap when Glide delivers it: it shows the bitmap, scales the
 * bitmap's height to the view's width, and caps the resulting layout height at 600 pixels.
 */
package com.telsalix.app_bxy_main.utils

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.request.target.ImageViewTarget

class CappedHeightBitmapTarget(view: ImageView?) : ImageViewTarget<Bitmap?>(view) {

    override fun setResource(resource: Bitmap?) {
        if (resource == null) return

        view.setImageBitmap(resource)
        val bitmapWidth = resource.width
        val bitmapHeight = resource.height
        val imageViewWidth = view.width
        val layoutParams = view.layoutParams
        // Before layout the view's width is still 0, so the width declared in the layout params is
        // used. The 0.2 factors below cancel, so the height is bitmapHeight * viewWidth /
        // bitmapWidth. For example, a 1000x2000 bitmap in a 500-wide view gives 1000, which is
        // capped to 600.
        val viewWidth = if (imageViewWidth > 0) imageViewWidth else layoutParams.width

        // 按比例缩放后计算出的高度
        val calculatedHeight = (bitmapHeight * ((viewWidth * 0.2).toFloat() / (bitmapWidth * 0.2).toFloat())).toInt()

        // 确保高度不超过 600px
        layoutParams.height = if (calculatedHeight > 600) 600 else calculatedHeight
        // Assigning the params back makes the view request a new layout, so the new height takes
        // effect.
        view.layoutParams = layoutParams
    }
}
