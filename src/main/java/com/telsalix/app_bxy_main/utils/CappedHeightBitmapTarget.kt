package com.telsalix.app_bxy_main.utils

import android.graphics.Bitmap
import android.widget.ImageView
import q6.j_2

class CappedHeightBitmapTarget(view: ImageView?) : j_2<Bitmap?>(view) {

    override fun l(resource: Bitmap?) {
        if (resource == null) return

        b.setImageBitmap(resource)
        val bitmapWidth = resource.width
        val bitmapHeight = resource.height
        val imageViewWidth = b.width
        val layoutParams = b.layoutParams
        // If the view has not been measured, this uses the width requested in its layout params.
        val viewWidth = if (imageViewWidth > 0) imageViewWidth else layoutParams.width

        // 按比例缩放后计算出的高度
        val calculatedHeight = (bitmapHeight * ((viewWidth * 0.2).toFloat() / (bitmapWidth * 0.2).toFloat())).toInt()

        // 确保高度不超过 600px
        layoutParams.height = if (calculatedHeight > 600) 600 else calculatedHeight
        b.layoutParams = layoutParams
    }
}
