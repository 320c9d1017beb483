/*
 * Forwards each accepted value to a settable listener, throwing NullPointerException while none is
 * set.
 */
package consumer

import androidx.core.util.Consumer as AcceptCallback

open class SettableConsumer<T>() : AcceptCallback<T> {
    var listener: AcceptCallback<T>? = null

    override fun accept(t: T) {
        (listener ?: throw NullPointerException("Listener is not set.")).accept(t)
    }
}
