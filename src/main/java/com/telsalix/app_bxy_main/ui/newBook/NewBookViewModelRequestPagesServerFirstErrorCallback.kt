/*
 * Error callback for the server-first load; it wraps the message in a Throwable and reports it in
 * the scope's coroutine context.
 */
package com.telsalix.app_bxy_main.ui.newBook

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

class NewBookViewModelRequestPagesServerFirstErrorCallback(
    private val error: CoroutineExceptionHandler,
    private val scope: CoroutineScope
) : (String) -> Unit {
    override fun invoke(message: String) {
        error.handleException(scope.coroutineContext, Throwable(message))
    }

}
