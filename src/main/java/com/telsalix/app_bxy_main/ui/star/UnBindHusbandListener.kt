/*
 * Handles a BaseModel HTTP response. It dismisses the dialog on end, success and failure, then
 * either posts the result to the LiveData or runs onFailure.
 */
package com.telsalix.app_bxy_main.ui.star

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.hjq.http.listener.OnHttpListener
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import java.io.IOException
import okhttp3.Call
import app.util.toastOnUiThread

/**
 * Hands the result on only for code 200; any other code or a failure runs onFailure.
 */
class UnBindHusbandListener(
    private val onFailure: (() -> Unit)?,
    private val onSuccess: (() -> Unit)?,
    private val liveData: MutableLiveData<BaseModel>
) : OnHttpListener<BaseModel> {
    override fun onHttpEnd(call: Call?) {
        // Dismissing here too closes the dialog whichever callbacks run.
        DialogManager.getInstance().dismiss()
        super.onHttpEnd(call)
    }

    override fun onHttpSuccess(result: BaseModel) {
        DialogManager.getInstance().dismiss()
        val code = result.code
        // A null code fails, as does any code but 200, such as 500.
        if (code != null && code == 200) {
            onSuccess?.invoke()
            // postValue lets this run off the main thread; observers get the value later.
            liveData.postValue(result)
        } else {
            onFailure?.invoke()
        }
    }

    override fun onHttpFail(throwable: Exception?) {
        DialogManager.getInstance().dismiss()
        onFailure?.invoke()
        // Request errors show their own message, while IO errors are only logged with no toast.
        if (throwable is RequestHandler.MyException) {
            toastOnUiThread(throwable.message)
        } else if (throwable is IOException) {
            LogUtils.e(throwable)
        } else {
            // A null exception gets a different generic toast from a non-null one.
            if (throwable == null) {
                toastOnUiThread("未知异常")
            } else {
                toastOnUiThread("App响应异常")
            }
        }
    }
}
