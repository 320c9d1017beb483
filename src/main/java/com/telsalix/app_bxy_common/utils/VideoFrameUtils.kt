/*
 * Works with videos through two libraries: VideoProcessor re-encodes a video from a URL into an
 * output path, and MediaMetadataRetriever grabs single frames as bitmaps. Each frame method makes
 * its own retriever and releases it before returning. If the retriever throws a RuntimeException,
 * the method logs it and returns null instead of passing the exception on.
 */
package com.telsalix.app_bxy_common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.util.Log
import com.hw.videoprocessor.VideoProcessor

class VideoFrameUtils {
    /**
     * 在线视频缓存
     * @param context Context
     * @param url String
     * @param name String
     */
    suspend fun downloadVideo(context: Context, url: String, name:String){
        // The bitrate, frame rate and key-frame interval are fixed values, and each progress
        // update goes through logProgress. The call runs inside this suspend function.
        VideoProcessor.processor(context).input(url)
            .output(name)
            .bitrate(1800)
            .frameRate(720)
            .iFrameInterval(-1)
            .progressListener({
                logProgress(it)
            }).process()

    }

    fun logProgress(it: Float) {
        // Progress is printed to standard output, not to Logcat.
        println("----it $it")
    }

    /**
     * 网络url截屏
     * @param url String
     * @return Bitmap?
     */
    fun extractFirstFrame(url: String): Bitmap? {
        val headers: Map<String, String> = HashMap()
        val retriever = MediaMetadataRetriever()
        var bitmap: Bitmap? = null
        try {
        // Any URL starting with "http" (https included) uses the header overload with an empty
        // header map. Anything else is opened as a local path.
        if(url.startsWith("http")){
            retriever.setDataSource(url, headers)
        }else{
            retriever.setDataSource(url)
        }
        // The frame is taken at time 0 and snapped to the nearest sync frame.
        bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        } catch (e: RuntimeException) {
            e.printStackTrace()
        } finally {
            retriever.release()
        }
        return bitmap

    }

    /**
     * 获取指定时间的视频帧
     * @param url String?
     * @param us Long
     * @return Bitmap?
     */
    @SuppressLint("LongLogTag")
    fun getFrameAtTime(url: String?,us: Long): Bitmap? {

        var bitmap: Bitmap? = null
        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            url?.let {
                val localHashMap = HashMap<String,String>()
                localHashMap.put("User-Agent","Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C)" +
                        " AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1")
                mediaMetadataRetriever.setDataSource(url,localHashMap)

            }
            // us is multiplied by 1000 before being passed on as microseconds, so 1500 asks for
            // the frame at 1.5 s. OPTION_CLOSEST returns the exact nearest frame, not just a sync
            // frame.
            bitmap = mediaMetadataRetriever.getFrameAtTime(us * 1000, MediaMetadataRetriever.OPTION_CLOSEST)

            // Logs the video's height and width as read from its metadata.
            Log.d("--使用MediaMetadata方式--",  "图片高度为："+mediaMetadataRetriever
                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT) + "图片宽度为："
                + mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            )

        } catch (e: RuntimeException) {
            Log.e("setFrameAtTimeWithView ERROR:", e.toString(), e)
        }
        // Release runs after the catch, so it is reached only on success or after a
        // RuntimeException.
        mediaMetadataRetriever.release()   // 释放资源
        return bitmap
    }

    /**
     * 获取自带的默认截屏
     * @param url String?
     * @return Bitmap?
     */
    fun getDefaultFrame(url:String?): Bitmap? {
        // A null url returns null before any retriever is created.
        if(url==null){return null}
        var bitmap:Bitmap?=null
        val retriever = MediaMetadataRetriever()
        try {
            //根据文件路径获取缩略图
            retriever.setDataSource(url)
            // The call with no time argument leaves the choice of frame to the retriever.
            bitmap = retriever.frameAtTime
        }catch (e:RuntimeException){
            e.printStackTrace()
        }finally {
            retriever.release()
        }
        return bitmap
    }

}
