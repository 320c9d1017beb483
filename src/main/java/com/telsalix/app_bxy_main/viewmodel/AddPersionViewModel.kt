/*
 * Backs a form for adding, editing, deleting and unbinding people, and for loading the lists of
 * candidate husbands, fathers and mothers. Every network call except the dictionary lookup goes
 * through requestLiveData, which picks the HTTP verb, sends the request with EasyHttp and returns
 * a LiveData that is filled later, and only when the response code is 200. Dictionary lists are
 * fetched through APIManager and cached in two lists that are kept per kind. initPickers must run
 * before either picker field is read.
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
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.AddNewPersonApi
import com.telsalix.app_bxy_common.api.AddPersionApi
import com.telsalix.app_bxy_common.api.BindHusbandApi
import com.telsalix.app_bxy_common.api.DeleteGenPersionApi
import com.telsalix.app_bxy_common.api.FatherApi
import com.telsalix.app_bxy_common.api.GetGenUrlApi
import com.telsalix.app_bxy_common.api.GetHusbandsApi
import com.telsalix.app_bxy_common.api.HusbandIsExitApi
import com.telsalix.app_bxy_common.api.MotherApi
import com.telsalix.app_bxy_common.help.dataPicker.PickerHelp
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.AddPersionChooseModel
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.DictModel
import com.telsalix.app_bxy_common.model.GenealogyDictEnum
import com.telsalix.app_bxy_common.model.HusbandIsExitModel
import com.telsalix.app_bxy_common.model.InvistPersionModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import java.io.IOException
import okhttp3.Call

/**
 * Open so that subclasses can override getRelationMessage and reuse the request helpers.
 */
open class AddPersionViewModel : ViewModel() {

    /**
     * Both pickers are lateinit, so reading either one before initPickers throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pickerHelp : PickerHelp
    lateinit var deathPickerHelp: PickerHelp

    /**
     * Sent as GET, and the returned LiveData stays empty unless the server answers with code 200.
     */
    fun loadHusbands(
        lifecycleOwner: LifecycleOwner,
        filed: String,
        centerId: String
    ): MutableLiveData<AddPersionChooseModel> {
        return requestLiveData(
            lifecycleOwner,
            GetHusbandsApi(filed, centerId),
            HttpMethod.GET
        )
    }

    fun loadFathers(
        lifecycleOwner: LifecycleOwner,
        filed: String,
        centerId: String
    ): MutableLiveData<AddPersionChooseModel> {
        return requestLiveData(
            lifecycleOwner,
            FatherApi(filed, centerId),
            HttpMethod.GET
        )
    }

    /**
     * Unlike the husband and father lookups, this request is sent as POST.
     */
    fun loadMothers(
        lifecycleOwner: LifecycleOwner,
        filed: String,
        centerId: String
    ): MutableLiveData<AddPersionChooseModel> {
        return requestLiveData(
            lifecycleOwner,
            MotherApi(filed, centerId),
            HttpMethod.POST
        )
    }

    /**
     * Maps the three relation keys to fixed banner strings and any other key to a generic prompt,
     * so this implementation never returns null even though the type allows it.
     */
    open fun getRelationMessage(relationFiled: String): String? {
        return when (relationFiled) {
            "myWife" -> {
                " ◆ 恭喜郎才女貌 瓜瓞延绵 ◆ "
            }

            "son" -> {
                " ◆ 闻君喜得贵子 恭祝弄璋之喜 ◆ "
            }

            "daughter" -> {
                " ◆ 恭喜喜得千金 恭祝弄瓦之喜 ◆ "
            }

            else -> {
                "提示"
            }
        }
    }

    /**
     * Each picker gets the ViewModel's own coroutine scope. Calling this again replaces both
     * pickers.
     */
    fun initPickers(context: Context) {
        pickerHelp = PickerHelp(context, viewModelScope)
        deathPickerHelp = PickerHelp(context, viewModelScope)
    }

    fun checkHusbandExists(
        lifecycleOwner: LifecycleOwner,
        groupId: String,
        phone: String
    ): MutableLiveData<HusbandIsExitModel> {
        return requestLiveData(
            lifecycleOwner,
            HusbandIsExitApi(groupId, phone),
            HttpMethod.GET
        )
    }

    /**
     * Holds the male or female ranking dictionary, and rankListKind records which of the two it
     * currently holds.
     */
    val rankList = arrayListOf<DictModel>()
    private var rankListKind: GenealogyDictEnum? = null

    /**
     * Holds the most recently fetched dictionary of any other kind.
     */
    val otherRankList = arrayListOf<DictModel>()
    private var otherRankListKind: GenealogyDictEnum? = null

    /**
     * For example, asking for RANKING_MALE fills rankList, but a later RANKING_FEMALE call sees a
     * different kind and fetches again, replacing the list. An empty result is never served from
     * cache, so the next call fetches again.
     */
    fun requestRankSort(
        enum: GenealogyDictEnum,
        onSuccess: ((ArrayList<DictModel>) -> Unit)? = null,
        onFailure: (() -> Unit)? = null
    ) {
        // Each cache is reused without a request only while it holds the kind being requested.
        if (enum == GenealogyDictEnum.RANKING_MALE || enum == GenealogyDictEnum.RANKING_FEMALE) {
            if (rankList.isNotEmpty() && rankListKind == enum) {
                onSuccess?.invoke(rankList)
                return
            }
        } else {
            if (otherRankList.isNotEmpty() && otherRankListKind == enum) {
                onSuccess?.invoke(otherRankList)
                return
            }
        }
        APIManager.requestWithCoroutine(
            viewModelScope,
            { APIManager.createApiService().getDictList(enum.info) },
            {
                when (enum) {
                    GenealogyDictEnum.RANKING_MALE,
                    GenealogyDictEnum.RANKING_FEMALE -> {
                        // Cleared before filling so that results from an earlier kind do not pile
                        // up.
                        rankList.clear()
                        rankList.addAll(it)
                        rankListKind = enum
                    }

                    else -> {
                        otherRankList.clear()
                        otherRankList.addAll(it)
                        otherRankListKind = enum
                    }
                }

                // The callback gets the freshly fetched list, not the cached one.
                onSuccess?.invoke(it)
            },
            { _, _ ->
                onFailure?.invoke()
                // onFailure runs before this false is handed back to APIManager.
                false
            }
        )
    }

    fun addPerson(
        centerId: String,
        lifecycleOwner: LifecycleOwner,
        addPersionApi: AddPersionApi
    ): MutableLiveData<BaseModel> {
        // Converts the form into the create-request shape. groupId becomes id, sid and sname
        // become the mate fields, and centerId is passed in separately as stId.
        val param = AddNewPersonApi().apply {
            this.id = addPersionApi.groupId
            this.pid = addPersionApi.pid
            this.pName = addPersionApi.pname
            this.field = addPersionApi.memberType
            this.mateId = addPersionApi.sid
            this.mateName = addPersionApi.sname
            this.mid = addPersionApi.mid
            this.mName = addPersionApi.mname
            this.stId = centerId
            this.surname = addPersionApi.surname
            this.name = addPersionApi.name
            this.birthExplain = addPersionApi.birthExplain
            this.birthday = addPersionApi.birthday
            this.sort = addPersionApi.sort
            this.relate = addPersionApi.relate
            this.birthData = addPersionApi.birthData
            this.dieData = addPersionApi.dieData
        }
        return requestLiveData(
            lifecycleOwner,
            param,
            HttpMethod.POST
        )
    }

    fun updatePerson(
        lifecycleOwner: LifecycleOwner,
        addPersionApi: AddPersionApi
    ): MutableLiveData<BaseModel> {
        // Sends the form object unchanged as a PUT request.
        return requestLiveData(
            lifecycleOwner,
            addPersionApi,
            HttpMethod.PUT
        )
    }

    fun getGenUrl(
        lifecycleOwner: LifecycleOwner,
        genUrlApi: GetGenUrlApi
    ): MutableLiveData<InvistPersionModel> {
        return requestLiveData(
            lifecycleOwner,
            genUrlApi,
            HttpMethod.GET
        )
    }

    fun deletePerson(
        lifecycleOwner: LifecycleOwner,
        id: String
    ): MutableLiveData<BaseModel> {
        // The delete is sent as PUT, not DELETE.
        return requestLiveData(
            lifecycleOwner,
            DeleteGenPersionApi(id),
            HttpMethod.PUT
        )
    }

    //解除绑定老公
    fun unbindHusband(
        lifecycleOwner: LifecycleOwner,
        stId: String,
        toUserId: String
    ): MutableLiveData<BaseModel> {

        // unBind() is applied to the request object before it is sent as POST.
        val bindHusbandApi = BindHusbandApi(stId, toUserId)
        bindHusbandApi.unBind()

        return requestLiveData(
            lifecycleOwner,
            bindHusbandApi,
            HttpMethod.POST
        )
    }

    // Reified so that the listener keeps the concrete response type EasyHttp parses into.
    private inline fun <reified T : BaseModel> requestLiveData(
        lifecycleOwner: LifecycleOwner,
        api: IRequestApi,
        method: HttpMethod
    ): MutableLiveData<T> {
        // Returned at once and filled asynchronously by the listener below.
        val liveData = MutableLiveData<T>()
        // Starts as a GET builder, so any verb other than POST, DELETE or PUT falls back to GET.
        var httpRequest: HttpRequest<*>? = EasyHttp.get(lifecycleOwner)
        if (method == HttpMethod.POST) {
            httpRequest = EasyHttp.post(lifecycleOwner)
        }
        if (method == HttpMethod.DELETE) {
            httpRequest = EasyHttp.delete(lifecycleOwner)
        }
        if (method == HttpMethod.PUT) {
            httpRequest = EasyHttp.put(lifecycleOwner)
        }
        if (httpRequest != null) {
            httpRequest.api(api).request(object : OnHttpListener<T> {
                override fun onHttpSuccess(result: T) {
                    DialogManager.getInstance().dismiss()
                    // Responses with any code other than 200 are dropped without a toast, so
                    // observers never hear about them.
                    if (result.code != 200) {
                        return
                    }
                    liveData.value = result
                }

                override fun onHttpEnd(call: Call?) {
                    // The dialog is dismissed in success, failure and end alike, so it closes
                    // whichever callback fires.
                    DialogManager.getInstance().dismiss()
                    super.onHttpEnd(call)
                }

                override fun onHttpFail(e: Exception?) {
                    DialogManager.getInstance().dismiss()
                    // A null error and unrecognised errors show generic toasts, a MyException
                    // shows its own message, and an IOException is only logged. In none of these
                    // cases is the LiveData set.
                    when (e) {
                        null -> toastOnUiThread("未知异常")
                        is RequestHandler.MyException -> toastOnUiThread(e.message)
                        is IOException -> LogUtils.e(e)
                        else -> toastOnUiThread("App响应异常")
                    }
                }
            })
        }
        return liveData
    }
}
