/*
 * Records microphone audio into a single 3GP file in the top activity's external cache directory,
 * capped at `duration` seconds, then hands the file to the preview page. Tapping the icon flips
 * `recording` and calls `startRecording` or `stopRecording`. While recording, a
 * `SecondsCountdownTimer` writes the elapsed seconds to the label and to `recordedTime`. The
 * recording ends in one of three ways: a manual stop, a recorder info event, or an error. The
 * first two release the recorder and navigate with `filePath` and `recordedTime`. `initView` must
 * have set `filePath` before the first tap, or `setOutputFile(filePath!!)` throws into the catch
 * block.
 */
package com.telsalix.app_bxy_main.ui.warn.warnType

import android.annotation.SuppressLint
import android.media.MediaRecorder
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.evrotra.RecommendTopicModel
import com.telsalix.app_bxy_common.utils.SecondsCountdownTimer
import com.telsalix.app_bxy_main.R
import app.databinding.FragmentWarnSoundBinding
import java.io.File
import org.libpag.PAGFile
import app.util.logWarning
import app.util.navigateWithArgs
import app.util.toastOnUiThread

class WarnSoundFragment() : BaseFragment<FragmentWarnSoundBinding>() {
    /** Puts its values in the arguments, where the fragment that the system makes again finds them. */
    constructor(evrotraGroupId: String, topicModel: RecommendTopicModel? = null) : this() {
        arguments = bundleOf("evrotraGroupId" to evrotraGroupId, "topicModel" to topicModel)
    }
    /**
     * Asserted non-null, so reading it throws if the argument was never put in the bundle.
     */
    val evrotraGroupId: String get() = requireArguments().getString("evrotraGroupId")!!
    /**
     * Yields null when no topic was passed, since the constructor stores null for it.
     */
    val topicModel: RecommendTopicModel? get() = requireArguments().getSerializable("topicModel") as RecommendTopicModel?
    private var recorder: MediaRecorder? = null
    private var filePath: String? = null
    private var recordedTime = 0L
    private var countdownTimer: SecondsCountdownTimer? = null
    /**
     * Flipped by the icon click before dispatch; every failure and end path resets it to false so
     * the next tap starts a new recording.
     */
    var recording = false
    /**
     * In seconds; it feeds both the recorder's limit in milliseconds and the timer's length.
     */
    private var duration = 60L

    @SuppressLint("SetTextI18n")
    fun startRecording() {
        try {
            recorder = MediaRecorder()
            recorder?.apply {
                // `MediaRecorder` needs the source set before the output format, the encoder after
                // the format, and all of them before `prepare()`.
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                setOutputFile(filePath!!)
                // 60 seconds becomes 60000 ms; reaching it makes the recorder raise an info event,
                // which the info listener below handles.
                setMaxDuration(duration.toInt() * 1000)
                binding.animationView.play()
                binding.animationView.visibility = View.VISIBLE
                binding.closeIcon.visibility = View.GONE
                // The label shows `duration` minus the timer's value, e.g. a value of 55 gives 5,
                // so the label counts up as elapsed time.
                countdownTimer = SecondsCountdownTimer(duration - 1, 1, { millis ->
                    (duration - millis).let {
                            // Pads to two digits: 7 becomes "07", while 42 stays "42".
                            val countdownResult = if (it < 10) {
                                "0$it"
                            } else {
                                "$it"
                            }
                        val countdown = if (it == 0L) {
                            "00"
                        } else {
                            countdownResult
                        }
                        // The last elapsed value written here is what the preview page receives as
                        // "time".
                        recordedTime = it
                        binding.actionText.text = "00:00:${countdown}"
                    }
                }, onFinish = {
                    binding.messageText.text = "点击录音"
                    binding.iconImage.setImageResource(R.mipmap.ic_sound_1)
                    countdownTimer?.stop()
                    countdownTimer = null
                })
                // The timer starts before `prepare()`; if `prepare()` or `start()` throws, the
                // catch block stops it again.
                countdownTimer?.start()
                binding.messageText.text = "点击结束"
                binding.iconImage.setImageResource(R.mipmap.ic_sound_3)
                prepare()
                start()
                // Both listeners are attached after `start()`. The info listener ignores the
                // event's codes, so any info event ends the recording, not only the max-duration
                // one.
                setOnInfoListener { _, _, _ ->
                    recording = false
                    countdownTimer?.stop()
                    countdownTimer = null
                    binding.animationView.visibility = View.GONE
                    binding.closeIcon.visibility = View.VISIBLE
                    binding.animationView.stop()
                    // The recorder is nulled after release so that later `stopRecording` or
                    // `onDestroy` calls skip it.
                    recorder?.stop()
                    recorder?.release()
                    binding.messageText.text = "点击录音"
                    binding.iconImage.setImageResource(R.mipmap.ic_sound_1)
                    recorder = null
                    filePath?.let {
                        navController.navigateWithArgs("app_bxy_main_WarnSoundPreviewFragment",
                            "soundPath" to it,
                            "time" to recordedTime
                        )
                    }

                }
                setOnErrorListener { _, _, _ ->
                    recording = false
                    try {
                        // `stop()` can throw after an error, so it is guarded, letting `release()`
                        // still run.
                        recorder?.stop()
                    } catch (e: RuntimeException) {
                        logWarning("----------message = ${e.localizedMessage}")
                    }
                    recorder?.release()
                    binding.animationView.visibility = View.GONE
                    binding.closeIcon.visibility = View.VISIBLE
                    recorder = null
                    countdownTimer?.stop()
                    countdownTimer = null
                    binding.messageText.text = "点击录音"
                    binding.iconImage.setImageResource(R.mipmap.ic_sound_1)
                    toastOnUiThread("发生未知错误")
                }
            }
        } catch (e: Exception) {
            recording = false
            countdownTimer?.stop()
            countdownTimer = null
            binding.animationView.visibility = View.GONE
            binding.closeIcon.visibility = View.VISIBLE
            binding.animationView.stop()
            recorder?.release()
            recorder = null
            binding.messageText.text = "点击录音"
            binding.iconImage.setImageResource(R.mipmap.ic_sound_1)
            toastOnUiThread("Exception : ${e.message}")
            logWarning("----------message = ${e.localizedMessage}")
        }
    }

    /**
     * This navigates whenever filePath is set and the recorder stopped, passing the last elapsed value
     * the countdown wrote.
     */
    fun stopRecording() {
        // Stays true when `recorder` is already null, so navigation still happens with the current
        // `recordedTime`.
        var stopped = true
        recorder?.apply {
            try {
                // `MediaRecorder.stop()` throws a `RuntimeException` when no valid audio was
                // captured, as with a stop right after start. That case shows the "too short"
                // toast and skips navigation.
                stop()
            } catch (e: RuntimeException) {
                stopped = false
                logWarning("----------message = ${e.localizedMessage}")
            }
            // Released whether or not `stop()` succeeded.
            release()
        }
        binding.animationView.stop()
        recorder = null
        countdownTimer?.stop()
        countdownTimer = null
        binding.messageText.text = "点击录音"
        binding.iconImage.setImageResource(R.mipmap.ic_sound_1)
        if (!stopped) {
            toastOnUiThread("录音时长太短，请重新录音")
            return
        }
        filePath?.let {
            navController.navigateWithArgs("app_bxy_main_WarnSoundPreviewFragment",
                "soundPath" to it,
                "time" to recordedTime
            )
        }
    }

    override fun layout(): Int = R.layout.fragment_warn_sound
    override fun initData() {}
    override fun initClick() {
        binding.titleText.setOnClickListener {
            navController.navigateUp()
        }
        binding.iconImage.setOnClickListener {
            recording = !recording
            if (recording) {
                startRecording()
            } else {
                stopRecording()
            }
        }
    }

    override fun initView(view: View) {
        val cacheDir = ActivityUtils.getTopActivity().externalCacheDir
        File(cacheDir, "zoomSoundSd").apply {
            deleteOnExit()
            mkdirs()
            // Every recording writes the same file name, overwriting the previous one.
            filePath = "$path/warnSound.3gp"
        }
        binding.animationView.apply {
            setRepeatCount(0)
            composition = PAGFile.Load(requireContext().assets, "ic_sound.pag")
        }
    }

    /**
     * Releases without calling `stop()` first; nulling both fields keeps later callbacks from
     * touching them.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.animationView.stop()
        binding.messageText.text = "点击录音"
        binding.iconImage.setImageResource(R.mipmap.ic_sound_1)
        recorder?.release()
        recorder = null
        countdownTimer?.stop()
        countdownTimer = null
    }
}
