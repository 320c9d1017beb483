/*
 * Bridges EasyHttp callbacks to a MutableLiveData and dismisses the shared DialogManager dialog at
 * end, success and failure. A result whose code is 200 runs onSuccess and is then published to
 * liveData. Any other code, including a null one, and any exception runs onFailure instead, so
 * observers of liveData only see accepted results.
 */
package com.telsalix.app_bxy_main.ui

import androidx.lifecycle.MutableLiveData
import app.util.toastOnUiThread
import com.blankj.utilcode.util.LogUtils
import com.hjq.http.listener.OnHttpListener
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import okhttp3.Call
import java.io.IOException

open class BookRequestListener<T : BaseModel>(
    private val onFailure: (() -> Unit)?,
    private val onSuccess: (() -> Unit)?,
    val liveData: MutableLiveData<T>
) :
    OnHttpListener<T> {
    override fun onHttpEnd(call: Call?) {
        DialogManager.getInstance().dismiss()
        super.onHttpEnd(call)
    }

    override fun onHttpStart(call: Call?) {
        super.onHttpStart(call)
    }

    override fun onHttpSuccess(result: T) {
        DialogManager.getInstance().dismiss()
        if (result.code != null && result.code == 200) {
            onSuccess?.invoke()
            liveData.value = result
            return
        }
        onFailure?.invoke()
    }

    override fun onHttpFail(e: Exception?) {
        DialogManager.getInstance().dismiss()

        onFailure?.invoke()
        // onFailure has already run whatever the exception is. An IOException is only logged, with
        // no toast, while the handler's own exception shows its message.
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

    override fun onHttpSuccess(result: T?, byCache: Boolean) {
        super.onHttpSuccess(result, byCache)
    }
}
