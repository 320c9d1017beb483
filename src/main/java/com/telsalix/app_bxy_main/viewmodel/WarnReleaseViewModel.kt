/*
 * Prepares picked photos or a video for upload, then uploads them. Images are scaled down and
 * saved in parallel on IO threads while the caller blocks. The first video item is transcoded by a
 * background coroutine whose handle is kept in job, so a later call can wait for it, restart it or
 * start its own. Compressed items that still lack an httpPath go out in one multipart request, and
 * the reply is written back to httpPath before onFinish reports the result. requestCheck chooses
 * between the image path and the video path.
 */
package com.telsalix.app_bxy_main.viewmodel

import android.content.Context
import android.media.MediaMetadataRetriever
import android.os.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.logDebug
import app.util.logWarning
import app.util.toastOnUiThread
import circle.api.ApiServiceFactory
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.MediaFile
import com.telsalix.app_bxy_common.model.PhotoModel
import com.telsalix.app_bxy_common.model.evrotra.EvrotraTypeEnum
import com.telsalix.app_bxy_common.utils.FileUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.hw.videoprocessor.VideoProcessor
import java.io.File

class WarnReleaseViewModel : ViewModel() {

    private val tag = "evrotra"
    /**
     * Handle of the running transcode started by startZoomVideo. It is set back to null when
     * progress reaches 100 or when the transcode throws, so null means no transcode is being
     * tracked.
     */
    var job: Job? = null

    /**
     * 图片预先压缩为网络传输做准备
     */
    fun compressImage(list: ArrayList<PhotoModel>) {
        // Skips all work when every item already has a compressed copy.
        if (list.all { !it.zoomPath.isNullOrEmpty() }) return

        val time = System.currentTimeMillis()
        // runBlocking holds the calling thread until every child launched below has finished, so
        // each zoomPath is filled in, or left as it was, by the time this method returns.
        runBlocking {
            for (imageBean in list) {
                launch(Dispatchers.IO) {
                    val path = imageBean.path
                    if (path.isNullOrEmpty()) return@launch
                    if (imageBean.zoomPath.isNotEmpty()) return@launch
                    val bitmap = FileUtil.getSmallBitmap(
                        path, ScreenUtils.getScreenWidth(),
                        ScreenUtils.getScreenHeight(), 500
                    )
                    if (bitmap == null) return@launch
                    val saveBitmap = FileUtil.saveBitmap(bitmap)
                    // Only a successful save records the compressed file. A null bitmap or a
                    // failed save leaves zoomPath unchanged, so requestCheckOfImage will not pick
                    // that item for upload.
                    saveBitmap?.let { imageBean.zoomPath = it.path }
                }
            }
        }
        logWarning("-----图片压缩总耗时 = " + (System.currentTimeMillis() - time))

    }


    fun compressVideo(
        context: Context,
        file: MediaFile,
        block: (suspend  () -> Unit)?
    ) {
        // block runs on the main thread once compression has been attempted. If zoomPath was
        // already set, it runs straight away.
        viewModelScope.launch(Dispatchers.IO) {
            if(file.zoomPath.isNotEmpty()){
                withContext(Dispatchers.Main){
                    logWarning("$tag----点击后开始处理数据 视屏已经压缩过  不需要再压缩")
                    block?.invoke()
                }
                return@launch
            }
            logWarning("$tag----点击后开始处理数据 请等待 协程状态是否运行 ${job?.isActive}")
            // A transcode is started here only when none is tracked. Otherwise the running one,
            // for example from compressVideoFromBackGround, is awaited by the join below, because
            // startZoomVideo returns right after launching.
            if(job == null){
                if(file.zoomPath.isNullOrEmpty()){
                    startZoomVideo(context,file)
                }
            }
            job?.join()
            logWarning("$tag----正在压缩 后台压缩完成 ${Thread.currentThread().name}")
            // If the awaited job ended without setting zoomPath, for example because it was
            // cancelled or failed, one more transcode is run and awaited.
            if(file.zoomPath.isNullOrEmpty()){
                startZoomVideo(context,file)
                job?.join()
                logWarning("$tag---- 前台压缩完成 ${Thread.currentThread().name}")
            }
           // block runs even when the second attempt also left zoomPath empty.
           withContext(Dispatchers.Main){
               block?.invoke()
           }
        }

    }

    /**
     * 停止之前的未完成的任务，重新开始压缩
     */
    fun compressVideoFromBackGround(context: Context, file: MediaFile) {
        viewModelScope.launch(Dispatchers.IO) {
            // Cancels any tracked transcode before starting a fresh one for the given file.
            job?.cancel()
            job = null
            startZoomVideo(context,file)
        }

    }


    fun requestCheck(
        context: Context,
        type: EvrotraTypeEnum,
        list: ArrayList<PhotoModel>,
        onFinish: ((Boolean) -> Unit)? = null,
    ) {
        // An empty list counts as success and sends no request.
        if (list.isEmpty()) {
            onFinish?.invoke(true)
            return
        }
        // Every type other than Image takes the video path.
        when (type) {
            EvrotraTypeEnum.Image -> {
                requestCheckOfImage(list, onFinish)
            }
            else -> {
                requestCheckOfVideo(context, list, onFinish)
            }
        }
    }


    fun requestCheckOfImage(
        list: ArrayList<PhotoModel>,
        onFinish: ((Boolean) -> Unit)? = null,
    ) {
        logWarning("$tag-----图片开始压缩")
        compressImage(list)
        // Only items whose id is not -1, that have a compressed file and that have no uploaded URL
        // yet are sent.
        val newList = ArrayList<PhotoModel>()
        list.forEach {
            if (it.id != -1) {
                if (!it.zoomPath.isNullOrEmpty() && it.httpPath.isNullOrEmpty()) {
                    newList.add(it)
                }
            }
        }

        // The reply is split on commas and the parts are assigned in order to newList. For
        // example, two items and the reply "a,b" give httpPath a and then b. A null reply still
        // reports success.
        requestUpdateFiles(newList, { httpPathStr ->
            httpPathStr?.let {
                val httpPathList = it.split(",");
                httpPathList.forEachIndexed { index, http ->
                    newList[index].httpPath = http
                }
            }
            onFinish?.invoke(true)
        }, {
            onFinish?.invoke(false)
        })
    }

    private fun requestCheckOfVideo(
        context: Context,
        list: ArrayList<PhotoModel>,
        onFinish: ((Boolean) -> Unit)? = null
    ) {

        var time = System.currentTimeMillis()
        // Only the first item is transcoded, and the whole reply string becomes that item's
        // httpPath.
        compressVideo(context, list.first()) {
            logWarning("$tag---- 视频压缩完毕 开始上传封面文件 本操作耗时 = " + (System.currentTimeMillis() - time))
            time = System.currentTimeMillis();
            val newList = ArrayList<PhotoModel>()
            list.forEach {
                // The null check lets items with an empty zoomPath through; requestUpdateFiles
                // drops those when it builds the parts.
                if (it.zoomPath != null && it.httpPath.isNullOrEmpty()) {
                    newList.add(it)
                }
            }
            requestUpdateFiles(newList, {
                logWarning("$tag---- 视频文件上传完成，开始发布校验 本操作耗时 = " + (System.currentTimeMillis() - time))
                it?.let { http ->
                    list.first().httpPath = http
                }
                onFinish?.invoke(true)
            }, {
                onFinish?.invoke(false)
            })
        }
    }

    fun requestUpdateFiles(
        lists: ArrayList<PhotoModel>,
        onSuccess: ((String?) -> Unit)? = null,
        onFail: (() -> Unit)? = null,
    ) {
        // With nothing to send, onSuccess gets null and no request is made.
        if (lists.isEmpty()) {
            logWarning("----- 没有新的文件需要提交")
            onSuccess?.invoke(null)
            return
        }
        // The media type comes from the first item alone and applies to every part. Type 0 or 2
        // means video; any other value means image.
        val fileType = when (lists.first().type) {
            0, 2 -> {
                "video/*"
            }
            else -> {
                "image/*"
            }
        }
        val pathsList: ArrayList<MultipartBody.Part> = ArrayList()
        // Each file becomes its own part under the form field "files".
        lists.filter { it.zoomPath.isNotEmpty() }.forEach {
            val f = File(it.zoomPath)
            val fileBody: RequestBody = RequestBody.create(
                fileType.toMediaTypeOrNull(), f
            )
            pathsList
                .add(
                    MultipartBody.Part.createFormData(
                        "files", f.name, fileBody
                    )
                )

        }
        APIManager.requestWithCoroutine(viewModelScope, {
            val service = ApiServiceFactory.createService()
            service.uploadFiles(
                pathsList
            )
        }, {
            logWarning("------文件${fileType}上传成功")
            onSuccess?.invoke(it)
        }, { _, errorMessage ->
            onFail?.invoke()
            toastOnUiThread(errorMessage)
            false
        })

    }

    /**
     * 创建视频压缩的输出文件
     */
    private fun createOutputFile(): File? {
        var destFile: File? = null
        // Returns null when external storage is not mounted. startZoomVideo's non-null assertion
        // then throws.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val files: File = initCacheFile(ActivityUtils.getTopActivity().externalCacheDir)
            // Each output file is named by the current millisecond and placed under the top
            // activity's external cache folder.
            destFile = File(files, "${System.currentTimeMillis()}.mp4")
        }
        return destFile
    }

    private fun initCacheFile(externalCacheDir: File?): File {
        // mkdir creates only this one level, inside the external cache directory.
        val files = File(externalCacheDir, "zoomImgSd")
        if (!files.exists()) {
            files.mkdir()
            return File(externalCacheDir, "zoomImgSd")
        }
        return files
    }

    /**
     * Reads the source dimensions, then launches the transcode into job and returns without
     * waiting for it, so callers must join job. Missing width or height metadata throws through
     * the non-null assertions. The retriever is released in either case.
     */
    suspend fun startZoomVideo(context: Context, file: MediaFile) {
        val s = System.currentTimeMillis()
        val mmr = MediaMetadataRetriever()
        var originWidth: Int
        var originHeight: Int
        try {
            mmr.setDataSource(file.path)
            originWidth = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
                .toInt()
            originHeight = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
                .toInt()
        } finally {
            mmr.release()
        }
        // Scaled down, keeping the aspect ratio, to fit within 720 wide and 1080 high: a 1920x1080
        // source gives 720x405.
        val scale = minOf(1f, 720f / originWidth, 1080f / originHeight)
        originWidth = (originWidth * scale).toInt()
        originHeight = (originHeight * scale).toInt()
        val path = createOutputFile()!!.path
        // If the transcode throws, job is cleared so that a later compressVideo starts again, and
        // zoomPath stays unset.
        val handler = CoroutineExceptionHandler { _, _ ->
            job?.cancel()
            job = null
        }
        job = viewModelScope.launch(Dispatchers.IO + handler) {
            VideoProcessor.processor(context)
                .input(file.path)//视频输入
                .output(path)//视频导出位置
                .outWidth(originWidth) //视频宽度
                .outHeight(originHeight) //视频高度
                .bitrate(200 * 1000) //比特率
                .frameRate(30) //视频帧率
                .progressListener { progress ->
                    val p = (progress * 100).toInt()
                    // Progress is truncated, so 0.999 gives 99. Only reaching 100 records the
                    // output path in zoomPath; at that point the job is cancelled and the field
                    // cleared.
                    if (p == 100) {
                        job?.cancel()
                        job = null
                        file.zoomPath = path
                        logDebug("job= ${job?.isActive} ")
                    }
                }
                .process()
        }
    }
}
