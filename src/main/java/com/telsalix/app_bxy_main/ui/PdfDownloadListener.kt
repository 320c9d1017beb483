/*
 * Shows a PDF download's progress in a loading popup, closes the popup when the download ends, and
 * on success has the fragment display the saved file.
 */
package com.telsalix.app_bxy_main.ui

import com.blankj.utilcode.util.LogUtils
import com.hjq.http.listener.OnDownloadListener
import com.lxj.xpopup.impl.LoadingPopupView
import java.io.File

class PdfDownloadListener(
    val view: LoadingPopupView,
    val fragment: PuWenPdfFragment
) : OnDownloadListener {

    override fun onDownloadProgressChange(file: File?, progress: Int) {
        // 下载进度的回调
        view.setTitle("已下载 $progress %")
    }

    override fun onDownloadSuccess(file: File?) {
        // 下载成功
        view.setTitle("下载完成")
        view.dismiss()
        // Opens the fragment's path rather than the file argument.
        fragment.showPdf(fragment.path)
    }

    override fun onDownloadFail(file: File?, e: Exception?) {
        // 下载失败
        view.dismiss()
        LogUtils.e(e)
    }
}
