/*
 * Failure callback that drops the error code and passes only the message, wrapped in a Throwable,
 * to the exception handler; it always returns false.
 */
package com.telsalix.app_bxy_main.ui.newBook

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext

internal class DownPdfErrorCallback(
    private val error: CoroutineExceptionHandler,
    private val coroutineContext: CoroutineContext
) : (Int, String) -> Boolean {
    override fun invoke(code: Int, msg: String): Boolean {
        error.handleException(coroutineContext, Throwable(msg))
        return false
    }
}
