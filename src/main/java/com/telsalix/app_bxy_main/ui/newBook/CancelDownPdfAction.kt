/*
 * Cancels an in-progress PDF download: it deletes the partly written file, cancels the job held in
 * the shared reference, and then reports a cancellation error to the exception handler.
 */
package com.telsalix.app_bxy_main.ui.newBook

import com.blankj.utilcode.util.FileUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

internal class CancelDownPdfAction(
    private val downFile: File,
    private val job: Ref.ObjectRef<Job>,
    private val error: CoroutineExceptionHandler,
    private val coroutineContext: CoroutineContext
) : () -> Unit {
    override fun invoke() {
        FileUtils.delete(downFile)
        // The reference is read when this runs, so it cancels whichever job was stored there last.
        job.element.cancel(CancellationException("已取消"))
        error.handleException(coroutineContext, Throwable("已取消"))
    }
}
