/*
 * Handles uncaught coroutine failures for the release view model by cancelling its job and setting
 * it to null, so the next compressVideoWithBlock call starts compression anew.
 */
package com.ellario.app_circle.viewModel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class CoroutineErrorHandler(
    key: CoroutineContext.Key<*>,
    private val model: ReleaseFragmentViewModel
): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {




    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.job?.cancel()
        model.job = null
    }



}
