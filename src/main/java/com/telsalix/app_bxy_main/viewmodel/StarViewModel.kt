/*
 * Requests a GenBallModel through EasyHttp with a GET built from StarApi and returns it as
 * LiveData. getStar returns its MutableLiveData before the response arrives, and the listener
 * posts the model only when its code is 200. The listener dismisses the DialogManager dialog on
 * success, end and failure. It turns failures into toasts or log entries instead of LiveData
 * values.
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
import com.telsalix.app_bxy_common.api.StarApi
import com.telsalix.app_bxy_common.model.GenBallModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import app.util.showToast

import java.io.IOException

import okhttp3.Call

/**
 * Being open lets subclasses inherit getStar, and the class itself keeps no state.
 */
open class StarViewModel : ViewModel() {
    fun getStar(
        lifecycleOwner: LifecycleOwner,
        xingNian: String? = "",
        xingYue: String? = "",
        xingRi: String? = null,
        toDeg: Int = 1
    ): MutableLiveData<GenBallModel> {
        // With every default taken, getStar(owner) builds StarApi("", "", null, 1). xingNian and
        // xingYue default to empty strings while xingRi defaults to null, and the nullable types
        // also let callers pass null for the first two.
        val api = StarApi(xingNian, xingYue, xingRi, toDeg)
        val method = HttpMethod.GET
        val onFail: (() -> Unit)? = null
        val onSuccess: (() -> Unit)? = null
        val liveData = MutableLiveData<GenBallModel>()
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
            request.api(api).request(object : OnHttpListener<GenBallModel> {
                override fun onHttpSuccess(result: GenBallModel) {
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

                // An IOException here is logged with no toast, so a network-level failure on this
                // request shows the user nothing beyond the dialog closing.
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
