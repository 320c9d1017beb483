/*
 * Wraps a failure message in a Throwable and passes it, with the stored context, to the exception
 * handler.
 */
package com.telsalix.app_bxy_main.ui.newBook

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class NewBookViewModelRequestDownPdfErrorCallback(
    private val error: CoroutineExceptionHandler,
    private val context: CoroutineContext,
) :(String) -> Unit
{
    override fun invoke(message: String) {

        error.handleException(context, Throwable(message))
    }
}
