/*
 * Routes an EasyHttp reply into a LiveData and optional callbacks, closing the shared loading
 * dialog on success, failure and end.
 */
package com.telsalix.app_bxy_main.ui

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.hjq.http.listener.OnHttpListener
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import okhttp3.Call
import app.util.toastOnUiThread
import java.io.IOException

class RequestCallback(
    private val onFailure: (() -> Unit)?,
    private val onSuccess: (() -> Unit)?,
    private val liveData: MutableLiveData<BaseModel>
) : OnHttpListener<BaseModel> {
    override fun onHttpSuccess(result: BaseModel) {
        DialogManager.getInstance().dismiss()
        // Only code 200 counts as success; any other code runs onFailure and posts nothing.
        when(result.code) {
            200 -> {
                onSuccess?.invoke()
                liveData.postValue(result)
            }
            else -> onFailure?.invoke()
        }
    }

    override fun onHttpEnd(call: Call?) {
        DialogManager.getInstance().dismiss()
        super.onHttpEnd(call)
    }

    override fun onHttpFail(e: Exception?) {
        DialogManager.getInstance().dismiss()
        onFailure?.invoke()
        // onFailure runs first; then a MyException shows its own message, an IOException is only
        // logged, and any other error gets a generic toast.
        when(e) {
            null -> toastOnUiThread("未知异常")
            is RequestHandler.MyException -> toastOnUiThread(e.message)
            is IOException -> LogUtils.e(e)
            else -> toastOnUiThread("App响应异常")
        }
    }
}
