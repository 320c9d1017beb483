/*
 * Thread helpers that lazily fill a ThreadLocal and build a configurable thread which runs a given
 * block.
 */
package app.concurrent

/**
 * Calls default only when get() returns null, then stores the result so later calls on the same
 * thread reuse it.
 */
inline fun <T : Any> ThreadLocal<T>.getOrSet(default: () -> T): T = get() ?: default().also { set(it) }

fun newThread(
    start: Boolean = true,
    daemon: Boolean = false,
    contextClassLoader: ClassLoader? = null,
    name: String? = null,
    priority: Int = -1,
    block: () -> Unit
): Thread {
    val thread = object : Thread() {
        override fun run() {
            block()
        }
    }
    if (daemon) {
        thread.isDaemon = true
    }
    // Non-positive values, such as the default -1, keep the inherited priority.
    if (priority > 0) {
        thread.priority = priority
    }
    if (name != null) {
        thread.name = name
    }
    if (contextClassLoader != null) {
        thread.contextClassLoader = contextClassLoader
    }
    if (start) {
        thread.start()
    }
    return thread
}
