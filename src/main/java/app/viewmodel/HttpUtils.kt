/*
 * Wraps EasyHttp calls so that a screen gets its decoded response as a LiveData, with an optional
 * loading dialog and a shared error toast. Each method builds a fresh MutableLiveData and picks
 * the EasyHttp builder for its HTTP verb, bound to the given LifecycleOwner. It attaches the
 * IRequestApi, registers an anonymous OnHttpListener, and returns the LiveData at once, before any
 * response arrives. The listener dismisses the shared DialogManager loading dialog, treats only a
 * BaseModel code of 200 as success, and turns failures into the caller's callbacks and toasts.
 * request takes the verb as a parameter; get, post, delete and put fix it, and put has no dialog
 * option.
 */
package app.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.util.toastOnUiThread
import com.blankj.utilcode.util.LogUtils
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import okhttp3.Call
import java.io.IOException

/**
 * A singleton with no fields; the only state its methods touch is the DialogManager instance and
 * the LiveData each call creates.
 */
object HttpUtils {

    /**
     * 发送请求
     * @param method 请求类型：GET、POST、DELETE 或 PUT
     * @param api 请求Api
     * @param dialog 是否显示加载框，默认不显示
     * @param onFailure 请求失败回调
     * @param onSuccess 请取成功回调
     *
     * onSuccess 在数据写入 liveData 之前回调。
     * T 为 reified，监听器的泛型类型用于解析返回数据。
     */
    inline fun <reified T : BaseModel> request(
        method: HttpMethod,
        api: IRequestApi,
        lifecycle: LifecycleOwner,
        noinline onSuccess: (() -> Unit)? = null,
        noinline onFailure: (() -> Unit)? = null,
        dialog: Boolean = false
    ): MutableLiveData<T> {
        // The dialog is shown before the request starts; every listener path below dismisses it,
        // whether or not it was shown here.
        if (dialog) {
            DialogManager.getInstance().showLoading()
        }
        // Starts empty and gets a value only on a 200 result, so an observer sees nothing after a
        // failure or a non-200 code.
        val liveData = MutableLiveData<T>()

        //设置请求类型：GET、POST、DELETE 和 PUT
        var request: HttpRequest<*>? =
            EasyHttp.get(lifecycle)
        // A GET builder is made first and may be replaced by these checks; any method other than
        // POST, DELETE or PUT keeps the GET builder. For example, HttpMethod.POST passes this
        // first check and leaves an EasyHttp.post builder.
        if (method == HttpMethod.POST)
            request =
                EasyHttp.post(lifecycle)
        if (method == HttpMethod.DELETE)
            request =
                EasyHttp.delete(lifecycle)
        if (method == HttpMethod.PUT)
            request =
                EasyHttp.put(lifecycle)

        // The listener is an anonymous object, which is why the callbacks are declared noinline: a
        // lambda captured inside an object can't be inlined.
        request?.api(api)?.request(object : OnHttpListener<T> {

            override fun onHttpFail(e: Exception?) {
                DialogManager.getInstance().dismiss()
                // onFailure runs before the toast and for every exception type, including
                // IOException, which shows no toast at all.
                onFailure?.invoke()

                // A MyException shows its own message, an IOException is only logged, and null or
                // any other exception gets a fixed toast text.
                when (e) {
                    null -> toastOnUiThread("未知异常")

                    is RequestHandler.MyException -> {
                        toastOnUiThread(e.message)
                    }

                    is IOException -> {
                        // Network and I/O errors are logged without telling the user, so the
                        // caller's onFailure is the only visible reaction.
                        LogUtils.e(e)
                    }

                    else -> {
                        toastOnUiThread("App响应异常")
                    }
                }
            }

            override fun onHttpEnd(call: Call?) {
                // Dismisses the dialog again after the success or failure callback; super runs the
                // interface's default onHttpEnd.
                DialogManager.getInstance().dismiss()
                super.onHttpEnd(call)
            }

            override fun onHttpSuccess(result: T) {
                DialogManager.getInstance().dismiss()
                // A parsed response still counts as a failure unless its code is exactly 200. For
                // example, a body with code 500 calls onFailure, shows no toast and leaves the
                // LiveData empty.
                if (result.code == 200) {
                    onSuccess?.invoke()
                    // setValue is used rather than postValue, so this callback must run on the
                    // main thread; active observers are notified synchronously here.
                    liveData.value = result
                } else {
                    onFailure?.invoke()
                }
            }
        })
        // Returned before the response arrives, so callers must observe it rather than read its
        // value right away.
        return liveData
    }

    /**
     * Same flow as request, with the verb fixed to GET.
     */
    inline fun <reified T : BaseModel> get(
        api: IRequestApi,
        lifecycle: LifecycleOwner,
        noinline onSuccess: (() -> Unit)? = null,
        noinline onFailure: (() -> Unit)? = null,
        dialog: Boolean = false
    ): MutableLiveData<T> {
        // Since method is GET, none of the checks below match and the initial GET builder is used.
        var method = HttpMethod.GET
        if (dialog) {
            DialogManager.getInstance().showLoading()
        }
        val liveData = MutableLiveData<T>()

        //设置请求类型：GET、POST、DELETE 和 PUT
        var request: HttpRequest<*>? =
            EasyHttp.get(lifecycle)
        if (method == HttpMethod.POST)
            request =
                EasyHttp.post(lifecycle)
        if (method == HttpMethod.DELETE)
            request =
                EasyHttp.delete(lifecycle)
        if (method == HttpMethod.PUT)
            request =
                EasyHttp.put(lifecycle)

        request?.api(api)?.request(object : OnHttpListener<T> {

            override fun onHttpFail(e: Exception?) {
                DialogManager.getInstance().dismiss()
                onFailure?.invoke()

                when (e) {
                    null -> toastOnUiThread("未知异常")

                    is RequestHandler.MyException -> {
                        toastOnUiThread(e.message)
                    }

                    is IOException -> {
                        LogUtils.e(e)
                    }

                    else -> {
                        toastOnUiThread("App响应异常")
                    }
                }
            }

            override fun onHttpEnd(call: Call?) {
                DialogManager.getInstance().dismiss()
                super.onHttpEnd(call)
            }

            override fun onHttpSuccess(result: T) {
                DialogManager.getInstance().dismiss()
                // Only code 200 calls onSuccess and fills the LiveData; any other code goes to
                // onFailure without a toast.
                if (result.code == 200) {
                    onSuccess?.invoke()
                    liveData.value = result
                } else {
                    onFailure?.invoke()
                }
            }
        })
        return liveData
    }

    /**
     * Same flow as request, with the verb fixed to POST.
     */
    inline fun <reified T : BaseModel> post(
        api: IRequestApi,
        lifecycle: LifecycleOwner,
        noinline onSuccess: (() -> Unit)? = null,
        noinline onFailure: (() -> Unit)? = null,
        dialog: Boolean = false
    ): MutableLiveData<T> {
        val method = HttpMethod.POST
        if (dialog) {
            DialogManager.getInstance().showLoading()
        }
        val liveData = MutableLiveData<T>()

        //设置请求类型：GET、POST、DELETE 和 PUT
        var request: HttpRequest<*>? =
            EasyHttp.get(lifecycle)
        // Only this check matches, so the GET builder made above is replaced by a POST builder.
        if (method == HttpMethod.POST)
            request =
                EasyHttp.post(lifecycle)
        if (method == HttpMethod.DELETE)
            request =
                EasyHttp.delete(lifecycle)
        if (method == HttpMethod.PUT)
            request =
                EasyHttp.put(lifecycle)

        request?.api(api)?.request(object : OnHttpListener<T> {

            override fun onHttpFail(e: Exception?) {
                DialogManager.getInstance().dismiss()
                // As in request, onFailure runs first, then a toast or a log chosen by the
                // exception type.
                onFailure?.invoke()

                when (e) {
                    null -> toastOnUiThread("未知异常")

                    is RequestHandler.MyException -> {
                        toastOnUiThread(e.message)
                    }

                    is IOException -> {
                        LogUtils.e(e)
                    }

                    else -> {
                        toastOnUiThread("App响应异常")
                    }
                }
            }

            override fun onHttpEnd(call: Call?) {
                DialogManager.getInstance().dismiss()
                super.onHttpEnd(call)
            }

            override fun onHttpSuccess(result: T) {
                DialogManager.getInstance().dismiss()
                if (result.code == 200) {
                    onSuccess?.invoke()
                    liveData.value = result
                } else {
                    onFailure?.invoke()
                }
            }
        })
        return liveData
    }

    /**
     * Same flow as request, with the verb fixed to DELETE.
     */
    inline fun <reified T : BaseModel> delete(
        api: IRequestApi,
        lifecycle: LifecycleOwner,
        noinline onSuccess: (() -> Unit)? = null,
        noinline onFailure: (() -> Unit)? = null,
        dialog: Boolean = false
    ): MutableLiveData<T> {
        val method = HttpMethod.DELETE
        if (dialog) {
            DialogManager.getInstance().showLoading()
        }
        val liveData = MutableLiveData<T>()

        //设置请求类型：GET、POST、DELETE 和 PUT
        var request: HttpRequest<*>? =
            EasyHttp.get(lifecycle)
        if (method == HttpMethod.POST)
            request =
                EasyHttp.post(lifecycle)
        // The DELETE branch is the only one taken here, replacing the initial GET builder.
        if (method == HttpMethod.DELETE)
            request =
                EasyHttp.delete(lifecycle)
        if (method == HttpMethod.PUT)
            request =
                EasyHttp.put(lifecycle)

        request?.api(api)?.request(object : OnHttpListener<T> {

            override fun onHttpFail(e: Exception?) {
                DialogManager.getInstance().dismiss()
                onFailure?.invoke()

                when (e) {
                    null -> toastOnUiThread("未知异常")

                    is RequestHandler.MyException -> {
                        toastOnUiThread(e.message)
                    }

                    is IOException -> {
                        LogUtils.e(e)
                    }

                    else -> {
                        toastOnUiThread("App响应异常")
                    }
                }
            }

            override fun onHttpEnd(call: Call?) {
                DialogManager.getInstance().dismiss()
                super.onHttpEnd(call)
            }

            override fun onHttpSuccess(result: T) {
                DialogManager.getInstance().dismiss()
                // A non-200 code leaves the returned LiveData unset, so observers see only
                // successful results.
                if (result.code == 200) {
                    onSuccess?.invoke()
                    liveData.value = result
                } else {
                    onFailure?.invoke()
                }
            }
        })
        return liveData
    }

    /**
     * Same flow as request, with the verb fixed to PUT, but with no dialog parameter, so it never
     * calls showLoading; the listener still calls dismiss on every path.
     */
    inline fun <reified T : BaseModel> put(
        api: IRequestApi,
        lifecycle: LifecycleOwner,
        noinline onSuccess: (() -> Unit)? = null,
        noinline onFailure: (() -> Unit)? = null,
    ): MutableLiveData<T> {
        val method = HttpMethod.PUT
        val liveData = MutableLiveData<T>()

        //设置请求类型：GET、POST、DELETE 和 PUT
        var request: HttpRequest<*>? =
            EasyHttp.get(lifecycle)
        if (method == HttpMethod.POST)
            request =
                EasyHttp.post(lifecycle)
        if (method == HttpMethod.DELETE)
            request =
                EasyHttp.delete(lifecycle)
        // Only this last check matches, which gives a PUT builder.
        if (method == HttpMethod.PUT)
            request =
                EasyHttp.put(lifecycle)

        request?.api(api)?.request(object : OnHttpListener<T> {

            override fun onHttpFail(e: Exception?) {
                DialogManager.getInstance().dismiss()
                onFailure?.invoke()

                // The MyException message is shown as is, while an IOException produces only a log
                // entry.
                when (e) {
                    null -> toastOnUiThread("未知异常")

                    is RequestHandler.MyException -> {
                        toastOnUiThread(e.message)
                    }

                    is IOException -> {
                        LogUtils.e(e)
                    }

                    else -> {
                        toastOnUiThread("App响应异常")
                    }
                }
            }

            override fun onHttpEnd(call: Call?) {
                DialogManager.getInstance().dismiss()
                super.onHttpEnd(call)
            }

            override fun onHttpSuccess(result: T) {
                DialogManager.getInstance().dismiss()
                // As in request, only code 200 fills the LiveData and calls onSuccess.
                if (result.code == 200) {
                    onSuccess?.invoke()
                    liveData.value = result
                } else {
                    onFailure?.invoke()
                }
            }
        })
        // Returned empty; it gets its value later on the listener's 200 path.
        return liveData
    }

}
