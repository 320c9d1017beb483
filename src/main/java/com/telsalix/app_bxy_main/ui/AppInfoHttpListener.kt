/*
 * Turns an EasyHttp response into either a LiveData update or a call to a caller-supplied failure
 * callback, and dismisses the shared loading dialog in each callback. A response counts as a
 * success only when its code is 200. On success the success callback runs before the model is
 * posted. On failure the fail callback runs first, then the exception type decides whether to show
 * a toast or write a log.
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

/**
 * The LiveData is typed as BaseModel, not T, so observers must cast back to the concrete model.
 */
open class AppInfoHttpListener<T : BaseModel>(
    private val failCallback: (() -> Unit)? = null,
    private val successCallback: (() -> Unit)? = null,
    private val liveData: MutableLiveData<BaseModel>
) : OnHttpListener<T> {

    override fun onHttpSuccess(result: T) {
        DialogManager.getInstance().dismiss()
        // A delivered body with any other code, for example 500, reaches only failCallback, and
        // nothing is posted.
        when (result.code) {
            200 -> {
                successCallback?.invoke()
                liveData.postValue(result)
            }
            else -> {
                failCallback?.invoke()
            }
        }
    }

    override fun onHttpEnd(call: Call?) {
        DialogManager.getInstance().dismiss()
        super.onHttpEnd(call)
    }

    override fun onHttpFail(e: Exception?) {
        DialogManager.getInstance().dismiss()
        failCallback?.invoke()
        // The branch order matters: null is handled first, and MyException is matched before
        // IOException. An IOException is only logged, with no toast.
        when (e) {
            null -> {
                toastOnUiThread("未知异常")
            }
            is RequestHandler.MyException -> {
                toastOnUiThread(e.message)
            }
            is IOException -> {
                LogUtils.e(e)
            }
            else -> {
                toastOnUiThread("App响应异常")
            }
        }
    }
}
