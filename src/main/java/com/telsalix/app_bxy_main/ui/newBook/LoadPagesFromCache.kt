/*
 * Loads a cached PDF from disk. It renders page 0 as the cover image at facePath. It appends one
 * entry per page to list, then ends the flow. It calls the exception handler as teardown and
 * passes the book, file and filled list to onFinish.
 */
package com.telsalix.app_bxy_main.ui.newBook

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import com.telsalix.app_bxy_common.model.BookModel
import app.evrotra.model.BookFaceInfo
import app.evrotra.model.PdfFileModel
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadPagesFromCache(
    pdfFile: File,
    error: CoroutineExceptionHandler,
    onFinish: ((BookModel, File?, ArrayList<BookFaceInfo>?) -> Unit)?,
    bookModelRef: Ref.ObjectRef<BookModel?>,
    list: ArrayList<BookFaceInfo>,
    model: NewBookViewModel,
    facePath: String,
) {
    val parcelFileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
    // If the renderer cannot be built, the descriptor is closed here, because no renderer exists
    // yet to close it.
    val pdfRenderer = try {
        PdfRenderer(parcelFileDescriptor)
    } catch (e: Exception) {
        parcelFileDescriptor.close()
        throw e
    }
    try {
        (0 until pdfRenderer.pageCount)
            .forEach {
                // Only the first page is drawn, through the same open renderer; an empty PDF draws
                // no cover.
                if (it == 0) {
                    // 渲染首页 封面
                    model.renderPdfPage(facePath, pdfRenderer)
                }
                list.add(PdfFileModel(pdfFile))
            }
    } finally {
        // Closing the renderer also closes parcelFileDescriptor.
        pdfRenderer.close()
    }
    error.handleException(coroutineContext, Throwable("使用本地数据 pdf存在 ，不再重新下载处理 结束"))
    // bookModelRef.element must be set by the caller before this point, or the !! throws after
    // teardown has already run.
    onFinish?.invoke(bookModelRef.element!!, pdfFile, list)
}
