/*
 * Download-success callback: it counts the pages of the new file, adds one entry per page to list,
 * reports the book, then runs the exception handler as the flow's final teardown.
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

/**
 * list is appended to, never cleared; a 3-page download adds three PdfFileModel entries.
 */
internal class ReloadPdfHandler(
    private val onFinish: ((BookModel, File?) -> Unit)?,
    private val bookModel: BookModel,
    private val pdfFile: File,
    private val error: CoroutineExceptionHandler,
    private val scope: CoroutineScope,
    private val list: ArrayList<BookFaceInfo>,
) : (File) -> Unit {
    override fun invoke(file: File) {
        // 重新下载成功
        val parcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        // The page count is read from the freshly downloaded file, not from the constructor's
        // pdfFile.
        val pdfRenderer = PdfRenderer(parcelFileDescriptor)
        (0 until pdfRenderer.pageCount)
            .forEach {
                // Each entry refers to the downloaded file passed in.
                list.add(PdfFileModel(file))
            }
        pdfRenderer.close()
        // onFinish receives the constructor's pdfFile, and it runs before teardown, so the dialog
        // is still open during it.
        onFinish?.invoke(bookModel, pdfFile)
        error.handleException(scope.coroutineContext, Throwable("重新下载成功"))
    }
}
