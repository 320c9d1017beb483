/*
 * Sends a caller-built AddThingsApi as a POST through EasyHttp and hands the outcome back as
 * LiveData. addThings returns its MutableLiveData at once, and the listener fills it later,
 * posting the BaseModel only when the response's business code is 200. Every listener path
 * dismisses the DialogManager dialog. Failures surface as toasts or log entries rather than as
 * values on the LiveData.
 */
package com.telsalix.app_bxy_main.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.LogUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.AddThingsApi
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import app.util.showToast

import java.io.IOException

import okhttp3.Call

class AddThingsViewModel : ViewModel() {
    /**
     * Each call starts a new request and returns a new LiveData, so observers must attach to the
     * instance this call returns. A non-200 code or a failed request leaves that LiveData with no
     * value, which callers see only as no emission.
     */
    fun addThings(lifecycleOwner: LifecycleOwner, api: AddThingsApi): MutableLiveData<BaseModel> {
        val method = HttpMethod.POST
        val onFail: (() -> Unit)? = null
        val onSuccess: (() -> Unit)? = null
        val liveData = MutableLiveData<BaseModel>()
        // Pick the request builder that matches the HTTP method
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
            request.api(api).request(object : OnHttpListener<BaseModel> {
                override fun onHttpSuccess(result: BaseModel) {
                    DialogManager.getInstance().dismiss()
                    // Only a 200 business code counts as success
                    if (result.code != 200) {
                        onFail?.invoke()
                        return
                    }
                    onSuccess?.invoke()
                    liveData.postValue(result)
                }

                override fun onHttpEnd(call: Call?) {
                    DialogManager.getInstance().dismiss()
                    super.onHttpEnd(call)
                }

                // Failure types are tested in order and the first match wins: null shows a fixed
                // toast, RequestHandler.MyException shows its own message, an IOException is only
                // logged with no toast, and anything else shows a fixed generic toast.
                override fun onHttpFail(e: Exception?) {
                    DialogManager.getInstance().dismiss()
                    onFail?.invoke()
                    if (e == null) {
                        showToast("未知异常")
                        return
                    }
                    if (e is RequestHandler.MyException) {
                        showToast(e.message)
                        return
                    }
                    if (e is IOException) {
                        LogUtils.e(e)
                        return
                    }
                    showToast("App响应异常")
                }
            })
        }
        return liveData
    }
}
