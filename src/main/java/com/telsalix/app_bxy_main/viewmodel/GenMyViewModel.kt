/*
 * Sends a POST for a caller-supplied IRequestApi through EasyHttp and returns a LiveData that
 * later receives the BaseModel reply. requestGenMy binds the request to the caller's lifecycle
 * owner and attaches a GenMyHttpListener. On every outcome the listener dismisses the shared
 * DialogManager dialog. It posts only code-200 replies and maps failures to a toast or a log
 * entry.
 */
package com.telsalix.app_bxy_main.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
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

class GenMyViewModel : ViewModel() {


    /**
     * This listener handles replies the same way as GenHelpViewModel's, but it is fixed to
     * BaseModel and is not open. Both callbacks may be null.
     */
    class GenMyHttpListener(
        private val failAction: (() -> Unit)?,
        private val successAction: (() -> Unit)?,
        private val liveData: MutableLiveData<BaseModel>,
    ) : OnHttpListener<BaseModel> {

        override fun onHttpSuccess(result: BaseModel) {
            DialogManager.getInstance().dismiss()
            // Non-200 codes run failAction without a toast and leave the LiveData unset.
            if (result.code != 200) {
                failAction?.invoke()
                return
            }

            successAction?.invoke()

            liveData.value = result
        }

        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }

        override fun onHttpFail(e: Exception?) {
            DialogManager.getInstance().dismiss()
            // This runs for every failure, before the message is chosen. A
            // RequestHandler.MyException shows its own message, an IOException is only logged, and
            // anything else gets a generic toast.
            failAction?.invoke()
            if (e == null) {
                toastOnUiThread("未知异常")
                return
            }

            if (e is RequestHandler.MyException) {
                toastOnUiThread(e.message)
                return
            }
            if (e is IOException) {
                LogUtils.e(e)
                return
            }
            toastOnUiThread("App响应异常")

        }

    }

    /**
     * The caller builds api, so the caller decides the endpoint and parameters of the POST.
     */
    fun requestGenMy(
        lifecycleOwner: LifecycleOwner,
        api: IRequestApi
    ): MutableLiveData<BaseModel> {
        // Because method is fixed to POST, the post builder replaces the initial get builder.
        val method = HttpMethod.POST
        val liveData = MutableLiveData<BaseModel>()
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
            request.api(api).request(GenMyHttpListener(null, null, liveData))
        }
        // The LiveData is returned before any response arrives. It stays empty on failure or on a
        // non-200 code.
        return liveData
    }
}
