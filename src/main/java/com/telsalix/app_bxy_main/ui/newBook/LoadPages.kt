/*
 * Builds the page list from a PDF already on disk, then ends the flow. It reads only the page
 * count and appends one entry per page. It calls the exception handler as common teardown even on
 * success, then calls onFinish.
 */
package com.telsalix.app_bxy_main.ui.newBook

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import com.telsalix.app_bxy_common.model.BookModel
import app.evrotra.model.BookFaceInfo
import app.evrotra.model.PdfFileModel
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadPages(
    pdfFile: File,
    error: CoroutineExceptionHandler,
    onFinish: ((BookModel, File?) -> Unit)?,
    bookModel: BookModel,
    list: ArrayList<BookFaceInfo>,
) {
    // The renderer is opened only for pageCount; each page adds one PdfFileModel that points at the
    // same file.
    val parcelFileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
    // use closes the descriptor even if PdfRenderer fails to open the file.
    val pageCount = parcelFileDescriptor.use {
        val pdfRenderer = PdfRenderer(it)
        try {
            pdfRenderer.pageCount
        } finally {
            pdfRenderer.close()
        }
    }
    (0 until pageCount)
        .forEach {
            // A zero-page PDF leaves list unchanged but still reaches teardown and onFinish.
            list.add(PdfFileModel(pdfFile))
        }
    // Teardown runs before onFinish, so the dialog is already dismissed when the caller gets the
    // result.
    error.handleException(coroutineContext, Throwable("已经存在最新 不再重新下载处理 结束"))
    onFinish?.invoke(bookModel, pdfFile)
}
