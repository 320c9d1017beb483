/*
 * Adapts an EasyHttp callback for a BaseModel response into a loading-dialog dismissal, optional
 * success or failure callbacks and a LiveData update. A response with code 200 is posted to
 * liveData. Any other code, or a transport failure, only triggers onFailed. Failures also show a
 * toast or write a log line, chosen by exception type.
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

class LiveDataHttpListener2(private val onFailed: (() -> Unit)?,
                     private val onSuccess: (() -> Unit)?,
                     private val liveData: MutableLiveData<BaseModel?>
) : OnHttpListener<BaseModel> {

    override fun onHttpSuccess(result: BaseModel) {
        DialogManager.getInstance().dismiss()

        // Only code 200 counts as success; any other code skips the LiveData and shows no toast.
        if (result.code == 200) {
            onSuccess?.invoke()
            liveData.postValue(result)
        } else {
            onFailed?.invoke()
        }
    }

    override fun onHttpEnd(call: Call?) {
        DialogManager.getInstance().dismiss()
        super.onHttpEnd(call)
    }

    override fun onHttpFail(e1: Exception?) {
        DialogManager.getInstance().dismiss()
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
                LogUtils.e(e1)
            }
            else -> {
                toastOnUiThread("App响应异常")
            }
        }
    }
}
