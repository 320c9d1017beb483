/*
 * Loads the privilege items for one group and submits privilege purchase requests through
 * EasyHttp, tying both the requests and their result observers to the supplied lifecycle owner.
 * getPrivilegeIntroduce shows the shared loading dialog and hands the response to a listener that
 * posts only code-200 models into a local LiveData. It then copies the model into
 * pageDatasLiveData and functionalList and, 200 ms later, reads whether the guide page should
 * show. buy follows the same listener-and-LiveData path and passes the server message to its
 * callback.
 */
package com.ellario.app_council.fragment.councilPrivilege

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.ellario.app_council.model.Functional
import com.ellario.app_council.model.PrivilegeModel
import com.hjq.http.EasyHttp
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.FunctionalApi
import com.telsalix.app_bxy_common.api.PrivilegeApplyApi
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.utils.DialogManager

class PrivilegeIntroduceViewModel(
    private val groupId: String,
    private val lifecycleOwner: LifecycleOwner
) : ViewModel() {


    /**
     * Sent as the type argument of each purchase request built by buy.
     */
    var currType = 0
    var isCommit = 0
    var commitMessage = ""
    var functionalList: MutableList<Functional> = arrayListOf()
    var showGuid = MutableLiveData(false) //用户是否看过指南页
    val guidTag = "PrivillegeGuid"
    val pageDatasLiveData = MutableLiveData<PrivilegeModel>()

    private fun isShowGuid() {
        val spUtils = SPUtils.getInstance(guidTag)

        // Reads the isShow flag from the preferences file named by guidTag, defaulting to true
        // when nothing is stored.
        showGuid.postValue(spUtils.getBoolean("isShow", true))
    }


    /**
     * 购买特权
     */
    fun buy(name: String, mobile: String, referred: String? = null, groupId: String, success: (String) -> Unit) {
        val api = PrivilegeApplyApi(name, mobile, referred, groupId, currType)
        val method = HttpMethod.POST
        val live = MutableLiveData<BaseModel>()
        // method is fixed as POST above, so this chain ends with a POST request.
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
            request.api(api).request(BuyPostListener(null, null, live))
        }

        live.observe(lifecycleOwner) {
            if (it.code == 200)
                // The listener only posts code-200 models, so this callback receives the message,
                // or an empty string when the message is null.
                success.invoke(it.message ?: "")
        }
    }

    /*获取购买特权的特权项目*/
    fun getPrivilegeIntroduce() {
        val api = FunctionalApi(groupId)
        val method = HttpMethod.GET
        DialogManager.getInstance().showLoading()
        val live = MutableLiveData<PrivilegeModel>()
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
            request.api(api).request(GetPrivilegeIntroduceListener(null, null, live))
        }
        live.observe(lifecycleOwner) {
            val model = it
            pageDatasLiveData.postValue(model)
            functionalList.clear()
            // A missing result or list leaves functionalList empty rather than keeping the
            // previous items.
            functionalList.addAll(model.result?.functionalList ?: arrayListOf())
            ThreadUtils.runOnUiThreadDelayed({
                isShowGuid()
            },200)
        }
    }

    class ViewModelFactory(
            private val groupId: String,
            private val lifecycleOwner: LifecycleOwner
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not consulted, so the unchecked cast hands back a
            // PrivilegeIntroduceViewModel for any requested class.
            return PrivilegeIntroduceViewModel(groupId, lifecycleOwner) as T
        }
    }
}
