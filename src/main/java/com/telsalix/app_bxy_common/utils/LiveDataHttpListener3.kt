/*
 * Relays the outcome of an EasyHttp request returning BaseModel. Each callback first dismisses the
 * shared loading dialog. A code of 200 then runs onSuccess and posts the body to liveData, while a
 * non-200 code or a thrown failure runs onFailed.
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

class LiveDataHttpListener3(private val onFailed: (() -> Unit)?,
                     private val onSuccess: (() -> Unit)?,
                     private val liveData: MutableLiveData<BaseModel?>
) : OnHttpListener<BaseModel> {

    override fun onHttpSuccess(result: BaseModel) {
        DialogManager.getInstance().dismiss()
        if (result.code == 200) {
            onSuccess?.invoke()
            // postValue hands the value to the main thread later, so onSuccess has already run
            // when observers see it.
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
        // MyException is tested first, so its message wins over a later branch it may also match.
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
