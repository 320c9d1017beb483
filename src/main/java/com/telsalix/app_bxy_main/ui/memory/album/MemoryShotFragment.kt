/*
 * Previews the back camera and either takes a photo or records a video into
 * AppConfig.externalCachePath, then navigates to the browse screen with the saved file's path. The
 * public requestPermissions starts the chain: once the camera and storage groups are granted, it
 * fetches the ProcessCameraProvider, whose listener binds the use cases. Switching modes rebinds
 * the provider with one of two sets, either preview plus video capture or preview plus image
 * capture and analysis. The circle view drives capture through the CameraCircleListener callbacks.
 * The paused flag, set on pause and on confirm, stops a finished recording from navigating.
 */
package com.telsalix.app_bxy_main.ui.memory.album

import android.Manifest
import android.content.pm.PackageManager
import android.util.Size
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.Camera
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
import androidx.core.util.Consumer
import android.util.Range
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LiveData
import app.databinding.FragmentMemoryShotBinding
import app.util.logWarning
import app.util.navigateWithArgs
import app.util.toastOnUiThread
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.common.util.concurrent.ListenableFuture
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.PhotoModel
import com.telsalix.app_bxy_common.utils.permission.PermissionGroups
import com.telsalix.app_bxy_common.utils.permission.requestPermissions
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.widget.CameraCircleListener
import java.io.File
import java.util.concurrent.Executor

/**
 * Implements CameraCircleListener so that the circle view's shutter gestures and recording
 * progress call back into this fragment.
 */
class MemoryShotFragment : BaseFragment<FragmentMemoryShotBinding>(), CameraCircleListener {

    companion object {
        var TAG = "MemoryShotFragment"
    }

    private lateinit var preview: Preview
    /**
     * Stays null until the provider future completes, so the mode-tab clicks do nothing before
     * that.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Assigned only when a bind succeeds, and zoomState is read from it right after.
     */
    private lateinit var camera: Camera
    private var imageAnalysis: ImageAnalysis? = null
    private var imageCapture: ImageCapture? = null
    private var videoCapture: VideoCapture<Recorder>? = null
    private var videoRecording: Recording? = null
    /**
     * True from a successful recording start until its Finalize event, and it blocks a second
     * start in the meantime.
     */
    private var recording = false
    private var zoomState: LiveData<ZoomState>? = null
    /**
     * Post-incremented on each recording start, and the Finalize handler rebuilds the path from
     * videoCount - 1. For example, the first recording writes recorded_video_0.mp4, the counter
     * becomes 1, and the handler looks for 1 - 1 = 0. The counter must therefore not move between
     * start and Finalize.
     */
    private var videoCount = 0
    private var photoCount = 0
    private var lastPhotoPath: String? = null
    private var selectionCallback: ((ArrayList<PhotoModel>) -> Unit)? = null

    /**
     * Set before finishRecording in onPause and onConfirmClick, so a Finalize event that arrives
     * afterwards returns without navigating.
     */
    private var paused = false
    private var streamState: PreviewView.StreamState = PreviewView.StreamState.IDLE

    private val photoPrefix = "captured_picture"
    private val videoPrefix = "recorded_video"
    private val videoMimeType = "video/mp4"
    /**
     * Resolved on first use, which needs the fragment to be attached to a context.
     */
    private val mainExecutor: Executor by lazy { ContextCompat.getMainExecutor(requireContext()) }


    override fun initData() {
    }

    override fun initClick() {
        binding.cameraCircleView.setCameraCircleListener(this)
        // The first bind in onCameraProviderReady reads isVideoMode, so the camera starts bound
        // for video.
        binding.cameraCircleView.setVideo(true)

        // timeText serves as the photo-mode tab and tipText as the video-mode tab, and each click
        // rebinds and restyles both.
        binding.timeText.setOnClickListener {
            onPhotoModeClick(it)
        }

        binding.tipText.setOnClickListener {
            onVideoModeClick(it)
        }
    }

    override fun initView(view: View) {
        binding.hintText.setOnClickListener {
            onConfirmClick(it)
        }
    }

    override fun layout(): Int {
        return R.layout.fragment_memory_shot
    }

    /**
     * Binds the photo set (preview, imageCapture, imageAnalysis), then marks timeText as selected
     * and tipText as not.
     */
    private fun onPhotoModeClick(view: View?) {
        val provider = cameraProvider ?: return
        val previewView = binding.previewView
        bindUseCases(provider, previewView, false)
        binding.cameraCircleView.setVideo(false)
        binding.timeText.setBackgroundResource(R.drawable.shape_camera_back)
        binding.timeText.setTextColor(requireContext().getColor(R.color.black))
        binding.tipText.setBackgroundResource(R.drawable.shape_camera_tran)
        binding.tipText.setTextColor(requireContext().getColor(R.color.white))
    }

    private fun onVideoModeClick(view: View?) {
        val provider = cameraProvider ?: return
        val previewView = binding.previewView
        bindUseCases(provider, previewView, true)
        binding.cameraCircleView.setVideo(true)
        binding.tipText.setBackgroundResource(R.drawable.shape_camera_back)
        binding.tipText.setTextColor(requireContext().getColor(R.color.black))
        binding.timeText.setBackgroundResource(R.drawable.shape_camera_tran)
        binding.timeText.setTextColor(requireContext().getColor(R.color.white))
    }

    /**
     * The result list is always empty here. Without a selection callback it navigates up and posts
     * the list under "chooseList" as a fragment result keyed by MemoryAlbumFragment.pageTag;
     * otherwise it hands the list to the callback.
     */
    private fun onConfirmClick(view: View?) {
        paused = true
        binding.cameraCircleView.finishRecording()
        val chooseList = arrayListOf<PhotoModel>()
        val directCallback = selectionCallback
        if (directCallback == null) {
            navController.navigateUp()
            setFragmentResult(
                MemoryAlbumFragment.pageTag,
                bundleOf("chooseList" to chooseList)
            )
        } else {
            directCallback.invoke(chooseList)
        }
    }


    /**
     * Runs as the future's listener on the main executor, so get() returns an already completed
     * result, and any failure is only logged.
     */
    private fun onCameraProviderReady(
        cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
        previewView: PreviewView
    ) {
        try {
            val provider = cameraProviderFuture.get()
            cameraProvider = provider
            bindUseCases(provider, previewView, binding.cameraCircleView.isVideoMode)
        } catch (e: Exception) {
            logWarning("----error = ${e.message}")
            e.printStackTrace()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        paused = true
        binding.cameraCircleView.finishRecording()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        paused = false
    }

    /**
     * Timer text changes are posted to the UI thread because view updates must run there.
     */
    override fun onProgress(progress: Int) {
        ThreadUtils.runOnUiThread {
            updateRecordTimer(progress)
        }
    }

    /**
     * Restores the mode tabs and hides the timer; in video mode it also stops the recording, which
     * later produces the Finalize event handled in startVideoRecording.
     */
    override fun onRecordStop() {
        ThreadUtils.runOnUiThread {
            resetRecordControls()
        }
        if (binding.cameraCircleView.isVideoMode) {
            videoRecording?.stop()
        }
    }

    private fun resetRecordControls() {
        binding.timeText.visibility = View.VISIBLE
        binding.tipText.visibility = View.VISIBLE
        binding.statusText.visibility = View.GONE
    }

    /**
     * time is in milliseconds. For 75500: sec = 75, min = 1, sec becomes 15, which shows "01:15".
     * Minutes are zero-padded only below 10, so 100 minutes prints as "100".
     */
    private fun updateRecordTimer(time: Int) {
        var sec = time / 1000
        val min = sec / 60
        sec %= 60
        val minStr = if (min < 10) "0$min" else min.toString() + ""
        val secStr = if (sec < 10) "0$sec" else sec.toString() + ""
        binding.statusText.text = "$minStr:$secStr"
    }

    /**
     * Hides the mode tabs while recording so the mode cannot be switched mid-recording, shows the
     * timer, then starts recording.
     */
    override fun onVideoStart() {
        binding.timeText.visibility = View.GONE
        binding.tipText.visibility = View.GONE
        binding.statusText.visibility = View.VISIBLE
        startVideoRecording()
    }

    override fun onPhotoClick() {
        takePicture()
    }

    /**
     * Builds fresh use cases on every call and stores them in the fields before binding. It reads
     * previewView.display, so the preview view must already be attached.
     */
    private fun bindUseCases(
        provider: ProcessCameraProvider,
        previewView: PreviewView,
        enableVideo: Boolean = false
    ) {
        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        val preViewBuilder = Preview.Builder()
        val imageCaptureBuilder = ImageCapture.Builder()
            .setTargetRotation(previewView.display.rotation)

        val imageAnalysisBuilder = ImageAnalysis.Builder()
            .setTargetRotation(previewView.display.rotation)
            .setTargetResolution(Size(720, 1440))
            .setImageQueueDepth(0)
        val imageAnalysis: ImageAnalysis? = imageAnalysisBuilder.build()

        // The encoder bitrate is 3 * 1024 * 1024 = 3,145,728 bits per second, and the frame rate
        // is fixed at 25 by using a one-value range.
        val videoCaptureBuilder = VideoCapture.Builder(Recorder.Builder().setTargetVideoEncodingBitRate(3 * 1024 * 1024).build())
            .setTargetRotation(previewView.display.rotation)
            .setTargetFrameRate(Range(25, 25))
        videoCapture = videoCaptureBuilder.build()

        preview = preViewBuilder.build()
        this.imageCapture = imageCaptureBuilder.build()
        this.imageAnalysis = imageAnalysis

        preview.setSurfaceProvider(previewView.surfaceProvider)

        // Removes the previous mode's use cases so that only the chosen set is bound to this
        // fragment's lifecycle.
        provider.unbindAll()

        try {
            camera = if (enableVideo) {
                provider.bindToLifecycle(this, cameraSelector, preview, videoCapture)
            } else {
                provider.bindToLifecycle(this, cameraSelector, preview, imageCapture, imageAnalysis)
            }
        } catch (e: Exception) {
            // On failure, camera and zoomState keep their values from the last successful bind,
            // while the use-case fields already hold the new, unbound instances.
            LogUtils.e("camera provider bind error: $e")
            return
        }
        zoomState = camera.cameraInfo.zoomState
    }

    fun reset() {}

    fun getSelectionCallback(): ((ArrayList<PhotoModel>) -> Unit)? = selectionCallback

    /**
     * Runs the permission request against PermissionGroups; only when every group is granted does
     * it show the shutter and ask for the camera provider.
     */
    fun requestPermissions() {
        PermissionGroups.run {
            requireContext().requestPermissions(
                arrayListOf(cameraGroup, storageGroup),
            onAllGranted = {
                binding.cameraCircleView.visibility = View.VISIBLE
                requestCameraProvider(binding.previewView)
            })
        }
    }

    /**
     * Returns silently if a recording is running or RECORD_AUDIO is not granted. Otherwise it
     * records with audio to the next numbered mp4 file, and the result is reported through the
     * event consumer on the main executor.
     */
    private fun startVideoRecording() {
        if (recording) return
        try {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            videoRecording = videoCapture?.output?.prepareRecording(requireContext(),
                FileOutputOptions.Builder(
                    File(
                        AppConfig.externalCachePath
                                + videoPrefix + "_" + (videoCount++) + ".mp4"
                    )
                ).build()
            )?.withAudioEnabled()?.start(
                mainExecutor,
                object : Consumer<VideoRecordEvent> {
                    override fun accept(event: VideoRecordEvent) {
                        // recording is cleared before the paused check, so a new recording can
                        // start even after a paused finish.
                        if (event !is VideoRecordEvent.Finalize) return
                        recording = false
                        if (paused) return
                        val path =
                            AppConfig.externalCachePath + videoPrefix + "_" + (videoCount - 1) + ".mp4"
                        LogUtils.d("录像完成 : $path")
                        // A recording stopped too early leaves no file, and one that ended with an
                        // error that spoils its file is no better, so the user is asked to record again.
                        if (event.spoilsFile() || !FileUtils.isFileExists(path)) {
                            toastOnUiThread("拍摄视频时长太短，请重新拍摄")
                            return
                        }
                        navController.navigateWithArgs("app_bxy_main_MemoryShotBrowseFragment",
                            "videoUrl" to path
                        )
                    }
                }
            )
        }catch(e:Exception){
            LogUtils.e("Record video error:$e")
            return
        }
        // Marked as recording only if the chain returned a Recording; if videoCapture is null it
        // stays false.
        recording = videoRecording != null
    }

    fun setSelectionCallback(callback: ((ArrayList<PhotoModel>) -> Unit)?) {
        this.selectionCallback = callback
    }

    private fun requestCameraProvider(previewView: PreviewView) {
        // getInstance returns a future, and its listener hands the result to onCameraProviderReady
        // on the main thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            onCameraProviderReady(cameraProviderFuture, previewView)
        }, mainExecutor)
    }



    /**
     * photoCount is post-incremented, so photos go to captured_picture_0.jpg,
     * captured_picture_1.jpg and so on. The callback reads the local photoPath, so a later shot
     * cannot change which path it checks.
     */
    private fun takePicture() {
        val photoPath = AppConfig.externalCachePath + photoPrefix + "_" + (photoCount++) + ".jpg"
        val outputFileOptions = ImageCapture.OutputFileOptions.Builder(
            File(
                photoPath
            )
        ).build()

        ImageCapture.Metadata().setReversedHorizontal(true)

        imageCapture?.takePicture(
            outputFileOptions,
            mainExecutor,
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exception: ImageCaptureException) {
                    LogUtils.e("onError:${exception.imageCaptureError}")
                    toastOnUiThread("拍摄失败，请重新拍摄")
                }
                // Navigates with the photoUrl argument only if the file exists at photoPath;
                // otherwise it shows the same failure toast as onError.
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    val uri = outputFileResults.savedUri
                    lastPhotoPath = uri?.run { " @ $path" } ?: "none"
                    val path =
                        photoPath
                    LogUtils.d("拍摄完成 : $path")
                    if (FileUtils.isFileExists(path)) {
                    } else {
                        toastOnUiThread("拍摄失败，请重新拍摄")
                        return
                    }
                    navController.navigateWithArgs("app_bxy_main_MemoryShotBrowseFragment",
                        "photoUrl" to path
                    )
                }
            })
    }

}

/** A recording that ended with one of these errors leaves a file that does not play. */
internal fun VideoRecordEvent.Finalize.spoilsFile() = error in listOf(
    VideoRecordEvent.Finalize.ERROR_ENCODING_FAILED,
    VideoRecordEvent.Finalize.ERROR_RECORDER_ERROR,
    VideoRecordEvent.Finalize.ERROR_UNKNOWN
)
