/*
 * Handles the download URL returned by the server. An empty URL is reported to the exception
 * handler. Any other URL updates the progress title and starts the file download, with its
 * success, failure and progress callbacks built here. The success and failure callbacks share the
 * same handler and context.
 */
package com.telsalix.app_bxy_main.ui.newBook

import com.telsalix.app_bxy_common.http.DownManager
import app.binding.ProgressViewMakeGenBookBinding
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

internal class DownPdfUrlHandler(
    private val error: CoroutineExceptionHandler,
    private val coroutineContext: CoroutineContext,
    private val downBookBinding: Ref.ObjectRef<ProgressViewMakeGenBookBinding>,
    private val scope: CoroutineScope,
    private val downFile: File,
    private val onSuccess: (File) -> Unit
) : (String) -> Unit {
    override fun invoke(url: String) {
        if (url.isEmpty()) {
            error.handleException(coroutineContext, Throwable("下载地址不能为空"))
        } else {
            // The safe calls skip the title update if no binding has been stored in the shared
            // reference yet.
            downBookBinding.element?.titleText?.setText("开始导出电子谱。。。")
            DownManager.requestDownFile(
                scope = scope,
                url = url,
                file = downFile,
                onSuccess = NewBookViewModelRequestDownPdfCallback(onSuccess, error, coroutineContext, downFile),
                onProgress = NewBookViewModelRequestDownPdfProgress,
                onFailure = NewBookViewModelRequestDownPdfErrorCallback(error, coroutineContext)
            )
        }
    }
}
