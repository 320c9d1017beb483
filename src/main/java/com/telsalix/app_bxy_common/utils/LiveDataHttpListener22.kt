/*
 * Turns EasyHttp results for a BaseModel request into UI effects. The loading dialog from
 * DialogManager is dismissed, a code-200 body is posted to liveData after onSuccess, and every
 * other outcome calls onFailed.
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

class LiveDataHttpListener22(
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
            onFailed?.invoke()
        }
    }

    override fun onHttpEnd(call: Call?) {
        // Dismissing again at the end closes the dialog whichever of success or failure ran, and
        // the super call keeps the interface's own end handling.
        DialogManager.getInstance().dismiss()
        super.onHttpEnd(call)
    }

    override fun onHttpFail(e1: Exception?) {
        DialogManager.getInstance().dismiss()
        onFailed?.invoke()

        // A null exception gets a fixed toast and returns before the type checks.
        if (e1 == null) {
            toastOnUiThread("未知异常")
            return
        }
        when (e1) {
            is RequestHandler.MyException -> {
                toastOnUiThread(e1.message)
            }
            is IOException -> {
                LogUtils.e(e1)
            }
            else -> {
                toastOnUiThread("App响应异常")
            }
        }
    }
}
