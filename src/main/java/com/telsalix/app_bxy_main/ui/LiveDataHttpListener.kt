/*
 * Turns EasyHttp callbacks for BaseModel responses into two optional lambdas and a
 * MutableLiveData. A result with code 200 runs successAction and is then set on liveData. Any
 * other code, or a request failure, runs failAction instead. Every callback first calls
 * DialogManager's dismiss, and failures are sorted by exception type to decide between a toast and
 * a log entry.
 */
package com.telsalix.app_bxy_main.ui

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.hjq.http.listener.OnHttpListener
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import app.util.toastOnUiThread
import okhttp3.Call
import java.io.IOException

internal class LiveDataHttpListener(
    val failAction: (() -> Unit)?,
    val successAction: (() -> Unit)?,
    val liveData: MutableLiveData<BaseModel>
) : OnHttpListener<BaseModel> {

    override fun onHttpSuccess(result: BaseModel) {

        DialogManager.getInstance().dismiss()

        // code is nullable, so null is tested first; null or any other value such as 500 goes to
        // failAction, and liveData keeps its previous value.
        if (null != result.code && result.code == 200) {

            successAction?.invoke()
            // successAction runs before the value is set, so observers see the new value only
            // after it; assigning value directly requires the main thread.
            liveData.value = result
        } else {

            failAction?.invoke()
        }
    }

    override fun onHttpFail(e: Exception?) {

        DialogManager.getInstance().dismiss()

        failAction?.invoke()

        // failAction has already run in every branch here. An IOException produces only a log
        // entry and no toast, while a null exception or any other non-MyException type gets a
        // fixed message.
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

    override fun onHttpEnd(call: Call?) {

        DialogManager.getInstance().dismiss()
        super.onHttpEnd(call)
    }
}
