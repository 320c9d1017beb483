@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package kotlinx.coroutines.rx3

import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.handleCoroutineException

internal fun a(cause: Throwable, context: CoroutineContext) {
    /**
     * [cause] is delivered to [RxJavaPlugins]; only if that throws,
     * it is passed on to the coroutine's exception handling.
     */
    if (cause is CancellationException) return // cancellation is not reported
    try {
        RxJavaPlugins.onError(cause)
    } catch (t: Throwable) {
        // The plugin's failure is attached to the original, so both reach the coroutine exception
        // handler.
        cause.addSuppressed(t)
        handleCoroutineException(context, cause)
    }
}
