/*
 * Exception handler that dismisses the model's dialog, drops its progress binding and logs the
 * message; it leaves model.dialog and model.job set.
 */
package com.telsalix.app_bxy_main.ui.newBook

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import app.util.logWarning

internal class DialogErrorHandler(
    private val model: NewBookViewModel,
) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.dialog?.dismiss()
        model.binding = null
        logWarning(model.logTag + " " + exception.localizedMessage)
    }
}
