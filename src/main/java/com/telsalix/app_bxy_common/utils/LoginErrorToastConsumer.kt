/*
 * Shared error consumer that toasts the throwable's message; LoginRequestMapper attaches it via
 * doOnError.
 */
package com.telsalix.app_bxy_common.utils

import io.reactivex.rxjava3.functions.Consumer
import app.util.toastOnUiThread

object LoginErrorToastConsumer: Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.message.toastOnUiThread()
    }

}
