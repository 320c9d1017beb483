/*
 * Displays one group's PDF from the downloads folder, downloading it there first when no non-empty
 * copy exists. initData reads groupId and url from the arguments, sets the shared path and asks
 * for storage permission before loadPdf runs. PdfDownloadListener later calls showPdf with that
 * same path.
 */
package com.telsalix.app_bxy_main.ui

import com.lxj.xpopup.XPopup
import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.PathUtils
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.telsalix.app_bxy_common.api.GetGenPdfApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.PDFModel
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_common.utils.permission.PermissionGroups
import com.telsalix.app_bxy_common.utils.permission.requestPermissions
import app.databinding.PuwenPdfBinding
import app.router.PageRouteWithLevel
import java.io.File
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener

@PageRouteWithLevel(pageUrl = "app_bxy_main_PuWenPdfFragment")
class PuWenPdfFragment :
    BaseFragment<PuwenPdfBinding>(),
    OnPageChangeListener,
    OnLoadCompleteListener, OnPageErrorListener {

    /**
     * Public so PdfDownloadListener can open the same file once the download finishes.
     */
    lateinit var path: String
    private lateinit var pdfUrl: String
    private lateinit var groupId: String

    override fun layout(): Int {
        return R.layout.fragment_puwen_pdf
    }

    override fun initData() {
        arguments?.getString("groupId")?.let {
            this.groupId = it
        } ?: return
        arguments?.getString("url")?.let {
            this.pdfUrl = it
        } ?: return
        // Example: groupId 42 gives <downloads>/42.pdf, so each group reuses one local file.
        path = "${PathUtils.getExternalDownloadsPath()}/$groupId.pdf"

        // 获取存储权限后加载 PDF
        requireContext().requestPermissions(listOf(PermissionGroups.storageGroup), {
                loadPdf(pdfUrl)
        })
    }

    override fun initView(view: View) {
        binding.pdfView.setBackgroundColor(Color.LTGRAY)
    }

    override fun initClick() {
        binding.titleBar.setLeftIconClick {
            navController.navigateUp()
        }
    }

    override fun onPageError(page: Int, t: Throwable?) {

    }

    override fun onPageChanged(page: Int, pageCount: Int) {

    }

    override fun loadComplete(nbPages: Int) {

    }

    fun requestGenPdf() {
        EasyHttp.get(this)
            .api(GetGenPdfApi(groupId))
            .request(object : OnHttpListener<PDFModel> {
                override fun onHttpSuccess(result: PDFModel?) {
                    // A null model or a null or empty result URL ends the callback without loading
                    // anything.
                    val url = result?.result
                    if (url.isNullOrEmpty()) {
                        return
                    }
                    loadPdf(url)
                }

                override fun onHttpFail(e: Exception?) {

                }
            })
    }

    private fun loadPdf(url: String) {
        // An existing non-empty file is shown as is, while a missing or zero-length file is
        // downloaded again.
        if (File(path).exists() && File(path).length() > 0) {
            showPdf(path)
            return
        }
        // The popup is shown before the download starts, and PdfDownloadListener updates its title
        // and dismisses it.
        val view = XPopup.Builder(requireContext()).asLoading("下载开始")
        view.show()
        EasyHttp.download(this)
            .url(url)
            .file(path)
            .listener(
                PdfDownloadListener(
                    view,
                    this@PuWenPdfFragment
                )
            )
            .start()
    }

    /**
     * Takes a local file path, opens at page 0 with 10 spacing between pages, and reports page,
     * load and error events to this fragment.
     */
    fun showPdf(url: String) {

        binding.pdfView
            .fromFile(File(url))
            .defaultPage(0)
            .onPageChange(this)
            .enableAnnotationRendering(true)
            .onLoad(this)
            .enableSwipe(true)
            .enableDoubletap(true)
            .scrollHandle(DefaultScrollHandle(requireContext()))
            .spacing(10)
            .enableAntialiasing(true)
            .onPageError(this)
            .load()
    }
}
