/*
 * Catches uncaught coroutine exceptions and shows each one's localized message as a toast on the
 * UI thread, registered under the CoroutineExceptionHandler key.
 */
package com.telsalix.app_bxy_main.ui.newBook

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import app.util.toastOnUiThread

/**
 * 协程异常处理：提示异常信息
 */
class CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        toastOnUiThread(exception.localizedMessage)
    }
}
