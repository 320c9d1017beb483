/*
 * Same contract as LiveDataHttpListener, written with the status test negated. Any callback first
 * calls DialogManager's dismiss. Code 200 runs successAction and then sets liveData; anything else
 * runs failAction. Failures are split by exception type into toasts or logging.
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

internal class LiveDataHttpListenerAlt(
    val failAction: (() -> Unit)?,
    val successAction: (() -> Unit)?,
    val liveData: MutableLiveData<BaseModel>
) : OnHttpListener<BaseModel> {

    override fun onHttpSuccess(result: BaseModel) {

        DialogManager.getInstance().dismiss()

        // A null code or any code other than 200 takes this branch first, so only exactly 200
        // reaches the block that writes liveData.
        if (result.code == null || result.code != 200) {

            failAction?.invoke()
        } else {

            successAction?.invoke()
            liveData.value = result
        }
    }

    override fun onHttpFail(e: Exception?) {

        DialogManager.getInstance().dismiss()

        failAction?.invoke()

        // Every branch runs after failAction. RequestHandler.MyException shows its own message,
        // IOException is logged only, and null or other types show a fixed text.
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
