/*
 * Bridges an EasyHttp BaseModel request to a caller's LiveData. Success with code 200 posts the
 * body after onSuccess, and anything else calls onFailed. The loading dialog is dismissed on
 * success, failure and end alike.
 */
package com.telsalix.app_bxy_common.utils

import androidx.lifecycle.MutableLiveData
import app.util.toastOnUiThread
import com.blankj.utilcode.util.LogUtils
import com.hjq.http.listener.OnHttpListener
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.net.RequestHandler
import okhttp3.Call
import java.io.IOException

class LiveDataHttpListener4(
    private val onFailed: (() -> Unit)?,
    private val onSuccess: (() -> Unit)?,
    private val liveData: MutableLiveData<BaseModel?>
) : OnHttpListener<BaseModel> {

    override fun onHttpSuccess(result: BaseModel) {
        DialogManager.getInstance().dismiss()
        if (result.code == 200) {
            onSuccess?.invoke()
            liveData.postValue(result)
        } else {
            // A non-200 reply leaves liveData unchanged and shows no message; only onFailed
            // reacts.
            onFailed?.invoke()
        }
    }

    override fun onHttpEnd(call: Call?) {
        DialogManager.getInstance().dismiss()
        super.onHttpEnd(call)
    }

    override fun onHttpFail(e1: Exception?) {
        DialogManager.getInstance().dismiss()
        // onFailed runs before any toast or log, including the null-exception case.
        onFailed?.invoke()

        if (e1 == null) {
            toastOnUiThread("未知异常")
            return
        }
        when (e1) {
            is RequestHandler.MyException -> {
                toastOnUiThread(e1.message)
            }
            is IOException -> {
                // I/O failures are only logged; the user sees no toast.
                LogUtils.e(e1)
            }
            else -> {
                toastOnUiThread("App响应异常")
            }
        }
    }
}
