/*
 * Fetches three kinds of data through EasyHttp and hands each result back as LiveData: a detail
 * record by id over POST, a list filtered by type and surname over GET, and a title list over GET.
 * The three methods follow one pattern: build the api object, pick the request builder from a
 * local method constant, send it with a listener, and return a fresh MutableLiveData at once. The
 * listener posts the parsed model only when its code is 200. It dismisses the DialogManager dialog
 * on every path and reports failures through toasts or the log.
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
import com.telsalix.app_bxy_common.api.BigNameDetailApi
import com.telsalix.app_bxy_common.api.BigNameListApi
import com.telsalix.app_bxy_common.api.BigNameTitleApi
import com.telsalix.app_bxy_common.model.BigNameDetailModel
import com.telsalix.app_bxy_common.model.BigNameItemModel
import com.telsalix.app_bxy_common.model.BigNameTitleModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import app.util.showToast

import java.io.IOException

import okhttp3.Call

/**
 * The class holds no fields, and every method keeps its request, listener and LiveData in locals,
 * so calls made through the same instance are independent of each other.
 */
class BigNameViewModel : ViewModel() {
    /**
     * Example: getBigNameDetail(owner, "7") wraps the id in BigNameDetailApi. Because method is
     * POST, it replaces the initial GET builder with EasyHttp.post before sending.
     */
    fun getBigNameDetail(lifecycleOwner: LifecycleOwner, id: String): MutableLiveData<BigNameDetailModel> {
        val api = BigNameDetailApi(id)
        val method = HttpMethod.POST
        val onFail: (() -> Unit)? = null
        val onSuccess: (() -> Unit)? = null
        val liveData = MutableLiveData<BigNameDetailModel>()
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
            request.api(api).request(object : OnHttpListener<BigNameDetailModel> {
                override fun onHttpSuccess(result: BigNameDetailModel) {
                    // Dismiss is also called in onHttpEnd and onHttpFail, so the dialog is closed
                    // whichever callback runs.
                    DialogManager.getInstance().dismiss()
                    // Only a 200 business code counts as success
                    if (result.code != 200) {
                        onFail?.invoke()
                        return
                    }
                    onSuccess?.invoke()
                    // This is the only place the LiveData gets a value. Together with the 200
                    // check above, observers receive only successful models and never learn of a
                    // failed or rejected request.
                    liveData.postValue(result)
                }

                override fun onHttpEnd(call: Call?) {
                    DialogManager.getInstance().dismiss()
                    // super.onHttpEnd is kept after the dismiss so the listener's default end
                    // handling still runs.
                    super.onHttpEnd(call)
                }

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

    /**
     * Sends type and surname through BigNameListApi with GET. None of the three ifs match GET, so
     * the initial EasyHttp.get builder is the one used.
     */
    fun getBigNameList(lifecycleOwner: LifecycleOwner, type: String, surname: String): MutableLiveData<BigNameItemModel> {
        val api = BigNameListApi(type, surname, "")
        val method = HttpMethod.GET
        val onFail: (() -> Unit)? = null
        val onSuccess: (() -> Unit)? = null
        val liveData = MutableLiveData<BigNameItemModel>()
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
            request.api(api).request(object : OnHttpListener<BigNameItemModel> {
                override fun onHttpSuccess(result: BigNameItemModel) {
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

                // The dialog is dismissed first, then the failure is routed by type. A
                // RequestHandler.MyException shows its own message, and an IOException goes only
                // to LogUtils with no toast. Null and any other exception each show a fixed
                // message.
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

    /**
     * Takes no parameters beyond the owner. Every call issues a fresh GET and returns a new
     * LiveData, so repeated calls neither share nor cache results.
     */
    fun getBigNameTitle(lifecycleOwner: LifecycleOwner): MutableLiveData<BigNameTitleModel> {
        val api = BigNameTitleApi()
        val method = HttpMethod.GET
        val onFail: (() -> Unit)? = null
        val onSuccess: (() -> Unit)? = null
        val liveData = MutableLiveData<BigNameTitleModel>()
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
            request.api(api).request(object : OnHttpListener<BigNameTitleModel> {
                override fun onHttpSuccess(result: BigNameTitleModel) {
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
