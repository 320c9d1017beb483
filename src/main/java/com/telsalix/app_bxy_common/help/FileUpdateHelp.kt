/*
 * Compresses lists of MediaFile entries in the background and writes each result's path into its
 * zoomPath. Type 1 entries are downscaled and saved as images; other entries are re-encoded as
 * low-bitrate video unless small enough to keep. The compress entry points all run startCompress,
 * which blocks its thread while a single pass coroutine on the lifecycle scope launches one child
 * per file. compressJob and delayJob are shared between calls to detect a running pass and make a
 * later caller wait for it. Entries that already have a zoomPath, or have no path, are skipped, so
 * passing the same list again only handles what is left.
 */
package com.telsalix.app_bxy_common.help

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Environment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import app.util.logWarning
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.model.MediaFile
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.FileUtil
import com.hw.videoprocessor.VideoProcessor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 图片、视频压缩
 */

class FileUpdateHelp(val context: Context, val lifecycle: Lifecycle) {

    var onSuccess: (() -> Unit)? = null

    private var compressJob: Job? = null
    private var delayJob: Job? = null
    var jobList: ArrayList<Pair<String, Job>> = arrayListOf()
    /**
     * Reset by every startCompress call; the elapsed times logged by compressImage and
     * compressVideo are measured from it.
     */
    var startTime = System.currentTimeMillis()

    /**
     * 收到 compress 当前方法只入队 子线程来进行压缩, 不处理 loading
     */
    suspend fun compress(list: ArrayList<MediaFile>) {
        // Returns once the coroutine is launched; the caller does not wait for startCompress,
        // which runs and is awaited on the IO dispatcher.
        lifecycle.coroutineScope.launch(Dispatchers.IO) {
            async {
                startCompress(list)
            }.await()
        }
    }


    /**
     * 主线程loading 压缩
     */
    fun compressWithBackgroundOrFront(
        fileList: ArrayList<MediaFile>,
        isFromFront: Boolean = false,
        onSuccess: (() -> Unit)? = null
    ) {
        lifecycle.coroutineScope.launch(Dispatchers.IO) {
            val async = async {
                startCompress(fileList)
            }
            // The loading dialog appears only if compressJob is already non-null when this
            // main-thread block runs, which depends on startCompress having started its pass by
            // then.
            withContext(Dispatchers.Main) {
                if (isFromFront && compressJob != null) {
                    DialogManager.getInstance().showLoading(false, "正在压缩,请稍后")
                }
            }
            val await = async.await()

            // A background call ends here without touching the dialog or the callback.
            if (!isFromFront) return@launch
            DialogManager.getInstance().dismiss()

            withContext(Dispatchers.Main) {
                // Because startCompress returns true, onSuccess runs after every front-end pass
                // finishes.
                if (await) {
                    onSuccess?.invoke()
                }
            }
        }
    }

    fun startCompress(list: ArrayList<MediaFile>): Boolean {
        // Installed on both the wait and the pass coroutines; an uncaught failure in either clears
        // compressJob, so the next call starts a fresh pass instead of waiting.
        val compressJobErrorHandler = CoroutineExceptionHandler { _, _ ->
            compressJob?.cancel()
            compressJob = null
        }
        startTime = System.currentTimeMillis()

        // runBlocking holds the calling thread until the wait and the pass finish, which is how
        // callers on the IO dispatcher get a completed list back.
        runBlocking {
            // A call arriving while a pass runs and no wait is pending waits up to 30 s, or less if
            // the running pass cancels delayJob, and then compresses what is left of its own list.
            if (compressJob != null && delayJob == null) {
                logWarning("-----job 运行中，")
                delayJob = lifecycle.coroutineScope.launch(
                    Dispatchers.IO + compressJobErrorHandler
                ) {
                    delay(30 * 1000L)
                }
                delayJob?.join()
                launchCompressPass(list, compressJobErrorHandler).join()
            } else {
                // Reached when no pass is running, and also when a pass runs and another caller is
                // already waiting; in that case a new pass replaces compressJob.
                logWarning("-----job 未运行，开始创建job 压缩开始  ${System.currentTimeMillis() - startTime}")
                compressJob = launchCompressPass(list, compressJobErrorHandler)
                compressJob?.join()
                // Entries the finished pass filled in already have a zoomPath, so a waiting
                // caller's pass skips them.
                delayJob?.cancel()
                delayJob = null
                // Clearing compressJob tells the next call that no pass is running.
                compressJob = null
            }
        }
        // The result is always true.
        logWarning("-----job 压缩完成 $compressJob  总耗时 = ${System.currentTimeMillis() - startTime}")
        return true
    }

    /**
     * Returns the sync frame nearest time 0, or null if the source can't be opened or decoded;
     * http paths use the header-map overload with an empty map, others are opened as local paths,
     * and the retriever is released either way.
     */
    suspend fun extractVideoFrame(videoPath: String): Bitmap? {
        val headers = HashMap<String, String>()
        val retriever = MediaMetadataRetriever()
        var frameAtTime: Bitmap? = null
        try {
        if (videoPath.startsWith("http")) {
            retriever.setDataSource(videoPath, headers)
        } else {
            retriever.setDataSource(videoPath)
        }
        frameAtTime = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        } catch (e: RuntimeException) {
            e.printStackTrace()
        } finally {
            retriever.release()
        }
        return frameAtTime
    }


    private suspend fun compressImage(it: MediaFile) {
        val startTime = System.currentTimeMillis()

        val path = it.path
        // Only entries with a path and no zoomPath yet are processed; others return without
        // logging.
        if (!it.path.isNullOrEmpty() && it.zoomPath.isNullOrEmpty()) {

            val screenWidth = ScreenUtils.getScreenWidth()
            val screenHeight = ScreenUtils.getScreenHeight()
            val smallBitmap = FileUtil.getSmallBitmap(path, screenWidth, screenHeight, 800)
            // A null decode leaves zoomPath empty, so a later pass tries this entry again.
            if (smallBitmap == null) return
            val rotateBitmap =
                FileUtil.rotateBitmap(smallBitmap, FileUtil.readExifRotation(path))
            val favoriteFile = FileUtil.saveBitmap(rotateBitmap, 80)
            if (favoriteFile != null) {
                it.zoomPath = favoriteFile.path
                // this.startTime is the class field set by startCompress, not this image's local
                // start.
                logWarning(
                    "-----job 运行中 " +
                            "图片压缩完成 ${Thread.currentThread().name}  ${favoriteFile.path} ${
                                System.currentTimeMillis() - this.startTime
                            }"
                )
            }

            val endTime = System.currentTimeMillis() - startTime
            logWarning("-----job 单张压缩耗时  ${it.path} $endTime")
        }
    }

    /**
     * Every file gets its own child of one parent coroutine, so joining the returned Job waits for
     * all of them; type 1 goes to compressImage and any other type to compressVideo.
     */
    private fun launchCompressPass(list: List<MediaFile>, handler: CoroutineExceptionHandler): Job =
        lifecycle.coroutineScope.launch(Dispatchers.IO + handler) {
            list.forEach {
                if (it.type == 1) {
                    launch {
                        compressImage(it)
                    }
                } else {
                    launch {
                        compressVideo(it)
                    }
                }
            }
        }

    private suspend fun compressVideo(
        it: MediaFile
    ) {
        val path = it.path
        if (path.isNullOrEmpty()) return
        if (!it.zoomPath.isNullOrEmpty()) return

        // Files whose getFileSizeKb result is under 6144 (6 * 1024) are not re-encoded; zoomPath
        // points at the original.
        if (FileUtil.getFileSizeKb(path) < (6 * 1024)) {
            it.zoomPath = it.path
            logWarning("----job 视频大小 =  ${System.currentTimeMillis() - startTime}")
            return
        }

        // The supervisorScope and VideoCompressErrorHandler keep a failing video, such as missing
        // metadata tripping the !! or a null file from createVideoFile, from cancelling the parent
        // pass and sibling entries; the error is logged and zoomPath stays empty.
        supervisorScope {
        launch(VideoCompressErrorHandler()) {
            logWarning(
                "----job 正在运行 状态 ${compressJob?.isActive} " +
                        "视频开始压缩 ${System.currentTimeMillis() - startTime}"
            )
            val mediaMetadataRetriever = MediaMetadataRetriever()
            // The retriever is released even when setDataSource or toInt throws.
            val (compressWidth, compressHeight) = try {
                mediaMetadataRetriever.setDataSource(path)
                Pair(
                    mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
                        .toInt(),
                    mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
                        .toInt()
                )
            } finally {
                mediaMetadataRetriever.release()
            }


            val file = createVideoFile()!!
            val zoomVideoPath = file.path

            VideoProcessor.processor(context).input(path).output(zoomVideoPath)
                .bitrate(480000).frameRate(10).iFrameInterval(0).progressListener { i ->
                    val progressInt = (i * 100).toInt()

                    logWarning("----job 视频压缩完成度 $progressInt")
                    // zoomPath is set only when progress reaches exactly 100: i = 1.0 gives 100,
                    // while i = 0.995 truncates to 99 and leaves it unset.
                    if (progressInt == 100) {
                        it.zoomPath = zoomVideoPath
                        logWarning("----job 视频压缩完成 ${System.currentTimeMillis() - startTime}")
                    }
                }.process()
            logWarning("----job 视频压缩完成1 ${System.currentTimeMillis() - startTime}")
        }
        }
    }

    /**
     * 创建用来存储压缩视频的文件，以时间来命名就不会产生命名冲突
     */
    private fun createVideoFile(): File? {
        val state = Environment.getExternalStorageState()
        // A null return here makes the caller's !! throw, so that video is skipped.
        if (state != Environment.MEDIA_MOUNTED) {
            return null
        }
        // Output files go in zoomImgSd under the top activity's external cache dir, named by the
        // current millisecond with an .mp4 suffix.
        val targetDir = ActivityUtils.getTopActivity().externalCacheDir
        val dateDir = File(targetDir, "zoomImgSd")
        // Both branches build the same path; the first also creates the folder.
        return if (!dateDir.exists()) {
            dateDir.mkdir()
            val folder = File(targetDir, "zoomImgSd")
            File(folder, System.currentTimeMillis().toString() + ".mp4")
        } else {
            File(dateDir, System.currentTimeMillis().toString() + ".mp4")
        }
    }


    /**
     * Blocks until every entry lacking a zoomPath has been decoded with the screen size and 200
     * and saved without rotation, one IO coroutine per entry; it ignores type and never touches
     * compressJob or delayJob.
     */
    fun compressImages(list: ArrayList<MediaFile>) {
        //如果所有都经过了压缩 不需要再次压缩
        val count = list.all {
            !it.zoomPath.isNullOrEmpty()
        }
        if (count) return


        val startTime = System.currentTimeMillis()
        runBlocking {
            list.forEach {
                launch(Dispatchers.IO) {
                    val path = it.path
                    if (path.isNullOrEmpty()) return@launch
                    if (!it.zoomPath.isNullOrEmpty()) return@launch

                    val screenWidth = ScreenUtils.getScreenWidth()
                    val screenHeight = ScreenUtils.getScreenHeight()
                    val smallBitmap = FileUtil.getSmallBitmap(path, screenWidth, screenHeight, 200)
                    if (smallBitmap == null) return@launch

                    val favoriteFile = FileUtil.saveBitmap(smallBitmap)
                    if (favoriteFile != null) {
                        it.zoomPath = favoriteFile.path
                    }

                }
            }
        }


        logWarning("-----图片压缩总耗时 = ${System.currentTimeMillis() - startTime}")
    }

}
