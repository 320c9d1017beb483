/*
 * Exception handler that ends a flow: it dismisses the dialog, nulls binding and job on the model,
 * and logs elapsed milliseconds since startTime.
 */
package com.telsalix.app_bxy_main.ui.newBook

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import app.util.logWarning

// 异常 handler
internal class ElapsedTimeFailHandler(
    private val model: NewBookViewModel,
    private val startTime: Ref.LongRef,
) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.dialog?.dismiss()
        model.binding = null
        model.job = null
        // For example, startTime 2000 and now 2750 gives 750.
        val elapsedTime = System.currentTimeMillis() - startTime.element
        logWarning(model.logTag + " " + exception.localizedMessage + " 结束，耗时 = $elapsedTime ")
    }
}
