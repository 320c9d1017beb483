/*
 * Backs an add-person screen by holding dictionary data, date pickers and the submit request.
 * initPickers must run before either picker is used. requestRankSort loads a dictionary list for a
 * GenealogyDictEnum through APIManager and caches it in dictList. addPerson sends the
 * AddPersionApi as a PUT and returns a LiveData. HttpCallback fills that LiveData only on result
 * code 200, and it dismisses the shared DialogManager dialog and reports errors.
 */
package com.telsalix.app_bxy_main.viewmodel

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.toastOnUiThread
import com.blankj.utilcode.util.LogUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.AddPersionApi
import com.telsalix.app_bxy_common.help.dataPicker.PickerHelp
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.DictModel
import com.telsalix.app_bxy_common.model.GenealogyDictEnum
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import okhttp3.Call
import java.io.IOException

open class AddPersonViewModel : ViewModel() {
    /**
     * Empty until requestRankSort succeeds, then replaced with each new result.
     */
    val dictList = arrayListOf<DictModel>()
    lateinit var deathPickerHelp: PickerHelp
    lateinit var pickerHelp: PickerHelp


    /**
     * Accessing either lateinit picker before this call throws
     * UninitializedPropertyAccessException. Both pickers share viewModelScope, so their work ends
     * when the ViewModel is cleared.
     */
    fun initPickers(context: Context) {
        pickerHelp = PickerHelp(context, viewModelScope)
        deathPickerHelp = PickerHelp(context, viewModelScope)
    }

    /**
     * Matching is exact and case-sensitive against the ten keys, so "mother" gives true while
     * "Mother" or "father" gives false.
     */
    fun isSpecialRelation(filed: String): Boolean {
        return when (filed) {
            "uncleWife",
            "youngerBrotherWife",
            "mother",
            "myWife",
            "zengGrandmother",
            "grandDaughterInLaw",
            "grandmother",
            "brotherWife",
            "daughterInLaw",
            "zengGranddaughterInLaw" -> {
                true
            }

            else -> false
        }
    }

    fun requestRankSort(
        enum: GenealogyDictEnum,
        onSuccess: ((ArrayList<DictModel>) -> Unit)? = null,
        onFailure: (() -> Unit)? = null
    ) {
        APIManager.requestWithCoroutine(
            viewModelScope,
            {
                APIManager.createApiService().getDictList(enum.info)
            },
            success@{
                // Clearing first keeps repeated calls from piling up duplicate entries.
                dictList.clear()
                dictList.addAll(it)
                onSuccess?.invoke(it)
            },
            failure@{ _, _ ->
                onFailure?.invoke()
                false
            }
        )
    }

    fun addPerson(
        lifecycleOwner: LifecycleOwner,
        addPersonApi: AddPersionApi
    ): MutableLiveData<BaseModel> {
        // Returned before the request finishes, so observers get a value later, and only on a
        // code-200 reply.
        val liveData = MutableLiveData<BaseModel>()
        val method = HttpMethod.PUT
        EasyHttp.get(lifecycleOwner)
        if (method == HttpMethod.POST) {
            EasyHttp.post(lifecycleOwner)
        }
        if (method == HttpMethod.DELETE) {
            EasyHttp.delete(lifecycleOwner)
        }
        val request: HttpRequest<*>? = EasyHttp.put(lifecycleOwner)
        if (request != null) {
            // The callback gets no success or failure lambdas, so the LiveData is its only output
            // to the caller.
            request.api(addPersonApi).request(HttpCallback(null, null, liveData))
        }
        return liveData
    }


    /**
     * Each callback path dismisses the dialog, so on success it is dismissed twice: once in
     * onHttpSuccess and again in onHttpEnd.
     */
    class HttpCallback(
        private val onFailure: (() -> Unit)? = null,
        private val onSuccess: (() -> Unit)? = null,
        private val liveData: MutableLiveData<BaseModel>
    ) :
        OnHttpListener<BaseModel> {
        override fun onHttpSuccess(result: BaseModel) {
            DialogManager.getInstance().dismiss()
            val code = result.code
            // Any other code, for example 500, skips the LiveData and goes to onFailure.
            when (code) {
                200 -> {
                    onSuccess?.invoke()
                    liveData.value = result
                    return
                }
            }
            onFailure?.invoke()
        }

        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }

        override fun onHttpFail(e: Exception?) {
            DialogManager.getInstance().dismiss()
            onFailure?.invoke()
            // A null exception gets a generic toast. MyException shows its own message. An
            // IOException is only logged, with no toast. Any other exception gets the
            // response-error toast.
            if (e == null) {
                toastOnUiThread("未知异常")
                return
            }
            if (e is RequestHandler.MyException) {
                toastOnUiThread(e.message)
                return
            }
            if (e is IOException) {
                LogUtils.e(e)
                return
            }
            toastOnUiThread("App响应异常")
        }
    }
}
