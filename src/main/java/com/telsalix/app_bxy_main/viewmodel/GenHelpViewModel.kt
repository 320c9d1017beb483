/*
 * Fetches a GenHelpModel with a GET request through EasyHttp and returns a LiveData that is filled
 * in later. requestGenHelp builds the request, binds it to the caller's lifecycle owner and
 * attaches a GenHelpHttpListener. On every outcome the listener dismisses the shared DialogManager
 * dialog. It posts only responses with code 200 to the LiveData and turns failures into a toast or
 * a log entry.
 */
package com.telsalix.app_bxy_main.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.toastOnUiThread
import com.blankj.utilcode.util.LogUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.GenHelpApi
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.GenHelpModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import okhttp3.Call
import java.io.IOException

class GenHelpViewModel : ViewModel() {


    /**
     * Either callback may be null, in which case it is skipped. The class is open so
     * requestGenHelp can pass an anonymous subclass of it.
     */
    open class GenHelpHttpListener<T : BaseModel>(
        private val failAction: (() -> Unit)?,
        private val successAction: (() -> Unit)?,
        private val liveData: MutableLiveData<T>,
    ) : OnHttpListener<T> {

        override fun onHttpSuccess(result: T) {
            DialogManager.getInstance().dismiss()
            // A reply whose code is not 200 counts as a failure: failAction runs, no toast is
            // shown, and the LiveData keeps its previous value.
            if (result.code != 200){
                failAction?.invoke()
                return
            }

            successAction?.invoke()

            // This is set after successAction, so observers are notified only once that callback
            // has returned. It uses setValue, which LiveData requires to be called on the main
            // thread.
            liveData.value = result
        }

        override fun onHttpEnd(call: Call?) {
            // Dismissing again here covers requests that end without reaching onHttpSuccess.
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }

        override fun onHttpFail(e: Exception?) {
            DialogManager.getInstance().dismiss()
            // failAction runs before the exception is classified, so it fires for every kind of
            // failure.
            failAction?.invoke()
            if (e == null){
                toastOnUiThread("未知异常")
                return
            }

            if (e is RequestHandler.MyException) {
                toastOnUiThread(e.message)
                return
            }
            // Network IOExceptions are only logged and are not shown to the user.
            if (e is IOException) {
                LogUtils.e(e)
                return
            }
            toastOnUiThread("App响应异常")

        }

    }

    fun requestGenHelp(
        lifecycleOwner: LifecycleOwner
    ): MutableLiveData<GenHelpModel> {
        val api = GenHelpApi()
        // Because method is fixed to GET, none of the branches below replaces the get builder.
        val method = HttpMethod.GET
        val liveData = MutableLiveData<GenHelpModel>()
        // Pick the request type that matches the HTTP method
        var request: HttpRequest<*>? = EasyHttp.get(lifecycleOwner)
        if (method == HttpMethod.POST) {
            request = EasyHttp.post(lifecycleOwner)
        }
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(lifecycleOwner)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(lifecycleOwner)
        }
        if (request != null) {
            request.api(api).request(object : GenHelpHttpListener<GenHelpModel>(null, null, liveData) {})
        }
        // The LiveData is returned empty at once and filled asynchronously. It stays empty if the
        // request fails or the reply code is not 200.
        return liveData
    }
}
