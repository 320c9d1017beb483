/*
 * Coroutine exception handler that tears down a loading flow through shared mutable holders that
 * the launching code also reads and writes. On any failure it dismisses the dialog, clears the
 * dialog and binding holders, cancels the held job, logs the message under the model's log tag,
 * and shows it as a toast.
 */
package com.telsalix.app_bxy_main.ui.newBook

import android.app.AlertDialog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import app.binding.ProgressViewMakeGenBookBinding
import app.util.logWarning
import app.util.toastOnUiThread

internal class AlertJobErrorHandler(
    private val dialogRef: Ref.ObjectRef<AlertDialog?>,
    private val bindingRef: Ref.ObjectRef<ProgressViewMakeGenBookBinding?>,
    private val jobRef: Ref.ObjectRef<Job?>,
    private val model: NewBookViewModel,
) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Clearing the holders after dismissing means a second call finds them null and skips the
        // dismiss.
        dialogRef.element?.dismiss()
        dialogRef.element = null
        bindingRef.element = null
        jobRef.element?.cancel()
        logWarning(model.logTag + " " + exception.localizedMessage)
        // The handler can run on a background coroutine thread, so the toast goes through the
        // UI-thread helper.
        toastOnUiThread(exception.localizedMessage)
    }
}
