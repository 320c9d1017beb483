/*
 * Plays a video in a popup dropped below an anchor view, starting playback as it opens. Tapping
 * the video toggles between pause and play and shows the play icon while paused. Closing, reaching
 * the end, or any other dismissal pauses the video.
 */
package com.telsalix.app_bxy_common.widget.pop

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.base.BasePopupWindow
import app.binding.PopHomePagLayoutBinding

@SuppressLint("NotifyDataSetChanged")
class HomeVideoPagPopupWindow(
    val activity: FragmentActivity,
    val lifecycle: LifecycleOwner
) {

    private val binding = PopHomePagLayoutBinding.inflateLayoutWithParent(
        LayoutInflater.from(activity), null, false
    )
    private val popup = BasePopupWindow(activity, binding.root)

    init {
        // Full screen width, with height following the layout's content.
        popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.width = ScreenUtils.getScreenWidth()
        initListeners()
    }

    private fun onCloseClick(view: View) {

        binding.videoView.pause()

        popup.dismiss()
    }

    private fun onPlayClick(view: View) {


        // While playing, the tap pauses and shows the play icon; otherwise it hides the icon and
        // resumes.
        if (binding.videoView.isPlaying()) {
            binding.startPlayImageView.isGone = false
            binding.videoView.pause()

            return
        }
        binding.startPlayImageView.isGone = true
        binding.videoView.start()


    }

    /**
     * The popup closes when playback reaches the end.
     */
    private fun onCompletion(view: MediaPlayer) {

        binding.videoView.pause()

        popup.dismiss()
    }

    fun dismissIfShowing() {
        if (popup.isShowing) {
            popup.dismiss()
        }
    }

    private fun initListeners() {

        // Covers dismissals from any path, so the video never keeps playing after the popup
        // closes; the explicit pauses elsewhere run before this one.
        popup.onDismiss {
            binding.videoView.pause()
        }

        binding.closeImageView.setOnClickListener {
            onCloseClick(it)
        }

        binding.videoView.setOnClickListener {
            onPlayClick(it)
        }

        binding.videoView.setOnCompletionListener {
            onCompletion(it)
        }
    }

    fun playVideo(view: View, url: String, offsetX: Int = 0, offsetY: Int = 0) {

        // An empty URL returns before anything loads or shows.
        if (url.isEmpty()) {
            return
        }

        binding.videoView.setVideoPath(url)
        binding.videoView.start()
        popup.toggleDropDownWithAlpha(view, offsetX, offsetY, Gravity.BOTTOM)

        // The play icon is hidden because playback was already started above.
        binding.startPlayImageView.isGone = true
    }

}
