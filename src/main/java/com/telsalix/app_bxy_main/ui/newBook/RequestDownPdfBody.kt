/*
 * Requests the PDF download URL for a volume and passes the URL to DownPdfUrlHandler, which starts
 * the file download.
 */
package com.telsalix.app_bxy_main.ui.newBook

import com.telsalix.app_bxy_common.http.APIManager
import app.binding.ProgressViewMakeGenBookBinding
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Inside this body the coroutineContext parameter hides the scope's own coroutineContext property,
 * so the handlers get the context the caller passed in.
 */
internal suspend fun CoroutineScope.requestDownPdfBody(
    volumeId: Int,
    error: CoroutineExceptionHandler,
    coroutineContext: CoroutineContext,
    downBookBinding: Ref.ObjectRef<ProgressViewMakeGenBookBinding>,
    downFile: File,
    onSuccess: (File) -> Unit
) {
    // The scope is used for both the API request and the later file download.
    APIManager.requestWithCoroutine(
        scope = this,
        block = { requestDownPdf(volumeId) },
        onSuccess = DownPdfUrlHandler(
            error,
            coroutineContext,
            downBookBinding,
            this,
            downFile,
            onSuccess
        ),
        onFailure = DownPdfErrorCallback(error, coroutineContext),
    )
}
