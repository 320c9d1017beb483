/*
 * Relays a PrivilegeModel response the same way: code 200 triggers the success callback and posts
 * the model to the given LiveData, and any other code or a failed request triggers the failed
 * callback.
 */
package com.ellario.app_council.fragment.councilPrivilege

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellario.app_council.model.PrivilegeModel
import com.hjq.http.listener.OnHttpListener
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import okhttp3.Call
import app.util.toastOnUiThread
import java.io.IOException

class GetPrivilegeIntroduceListener(val failed: (() -> Unit)?, val success: (() -> Unit)?, val live: MutableLiveData<PrivilegeModel>) : OnHttpListener<PrivilegeModel> {

    override fun onHttpSuccess(result: PrivilegeModel) {
        DialogManager.getInstance().dismiss()
        if (result.code == 200) {
            success?.invoke()
            live.postValue(result)
        } else {
            failed?.invoke()
        }
    }

    override fun onHttpFail(e: Exception?) {
        DialogManager.getInstance().dismiss()
        failed?.invoke()
        // An IOException is logged without a toast, while any other non-null exception gets a
        // generic message.
        when (e) {
            null -> toastOnUiThread("未知异常")
            is RequestHandler.MyException -> toastOnUiThread(e.message)
            is IOException -> {
                LogUtils.e(e)
            }
            else -> toastOnUiThread("App响应异常")
        }
    }

    /**
     * The loading dialog is dismissed on success, on failure and again here at the end, so
     * whichever path runs leaves it closed.
     */
    override fun onHttpEnd(call: Call?) {
        DialogManager.getInstance().dismiss()
        super.onHttpEnd(call)
    }

}
