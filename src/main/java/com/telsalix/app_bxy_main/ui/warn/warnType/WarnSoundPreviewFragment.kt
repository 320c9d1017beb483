/*
 * Plays back a recorded sound file whose path and length in seconds arrive as the "soundPath" and
 * "time" arguments. Tapping the avatar starts a fresh `MediaPlayer` when none exists or it has
 * finished, and otherwise stops it. Each start also runs a `SecondsCountdownTimer` from `time`
 * that prints its value to the hint label. Tapping the title goes back and posts the path and time
 * as a fragment result under `pageName`.
 */
package com.telsalix.app_bxy_main.ui.warn.warnType

import android.media.MediaPlayer
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.utils.SecondsCountdownTimer
import com.telsalix.app_bxy_main.R
import app.databinding.WarnSoundPreviewBinding
import java.io.IOException
import org.libpag.PAGFile
import app.router.PageRouteWithLevel
import app.util.bundle

@PageRouteWithLevel(pageUrl = "app_bxy_main_WarnSoundPreviewFragment")
class WarnSoundPreviewFragment : BaseFragment<WarnSoundPreviewBinding>() {

    /**
     * Null whenever nothing is loaded; the click handler treats null as "not playing".
     */
    private var mediaPlayer: MediaPlayer? = null
    private var countdownTimer: SecondsCountdownTimer? = null
    private var defaultTime = 10L
    /**
     * Reads the same argument keys that `WarnSoundFragment` passes through `navigateWithArgs`.
     */
    var path: String? by bundle("soundPath")
    var time: Long? by bundle("time")

    fun startPlaying() {
        // Frees any earlier player first, so restarting never leaves two players alive.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer().apply {
            try {
                setDataSource(path)
                // Synchronous prepare of a local file; an `IOException` here only resets the UI,
                // while the listeners below are still attached to the kept player.
                prepare()
                start()
                binding.soundIcon.visibility = View.GONE
                binding.pagView.visibility = View.VISIBLE
                binding.pagView.play()
                binding.durationText.text = "点击结束"
                binding.avatarView.setImageResource(R.mipmap.ic_sound_3)
                // Recordings under a second get no countdown, and the player is kept but given no listeners
                if ((time ?: 0L) < 1) return@apply
                // The label shows the timer's value directly, e.g. 8 becomes "00:00:08".
                countdownTimer = SecondsCountdownTimer(time ?: 1, 1, { millis ->
                    val countdownResult = if (millis < 10) {
                        "0$millis"
                    } else {
                        "$millis"
                    }
                    val countdown = if (millis == 0L) {
                        "00"
                    } else {
                        countdownResult
                    }
                    binding.hintText.text = "00:00:${countdown}"
                }, onFinish = {
                    countdownTimer?.stop()
                    countdownTimer = null
                    binding.durationText.text = "点击试听"
                    binding.soundIcon.visibility = View.VISIBLE
                    binding.pagView.visibility = View.GONE
                    binding.pagView.stop()
                    countdownTimer?.stop()
                    binding.avatarView.setImageResource(R.mipmap.ic_sound_2)
                })
                countdownTimer?.start()
            } catch (e: IOException) {
                binding.durationText.text = "点击试听"
                binding.soundIcon.visibility = View.VISIBLE
                binding.pagView.visibility = View.GONE
                binding.pagView.stop()
                binding.avatarView.setImageResource(R.mipmap.ic_sound_2)
            }
            // Returning true marks the error as handled, so `MediaPlayer` does not go on to call a
            // completion listener.
            setOnErrorListener { _, _, _ ->
                mediaPlayer?.release()
                mediaPlayer = null
                binding.durationText.text = "点击试听"
                binding.avatarView.setImageResource(R.mipmap.ic_sound_2)
                binding.soundIcon.visibility = View.VISIBLE
                binding.pagView.visibility = View.GONE
                binding.pagView.stop()
                true
            }
            // Any info event resets the countdown and the UI but leaves the player itself
            // unreleased.
            setOnInfoListener { _, _, _ ->
                countdownTimer?.stop()
                countdownTimer = null
                binding.durationText.text = "点击试听"
                binding.avatarView.setImageResource(R.mipmap.ic_sound_2)
                binding.soundIcon.visibility = View.VISIBLE
                binding.pagView.visibility = View.GONE
                binding.pagView.stop()
                true
            }
        }
    }

    fun stopPlaying() {
        mediaPlayer?.release()
        binding.soundIcon.visibility = View.VISIBLE
        binding.avatarView.setImageResource(R.mipmap.ic_sound_2)
        binding.pagView.visibility = View.GONE
        binding.pagView.stop()
        mediaPlayer = null
        binding.durationText.text = "点击试听"
        countdownTimer?.stop()
        countdownTimer = null
    }

    override fun layout(): Int = R.layout.fragment_warn_sound_preview

    override fun initData() {
    }

    override fun initClick() {
        binding.nameText.setOnClickListener {
            navController.navigateUp()
        }
        binding.titleText.setOnClickListener {
            // The result is kept by the fragment manager and delivered to a listener registered
            // under `pageName`; it carries the path under the key "soundPth".
            navController.navigateUp()
            setFragmentResult(
                pageName, bundleOf(
                    "soundPth" to path,
                    "time" to time
                )
            )
        }
        binding.avatarView.setOnClickListener {
            // After playback finishes `isPlaying` is false, so the next tap builds a new player
            // and plays from the start.
            if (mediaPlayer == null || mediaPlayer?.isPlaying == false) {
                startPlaying()
            } else {
                stopPlaying()
            }
        }
    }

    override fun initView(view: View) {
        binding.pagView.apply {
            setRepeatCount(0)
            composition = PAGFile.Load(requireContext().assets, "ic_sound.pag")
        }
        // Before playback the label shows the full length, e.g. a time of 12 gives "00:00:12", and
        // a missing time gives "00:00:00".
        val time = this.time ?: 0L
        val countdownResult = if (time < 10) {
            "0$time"
        } else {
            "$time"
        }
        val countdown = if (time == 0L) {
            "00"
        } else {
            countdownResult
        }
        binding.hintText.text = "00:00:${countdown}"
        binding.durationText.text = "点击试听"
        binding.avatarView.setImageResource(R.mipmap.ic_sound_2)
    }

    /**
     * Releases the player and stops the timer so that neither outlives the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.soundIcon.visibility = View.VISIBLE
        binding.avatarView.setImageResource(R.mipmap.ic_sound_2)
        binding.pagView.visibility = View.GONE
        binding.pagView.stop()
        countdownTimer?.stop()
        countdownTimer = null
        binding.durationText.text = "点击试听"
        mediaPlayer?.release()
        mediaPlayer = null
    }

    companion object {
        /**
         * Used as the request key for the fragment result posted when the title is tapped.
         */
        var pageName = "WarnSoundPreviewFragment"
    }
}
