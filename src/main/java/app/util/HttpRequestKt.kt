/*
 * Runs a blocking EasyHttp GET tied to the application lifecycle and parses the response as the
 * reified type. Any exception is logged with its stack trace and yields null.
 */
package app.util

import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.hjq.http.model.ResponseClass

inline fun <reified T> executeGet(api: IRequestApi): T? = try {
    EasyHttp.get(ApplicationLifecycle.getInstance()).api(api)
        .execute(object : ResponseClass<T>() {})
} catch (e: Exception) {
    logWarning("---------\n${e.stackTraceToString()}")
    null
}
