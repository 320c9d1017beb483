/*
 * Relays the result of a request that returns a BaseModel: a code of 200 runs the optional success
 * callback and posts the model to the supplied LiveData, while any other code or a failed request
 * runs the optional failed callback instead. Each callback dismisses the shared loading dialog.
 */
package com.ellario.app_council.fragment.councilPrivilege

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.hjq.http.listener.OnHttpListener
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import okhttp3.Call
import app.util.toastOnUiThread
import java.io.IOException

class BuyPostListener(val failed: (() -> Unit)?, val success: (() -> Unit)?, val live: MutableLiveData<BaseModel>) : OnHttpListener<BaseModel> {

    override fun onHttpSuccess(result: BaseModel) {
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
        // A null exception and a server-side MyException both produce a toast, but an IOException
        // is only logged, so network failures show the user no message.
        when (e) {
            null -> toastOnUiThread("未知异常")
            is RequestHandler.MyException -> toastOnUiThread(e.message)
            is IOException -> {
                LogUtils.e(e)
            }
            else -> toastOnUiThread("App响应异常")
        }
    }

    override fun onHttpEnd(call: Call?) {
        DialogManager.getInstance().dismiss()
        super.onHttpEnd(call)
    }

}
