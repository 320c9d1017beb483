package com.telsalix.app_bxy_common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/** The video player with a cover picture, shown until playback starts. */
class SampleCoverVideo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    StandardGSYVideoPlayer(context, attrs) {

    /** Shows [url] (a picture, or a frame of the video) as the cover, and [res] while it loads or if it fails. */
    fun loadCoverImage(url: String, res: Int) {
        val cover = ImageView(context)
        cover.scaleType = ImageView.ScaleType.CENTER_CROP
        setThumbImageView(cover)
        Glide.with(context).load(url).placeholder(res).error(res).into(cover)
    }
}
