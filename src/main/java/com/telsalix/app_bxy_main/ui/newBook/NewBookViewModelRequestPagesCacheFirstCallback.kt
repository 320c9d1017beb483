/*
 * Success handler for the cache-first page load. It opens the downloaded file, renders its first
 * page as the cover at facePath and appends one entry per page to the caller's list. It then hands
 * the book, newPdfFile and the list to onFinish, and reports a fixed message naming the PDF URL
 * and path through the exception handler.
 */
package com.telsalix.app_bxy_main.ui.newBook

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import app.evrotra.model.BookFaceInfo
import app.evrotra.model.PdfFileModel
import com.telsalix.app_bxy_common.model.BookModel
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Runs once the re-download finishes. It adds one PdfFileModel wrapping the downloaded file for
 * every PDF page, then calls onFinish.
 */
class NewBookViewModelRequestPagesCacheFirstCallback(
    private val onFinish:((BookModel, File, ArrayList<BookFaceInfo>) -> Unit)?,
    private val bookModel: Ref.ObjectRef<BookModel>,
    private val newPdfFile: File,
    private val list: ArrayList<BookFaceInfo>,
    private val error: CoroutineExceptionHandler,
    private val scope: CoroutineScope,
    private val model: NewBookViewModel,
    private val facePath: String,
) : (File) -> Unit {
    override fun invoke(file: File) {
        val parcelFileDescriptor = ParcelFileDescriptor.open(
            file,
            ParcelFileDescriptor.MODE_READ_ONLY
        )
        val pdfRenderer = PdfRenderer(parcelFileDescriptor)
        val pdfRenderCount = pdfRenderer.pageCount
        (0 until pdfRenderCount).forEach { integer ->
            if (integer == 0) {
                // Only page 0 is rendered, so a three-page file gives one cover render and three
                // list entries.
                model.renderPdfPage(facePath, pdfRenderer)
            }
            list.add(PdfFileModel(file))
        }
        // Closing the renderer also closes parcelFileDescriptor.
        pdfRenderer.close()

        // bookModel.element must be set before this runs, or the !! throws.
        onFinish?.invoke(bookModel.element!!, newPdfFile, list)
        error.handleException(scope.coroutineContext, Throwable("重新下载成功 ${bookModel.element?.result?.pdfModel?.pdfUrl ?: ""} ${newPdfFile.path}  "))
    }
}
