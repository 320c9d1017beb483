/*
 * Exception handler that dismisses the model's dialog, clears its binding and job, and logs the
 * message with the time taken since the shared start time.
 */
package com.telsalix.app_bxy_main.ui.newBook

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import app.util.logWarning

// 异常 handler
internal class ElapsedTimeErrorHandler(
    private val model: NewBookViewModel,
    private val startTime: Ref.LongRef,
) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.dialog?.dismiss()
        model.binding = null
        model.job = null
        // startTime is read when the handler runs, so the launcher can set it after building the
        // handler; for example, start 1000 and now 3500 logs 2500 ms.
        val elapsedTime = System.currentTimeMillis() - startTime.element
        logWarning(model.logTag + " " + exception.localizedMessage + " 结束，耗时 = $elapsedTime ")
    }
}
