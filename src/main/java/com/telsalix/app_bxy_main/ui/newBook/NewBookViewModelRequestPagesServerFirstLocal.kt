/*
 * Builds the page list from a PDF that is already on disk. It opens the file read-only, renders
 * page 0 as the cover at facePath and appends one entry per page that wraps pdfFile. The
 * try/finally closes the renderer even if rendering throws. Afterwards it reports a fixed message
 * through the exception handler, then gives onFinish the book, the file and the list.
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
 * Used when the PDF is already on disk, so nothing is downloaded. It fills list with one
 * PdfFileModel per page, then calls onFinish.
 */
suspend fun CoroutineScope.requestPagesServerFirstLocal(
    pdfFile:File,
    error: CoroutineExceptionHandler,
    onFinish:((BookModel, File, ArrayList<BookFaceInfo>) -> Unit)?,
    bookModel: Ref.ObjectRef<BookModel>,
    list: ArrayList<BookFaceInfo>,
    model: NewBookViewModel,
    facePath: String,
)
{
    val parcelFileDescriptor = ParcelFileDescriptor.open(
        pdfFile,
        ParcelFileDescriptor.MODE_READ_ONLY
    )

    val pdfRenderer = PdfRenderer(parcelFileDescriptor)
    try {
    val pdfRenderCount = pdfRenderer.pageCount

    (0 until pdfRenderCount).forEach { integer ->
        if (integer == 0) {
            model.renderPdfPage(facePath, pdfRenderer)
        }
        list.add(PdfFileModel(pdfFile))
    }
    } finally {
        pdfRenderer.close()
    }

    // Here the message is reported before onFinish is called; the download callbacks call onFinish
    // first.
    error.handleException(
        this.coroutineContext,
        Throwable("使用本地数据 pdf存在 ，不再重新下载处理 结束")
    )
    onFinish?.invoke(bookModel.element!!, pdfFile, list)
}
