package com.zendador.fragment.manager.version.list

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.hjq.http.listener.OnHttpListener
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import app.util.toastOnUiThread
import okhttp3.Call
import java.io.IOException

class OrderRequestCallback(
    private val onFailure: (() -> Unit)?,
    private val onSuccess: (() -> Unit)?,
    private val liveData: MutableLiveData<BaseModel>
) : OnHttpListener<ManagerOrderModel> {

    override fun onHttpSuccess(result: ManagerOrderModel) {
        DialogManager.getInstance().dismiss()

        // A missing code counts as failure: onFailure runs and nothing is posted.
        val responseCode: Int = result.code ?: return onFailure?.invoke() ?: Unit

        // Only code 200 posts the result; any other code reaches onFailure only.
        if (responseCode != 200) {
            // 服务响应失败
            onFailure?.invoke()
            return
        }

        onSuccess?.invoke()

        // Posted after onSuccess, so that callback runs before observers get the data.
        liveData.setValue(result)
    }

    override fun onHttpEnd(call: Call?) {
        DialogManager.getInstance().dismiss()
        super.onHttpEnd(call)
    }

    override fun onHttpFail(e: Exception?) {
        DialogManager.getInstance().dismiss()
        onFailure?.invoke()

        val exception = e

        if (exception == null) {
            toastOnUiThread("未知异常")
        } else {
            if (exception is RequestHandler.MyException) {
                toastOnUiThread(exception.message)
            } else if (exception is IOException) {
                // Network errors are only logged, with no toast.
                LogUtils.e(exception)
            } else {
                toastOnUiThread("App响应异常")
            }
        }
    }
}
