package com.telsalix.app_bxy_main.utils

import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView
import q6.j_2

class FullWidthBitmapTarget(view: ImageView?) : j_2<Bitmap?>(view) {

    override fun l(resource: Bitmap?) {
        if (resource == null) {
            return
        }
        b.setImageBitmap(resource)
        val bitmapWidth = resource.width
        val bitmapHeight = resource.height
        val imageViewWidth = b.width

        // 获取ImageView的布局参数
        val layoutParams = b.layoutParams
        // If the view has not been measured yet (width 0), this falls back to the width requested
        // in its layout params.
        val viewWidth = if (imageViewWidth > 0) imageViewWidth else layoutParams.width

        // 按比例缩放后宽度充满ImageView时的高度
        val collageHeight = (bitmapHeight * ((viewWidth * 0.2).toFloat() / (bitmapWidth * 0.2).toFloat())).toInt()

        // 更新布局参数
        layoutParams.height = collageHeight
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT // 宽度充满父容器
        b.layoutParams = layoutParams
    }
}
