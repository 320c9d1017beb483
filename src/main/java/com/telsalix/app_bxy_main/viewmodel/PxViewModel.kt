/*
 * Sends two EasyHttp requests, a GET that fetches a PxDetailModel for an id and a POST built from
 * a phone and an id, and hands each result back through a new MutableLiveData that the method
 * returns right away. Each request gets its own listener. The listener dismisses the shared
 * DialogManager loading dialog, posts the response only when its code is 200, and reports failures
 * by toast or log. A response with any other code leaves the LiveData without a value, so
 * observers see nothing rather than an error.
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
import com.telsalix.app_bxy_common.api.AddTHApi
import com.telsalix.app_bxy_common.api.MyPXApi
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.PxDetailModel
import com.telsalix.app_bxy_common.model.PxFirstModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import okhttp3.Call
import app.util.toastOnUiThread
import java.io.IOException

class PxViewModel : ViewModel(){

    /**
     * Holds a PxFirstModel.Item for callers to share through the ViewModel; no method of this
     * class reads or writes it.
     */
    var item = PxFirstModel.Item()

    /**
     * Returns the LiveData before the reply arrives, so the caller must observe it to get the
     * detail; each call makes a new LiveData and a new request.
     */
    fun loadPxDetail(lifecycleOwner: LifecycleOwner, id : String): MutableLiveData<PxDetailModel> {
        val api = MyPXApi(id)
        val method = HttpMethod.GET
        val liveData = MutableLiveData<PxDetailModel>()
        // The method is fixed to GET, so none of the POST, DELETE or PUT branches below replace
        // this builder.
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
            // Both actions are null here, so the only effects are closing the dialog, posting on
            // code 200 and the failure messages.
            request.api(api).request(object : PxDetailListener<PxDetailModel>(null, null, liveData) {})
        }
        return liveData
    }

    // Closes the loading dialog and publishes the result only when the server answers with code 200.
    open class PxDetailListener<T : BaseModel>(
        val failAction: (() -> Unit)?,
        val successAction: (() -> Unit)?,
        val liveData: MutableLiveData<T>
    ) : OnHttpListener<T> {
        override fun onHttpSuccess(result: T) {
            DialogManager.getInstance().dismiss()
            // A null code counts as failure.
            if(result.code != null && result.code!!.toInt() == 200){
                successAction?.invoke()
                // postValue can be called from any thread and delivers the value on the main
                // thread.
                liveData.postValue(result)
            }else{
                failAction?.invoke()
            }
        }

        /**
         * Dismiss also runs in the success and fail callbacks, so DialogManager must tolerate
         * being dismissed more than once.
         */
        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }

        /**
         * The checks run in order: a null error gets a fixed toast, a RequestHandler.MyException
         * shows its own message, an IOException is only logged with no toast, and anything else
         * gets a different fixed toast.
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

    /**
     * Posts the phone, which may be null, and the id through AddTHApi, and returns a LiveData that
     * gets the BaseModel only when the code is 200.
     */
    fun addTh(viewLifecycleOwner: LifecycleOwner, phone: String?, id: String) : MutableLiveData<BaseModel>{
        val api = AddTHApi(phone, id)
        val method = HttpMethod.POST
        val liveData = MutableLiveData<BaseModel>()
        // The method is fixed to POST, so the first branch below swaps this GET builder for a POST
        // builder before the request is sent.
        var request: HttpRequest<*>? = EasyHttp.get(viewLifecycleOwner)
        if (method == HttpMethod.POST) {
            request = EasyHttp.post(viewLifecycleOwner)
        }
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(viewLifecycleOwner)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(viewLifecycleOwner)
        }
        if (request != null) {
            // PxAddListener handles replies the same way as PxDetailListener, but it is fixed to
            // BaseModel instead of being generic.
            request.api(api).request(PxAddListener(null, null, liveData))
        }
        return liveData
    }

    // Closes the loading dialog and publishes the result only when the server answers with code 200.
    class PxAddListener(
        val failAction: (() -> Unit)?,
        val successAction: (() -> Unit)?,
        val liveData: MutableLiveData<BaseModel>
    ) : OnHttpListener<BaseModel> {
        override fun onHttpSuccess(result: BaseModel) {
            DialogManager.getInstance().dismiss()
            if(result.code != null && result.code!!.toInt() == 200){
                successAction?.invoke()
                liveData.postValue(result)
            }else{
                failAction?.invoke()
            }
        }

        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }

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
