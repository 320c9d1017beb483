/*
 * Lets PictureSelector load its pictures through Glide. One shared instance, created on the first
 * getInstance call, is handed to the picker. The picker calls it for previews, album covers and
 * grid cells, and to pause or resume loading.
 */
package com.telsalix.app_bxy_common.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine

/**
 * PictureSelector 图片加载引擎（Glide）
 */
class GlideImageEngine private constructor() : ImageEngine {

    companion object {
        /**
         * lazy is synchronized by default, so concurrent first calls still create only one engine.
         */
        private val engine by lazy { GlideImageEngine() }
        fun getInstance(): GlideImageEngine = engine
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        // override caps the decoded size at maxWidth by maxHeight pixels, so large images cost
        // less memory.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        // asBitmap decodes a still bitmap, so an animated cover shows a single frame.
        Glide.with(context).asBitmap().load(url).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    /**
     * Paused requests stay queued until resumeRequests is called for the same context.
     */
    override fun pauseRequests(context: Context) {
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }
}
