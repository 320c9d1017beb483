/*
 * Shows a back-camera preview and saves photos or MP4 videos into the external cache folder,
 * driven by callbacks from a circular shutter view. When the preview view attaches to the window,
 * permissions are requested; once all are granted, initCameraProvider fetches the camera provider
 * asynchronously and bindCamera binds either the video or the photo use cases. The shutter
 * callbacks then call takePicture, startRecording, updateTimer and the stop logic. All CameraX
 * callbacks run on the main executor and share the file counters and the recording flag with those
 * callbacks.
 */
package com.telsalix.app_bxy_main.ui.memory.album

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Size
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.ZoomState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import android.util.Range
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData

import app.databinding.FragmentMemoryShotBinding
import app.util.logWarning

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.common.util.concurrent.ListenableFuture
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.utils.permission.PermissionGroups
import com.telsalix.app_bxy_common.utils.permission.requestPermissions
import com.telsalix.app_bxy_main.widget.CameraCircleListener

import java.io.File
import java.util.concurrent.Executor

class TestActivity : AppCompatActivity(), CameraCircleListener {
    lateinit var preview: Preview

    lateinit var cameraProvider: ProcessCameraProvider

    /**
     * Holds the camera returned by the last successful bindToLifecycle; zoomState is read from it.
     */
    lateinit var camera: Camera

    private var imageAnalysis: ImageAnalysis? = null

    private var imageCapture: ImageCapture? = null

    private var videoCapture: VideoCapture<Recorder>? = null
    private var videoRecording: Recording? = null
    /**
     * Keeps startRecording from starting a second recording; the Finalize event clears it.
     */
    private var recording = false
    lateinit var zoomState: LiveData<ZoomState>
    /**
     * The two counters are post-incremented each time a file name is built, so the last file used
     * index minus one, which onRecordStop relies on: the first photo is captured_picture_0.jpg and
     * leaves photoIndex at 1.
     */
    private var videoIndex = 0
    private var photoIndex = 0
    /**
     * Set after a successful save to " @ <path>", or to "none" when no Uri is returned.
     */
    private var lastPhotoPath: String? = null
    private var lastRecordTime: Long = 0L

    private val photoNamePrefix: String = "captured_picture"
    private val videoNamePrefix: String = "recorded_video"
    private val videoMimeType: String = "video/mp4"

    private val binding by lazy { FragmentMemoryShotBinding.inflate(layoutInflater) }
    /**
     * The main executor runs every CameraX callback here on the UI thread, so the callbacks touch
     * views and fields without synchronisation.
     */
    private val executor: Executor by lazy { ContextCompat.getMainExecutor(this) }

    /**
     * Hides the hint texts and shows statusText, which updateTimer then fills while recording.
     */
    override fun onVideoStart() {
        binding.timeText.visibility = View.GONE
        binding.tipText.visibility = View.GONE
        binding.statusText.visibility = View.VISIBLE
        startRecording()
    }

    override fun onPhotoClick() {
        takePicture()
    }

    /**
     * Reads view.display, so the preview view must already be attached to a window; onCreate
     * defers the call until then.
     */
    fun bindCamera(provider: ProcessCameraProvider, view: PreviewView, video: Boolean = false) {
        val cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        val preview = Preview.Builder()
        val imageCapture = ImageCapture.Builder().setTargetRotation(view.display.rotation)

        // The analysis and video use cases are rebuilt on every bind. The video bitrate is 3 *
        // 1024 * 1024 = 3,145,728 bits per second, and the frame rate is fixed at 25 fps by the
        // range 25 to 25.
        imageAnalysis = ImageAnalysis.Builder()
            .setTargetRotation(view.display.rotation)
            .setTargetResolution(Size(720, 1440))
            .setImageQueueDepth(0)
            .build()

        // 创建VideoCapture对象
        videoCapture = VideoCapture.Builder(Recorder.Builder().setTargetVideoEncodingBitRate(3 * 1024 * 1024).build())
            .setTargetRotation(view.display.rotation)
            .setTargetFrameRate(Range(25, 25))
            .build()

        this.preview = preview.build()

        this.imageCapture = imageCapture.build()

        this.preview.setSurfaceProvider(view.surfaceProvider)
        // Unbinding first makes each call replace any earlier set of use cases rather than add to
        // it.
        provider.unbindAll()

        // Video mode binds only the preview and video capture; photo mode binds the preview, image
        // capture and analysis.
        try {
            camera = if (video) {
                provider.bindToLifecycle(this, cameraSelector, this.preview, videoCapture)
            } else {
                provider.bindToLifecycle(this, cameraSelector, this.preview, this.imageCapture, imageAnalysis)
            }
        } catch (e: Exception) {
            LogUtils.e("camera provider bind error: $e")
        }
        zoomState = camera.cameraInfo.zoomState
    }

    /**
     * Returns without doing anything if a recording is running or RECORD_AUDIO is not granted,
     * because the recording is started with audio enabled.
     */
    private fun startRecording() {
        if (recording) {
            return
        }
        try {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            // The name, such as recorded_video_0.mp4, is appended to externalCachePath with no
            // separator added. Record events arrive on the main executor.
            videoRecording = videoCapture?.output?.prepareRecording(this,
                FileOutputOptions.Builder(File(AppConfig.externalCachePath + "${videoNamePrefix}_${videoIndex++}.mp4")).build()
            )?.withAudioEnabled()?.start(executor) { event ->
                // A Finalize event ends the recording, saved or failed.
                if (event is VideoRecordEvent.Finalize) recording = false
            }
        } catch (e: Exception) {
            LogUtils.e("Record video error:$e")
        }
        recording = true
    }

    /**
     * Registers this activity as the shutter listener before the provider is ready. The listener
     * runs only after the future completes, so get() returns at once, and any error from get or
     * binding is logged.
     */
    private fun initCameraProvider(view: PreviewView) {
        binding.cameraCircleView.setCameraCircleListener(this)
        binding.cameraCircleView.setVideo(true)

        val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(
            {
                try {
                    cameraProvider = cameraProviderFuture.get()
                    bindCamera(cameraProvider, view, binding.cameraCircleView.isVideoMode)
                } catch (e: Exception) {
                    logWarning("----error = ${e.message}")
                    e.printStackTrace()
                }
            },
             executor)
    }

    /**
     * The counter advances before the capture result is known.
     */
    private fun takePicture() {
        val fileName = photoNamePrefix+"_${photoIndex++}.jpg"
        val outputOptions = ImageCapture.OutputFileOptions.Builder(File(AppConfig.externalCachePath+fileName)).build()
        val metadata = ImageCapture.Metadata(). setReversedHorizontal(true)
        imageCapture?.takePicture(
                outputOptions, executor,
                object: ImageCapture.OnImageSavedCallback{
                    override fun onError(exception: ImageCaptureException) {
                        LogUtils.e("onError:" + exception.imageCaptureError)
                    }

                    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                        lastPhotoPath = outputFileResults.savedUri?.let { " @ ${it.path}" } ?: "none"
                    }
                }
            )
    }

    /**
     * Each time the preview view attaches, permissions are requested again, and initialisation
     * runs only when all of them are granted.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.previewView.addOnAttachStateChangeListener(object :
            View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                this@TestActivity.requestPermissions(
                    listOf(
                        PermissionGroups.storageGroup,
                        PermissionGroups.cameraGroup,
                        PermissionGroups.callGroup,
                    ),
                    onAllGranted = {
                        initCameraProvider(binding.previewView)
                    }
                )
            }

            override fun onViewDetachedFromWindow(v: View) {
            }
        })
    }

    /**
     * Posts to the UI thread because the caller's thread is not assumed.
     */
    override fun onProgress(progress: Int) {
        ThreadUtils.runOnUiThread {
            updateTimer(progress)
        }
    }

    /**
     * Minutes are not capped. For example, 75500 ms becomes 75 s and shows "01:15", while
     * 3,600,000 ms shows "60:00".
     */
    private fun updateTimer(millis: Int) {
        val totalSeconds = millis / 1000
        val minutes = totalSeconds / 60
        val minute = if (minutes < 10) "0$minutes" else "$minutes"
        val seconds = totalSeconds % 60
        val second = if (seconds < 10) "0$seconds" else "$seconds"
        binding.statusText.text = "$minute:$second"
    }

    /**
     * View changes are posted to the UI thread. stop() only requests the end of the recording, and
     * the recording flag is cleared later by the Finalize event. The logged name uses the counter
     * minus one because it was already post-incremented.
     */
    override fun onRecordStop() {
        ThreadUtils.runOnUiThread {
            binding.timeText.visibility = View.VISIBLE
            binding.tipText.visibility = View.VISIBLE
            binding.statusText.visibility = View.GONE
        }
        if (binding.cameraCircleView.isVideoMode) {
            videoRecording?.stop()
            val fileName = videoNamePrefix + "_" + (videoIndex - 1) + ".mp4"
            LogUtils.d("录像完成 : ${AppConfig.externalCachePath + fileName}")
            lastRecordTime = System.currentTimeMillis()
        } else {
            val fileName = photoNamePrefix + "_" + (photoIndex - 1) + ".jpg"
            LogUtils.d("拍摄完成 : ${AppConfig.externalCachePath + fileName}")
        }
    }
}
