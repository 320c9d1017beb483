package com.telsalix.app_bxy_common.utils

import sm.g_2
import app.util.toastOnUiThread

/**
 * Shows the throwable's message as a toast and does nothing else.
 */
object LoginErrorToastConsumer: g_2<Throwable> {
    override fun accept(t: Throwable) {
        t.message.toastOnUiThread()
    }

}
