/*
 * Loads a family book's data and PDF for a reading screen, caches both on disk, and builds
 * in-memory page lists from menu data. Network fetches go through requestBookData, and
 * getBookDataModel, getLocalBookModel and readBookCache choose between server data and a JSON
 * cache. The cache version is kept in SPUtils under the group id and key book_version, and
 * saveBookData writes it. The page-loading methods run on viewModelScope in IO and switch to Main
 * for dialogs and callbacks. They download the PDF, named from group id, version and volume id,
 * render its first page as a JPEG cover, and give the caller one PdfFileModel per page, while the
 * private builders turn menus into page models and fill in page numbers and cross references.
 */
package com.telsalix.app_bxy_main.ui.newBook

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.enums.TreeBookMenu
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.http.DownManager
import com.telsalix.app_bxy_common.model.BookModel
import com.telsalix.app_bxy_common.model.book.BookReadOrderEnum
import com.telsalix.app_bxy_common.model.book.BookTypeSettingEnum
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.utils.FileUtil
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.model.GenModel
import com.telsalix.app_bxy_main.ui.newBook.help.BookBodyHelp
import com.telsalix.app_bxy_main.utils.book.c_maker.BaseMenuView
import com.telsalix.app_bxy_main.utils.book.c_maker.PageLayoutConfig
import com.telsalix.app_bxy_main.utils.book.c_maker.OuStyleMaker
import com.telsalix.app_bxy_main.utils.book.c_maker.OuStylePageData
import com.telsalix.app_bxy_main.utils.book.c_maker.PageDataDJModel
import com.telsalix.app_bxy_main.utils.book.c_maker.PageDataLineGraphModel
import com.telsalix.app_bxy_main.utils.book.c_maker.ThreoMaker
import com.telsalix.app_bxy_main.utils.book.c_maker.ThreoPageData
import app.evrotra.model.BookFaceInfo
import app.evrotra.model.BookFaceModel
import app.evrotra.model.ReportPageModel
import app.evrotra.model.BodyContentModel
import app.evrotra.model.PdfFileModel
import app.binding.ProgressViewMakeGenBookBinding
import app.util.logDebug
import app.util.logWarning
import app.util.toastOnUiThread
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Keeps the loading dialog, its binding and the latest page-loading job between calls; release
 * dismisses the dialog and drops the binding.
 */
class NewBookViewModel : ViewModel() {

    /**
     * Loading dialog created by loadingDialog. Each new load dismisses the previous one first, and
     * the dialog's cancel action sets this back to null.
     */
    var dialog: AlertDialog? = null

    /**
     * Book-wide settings read by fillPageInfo. When null, every page gets the fallback text 暂无, no
     * permission and LEFT_OPEN reading order.
     */
    var genInfo: BookModel.GenInfo? = null
    /**
     * Progress view binding. It is cleared in release, and also when the loading dialog is
     * dismissed, after its progress view is stopped.
     */
    var binding: ProgressViewMakeGenBookBinding? = null

    /**
     * Job of the latest requestPagesCacheFirst or requestPagesServerFirst call. Each call
     * overwrites it without cancelling the earlier one.
     */
    var job: Job? = null

    var logTag = "---------电子书新版本"

    /**
     * Menu pagination and line-graph helpers used by the page builders below.
     */
    private var bodyHelp = BookBodyHelp()

    /**
     * System display density, read once. renderPdfPage both multiplies and divides by it, so it
     * cancels out of the cover height.
     */
    var density: Float = Resources.getSystem().displayMetrics.density


    /**
     * Dismisses the loading dialog, then unbinds and drops the progress binding. The dialog field
     * itself stays set.
     */
    fun release() {
        dialog?.dismiss()
        binding?.unbind()
        binding = null
    }


    /**
     * 请求电子书数据
     */
    private suspend fun requestBookData(groupId: String, volumeId: Int): BookModel? {
        // Suspends until the volume request finishes, then parses the raw response string into a
        // BookModel.
        val response = APIManager.requestExecute(
            viewModelScope,
            APIManager.createApiServiceWithConverter().getVolumeData(groupId, volumeId)
        ).await()

        val bookModel = GsonUtils.fromJson(response, BookModel::class.java)
        // Any non-200 code is shown to the user as a toast with the server message, even though
        // this runs on the IO coroutine.
        if (bookModel.code != 200) {
            toastOnUiThread(bookModel.message)
        }
        // A model is returned only when the code is 200 and result is present. A 200 with no
        // result returns null without a toast.
        if (bookModel.result != null && bookModel.code == 200) {
            logDebug("从服务器重新获取")
            return bookModel
        }

        return null
    }


    /**
     * 请求菜单数据
     */
    @SuppressLint("NotifyDataSetChanged")
    fun requestData(
        context: Context,
        groupId: String,
        volumeId: Int,
        isRequestRefresh: Boolean? = true,
        isShowLoading: Boolean,
        list: ArrayList<BookFaceInfo> = arrayListOf(),
        onFinish: ((BookModel, File) -> Unit)? = null
    ) {
        // Fetches the model through getBookDataModel, then hands the cached PDF, or the newly
        // downloaded one, to onFinish on Main. Errors, including the 暂无数据 exceptions thrown below,
        // are only printed, and onFinish is then not called.
        val error = CoroutineExceptionHandler { _, ex ->
            ex.printStackTrace()
        }
        // Same handler combined with the main thread, used for the callback when the PDF is
        // already on disk.
        val errorMainCoroutineContext = error + Dispatchers.Main
        viewModelScope.launch(error + Dispatchers.IO) {

            val st = System.currentTimeMillis()
            logWarning("$logTag 开始显示进度框")
            // Launched as a child coroutine, so the dialog appears on Main while this coroutine
            // keeps fetching on IO.
            loadingDialog(this, context, error, isShowLoading)
            // Never null, because getBookDataModel falls back to an empty BookModel; the next line
            // rejects a model without a PDF.
            val bookModel = getBookDataModel(isRequestRefresh ?: true, groupId, volumeId)

            // A missing pdfModel or an empty URL aborts the whole load through the exception
            // handler.
            val pdfModel = bookModel.result?.pdfModel ?: throw Exception("暂无数据")
            if (pdfModel.pdfUrl.isNullOrEmpty()) throw Exception("暂无数据")
            logWarning("$logTag pdf http url = ${pdfModel.pdfUrl}")


            val version = bookModel.result?.genealogyVo?.versions
            // Cache file name: group g1, version 3 and volume 2 give g1_3_2.pdf. A null version is
            // written into the name as the text null.
            val pdfName = "${groupId}_${version}_$volumeId.pdf"
            val pdfPath = AppConfig.externalCachePath + pdfName

            val localPdfFile = File(pdfPath)
            logWarning("$logTag pdf url = $pdfPath")
            // Only a missing file triggers a download. An existing file with the same name is
            // reused without checking its content.
            if (!FileUtils.isFileExists(pdfPath)) {
                DownManager.requestDownFile(
                    this,
                    pdfModel.pdfUrl ?: "",
                    localPdfFile,
                    {
                        // The success callback starts a Main child of this coroutine to deliver
                        // the downloaded file.
                        launch(error + Dispatchers.Main) {
                            onFinish?.invoke(bookModel, localPdfFile)
                        }
                    },
                    {
                    },
                    { throwable ->
                        error.handleException(coroutineContext, Exception(throwable))
                    }
                )
                logWarning("$logTag 数据处理 结束 总耗时${System.currentTimeMillis() - st}")


                // Ends this branch. For a download, onFinish is invoked only from the success
                // callback above.
                return@launch
            }
            // The cached file is delivered on Main straight away.
            withContext(errorMainCoroutineContext) {
                onFinish?.invoke(bookModel, localPdfFile)
            }
        }

    }


    /**
     * Prefers the cached JSON and PDF, rendering straight from disk when both exist for the cached
     * version and no refresh is asked. Otherwise it deletes the old PDF, fetches the model again,
     * rewrites the cache and downloads the PDF under the new version. onFinish receives the model,
     * the PDF file and one PdfFileModel per page, on Main.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun requestPagesCacheFirst(
        context: Context,
        groupId: String,
        volumeId: Int,
        isRequestRefresh: Boolean? = true,
        isShowLoading: Boolean,
        onFinish: ((BookModel, File, ArrayList<BookFaceInfo>) -> Unit)? = null
    ) {

        // Filled on Main just before onFinish. The same list instance is passed to the callback.
        val list = arrayListOf<BookFaceInfo>()

        var time = System.currentTimeMillis()
        val error = CoroutineExceptionHandler { _, ex ->
            ex.printStackTrace()
        }
        val errorMainCoroutineContext = error + Dispatchers.Main
        // Stored in job so the load can be cancelled through the field.
        job = viewModelScope.launch(error + Dispatchers.IO) {
            logWarning("$logTag 开始显示进度框")
            loadingDialog(this, context, error, isShowLoading)
            var bookModel: BookModel? = getLocalBookModel(groupId)
            var version = bookModel?.result?.genealogyVo?.versions
            // Built from the cached version, for example g1_3_2.pdf for group g1, version 3 and
            // volume 2.
            val pdfPath = AppConfig.externalCachePath + groupId + "_" + version + "_" + volumeId + ".pdf"
            // Cover image path shared by every load of the group. It is rewritten from page 0 of
            // each PDF that is rendered.
            val facePath = AppConfig.externalCachePath + groupId + ".jpg"
            val pdfFile = File(pdfPath)
            // Clearing version forces the network branch below when the PDF is gone or a refresh
            // is requested.
            if (!pdfFile.exists()) {
                version = null
            }
            if (isRequestRefresh == true) {
                version = null
            }

            // 本地pdf和缓存都在时直接使用本地数据
            if (FileUtils.isFileExists(pdfPath) && bookModel != null && version != null) {
                logWarning("$logTag  使用本地数据 version = $version  , pdfUrl = $pdfPath")
                // PdfRenderer throws on an unreadable file. The catch then falls through to the
                // download path with version "1".
                try {
                    withContext(errorMainCoroutineContext) {
                        list.clear()
                        val pdfRender = PdfRenderer(
                            ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
                        )
                        // One PdfFileModel per PDF page, all pointing at the same file. The cover
                        // image is rendered while the first page is handled.
                        for (i in 0 until pdfRender.pageCount) {
                            if (i == 0) {
                                renderPdfPage(facePath, pdfRender)
                            }
                            list.add(PdfFileModel(pdfFile))
                        }
                        pdfRender.close()
                        bookModel?.let { onFinish?.invoke(it, pdfFile, list) }
                    }
                    return@launch
                } catch (e: Exception) {
                    version = "1"
                }
            }

            // The stale PDF is removed before the new request, so the old name no longer points at
            // outdated pages.
            if (pdfFile.exists()) {
                logWarning("$logTag  移除pdf旧数据 version = $version ")
                FileUtils.delete(pdfFile)
            }
            // If this returns null, one more request with "1" follows below.
            bookModel = requestBookData(version ?: "1", volumeId)
            time = System.currentTimeMillis()
            logWarning("$logTag  请求新数据 version = ${version ?: "1"}  $volumeId, 耗时 = ${System.currentTimeMillis() - time} $bookModel")
            // Per-group folder holding the JSON cache file <groupId>.txt. It is created before
            // saving so the write has a target.
            val groupRootPath = AppConfig.externalCachePath + groupId + "/"
            FileUtils.createOrExistsDir(groupRootPath)
            val groupFile = File(groupRootPath + groupId + ".txt")
            FileUtils.createOrExistsFile(groupFile)
            if (bookModel == null) {
                time = System.currentTimeMillis()
                bookModel = requestBookData("1", volumeId)
                logWarning("$logTag  请求数据为空, 降低版本号再重试一次 version = 1  $volumeId, 耗时 = ${System.currentTimeMillis() - time} $bookModel")
            }

            time = System.currentTimeMillis()
            val versions = bookModel?.result?.genealogyVo?.versions
            // Records the server's version in SPUtils and replaces the folder contents with the
            // new JSON.
            saveBookData(groupRootPath, groupFile, groupId, bookModel, versions)
            time = System.currentTimeMillis()
            logWarning("$logTag  新数据 缓存到本地 结束 $versions  耗时 = ${System.currentTimeMillis() - time} ")
            // The new file name uses the version the server returned, so a later cache-first call
            // with that stored version finds it.
            val newPdfFile = File(AppConfig.externalCachePath + groupId + "_" + versions + "_" + volumeId + ".pdf")
            DownManager.requestDownFile(
                this,
                bookModel?.result?.pdfModel?.pdfUrl ?: "",
                newPdfFile,
                {
                    // Runs on Main: renders the cover, builds the page list and calls onFinish
                    // with the new file.
                    launch(error + Dispatchers.Main) {
                        list.clear()
                        val pdfRender = PdfRenderer(
                            ParcelFileDescriptor.open(newPdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
                        )
                        for (i in 0 until pdfRender.pageCount) {
                            if (i == 0) {
                                renderPdfPage(facePath, pdfRender)
                            }
                            list.add(PdfFileModel(newPdfFile))
                        }
                        pdfRender.close()
                        bookModel?.let { onFinish?.invoke(it, newPdfFile, list) }
                    }
                },
                {
                },
                { throwable ->
                    error.handleException(coroutineContext, Exception(throwable))
                }
            )
        }
        job?.start()


    }


    /**
     * Asks the server first, sending the cached version unless a refresh is requested, and uses
     * the cached PDF only when the server returns nothing. If that cached PDF is missing or
     * unreadable, it retries with "1". The model that remains decides the download URL and the
     * file name, and the loading dialog is dismissed right before onFinish.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun requestPagesServerFirst(
        context: Context,
        groupId: String,
        volumeId: Int,
        isRequestRefresh: Boolean? = true,
        isShowLoading: Boolean,
        onFinish: ((BookModel, File, ArrayList<BookFaceInfo>) -> Unit)? = null
    ) {

        val list = arrayListOf<BookFaceInfo>()

        var time = System.currentTimeMillis()
        val error = CoroutineExceptionHandler { _, ex ->
            ex.printStackTrace()
        }
        val errorMainCoroutineContext = error + Dispatchers.Main
        job = viewModelScope.launch(error + Dispatchers.IO) {
            logWarning("$logTag 开始显示进度框")
            loadingDialog(this, context, error, isShowLoading)
            // Cached model, used only as a fallback when the first request fails.
            val locationBookModel = getLocalBookModel(groupId)
            var version = locationBookModel?.result?.genealogyVo?.versions
            if (isRequestRefresh == true) {
                version = null
            }

            //请求数据
            var newBookModel = requestBookData(version ?: "1", volumeId)
            logWarning("$logTag  第一次请求数据情况, version = $version  $newBookModel")
            var bookModel: BookModel? = locationBookModel
            // A server answer replaces both the model and the version, so the local file checked
            // next is the one for the server version.
            if (newBookModel != null) {
                bookModel = newBookModel
                version = newBookModel.result?.genealogyVo?.versions
            }
            // Example: group g1, server version 4 and volume 2 give externalCachePath plus
            // g1_4_2.pdf.
            val pdfPath = AppConfig.externalCachePath + groupId + "_" + version + "_" + volumeId + ".pdf"
            val facePath = AppConfig.externalCachePath + groupId + ".jpg"
            val localPdfFile = File(pdfPath)
            // With no server data and no file, version is cleared to force the retry with "1".
            if (!localPdfFile.exists() && newBookModel == null) {
                version = null
            }

            // 网络无新数据时使用本地pdf
            if (FileUtils.isFileExists(localPdfFile) && newBookModel == null && version != null) {
                logWarning("$logTag  使用本地数据 version = $version  , pdfUrl = $pdfPath")
                try {
                    withContext(errorMainCoroutineContext) {
                        list.clear()
                        val pdfRender = PdfRenderer(
                            ParcelFileDescriptor.open(localPdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
                        )
                        for (i in 0 until pdfRender.pageCount) {
                            if (i == 0) {
                                renderPdfPage(facePath, pdfRender)
                            }
                            list.add(PdfFileModel(localPdfFile))
                        }
                        pdfRender.close()
                        dialog?.dismiss() // the loading dialog ends when the pages are ready
                        bookModel?.let { onFinish?.invoke(it, localPdfFile, list) }
                    }
                    return@launch
                } catch (e: Exception) {
                    // A broken local file drops both the model and the version, so the retry
                    // branch below runs.
                    bookModel = null
                    version = null
                    logWarning("$logTag  本地文件破损， 继续请求网络 version = $version ")
                }
            }

            logWarning("$logTag  bookModel = ${bookModel == null}  newBookModel = ${newBookModel == null}, version = $version")
            // Covers three cases: no cache and no server answer, a missing PDF, and a failed
            // render. version becomes "1" even when the retry also returns null.
            if (bookModel == null || version == null) {
                time = System.currentTimeMillis()
                newBookModel = requestBookData("1", volumeId)
                logWarning("$logTag  请求数据为空 本地文件为空或者异常, 降低版本号再重试一次 version = 1  $volumeId, 耗时 = ${System.currentTimeMillis() - time} $bookModel")
                version = "1"
            }

            // Only fresh server data is written to the cache. When the retry also fails, bookModel
            // may still be the cached model, and its URL is downloaded under version "1".
            if (newBookModel != null) {
                bookModel = newBookModel
                val groupRootPath = AppConfig.externalCachePath + groupId + "/"
                FileUtils.createOrExistsDir(groupRootPath)
                val groupFile = File(groupRootPath + groupId + ".txt")
                FileUtils.createOrExistsFile(groupFile)
                time = System.currentTimeMillis()
                // The saved version and the file-name version come from the server model, not from
                // the version sent in the request.
                version = bookModel?.result?.genealogyVo?.versions
                saveBookData(groupRootPath, groupFile, groupId, bookModel, version)
                time = System.currentTimeMillis()
                logWarning("$logTag  新数据 缓存到本地 结束 $version  耗时 = ${System.currentTimeMillis() - time} ")
            }

            // When bookModel is null, an empty URL is passed, and on success the callback is
            // skipped.
            val newPdfFile = File(AppConfig.externalCachePath + groupId + "_" + version + "_" + volumeId + ".pdf")
            DownManager.requestDownFile(
                this,
                bookModel?.result?.pdfModel?.pdfUrl ?: "",
                newPdfFile,
                {
                    launch(error + Dispatchers.Main) {
                        list.clear()
                        val pdfRender = PdfRenderer(
                            ParcelFileDescriptor.open(newPdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
                        )
                        for (i in 0 until pdfRender.pageCount) {
                            if (i == 0) {
                                renderPdfPage(facePath, pdfRender)
                            }
                            list.add(PdfFileModel(newPdfFile))
                        }
                        pdfRender.close()
                        dialog?.dismiss() // the loading dialog ends when the pages are ready
                        bookModel?.let { onFinish?.invoke(it, newPdfFile, list) }
                    }
                },
                {
                },
                { throwable ->
                    error.handleException(coroutineContext, Exception(throwable))
                }
            )
        }
        job?.start()


    }

    /**
     * Downloads a generated PDF into the cache while a progress dialog is shown. setData is called
     * with the target file right away on Main, before the download finishes. The download job is
     * cancelled by the dialog's cancel action and by any error.
     */
    fun requestDownPdf(
        context: Context,
        groupId: String,
        volumeId: Int,
        isCover: String? = "1",

        pdfName: String? = null,

        setData: ((File) -> Unit)? = null
    ) {

        // An empty group id returns before any dialog or job is created.
        if (groupId.isEmpty()) return

        FileUtils.createOrExistsDir(AppConfig.externalCachePath)

        // The name joins pdfName, group id, isCover and volume; for example a, g1, 1 and 2 give
        // a_g1_1_2.pdf.
        val pdfFileName = "${pdfName}_${groupId}_${isCover}_$volumeId.pdf"
        val pdfPath = AppConfig.externalCachePath + pdfFileName

        var pdfDialog: AlertDialog? = null
        var downloadJob: Job? = null
        var pdfJob: Job? = null
        // Shared by both jobs: an error dismisses the dialog and cancels the download. The
        // variables are captured by reference, so the handler sees the dialog and job assigned
        // later.
        val error = CoroutineExceptionHandler { _, e ->
            e.printStackTrace()
            pdfDialog?.dismiss()
            downloadJob?.cancel()
        }
        val errorMainCoroutineContext = error + Dispatchers.Main
        val localPdfFile = File(pdfPath)

        // Runs before the download finishes, so setData receives a file that may not exist yet.
        pdfJob = viewModelScope.launch(errorMainCoroutineContext) {
            setData?.invoke(localPdfFile)
        }
        pdfJob?.start()

        // Holder passed both to the dialog setup and to requestDownPdfBody, so they share one
        // binding reference.
        val downBookBinding = Ref.ObjectRef<ProgressViewMakeGenBookBinding>()
        pdfDialog = DialogUtils.showLoadingDialog(
            context, "正在生成您的电子谱书...",
            cancelAction = { downloadJob?.cancel() }, setup = DownBookBindingSetter(downBookBinding)).apply {
            // Closing the dialog before the file exists also cancels the setData job.
            setOnDismissListener {
                if (!localPdfFile.exists()) {
                    pdfJob?.cancel()
                }
            }
        }
        // Main-thread job. requestDownPdfBody receives the callback that dismisses the dialog.
        downloadJob = viewModelScope.launch(errorMainCoroutineContext) {
            requestDownPdfBody(volumeId, error, coroutineContext, downBookBinding, localPdfFile) { pdfDialog?.dismiss() }
        }

    }


    /**
     * Records version in the group's SPUtils file under book_version, empties the group folder,
     * then writes the model as JSON to bookJsonFile. Callers pass the group folder and its
     * <groupId>.txt, so the clear removes the old JSON before the new one is written.
     * getLocalBookModel and readBookCache later require the stored version.
     */
    private fun saveBookData(
        groupPath: String,
        bookJsonFile: File,
        groupID: String,
        it: BookModel?,
        version: String? = "1"
    ) {
        val spHelpr = SPUtils.getInstance(groupID)
        spHelpr.put("book_version", version)
        FileUtils.deleteAllInDir(groupPath)
        FileIOUtils.writeFileFromString(bookJsonFile, GsonUtils.toJson(it))
    }


    /**
     * Builds a first-run guide on the fragment, labelled with this class name and limited to one
     * showing. It has an intro page, a circle highlight of pdfView and of editView when each is
     * visible, and a closing page. The highlight bubbles are drawn by drawGuide2 and drawGuide3.
     */
    fun showGuide(fragment: Fragment, pdfView: View, editView: View) {
        val l =
            NewbieGuide.with(fragment).setShowCounts(1)
                .setLabel(NewBookViewModel::class.java.simpleName)
        l.addGuidePage(
            GuidePage.newInstance().setLayoutRes(
                R.layout.new_book_guid1,
                R.id.btnNext
            )
        )
        if (pdfView.visibility == View.VISIBLE) {
            l.addGuidePage(
                GuidePage.newInstance()
                    .addHighLightWithOptions(
                        pdfView, HighLight.Shape.CIRCLE, 0, 20,
                        HighlightOptions.Builder()
                            .setOnHighlightDrewListener { canvas, rectF -> drawGuide2(fragment, canvas, rectF) }
                            .build()
                    )
            )
        }
        if (editView.visibility == View.VISIBLE) {
            l.addGuidePage(
                GuidePage.newInstance()
                    .addHighLightWithOptions(
                        editView, HighLight.Shape.CIRCLE, 0, 20,
                        HighlightOptions.Builder()
                            .setOnHighlightDrewListener { canvas, rectF -> drawGuide3(fragment, canvas, rectF) }
                            .build()
                    )
            )
        }
        l.addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.new_book_guid4, R.id.btnNext))
        l.show()
    }

    /**
     * Rebuilds the page list from the cached JSON and PDF on the calling thread, without the
     * network. It returns null when there is no cached model, no genealogyVo, no PDF for the
     * cached version and volume, or when rendering throws. On success the cover JPEG is rewritten,
     * and each page gets one PdfFileModel for the same file.
     */
    fun loadBookPdfPages(groupId: String): Pair<BookModel, ArrayList<BookFaceInfo>>? {

        val localBook = getLocalBookModel(groupId) ?: return null
        var pair: Pair<BookModel, ArrayList<BookFaceInfo>>? = null
        val genealogyVo = localBook.result?.genealogyVo ?: return pair
        //加载pdf json
        val pdfName = "${groupId}_${genealogyVo.versions}_${genealogyVo.volumeId}.pdf"
        // Uses the volume id stored in the cached model, since none is passed in.
        val pdfPath = AppConfig.externalCachePath + "/" + pdfName

        val pdfFile = File(pdfPath)

        if (!FileUtils.isFileExists(pdfPath)) return null
        // Opened before the try, so a failure to open the file or the renderer propagates to the
        // caller instead of returning null.
        val descriptor = ParcelFileDescriptor.open(
            pdfFile,
            ParcelFileDescriptor.MODE_READ_ONLY
        )
        val pdfRender = PdfRenderer(descriptor)

        try {
            val bookFaceData = arrayListOf<BookFaceInfo>()

            val coverPath = AppConfig.externalCachePath + "${groupId}.jpg"

            for (i in 0 until pdfRender.pageCount) {
                if (i == 0) {
                    renderPdfPage(coverPath, pdfRender)
                }
                val b = PdfFileModel(pdfFile)
                bookFaceData.add(b)
            }
            pair = Pair(localBook, bookFaceData)
        } catch (e: Exception) {
        } finally {
            // The renderer is closed on both the success and the failure path.
            pdfRender.close()
        }
        return pair

    }


    /**
     * Draws the guide bubble from new_book_guid2 at a fixed spot: right-aligned 32dp from the
     * screen edge and 110dp from the top. With a 1080 px screen at density 3 and a 600 px bubble,
     * x = 1080 - 96 - 600 = 384. A new bitmap is made on each call and recycled after drawing.
     */
    private fun drawGuide2(
        fragment: Fragment,
        canvas: Canvas,
        rectF: RectF
    ) {
        val mPaint = Paint()

        val bubbleBitmap: Bitmap
        val bubbleView =
            View.inflate(fragment.requireContext(), R.layout.new_book_guid2, null)
        // measure(0, 0) passes UNSPECIFIED specs, so measuredWidth is the layout's wrapped width.
        bubbleView.measure(0, 0)
        val padding = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(32.0f)
        val bubbleViewWidth = bubbleView.measuredWidth
        val l = padding - bubbleViewWidth

        bubbleBitmap = ImageUtils.view2Bitmap(bubbleView)

        canvas.drawBitmap(
            bubbleBitmap,
            l.toFloat(),
            ConvertUtils.dp2px(110.0f)
                .toFloat(),
            mPaint
        )

        bubbleBitmap.recycle()
    }

    /**
     * Same as drawGuide2 but with the new_book_guid3 layout and a 20dp right margin. For the same
     * numbers, x = 1080 - 60 - 600 = 420.
     */
    private fun drawGuide3(
        fragment: Fragment,
        canvas: Canvas,
        rectF: RectF
    ) {
        val mPaint = Paint()

        val bubbleBitmap: Bitmap
        val bubbleView =
            View.inflate(fragment.requireContext(), R.layout.new_book_guid3, null)
        bubbleView.measure(0, 0)
        val padding = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(20.0f)
        val bubbleViewWidth = bubbleView.measuredWidth
        val l = padding - bubbleViewWidth

        bubbleBitmap = ImageUtils.view2Bitmap(bubbleView)

        canvas.drawBitmap(
            bubbleBitmap,
            l.toFloat(),
            ConvertUtils.dp2px(110.0f)
                .toFloat(),
            mPaint
        )

        bubbleBitmap.recycle()
    }


    /**
     * 优先请求服务器数据并缓存到本地，失败时读取本地缓存，都没有时请求版本为1的数据
     */
    private suspend fun getBookDataModel(isRequestRefresh: Boolean = true, groupId: String, volumeId: Int): BookModel {
        // Ensures the group folder and its JSON file exist, so saveBookData and readBookCache have
        // paths to use.
        val groupRootPath = AppConfig.externalCachePath + groupId + "/"
        FileUtils.createOrExistsDir(groupRootPath)
        val groupFile = File("$groupRootPath${groupId}.txt")
        FileUtils.createOrExistsFile(groupFile)

        // An empty stored version is treated as no version.
        var bookVersion: String? = SPUtils.getInstance(groupId).getString("book_version")

        if (bookVersion.isNullOrEmpty()) {
            bookVersion = null
        }

        var time = System.currentTimeMillis()

        // The stored version is sent only when one exists and no refresh is asked; otherwise "1"
        // is sent.
        if (bookVersion.isNullOrEmpty() || isRequestRefresh) {
            bookVersion = "1"
        }

        var bookModel = requestBookData(bookVersion ?: "1", volumeId)
        logWarning("$logTag 版本号为空或者要求强制请求数据 请求服务器数据 当前版本号为$bookVersion, 耗时 = ${System.currentTimeMillis() - time} ")

        // A successful request rewrites the cache with the server's version and returns here.
        if (bookModel != null) {
            val st2 = System.currentTimeMillis()
            val version = bookModel.result?.genealogyVo?.versions
            saveBookData(groupRootPath, groupFile, groupId, bookModel, version)
            logWarning("$logTag  新数据 缓存到本地 结束 耗时 = ${(System.currentTimeMillis() - st2)} ")
            return bookModel
        }

        // On network failure, falls back to the cached JSON. That value is null when no version is
        // stored or the file is empty or unparsable.
        val bookModelLocal = readBookCache(groupId, groupFile).first
        if (bookModelLocal != null) {
            return bookModelLocal
        }

        time = System.currentTimeMillis()
        // Last attempt with "1". If it also fails, an empty BookModel is cached and returned, so
        // the result is never null, but its result field may be.
        val newBookModel = requestBookData("1", volumeId) ?: BookModel()
        val version = newBookModel.result?.genealogyVo?.versions
        // Deletes the PDF named for the returned version so a new copy is downloaded. With an
        // empty model, the name contains null.
        val pdfName = "${groupId}_${version}_$volumeId.pdf"
        val pdfPath = AppConfig.externalCachePath + "/" + pdfName
        FileUtils.delete(File(pdfPath))
        logWarning("$logTag 本地旧的pdf已删除")
        logWarning("$logTag  本地和最新版本好的数据都没有 请求版本为1的数据 结束 耗时 = ${System.currentTimeMillis() - time}")

        //保存json到本地
        saveBookData(groupRootPath, groupFile, groupId, newBookModel, newBookModel.result?.genealogyVo?.versions)
        logWarning("$logTag  本地和最新版本好的数据都没有 请求版本为1的数据 结束同时缓存到本地结束 耗时 = ${System.currentTimeMillis() - time}")
        return newBookModel
    }

    /**
     * Returns the parsed cache and the stored version. With no stored version, or a missing or
     * empty file, it returns (null, "1"), and a parse failure returns null with the stored
     * version. For example, stored version 3 and valid JSON give (model, "3").
     */
    private fun readBookCache(groupId: String, file: File): Pair<BookModel?, String> {
        val bookVersion = SPUtils.getInstance(groupId).getString("book_version")
        if (bookVersion.isNullOrEmpty()) {
            return Pair(null, "1")
        }
        if (!(FileUtils.isFileExists(file) && FileUtils.getLength(file) != 0L)) {
            return Pair(null, "1")
        }
        return try {
            Pair(GsonUtils.fromJson(FileIOUtils.readFile2String(file), BookModel::class.java), bookVersion)
        } catch (e: Exception) {
            Pair(null, bookVersion)
        }
    }

    /**
     * Returns the cover JPEG written by renderPdfPage, or null before any PDF of the group has
     * been rendered.
     */
    fun getCoverFile(groupId: String): File? {
        val coverPath = AppConfig.externalCachePath + groupId + ".jpg"
        if (!FileUtils.isFileExists(coverPath)) {
            return null
        }
        return File(coverPath)
    }

    /**
     * 读取本地缓存json
     */
    fun getLocalBookModel(groupId: String): BookModel? {
        // Creates the group folder and an empty JSON file as a side effect, even when no cache
        // exists.
        val groupRootPath = AppConfig.externalCachePath + groupId + "/"
        FileUtils.createOrExistsDir(groupRootPath)
        val groupFile = File("$groupRootPath${groupId}.txt")
        FileUtils.createOrExistsFile(groupFile)

        var bookVersion: String? = SPUtils.getInstance(groupId).getString("book_version")
        if (bookVersion.isNullOrEmpty()) {
            bookVersion = null
        }
        // With no recorded version there is no usable cache, and the file is not read.
        if (bookVersion.isNullOrEmpty()) {
            return null
        }

        val st = System.currentTimeMillis()
        val bookModel = readBookCache(groupId, groupFile).first
        logWarning("$logTag 读取本地缓存结束 耗时 = ${System.currentTimeMillis() - st} ")
        return bookModel
    }

    /**
     * Launches on Main in the given scope, replacing any dialog from an earlier load and showing a
     * new one only when isShowLoading is true. The cancel action clears the dialog field.
     * Dismissal stops the binding's progress view and clears the binding.
     */
    private fun loadingDialog(
        scope: CoroutineScope, context: Context,
        error: CoroutineExceptionHandler,
        isShowLoading: Boolean,
    ) {
        val coroutineContext = error + Dispatchers.Main
        scope.launch(coroutineContext) {

            // The old dialog is dismissed even when no new one is wanted, so a load with
            // isShowLoading false also hides an earlier dialog.
            if (dialog != null) {
                binding = null
                dialog?.dismiss()
                dialog = null
            }

            if (!isShowLoading) return@launch

            dialog = DialogUtils.showLoadingDialog(
                context,
                cancelAction = {
                    dialog = null
                })

            dialog?.setOnDismissListener {
                binding?.progressView?.stop()
                binding = null
            }
        }

    }

    /**
     * Returns a one-item list: a cover page bound to the model's genealogy info, which may be
     * null.
     */
    private fun buildCoverItems(bookModel: BookModel?): ArrayList<BookFaceInfo> {
        val bookFaceData = arrayListOf<BookFaceInfo>()
        val item = BookFaceModel()
        item.bindGenInfo(bookModel?.result?.genealogyVo)
        bookFaceData.add(item)
        return bookFaceData
    }

    /**
     * Filters hidden menus in place on bookModel, then paginates what remains. A null model or a
     * missing menu list gives an empty list.
     */
    private fun buildMenuItems(bookModel: BookModel?): ArrayList<BookFaceInfo> {
        val bookFaceData = arrayListOf<BookFaceInfo>()
        if (bookModel == null) {
            return bookFaceData
        }
        bookModel.result?.extVoList?.let { extVoList ->
            filterMenus(bookModel)
            // Reads the list again because filterMenus replaced it. The captured list is used only
            // when result has become null.
            val list = bodyHelp.paginateMenus(bookModel.result?.extVoList ?: extVoList)
            bookFaceData.addAll(list)
        }
        return bookFaceData
    }

    /**
     * Replaces the top-level menu list with the entries whose isShow is true, with a null isShow
     * counting as hidden, and trims each kept entry's children the same way. Only two levels are
     * filtered; grandchildren are kept as they are. Example: [A(shown, children a1 shown, a2
     * hidden), B(hidden)] becomes [A(children a1)].
     */
    private fun filterMenus(bookModel: BookModel) {
        val de = bookModel.result?.extVoList ?: return

        val r: ArrayList<BookModel.Menu> = ArrayList()
        for (item in de) {
            if (item.isShow == true) {

                if (item.extVoList.isNullOrEmpty()) {
                    r.add(item)
                } else {
                    val m2 = arrayListOf<BookModel.Menu>()
                    for (item2 in item.extVoList!!) {
                        if (item2.isShow == true) {
                            m2.add(item2)
                        }
                    }
                    item.extVoList = m2
                    r.add(item)
                }
            }
        }
        bookModel.result?.extVoList = r
    }

    /**
     * 目录页中每一项对应的页码
     */
    private fun updateCatalogPages(list: ArrayList<BookFaceInfo>) {
        // Catalog positions never decrease. Each item gets the larger of the previous position and
        // its target's index in list, starting from 1, so targets at 5, 3 and one not found (-1)
        // give positions 5, 5, 5.
        var pageIndex = 1
        for (page in list) {
            if (page is BodyContentModel) {
                for (catalogItem in page.bodyList) {
                    val index = list.indexOfFirst { it.id == catalogItem.targetId }
                    if (index > pageIndex) {
                        pageIndex = index
                    }
                    catalogItem.position = pageIndex
                }
            }
        }
    }

    /**
     * 填充每页的谱书信息，并记录吊线图中人物所在页码
     */
    private fun fillPageInfo(list: ArrayList<BookFaceInfo>) {
        // First page on which each title or person id appears. djPageList titles overwrite earlier
        // entries, while the other kinds keep the earliest page.
        val pageMap = HashMap<String?, Int>()
        // Line-graph nodes of kind 1, keyed by uid, so a later node whose note names that uid can
        // record its page as their target.
        val linkMap = HashMap<String?, PageDataLineGraphModel.PageData>()
        // The first pass stamps the book header fields and the page number, which is the list
        // index as text, and builds pageMap.
        list.forEachIndexed { index, page ->
            page.isPermission = genInfo?.isPermission == 1
            page.name = genInfo?.name ?: "暂无"
            page.villageNumber = genInfo?.villageNumber ?: "暂无"
            page.branch = genInfo?.branch ?: "暂无"
            page.pageNum = index.toString()
            page.readOrder = genInfo?.bookReadEnum ?: BookReadOrderEnum.LEFT_OPEN
            if (page is ReportPageModel) {
                for (item in page.djPageList) {
                    item.title?.let { pageMap[it] = index }
                }
                for (cell in page.suPageList) {
                    val id = cell.item?.id
                    if (id != null && !pageMap.containsKey(id)) {
                        pageMap[id] = index
                    }
                }
                for (cell in page.ouPageList) {
                    val id = cell.item?.id
                    if (id != null && !pageMap.containsKey(id)) {
                        pageMap[id] = index
                    }
                }
                for (node in page.linePageList) {
                    val id = node.uid
                    if (id != null && !pageMap.containsKey(id)) {
                        pageMap[id] = index
                    }
                }
            }
        }
        // The second pass runs after pageMap is complete, so a node can refer to a page later in
        // the list.
        for (index in 0..list.lastIndex) {
            val page = list[index]
            if (page is ReportPageModel) {
                for (node in page.linePageList) {
                    if (pageMap.containsKey(node.uid)) {
                        // count is the first page where the uid appears, and page is the current
                        // one. A uid on pages 2 and 7 gives the node on page 7 count 2 and page 7.
                        node.count = pageMap[node.uid] ?: 0
                        node.page = index
                        if (node.kind == 1 && !node.uid.isNullOrEmpty()) {
                            linkMap[node.uid] = node
                        }
                        // Only kind-1 nodes seen earlier in this pass are found, so a note that
                        // names a node on a later page is not linked.
                        if (!node.note.isNullOrEmpty() && linkMap.containsKey(node.note)) {
                            val linkNode = linkMap[node.note] ?: continue
                            linkNode.targetPage = index
                        }
                    }
                }
            }
        }
    }

    /**
     * 按谱书版式生成世系页
     */
    private fun buildSxPages(info: BookModel.GenInfo, menu: BookModel.Menu): ArrayList<BaseMenuView> {
        // Builds the line-graph pages first, then adds pages for the book layout in
        // PageLayoutConfig, using MODERN_STYLE when it is unset. Each of the three layout branches
        // below checks a different name, so at most one of them runs.
        val list = ArrayList<BaseMenuView>()
        // A menu whose content is not SxContent is treated as empty.
        val content = menu.getContent() as? BookModel.SxContent ?: BookModel.SxContent()
        val psVoList = content.psVoList ?: ArrayList()
        val unitList = bodyHelp.getCurrMenuLineGraph(info, menu.id, content, psVoList).toMutableList()
        val bookTypeEnum = PageLayoutConfig.genInfo?.bookTypeEnum ?: BookTypeSettingEnum.MODERN_STYLE
        for (persions in unitList) {
            val page = bodyHelp.buildLineGraphPage(persions)
            page.menuId = menu.id ?: ""
            page.menu = menu
            // Pages are editable only when the menu has both permission and editing enabled.
            page.editable = menu.isPermission && menu.isEnableEdit
            list.add(page)
        }

        // Modern layout: converts each generation's people into GenModel rows and paginates them
        // as person lists.
        if (bookTypeEnum.name == BookTypeSettingEnum.MODERN_STYLE.name) {
            val genList = ArrayList<GenModel>()
            for (gen in psVoList) {
                val model = GenModel()
                model.level = gen.generation
                model.items = ArrayList()
                gen.list?.let { bookItems ->
                    for (item in bookItems) {
                        val genItem = GenModel.Item()
                        genItem.parentId = item.pid
                        genItem.id = item.id
                        genItem.name = item.name
                        genItem.sname = item.sname
                        genItem.parentName = item.pname
                        genItem.sort = item.sort
                        genItem.sex = item.sex
                        genItem.desc = item.automaticIntroduction ?: ""
                        model.items!!.add(genItem)
                    }
                }
                genList.add(model)
            }
            // These pages get the menu, but not menuId or the editable flag.
            list.addAll(bodyHelp.paginatePersons(genList).map { page ->
                page.menu = menu
                page
            })
        }

        if (bookTypeEnum.name == BookTypeSettingEnum.SU_STYLE.name) {
            // Groups the line-graph units by their start value, keeping first-seen order, and
            // merges their columns index by index. Two units with start 0 and data [[a],[b]] and
            // [[c]] give columns [[a, c], [b]].
            val map = LinkedHashMap<Int, MutableList<MutableList<GenModel.Item>>>()
            var columns: MutableList<MutableList<GenModel.Item>> = ArrayList()
            // Right-opening books take the units in reverse order, and each merged column is
            // reversed below.
            if (PageLayoutConfig.genInfo?.bookReadEnum == BookReadOrderEnum.RIGHT_OPEN) {
                unitList.reverse()
            }
            for (persions in unitList) {
                if (!map.containsKey(persions.start)) {
                    columns = ArrayList()
                    map[persions.start] = columns
                } else {
                    columns = map.getValue(persions.start)
                }
                for ((index, items) in persions.datas.withIndex()) {
                    if (index + 1 > columns.size) {
                        columns.add(ArrayList())
                    }
                    for (item in items) {
                        columns[index].add(item)
                    }
                }
            }
            if (PageLayoutConfig.genInfo?.bookReadEnum == BookReadOrderEnum.RIGHT_OPEN) {
                for (entry in map.entries) {
                    for (column in entry.value) {
                        column.reverse()
                    }
                }
            }
            for (entry in map.entries) {
                // One ThreoMaker per start value lays that group's columns out into pages.
                val pages = ThreoMaker(entry.key).make(entry.value)
                for (page in pages) {
                    page.menuId = menu.id ?: ""
                    page.menu = menu
                    page.editable = menu.isPermission && menu.isEnableEdit
                }
                list.addAll(pages)
            }
        }

        if (bookTypeEnum.name == BookTypeSettingEnum.OU_STYLE.name) {
            // Same grouping as the SU layout, but laid out by OuStyleMaker.
            val map = LinkedHashMap<Int, MutableList<MutableList<GenModel.Item>>>()
            var columns: MutableList<MutableList<GenModel.Item>> = ArrayList()
            if (PageLayoutConfig.genInfo?.bookReadEnum == BookReadOrderEnum.RIGHT_OPEN) {
                unitList.reverse()
            }
            for (persions in unitList) {
                if (!map.containsKey(persions.start)) {
                    columns = ArrayList()
                    map[persions.start] = columns
                } else {
                    columns = map.getValue(persions.start)
                }
                for ((index, items) in persions.datas.withIndex()) {
                    if (index + 1 > columns.size) {
                        columns.add(ArrayList())
                    }
                    for (item in items) {
                        columns[index].add(item)
                    }
                }
            }
            if (PageLayoutConfig.genInfo?.bookReadEnum == BookReadOrderEnum.RIGHT_OPEN) {
                for (entry in map.entries) {
                    for (column in entry.value) {
                        column.reverse()
                    }
                }
            }
            for (entry in map.entries) {
                val pages = OuStyleMaker(entry.key).make(entry.value)
                for (page in pages) {
                    page.menuId = menu.id ?: ""
                    page.menu = menu
                    page.editable = menu.isPermission && menu.isEnableEdit
                }
                list.addAll(pages)
            }
        }

        println("吊线图 结束时间 ${Thread.currentThread().name}: ${TimeUtils.getNowString()}")
        return list
    }

    private fun buildBookPages(info: BookModel.GenInfo, menus: List<BookModel.Menu>): ArrayList<BookFaceInfo> {
        // For each top menu, adds a title page whose id is the menu id, so updateCatalogPages can
        // find it, then one page per string in the menu content, then the pages of its children.
        // SX children become report pages. Other children add one page per content entry, and an
        // entry that is not a string gives a page with a null header.
        val list = ArrayList<BookFaceInfo>()
        for (menu in menus) {
            val titlePage: BookFaceInfo = BodyContentModel(footer = menu.title)
            titlePage.id = menu.id
            list.add(titlePage)
            (menu.getContent() as? ArrayList<*>)?.let { contents ->
                for (content in contents) {
                    list.add(BodyContentModel(header = content as? String))
                }
            }
            // A menu without children adds only its own pages.
            val extVoList = menu.extVoList ?: continue
            for (child in extVoList) {
                if (child.category == TreeBookMenu.SX.name) {
                    list.addAll(convertPages(buildSxPages(info, child)))
                    continue
                }
                logWarning("-------html = ${child.getContent()}")
                (child.getContent() as? ArrayList<*>)?.let { contents ->
                    for (content in contents) {
                        list.add(BodyContentModel(header = content as? String))
                    }
                }
            }
        }
        return list
    }

    private fun convertPages(list: ArrayList<BaseMenuView>): ArrayList<BookFaceInfo> {
        // Wraps each layout page in a ReportPageModel that carries that page's models in the
        // matching list, with the menu id as its id. Pages of any other type are dropped.
        val pages = ArrayList<BookFaceInfo>()
        for (page in list) {
            when (page) {
                is PageDataLineGraphModel -> {
                    val info: BookFaceInfo = ReportPageModel(linePageList = page.models)
                    info.id = page.menuId
                    pages.add(info)
                }

                is OuStylePageData -> {
                    val info: BookFaceInfo = ReportPageModel(ouPageList = page.models)
                    info.id = page.menuId
                    pages.add(info)
                }

                is ThreoPageData -> {
                    val info: BookFaceInfo = ReportPageModel(suPageList = page.items)
                    info.id = page.menuId
                    pages.add(info)
                }

                is PageDataDJModel -> {
                    val info: BookFaceInfo = ReportPageModel(djPageList = page.items)
                    info.id = page.menuId
                    pages.add(info)
                }
            }
        }
        return pages
    }

    /**
     * Renders PDF page 0 at full screen width into an ARGB_4444 bitmap and saves it as a JPEG at
     * pdfPath, the cover path. The height keeps the page's aspect ratio because density cancels: a
     * 595 by 842 page on a 1080 px screen at density 3 gives scale 1080 / 1785 ≈ 0.605 and height
     * 842 × 3 × 0.605 ≈ 1528. A null renderer returns without writing, and the page is closed
     * after saving.
     */
    fun renderPdfPage(pdfPath: String, pdfRender: PdfRenderer?) {
        val file = File(pdfPath)
        val openPage1 = pdfRender?.openPage(0) ?: return

        //宽度
        val scale = ScreenUtils.getScreenWidth() / (openPage1.width * density)

        //高度
        val h = (openPage1.height * density) * scale

        logWarning("--------width = ${ScreenUtils.getScreenWidth()},  ${openPage1.width} ${openPage1.height}")
        val bm = Bitmap.createBitmap(
            ScreenUtils.getScreenWidth(),
            h.toInt(),
            Bitmap.Config.ARGB_4444
        )
        openPage1.render(bm, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

        ImageUtils.save(bm, file, Bitmap.CompressFormat.JPEG)

        openPage1.close()
    }

}
