/*
 * Bridges an EasyHttp BaseModel request to LiveData. Every callback dismisses the loading dialog,
 * failures call failCallback, and only a response with code 200 calls successCallback and posts
 * the model.
 */
package com.telsalix.app_bxy_common.utils

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.hjq.http.listener.OnHttpListener
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.net.RequestHandler
import okhttp3.Call
import app.util.toastOnUiThread
import java.io.IOException

class LiveDataHttpListener(
    val failCallback: (() -> Unit)?,
    val successCallback: (() -> Unit)?,
    val liveData: MutableLiveData<BaseModel>,
) : OnHttpListener<BaseModel> {
    override fun onHttpEnd(call: Call?) {
        DialogManager.getInstance().dismiss()
        super.onHttpEnd(call)
    }

    override fun onHttpFail(e: Exception?) {
        DialogManager.getInstance().dismiss()
        failCallback?.invoke() //网络错误
        // An IOException is only logged, so network drops show no toast here.
        when (e) {
            null -> {
                "未知异常".toastOnUiThread()
            }
            is RequestHandler.MyException -> {
                e.message.toastOnUiThread()
            }
            is IOException -> {
                LogUtils.e(e)
            }
            else -> {
                "App响应异常".toastOnUiThread()
            }
        }
    }

    override fun onHttpSuccess(result: BaseModel) {
        DialogManager.getInstance().dismiss()
        //请求成功，但不一定成功返回
        val code = result.code ?: return failCallback?.invoke() ?: Unit
        when (code) {
            200 -> {
                successCallback?.invoke()
                // postValue delivers to observers later on the main thread, so successCallback
                // runs before they see the model.
                liveData.postValue(result)
            }
            else -> {
                failCallback?.invoke()
            }
        }
    }
}
