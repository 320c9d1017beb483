/*
 * A coroutine exception handler that only logs the failure message, installed on each video
 * re-encode coroutine so its error is recorded instead of reaching the thread's default handler.
 */
package com.telsalix.app_bxy_common.help

import app.util.logWarning
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class VideoCompressErrorHandler : AbstractCoroutineContextElement(
    CoroutineExceptionHandler
), CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        logWarning("----job 视频压缩协程异常 ${exception.message}")
    }
}
