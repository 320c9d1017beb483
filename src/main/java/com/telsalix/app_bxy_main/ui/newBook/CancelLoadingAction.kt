/*
 * Cancel callback: it cancels the model's current job, then runs the supplied handler so the usual
 * teardown also runs on a user cancel.
 */
package com.telsalix.app_bxy_main.ui.newBook

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class CancelLoadingAction(
    private val model: NewBookViewModel,
    private val error: CoroutineExceptionHandler,
    private val context: CoroutineContext,
) : () -> Unit {
    override fun invoke() {
        model.job?.cancel(CancellationException("取消"))
        // The synthetic Throwable only carries a message; it is never thrown.
        error.handleException(context, Throwable("取消"))
    }
}
