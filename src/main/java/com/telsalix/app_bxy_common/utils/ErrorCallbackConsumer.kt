/*
 * RxJava error consumer that runs the given callback when one is set, and otherwise toasts the
 * throwable's message instead.
 */
package com.telsalix.app_bxy_common.utils

import io.reactivex.rxjava3.functions.Consumer
import app.util.toastOnUiThread

class ErrorCallbackConsumer(val callback: (() -> Unit)?): Consumer<Throwable> {
    override fun accept(t: Throwable) {
        callback ?: let {
            t.message.toastOnUiThread()
            return
        }
        callback.invoke()
    }

}
