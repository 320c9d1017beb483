/*
 * Routes an EasyHttp reply into a LiveData. Every callback dismisses the shared loading dialog,
 * only code-200 results are posted to liveData, and other codes or failures run failAction
 * instead. The class is open so callers can subclass it anonymously.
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

open class BankListListener<T : BaseModel>(
    private val failAction: (() -> Unit)? = null,
    private val successAction: (() -> Unit)? = null,
    private val liveData: MutableLiveData<T>,
) : OnHttpListener<T> {
    override fun onHttpSuccess(result: T) {
        DialogManager.getInstance().dismiss()
        // A non-200 code shows no toast here; the caller learns of it only through failAction.
        if (result.code != 200){
            failAction?.invoke()
            return
        }
        successAction?.invoke()
        liveData.postValue(result)
    }

    override fun onHttpEnd(call: Call?) {
        DialogManager.getInstance().dismiss()
        super.onHttpEnd(call)
    }

    override fun onHttpFail(e: Exception?) {
        DialogManager.getInstance().dismiss()
        failAction?.invoke()
        // IO errors are only logged, while other failures toast a message chosen by exception
        // type.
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
}
