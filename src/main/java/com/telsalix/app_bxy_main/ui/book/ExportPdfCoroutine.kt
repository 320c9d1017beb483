/*
 * Draws each book page into the PdfDocument, saves it in the cache as title.pdf and opens a share
 * chooser. Popup title and dismissal work is posted to Dispatchers.Main. A stop flag set by the
 * cancel button is checked before each page and again before sharing.
 */
package com.telsalix.app_bxy_main.ui.book

import android.content.Intent
import android.graphics.pdf.PdfDocument
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.google.android.material.button.MaterialButton
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_main.utils.book.page.view.BookPageItem
import com.lxj.xpopup.core.BasePopupView
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.toastOnUiThread

suspend fun CoroutineScope.exportPdfCoroutine(
    title: String,
    curPageList: List<BookPageItem>,
    stop: Ref.BooleanRef,
    width: Int,
    height: Int,
    pageNum: Ref.IntRef,
    document: PdfDocument,
    cancelButton: Ref.ObjectRef<MaterialButton>,
    asLoading: BasePopupView,
    titleTextView: Ref.ObjectRef<TextView>
) {
    val progressJob = kotlin.coroutines.coroutineContext
    launch(Dispatchers.Main) {
        bindCancelButton(
            cancelButton = cancelButton,
            asLoading = asLoading,
            titleTextView = titleTextView,
            stop = stop,
            progressJob = progressJob
        )
    }
    // Waits 200 ms before drawing. Because it is a suspension point, a cancel that arrives earlier
    // ends the function here.
    delay(200)
    FileUtils.createOrExistsDir(AppConfig.externalCachePath)
    val filePath = AppConfig.externalCachePath + "/" + title + ".pdf"
    curPageList.forEach { item ->
        if (stop.element) {
            document.close()
            return
        }
        // pageNum is used and then incremented. If it starts at 1, three pages get numbers 1, 2
        // and 3, and pageNum ends at 4.
        val pageInfo = PdfDocument.PageInfo.Builder(width, height, pageNum.element++).create()
        val page = document.startPage(pageInfo)
        item.model.drawPage(page.canvas)
        document.finishPage(page)
    }
    launch(Dispatchers.Main) {
        setTitleText(titleTextView)
    }
    // The document is closed even if writing fails. The exception still propagates and skips
    // everything below.
    try {
        FileOutputStream(filePath).use { document.writeTo(it) }
    } finally {
        document.close()
    }
    launch(Dispatchers.Main) {
        dismissLoading(titleTextView, cancelButton, asLoading)
    }
    // A cancel tapped during writing skips the share, but the written file stays in the cache.
    if (stop.element) return
    toastOnUiThread("结束导出")
    val intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_STREAM, UriUtils.file2Uri(File(filePath)))
        type = "application/pdf"
    }
    run {
        val sendIntent = Intent.createChooser(intent, null)
        ActivityUtils.getTopActivity().startActivity(sendIntent)
    }
}
