/*
 * Loads wallet data with a single EasyHttp GET through WalletApi and returns a new MutableLiveData
 * that receives the WalletModel only when the server answers with code 200. WalletListener closes
 * the shared DialogManager loading dialog on every outcome. On a failure it shows a toast or
 * writes a log entry. Callers must observe the returned LiveData, because it is filled in
 * asynchronously.
 */
package com.telsalix.app_bxy_main.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.LogUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.WalletApi
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.WalletModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import okhttp3.Call
import app.util.toastOnUiThread
import java.io.IOException

class WalletViewModel : ViewModel(){

    /**
     * Each call sends a new request and returns a new LiveData, so repeated calls do not share
     * results.
     */
    fun loadWallet(lifecycleOwner: LifecycleOwner): MutableLiveData<WalletModel> {
        val api = WalletApi()
        val method = HttpMethod.GET
        val liveData = MutableLiveData<WalletModel>()
        // The method is fixed to GET, so none of the branches below replace this builder.
        var request: HttpRequest<*>? = EasyHttp.get(lifecycleOwner)
        if (method == HttpMethod.POST) {
            request = EasyHttp.post(lifecycleOwner)
        }
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(lifecycleOwner)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(lifecycleOwner)
        }
        if (request != null) {
            request.api(api).request(WalletListener(null, null, liveData))
        }
        return liveData
    }

    // Closes the loading dialog and publishes the result only when the server answers with code 200.
    class WalletListener(
        val failAction: (() -> Unit)?,
        val successAction: (() -> Unit)?,
        val liveData: MutableLiveData<*>
    ) : OnHttpListener<WalletModel> {
        override fun onHttpSuccess(result: WalletModel) {
            DialogManager.getInstance().dismiss()
            // The LiveData is star-typed, so the result is posted through an unchecked cast; the
            // LiveData passed in must accept a WalletModel, as the one from loadWallet does.
            if(result.code != null && result.code!!.toInt() == 200){
                successAction?.invoke()
                (liveData as MutableLiveData<Any>).postValue(result)
            }else{
                failAction?.invoke()
            }
        }

        /**
         * This runs after success or failure, so the dialog is dismissed a second time here.
         */
        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }

        /**
         * An IOException is only logged, so network errors show no toast, while a null error or an
         * unrecognised error shows a fixed message.
         */
        override fun onHttpFail(e: Exception?) {
            DialogManager.getInstance().dismiss()
            failAction?.invoke()
            if(e == null)
                toastOnUiThread("未知异常")
            else if(e is RequestHandler.MyException){
                toastOnUiThread(e.message)
            }else if(e is IOException)
            {
                LogUtils.e(e)
            } else {
                toastOnUiThread("App响应异常")
            }
        }

    }
}
