/*
 * Runs a block on an AutoCloseable and closes it afterwards, even when the block throws. A null
 * receiver skips closing. If closing fails during an earlier failure, that close error is attached
 * to the original exception as suppressed.
 */
package app.util.io

import kotlin.SinceKotlin

// 关闭资源；若已有异常，关闭时抛出的异常作为被抑制异常附加到该异常上
@SinceKotlin("1.2")
@PublishedApi
internal fun AutoCloseable?.closeFinally(cause: Throwable?): Unit = when {
    this == null -> {}
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
}

@SinceKotlin("1.2")
public inline fun <T : AutoCloseable?, R> T.use(block: (T) -> R): R {
    var exception: Throwable? = null
    try {
        return block(this)
    } catch (e: Throwable) {
        exception = e
        throw e
    } finally {
        this.closeFinally(exception)
    }
}
