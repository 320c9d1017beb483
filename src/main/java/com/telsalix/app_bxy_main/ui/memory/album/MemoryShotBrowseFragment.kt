/*
 * Displays one memory item, either playing a video with a seek bar and play/pause control or
 * previewing a photo, and can hand the item back to the previous screen as a fragment result.
 * initView sets the video path and starts playback. When the video is prepared, the seek bar is
 * sized to the duration in milliseconds and a countdown timer starts whose ticks move the bar and
 * the position label. Seeking and the play/pause toggle pause or resume the video and the timer
 * together. The playbackCompleted flag decides whether the old timer can be resumed or a fresh one
 * is needed.
 */
package com.telsalix.app_bxy_main.ui.memory.album

import android.view.View
import android.widget.SeekBar
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.PhotoModel
import com.telsalix.app_bxy_common.utils.AudioFocusManager
import com.telsalix.app_bxy_common.utils.PausableCountdownTimer
import com.telsalix.app_bxy_common.utils.StatusBarHelper
import com.telsalix.app_bxy_main.R
import app.databinding.MemoryShotBrowseBinding
import app.router.PageRouteWithLevel
import app.util.DelegateFactory
import app.util.toTopActivityPx

@PageRouteWithLevel(pageUrl = "app_bxy_main_MemoryShotBrowseFragment")
class MemoryShotBrowseFragment : BaseFragment<MemoryShotBrowseBinding>() {
    companion object {
        /**
         * Used as the request key for the fragment result sent from the play button.
         */
        var tag: String = "MemoryShotBrowseFragment"
    }

    /**
     * When videoUrl is non-null it takes precedence over photoUrl, both for playback and for the
     * returned item.
     */
    var videoUrl: String? by DelegateFactory.create("videoUrl")
    var photoUrl: String? by DelegateFactory.create("photoUrl")

    private var countdownTimer: PausableCountdownTimer? = null
    /**
     * Elapsed milliseconds as derived from the timer, not read from the video.
     */
    private var progress = 0
    private var audioFocusManager: AudioFocusManager? = null
    /**
     * Set by the video's completion listener and cleared by a seek or a restart, so a finished
     * video gets a fresh full-length timer.
     */
    private var playbackCompleted = false
    private var durationSeconds = 0

    override fun layout() = R.layout.fragment_memory_shot_browse

    override fun onDestroy() {
        // The timer is paused and its reference dropped before the fragment's own teardown runs.
        countdownTimer?.pause()
        countdownTimer = null
        super.onDestroy()
        audioFocusManager = null
    }

    override fun onPause() {
        super.onPause()
        // Only video mode has audio focus, a timer and a play icon to reset.
        videoUrl?.let {
            audioFocusManager?.releaseAudioFocus()
            binding.coverImage.setImageResource(R.mipmap.icon_player_small_pause)
            countdownTimer?.pause()
            binding.videoView.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        videoUrl?.let {
            audioFocusManager?.requestAudioFocus()
        }
    }

    override fun initClick() {
        binding.durationText.setOnClickListener {
            navController.navigateUp()
        }
        binding.playButton.setOnClickListener {
            val chooseList = PhotoModel()
            // Type 0 marks a video and 1 marks a photo, and the path follows the same choice.
            chooseList.type = if (null != videoUrl) 0 else 1
            chooseList.path = videoUrl ?: photoUrl
            // The result holds a list of exactly one PhotoModel under the key "chooseList".
            setFragmentResult(MemoryShotBrowseFragment.tag, bundleOf("chooseList" to arrayListOf(chooseList)))
            navController.navigateUp()
        }
        binding.videoView.setOnCompletionListener {
            this.playbackCompleted = true
        }
        binding.videoView.setOnPreparedListener {
            val duration = binding.videoView.duration
            // The bar's range switches from the placeholder 100 to the duration in milliseconds,
            // so bar positions map directly to seekTo positions.
            binding.progressBar.max = duration
            // 开启定时器
            startProgressTimer(duration)
            binding.coverImage.setColorFilter(R.color.white.toTopActivityPx())
            binding.positionText.setTextColor(R.color.white.toTopActivityPx())
            binding.counterText.text = formatTime(duration)
            durationSeconds = Math.ceil(duration.toDouble() / 1000).toInt()
        }
        binding.progressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStopTrackingTouch(seek: SeekBar?) {
                seek?.apply {
                    val newProgress = seek.progress
                    playbackCompleted = false
                    binding.videoView.seekTo(newProgress)
                    binding.videoView.start()
                    // The timer counts down whatever remains after the seek point, e.g. max 30000
                    // with a seek to 10000 leaves 20000 ms.
                    countdownTimer?.remainingMillis = max.toLong() - newProgress
                    countdownTimer?.start()
                    binding.coverImage.setImageResource(R.mipmap.icon_player_small_playing)
                }
            }

            override fun onStartTrackingTouch(seek: SeekBar?) {
                // Both the video and the timer stop while the thumb is dragged, so the bar doesn't
                // fight the user's touch.
                binding.videoView.pause()
                countdownTimer?.pause()
            }

            override fun onProgressChanged(
                seek: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
            }
        })
        binding.coverImage.setOnClickListener {
            if (binding.videoView.isPlaying) {
                binding.coverImage.setImageResource(R.mipmap.icon_player_small_pause)
                countdownTimer?.pause()
                binding.videoView.pause()
            } else {
                binding.coverImage.setImageResource(R.mipmap.icon_player_small_playing)
                binding.videoView.start()
                // A completed timer can't be resumed, so it is rebuilt from the full duration;
                // otherwise the paused timer continues.
                if (playbackCompleted) {
                    startProgressTimer(binding.videoView.duration)
                    playbackCompleted = false
                } else {
                    countdownTimer?.start()
                }
            }
        }
    }

    override fun initData() {
    }

    override fun initView(view: View) {
        binding.videoUrl = videoUrl
        binding.title = photoUrl
        if (!photoUrl.isNullOrBlank()) {
            Glide.with(requireContext()).load(photoUrl).into(binding.previewImage)
        }
        StatusBarHelper.getInstance().showStatusBar()
        BarUtils.setStatusBarColor(
            requireActivity().window,
            R.color.transparent.toTopActivityPx()
        )
        videoUrl?.let {
            audioFocusManager = context?.let { ctx -> AudioFocusManager(ctx) }
            binding.videoView.isFocusable = true
            binding.videoView.setVideoPath(it)
            binding.videoView.start()
            binding.coverImage.setColorFilter(R.color.white_05.toTopActivityPx())
            // Placeholder range, used only until the prepared listener replaces it with the real
            // duration.
            binding.progressBar.max = 100
        }
    }

    /**
     * Any previous timer is paused and replaced, so only one timer drives the progress bar at a
     * time.
     */
    private fun startProgressTimer(allTime: Int) {
        countdownTimer?.pause()
        countdownTimer = null
        countdownTimer = PausableCountdownTimer(
            allTime.toLong(),
            20,
            {
                // The tick value is the remaining time, so subtracting it from allTime gives the
                // elapsed time, e.g. 30000 − 12000 = 12000 ms shown on the bar.
                progress = allTime - it.toInt()
                updateProgress(progress)
                // The label reads the player's actual position, while the bar follows the timer's
                // estimate.
                val onLeft = binding.videoView.currentPosition
                binding.positionText.text = formatTime(onLeft)
            },
            {
                // On finish the label is forced to the full duration, since the last tick may stop
                // short of it.
                binding.positionText.text = formatTime(allTime)
                binding.coverImage.setImageResource(R.mipmap.icon_player_small_pause)
            }).apply {
            start()
        }
    }

    private fun updateProgress(progress: Int) {
        // 设置进度
        this.progress = progress
        binding.progressBar.progress = progress
    }

    private fun formatTime(time: Int): String {
        // Milliseconds are truncated to whole seconds, e.g. 9500 gives "00:09" and 75000 gives
        // "01:15". Minutes are not capped, so 3600000 gives "60:00".
        val seconds = (time / 1000.toDouble()).toInt()
        val result = when {
            seconds < 10 -> {
                "00:0$seconds"
            }
            seconds < 60 -> {
                "00:$seconds"
            }
            else -> {
                val minutes = seconds / 60
                (if (minutes < 10) "0$minutes" else "$minutes") +
                        ":" +
                        (if (seconds % 60 < 10) "0${seconds % 60}" else "${seconds % 60}")
            }
        }
        return result
    }
}
