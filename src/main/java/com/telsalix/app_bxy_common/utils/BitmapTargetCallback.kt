package com.telsalix.app_bxy_common.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.yalantis.ucrop.UCropImageEngine
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BitmapTargetCallback(private val listener: UCropImageEngine.OnCallbackListener<Bitmap>) :
    e_2<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: f_2<in Bitmap>?) {
        listener.onCall(resource)
    }

    /**
     * A cleared load reports null to listener, so onCall must accept a missing bitmap.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        listener.onCall(null)
    }
}
