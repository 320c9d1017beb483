/*
 * Opens images in PictureActivity, downloading remote ones into the external cache first.
 * showImage passes non-http paths straight to openPictures and reuses a cached file named after
 * the URL's hashCode when one exists. Otherwise it creates that file, shows a loading popup and
 * starts an EasyHttp download tied to the given lifecycle owner. PictureDownloadListener closes
 * the popup, then opens the file or deletes it on failure.
 */
package com.telsalix.app_bxy_common.utils

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnDownloadListener
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.ui.PictureActivity
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.XPopup
import java.io.File

/**
 * 图片相关的工具类
 */
object PictureUtils {

    /**
     * 图片预览
     * @param startIndex 开始的图片索引，从0开始
     * @param pathList 图片链接的列表
     */
    fun openPictures(startIndex: Int, pathList: List<String>) {
        PictureActivity.open(startIndex, pathList)
    }

    fun showImage(url: String, lifecycleOwner: LifecycleOwner) {
        // 如果不是一个网络请求链接
        if (!url.contains("http")) {
            //直接使用图片预览窗口打开
            openPictures(0, mutableListOf(url))
            return
        }
        // The file name depends only on url.hashCode(), so later calls with the same URL find the
        // same cache file.
        val localImagePath = AppConfig.externalCachePath + "${url.hashCode()}.jpg"
        //如果本地存在了该文件
        if (FileUtils.isFileExists(localImagePath)) {
            // 直接使用图片预览窗口打开
            openPictures(0, mutableListOf(localImagePath))
            return
        }
        //不存在该文件，直接创建一个新文件
        FileUtils.createOrExistsFile(localImagePath)
        //初始化一个进度的弹窗提示
        val progressDialog = XPopup.Builder(ActivityUtils.getTopActivity()).asLoading().show()
        //请求获取该路径的文件
        EasyHttp.download(lifecycleOwner)
            .url(url)
            .file(localImagePath)
            .listener(PictureDownloadListener(progressDialog, localImagePath))
            .start()
    }

    /**
     * Keeps the popup to close and the cache path; it opens or deletes that path, not the File
     * passed to the callbacks.
     */
    class PictureDownloadListener(val view: BasePopupView, val path: String) : OnDownloadListener {
        override fun onDownloadSuccess(file: File?) {
            view.dismiss()
            //直接使用图片预览窗口打开
            openPictures(0, mutableListOf(path))
        }

        override fun onDownloadFail(file: File?, e: Exception?) {
            // Deleting matters because showImage treats any existing file at this path as a
            // finished download and would open it.
            view.dismiss()
            //图片下载失败
            FileUtils.delete(path)
        }

        override fun onDownloadProgressChange(file: File?, progress: Int) {}
    }
}
