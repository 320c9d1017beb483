/*
 * Adapts a Glide bitmap load to a uCrop callback, passing the decoded bitmap to the listener once
 * it is ready.
 */
package com.telsalix.app_bxy_common.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.yalantis.ucrop.UCropImageEngine
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BitmapTargetCallback(private val listener: UCropImageEngine.OnCallbackListener<Bitmap>) :
    CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        listener.onCall(resource)
    }

    /**
     * When Glide clears this target, the listener receives null instead of a bitmap.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        listener.onCall(null)
    }
}
