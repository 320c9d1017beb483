package com.telsalix.app_bxy_common.utils

import sm.g_2
import app.util.toastOnUiThread

class ErrorCallbackConsumer(val callback: (() -> Unit)?): g_2<Throwable> {
    override fun accept(t: Throwable) {
        // A given callback replaces the toast; the message shows only when callback is null.
        callback ?: let {
            t.message.toastOnUiThread()
            return
        }
        callback.invoke()
    }

}
