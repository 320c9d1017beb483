/*
 * A back-camera capture screen built on CameraX that opens in video mode and lets the user switch
 * to photo mode. A custom circle view drives it through the listener callbacks: a click takes a
 * photo, a start begins a recording, progress updates a timer, and a stop ends the recording. Each
 * mode switch rebinds the provider with its own use cases. Finished files go to the external cache
 * path with a per-session index, and a successful result navigates to the browse fragment with the
 * file path. The isPaused and isRecording flags, shared with the record callback, stop navigation
 * after leaving and block a second concurrent recording.
 */
package com.telsalix.app_bxy_main.ui.warn.warnType

import android.annotation.SuppressLint
import android.util.Size
import android.view.View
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
import androidx.core.util.Consumer
import android.util.Range
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import app.databinding.WarnShotBinding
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
import com.telsalix.app_bxy_common.model.evrotra.RecommendTopicModel
import com.telsalix.app_bxy_common.utils.permission.PermissionGroups
import com.telsalix.app_bxy_common.utils.permission.requestPermissions
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.ui.memory.album.spoilsFile
import com.telsalix.app_bxy_main.widget.CameraCircleListener
import java.io.File
import java.util.concurrent.Executor

/**
 * 提醒拍摄
 */
class WarnShotFragment() :
    BaseFragment<WarnShotBinding>(),
    CameraCircleListener {
    /** Puts its values in the arguments, where the fragment that the system makes again finds them. */
    constructor(evrotraGroupId: String, recommendTopic: RecommendTopicModel? = null) : this() {
        arguments = bundleOf("evrotraGroupId" to evrotraGroupId, "recommendTopic" to recommendTopic)
    }
    /**
     * requireArguments throws when the fragment has no arguments, and !! throws when the key is
     * absent, so the fragment needs a bundle that carries this key.
     */
    val evrotraGroupId: String get() = requireArguments().getString("evrotraGroupId")!!
    /**
     * Gives null when no topic was passed, because the secondary constructor stores the null
     * default under the key.
     */
    val recommendTopic: RecommendTopicModel? get() = requireArguments().getSerializable("recommendTopic") as RecommendTopicModel?

    companion object {
        var tag: String = "MemoryShotFragment"
    }

    private var streamState: PreviewView.StreamState = PreviewView.StreamState.IDLE
    private val pictureFileName: String = "captured_picture"
    private val videoFileName: String = "recorded_video"
    private val videoMimeType: String = "video/mp4"

    private lateinit var preview: Preview
    private var cameraProvider: ProcessCameraProvider? = null
    private lateinit var camera: Camera

    private var imageAnalysis: ImageAnalysis? = null
    private var imageCapture: ImageCapture? = null
    /**
     * Rebuilt on every bindCamera call, but bound to the camera only in video mode.
     */
    private var videoCapture: VideoCapture<Recorder>? = null
    /**
     * Kept so that onRecordStop can stop the active recording.
     */
    private var videoRecording: Recording? = null
    /**
     * Set to true once start returns and back to false on the Finalize event, which keeps
     * startVideoRecording from starting a second recording at once.
     */
    private var isRecording = false

    private lateinit var zoomState: LiveData<ZoomState>

    /**
     * Post-incremented at each capture, so every file in one session gets its own name, e.g. the
     * second video is recorded_video_1.mp4.
     */
    private var videoIndex = 0
    private var photoIndex = 0

    private var lastSavedUri: String? = null

    var photoCallback: ((arrayList: ArrayList<PhotoModel>) -> Unit)? = null

    /**
     * Set on pause or close and cleared on resume, and read by the Finalize handler so that a
     * recording ending after the user leaves does not navigate.
     */
    private var isPaused: Boolean = false

    /**
     * Because this is the main-thread executor, the provider listener, recording events and
     * image-saved callbacks all run on the main thread, where they touch binding and
     * navController.
     */
    private val lightExecutor: Executor by lazy {
        ContextCompat.getMainExecutor(requireContext())
    }

    /**
     * 切换到拍摄页面
     */
    private fun switchToPhotoMode(v: View) {
        // Does nothing until onCameraProviderReady has stored the provider, so taps made before
        // the camera is ready are ignored.
        val cameraProvider = cameraProvider ?: return
        bindCamera(cameraProvider, binding.previewView, false)
        binding.cameraPlayView.setVideo(false)

        binding.tipText.setBackgroundResource(R.drawable.shape_camera_back)
        binding.tipText.setTextColor(requireContext().getColor(R.color.black))
        binding.captureText.setBackgroundResource(R.drawable.shape_camera_tran)
        binding.captureText.setTextColor(requireContext().getColor(R.color.white))

    }

    private fun switchToVideoMode(v: View) {
        val cameraProvider = cameraProvider ?: return
        bindCamera(cameraProvider, binding.previewView, true)
        binding.cameraPlayView.setVideo(true)

        binding.captureText.setBackgroundResource(R.drawable.shape_camera_back)
        binding.captureText.setTextColor(requireContext().getColor(R.color.black))
        binding.tipText.setBackgroundResource(R.drawable.shape_camera_tran)
        binding.tipText.setTextColor(requireContext().getColor(R.color.white))

    }

    private fun onCloseClick(v: View?) {
        // The flag is set before finishRecording so that a Finalize event arriving after this
        // point does not navigate away again.
        isPaused = true;
        binding.cameraPlayView.finishRecording();
        navController.navigateUp()
    }

    private fun onCameraProviderReady(
        cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
        previewView: PreviewView
    ) {
        try {
            // This runs from the future's listener, so the future is already done and get does not
            // block. On failure the exception is logged and cameraProvider stays null, which turns
            // the mode switches into no-ops.
            val provider = cameraProviderFuture.get()
            this.cameraProvider = provider
            // Binds for the circle view's current mode, and initClick has already set that mode to
            // video.
            bindCamera(provider, previewView, binding.cameraPlayView.isVideoMode)
        } catch (e: Exception) {
            logWarning("----error = " + e.message)
            e.printStackTrace()
        }
    }

    private fun hideRecordingTime() {
        binding.hintText.visibility = View.GONE;
    }

    private fun showRecordingTime(milliTime: Int) {
        // Converts milliseconds to mm:ss with zero padding. Example: 75500 → 75 s → minute 1 →
        // "01", second 15 → "15", so the text is "01:15". From 100 minutes on, the minute part has
        // three digits.
        val totalSecond = milliTime / 1000
        val minute = totalSecond / 60
        val minuteStr = if (minute < 10) {
            "0$minute"
        } else {
            "$minute"
        }
        val second = totalSecond % 60
        val secondStr = if (second < 10) {
            "0$second"
        } else {
            "$second"
        }
        binding.hintText.setText("$minuteStr:$secondStr")
    }

    /**
     * 拍摄视频
     */
    override fun onVideoStart() {
        // The timer hint is shown before recording starts, and onRecordStop hides it again.
        binding.hintText.visibility = View.VISIBLE;
        startVideoRecording()
    }

    /**
     * 拍摄照片
     */
    override fun onPhotoClick() {
        takePictureFile()
    }

    @SuppressLint("RestrictedApi")
    private fun bindCamera(
        cameraProvider: ProcessCameraProvider,
        previewView: PreviewView,
        isVideo: Boolean
    ) {
        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        val previewBuilder = Preview.Builder()
        val imageCaptureBuilder =
            ImageCapture.Builder().setTargetRotation(previewView.display.rotation)

        imageAnalysis = ImageAnalysis.Builder()
            .setTargetRotation(previewView.display.rotation)
            //too high will consume more resources, please adjust it according to your scenario
            .setTargetResolution(Size(720, 1440))
            .setImageQueueDepth(0)
            .build()

        // The Recorder targets a fixed encoding bit rate in bits per second, and Range(25, 25)
        // pins the frame rate at exactly 25 fps.
        videoCapture = VideoCapture.Builder(Recorder.Builder().setTargetVideoEncodingBitRate(3145728).build())
            .setTargetRotation(previewView.display.rotation)
            //set fps
            .setTargetFrameRate(Range(25, 25))
            .build()

        preview = previewBuilder.build()
        imageCapture = imageCaptureBuilder.build()

        preview.setSurfaceProvider(previewView.surfaceProvider)

        // Clears the use cases bound for the previous mode, so only the set chosen below stays
        // bound to this fragment's lifecycle.
        cameraProvider.unbindAll()
        try {
            // Video mode binds preview and video capture only, while photo mode binds preview,
            // image capture and analysis. The camera opens and closes with this fragment's
            // lifecycle.
            camera = if (isVideo) {
                //bind preview and videoCapture
                cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    preview,
                    videoCapture
                )
            } else {
                //bind preview, imageCapture and imageAnalysis
                cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    preview,
                    imageCapture,
                    imageAnalysis
                )
            }
        } catch (exc: Exception) {
            LogUtils.e("camera provider bind error: ${exc}")
            // On a failed bind this returns before zoomState is read, so camera and zoomState keep
            // any values from an earlier bind.
            return
        }
        zoomState = camera.cameraInfo.zoomState
    }

    private fun startVideoRecording() {
        if (isRecording) return;

        // Record video after checking camera permission
        try {
            // Recording starts only inside the callback given to requestPermissions, which asks
            // for the camera and storage groups.
            requireContext().requestPermissions(
                listOf(PermissionGroups.cameraGroup, PermissionGroups.storageGroup),
                {
                    // If the camera was never bound in any mode, videoCapture is null and nothing
                    // is recorded.
                    videoCapture?.let { capture ->
                        val videoFile = File(AppConfig.externalCachePath + videoFileName + "_" + videoIndex++ + ".mp4")
                        val outputFileOptions =
                            FileOutputOptions.Builder(videoFile).build()

                        videoRecording = capture.output.prepareRecording(requireContext(), outputFileOptions).withAudioEnabled().start(
                            lightExecutor,
                            object : Consumer<VideoRecordEvent> {
                                override fun accept(event: VideoRecordEvent) {
                                    // Start and status events are ignored, and only the final
                                    // event of the recording is handled.
                                    if (event !is VideoRecordEvent.Finalize) return
                                    // The flag is cleared before the paused check, so a recording
                                    // that ends while paused still lets a new one start later.
                                    isRecording = false
                                    // 页面已暂停或关闭时不再跳转
                                    if (isPaused) {
                                        return;
                                    }
                                    // The path is rebuilt with videoIndex - 1, which matches the
                                    // file opened above because the guard lets no other recording
                                    // start in between.
                                    val videoPath =
                                        AppConfig.externalCachePath + videoFileName + "_" + (videoIndex - 1) + ".mp4";
                                    //判断文件是否存在
                                    LogUtils.d("录像完成 : " + videoPath)
                                    // A recording that ended with an error that spoils its file, or
                                    // whose file is missing at this point, is reported to the user as a
                                    // recording that was too short.
                                    if (event.spoilsFile() || !FileUtils.isFileExists(videoPath)) {
                                        toastOnUiThread("拍摄视频时长太短，请重新拍摄")
                                        return
                                    }
                                    // The circle view is hidden before navigating, and onResume or
                                    // onHiddenChanged makes it visible again.
                                    binding.cameraPlayView.visibility = View.GONE;
                                    navController.navigateWithArgs("app_bxy_main_MemoryShotBrowseFragment", ("videoUrl" to videoPath))
                                }
                            }
                        )
                        // Mark as recording
                        isRecording = true;
                    }

                }
            )
        } catch (e: Exception) {
            // Covers failures such as requireContext throwing when the fragment is detached, and
            // the exception is only logged.
            LogUtils.e("Record video error:" + e)
            return
        }
    }


    fun clearState() {

    }

    override fun initData() {
    }

    override fun initClick() {
        // This fragment receives the circle view's photo, video start, progress and stop
        // callbacks.
        binding.cameraPlayView.setCameraCircleListener(this)
        //进入时直接拍视频
        binding.cameraPlayView.setVideo(true)
        // tipText switches to photo mode and captureText switches back to video mode, and each
        // also swaps which label is highlighted.
        binding.tipText.setOnClickListener(this::switchToPhotoMode)
        binding.captureText.setOnClickListener(this::switchToVideoMode)
    }

    override fun initView(view: View) {
        // timerText works as the close button.
        binding.timerText.setOnClickListener(this::onCloseClick)
        //初始化控件
        binding.cameraPlayView.visibility = View.VISIBLE
        val previewView = binding.previewView
        initCameraProvider(previewView)
    }


    private fun initCameraProvider(previewView: PreviewView) {
        // The provider is fetched asynchronously, and its listener runs on the main executor once
        // the future is done.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener(
            {
                onCameraProviderReady(cameraProviderFuture,previewView)
            }, lightExecutor
        )

    }


    override fun layout(): Int {
        return R.layout.fragment_warn_shot
    }


    /**
     * 拍一张照片
     */
    private fun takePictureFile() {
        // Example of the post-increment: with photoIndex 0 the file is captured_picture_0.jpg, and
        // the index becomes 1.
        val photoPath = AppConfig.externalCachePath + pictureFileName + "_" + photoIndex++ + ".jpg"
        val outputFileOptions =
            ImageCapture.OutputFileOptions.Builder(
                File(
                    photoPath
                )
            ).build()


        val metaData = ImageCapture.Metadata().apply {
            setReversedHorizontal(true)
        }

        // When imageCapture is still null, because no bind has happened yet, the click does
        // nothing.
        imageCapture?.takePicture(
            outputFileOptions,
            lightExecutor,
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    lastSavedUri = outputFileResults.savedUri?.let { " @ ${it.path}" } ?: "none"
                    LogUtils.d("拍摄完成 : " + photoPath)
                    //判断文件是否存在
                    if (!FileUtils.isFileExists(photoPath)) {
                        toastOnUiThread("拍摄失败，请重新拍摄")
                        return
                    }

                    // The browse screen receives the path under the key photoUrl, while the video
                    // flow uses videoUrl.
                    navController.navigateWithArgs("app_bxy_main_MemoryShotBrowseFragment", ("photoUrl" to photoPath))
                }

                override fun onError(exception: ImageCaptureException) {
                    LogUtils.e("onError:" + exception.imageCaptureError)
                    toastOnUiThread("拍摄失败，请重新拍摄")
                }
            })

    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing the fragment again restores the circle view that was hidden before navigation.
        if (!hidden) {
            binding.cameraPlayView.visibility = View.VISIBLE;
        }
    }

    override fun onPause() {
        // As in onCloseClick, the flag is set before finishRecording so that a late Finalize event
        // does not navigate.
        isPaused = true;
        binding.cameraPlayView.finishRecording()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.cameraPlayView.visibility = View.VISIBLE;
        isPaused = false;
    }

    override fun onProgress(progress: Int) {
        // Posted to the UI thread because hintText is a view.
        ThreadUtils.runOnUiThread({
            showRecordingTime(progress);
        })
    }

    override fun onRecordStop() {
        ThreadUtils.runOnUiThread({
            hideRecordingTime();
        })

        // Stopping the recording in video mode leads CameraX to send the Finalize event handled in
        // startVideoRecording.
        if(binding.cameraPlayView.isVideoMode){
            videoRecording?.stop()
        }
    }
}
