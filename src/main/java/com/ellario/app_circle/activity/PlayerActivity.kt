/*
 * Video playback screen: it reads a required video path and an optional cover path from the
 * launching intent, colours the status bar, inflates the binding, then configures the player view
 * in binding.player. With no cover given, a frame is pulled from the video on the IO dispatcher
 * and set as the thumbnail back on the main thread; otherwise the cover image is loaded straight
 * into the thumbnail. The back button pauses and finishes, the fullscreen button opens a window
 * fullscreen, and activity pause and resume are forwarded to the player.
 */
package com.ellario.app_circle.activity

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.circle.binding.ActivityPlayerBinding
import app.util.toTopActivityPx
import com.blankj.utilcode.util.BarUtils
import com.ellario.app_circle.R
import com.telsalix.app_bxy_common.utils.ImageLoadUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlayerActivity : AppCompatActivity() {

    lateinit var binding: ActivityPlayerBinding
    private var videoPath = ""
    private var coverPath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a "path" extra, the activity finishes here: no layout is set and the player is
        // never configured.
        videoPath = intent?.extras?.getString("path") ?: run { finish(); return }
        coverPath = intent?.extras?.getString("cover") ?: ""
        BarUtils.setStatusBarColor(window, R.color.black.toTopActivityPx())
        binding = (DataBindingUtil.setContentView(
            this,
            R.layout.activity_player
        ) as ActivityPlayerBinding)
        initPlayer()
    }

    /**
     * Returns the frame MediaMetadataRetriever chooses when no time is given, or null when
     * setDataSource throws IllegalArgumentException for the path; the finally block releases the
     * retriever in both cases, including after the successful return.
     */
    private fun getFrameBitmap(videoPath: String): Bitmap? {
        val mmr = MediaMetadataRetriever()
        try {
            mmr.setDataSource(videoPath)
            // 得到一个位图对象
            return mmr.frameAtTime
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
        } finally {
            mmr.release()
        }
        return null
    }

    private fun initPlayer() {
        val v = binding.player
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        if (coverPath.isEmpty()) {
            // No cover given: use a frame of the video as thumbnail
            lifecycleScope.launch(Dispatchers.IO) {
                // A null frame ends the coroutine, so the player is left with no thumbnail instead
                // of failing.
                val bitmap = getFrameBitmap(videoPath) ?: return@launch
                withContext(Dispatchers.Main) {
                    imageView.setImageBitmap(bitmap)
                    v.setThumbImageView(imageView)
                    v.setThumbPlay(true)
                }
            }
        } else {
            ImageLoadUtils.loadImage(coverPath, imageView)
            v.setThumbImageView(imageView)
            v.setThumbPlay(true)
        }
        v.backButton.setOnClickListener {
            v.onVideoPause()
            finish()
        }
        v.fullscreenButton.setOnClickListener {
            binding.player.startWindowFullscreen(this, false, false)
        }
        v.setUp(videoPath, true, "")
    }


    override fun onPause() {
        binding.player.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        binding.player.onVideoResume(false)
        super.onResume()
    }

}
