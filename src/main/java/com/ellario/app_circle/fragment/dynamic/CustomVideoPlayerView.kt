package com.ellario.app_circle.fragment.dynamic

import android.content.Context
import android.util.AttributeSet
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * The feed's video player: the standard player plus whether playback was already started.
 */
class CustomVideoPlayerView : StandardGSYVideoPlayer {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /** True once playback was started, whether it is playing or paused now. */
    fun isStarted(): Boolean = currentState != CURRENT_STATE_NORMAL
}
