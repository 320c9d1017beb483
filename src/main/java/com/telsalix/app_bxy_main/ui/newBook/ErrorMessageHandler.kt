/*
 * Adapts a string error callback to a CoroutineExceptionHandler by wrapping the message in a
 * Throwable.
 */
package com.telsalix.app_bxy_main.ui.newBook

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

internal class ErrorMessageHandler(
    private val error: CoroutineExceptionHandler,
    private val scope: CoroutineScope,
) : (String) -> Unit {
    override fun invoke(it: String) {
        error.handleException(scope.coroutineContext, Throwable(it))
    }
}
