/*
 * Handles the response to a report submission and always dismisses the shared DialogManager dialog
 * first. A result with code 200 calls onSuccess and then posts to the given LiveData. Any other
 * code calls onFailure. On transport failure, onFailure runs and the user sees a toast chosen by
 * the exception type.
 */
package com.telsalix.app_bxy_main.ui

import androidx.lifecycle.MutableLiveData

import app.util.toastOnUiThread

import com.blankj.utilcode.util.LogUtils
import com.hjq.http.listener.OnHttpListener
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager

import java.io.IOException

import okhttp3.Call

class ReportSubmitListener(
    private val onFailure: (() -> Unit)? = null,
    private val onSuccess: (() -> Unit)? = null,
    private val liveData: MutableLiveData<BaseModel>
) : OnHttpListener<BaseModel> {
    override fun onHttpSuccess(result: BaseModel) {
        DialogManager.getInstance().dismiss()
        if (result.code == 200) {
            onSuccess?.invoke()
            // postValue is used so delivery to observers happens on the main thread even if this
            // callback runs elsewhere.
            liveData.postValue(result)
            return
        }
        onFailure?.invoke()
    }

    override fun onHttpEnd(call: Call?) {
        DialogManager.getInstance().dismiss()
        super.onHttpEnd(call)
    }

    /**
     * A RequestHandler.MyException shows its own message, an IOException is only logged, other
     * exceptions show a generic toast, and a null exception shows an unknown-error toast.
     */
    override fun onHttpFail(e: Exception?) {
        DialogManager.getInstance().dismiss()
        onFailure?.invoke()
        e?.let {
            if (it is RequestHandler.MyException) {
                toastOnUiThread(it.message)
                return
            }

            if (it is IOException) {
                LogUtils.e(it)
                return
            }

            toastOnUiThread("App响应异常")
            return
        }
        toastOnUiThread("未知异常")
    }
}
