/*
 * Implements uCrop's image engine with Glide. String URLs load straight into a view at the fixed
 * size given to the constructor. URI loads decode a bitmap bounded by the caller's maximums and
 * report it through BitmapTargetCallback.
 */
package com.telsalix.app_bxy_common.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.yalantis.ucrop.UCropImageEngine

class GlideCropImageEngine(private val width: Int, private val height: Int) :
    UCropImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).override(width, height).into(imageView)
    }

    override fun loadImage(
        context: Context,
        url: Uri,
        maxWidth: Int,
        maxHeight: Int,
        call: UCropImageEngine.OnCallbackListener<Bitmap>
    ) {
        Glide.with(context)
            .asBitmap()
            .load(url).override(maxWidth, maxHeight)
            .into(BitmapTargetCallback(call))
    }

}
