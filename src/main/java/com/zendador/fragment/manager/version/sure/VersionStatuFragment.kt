/*
 * Shows one group's version records of a given status type as a list. initData sends a GET through
 * EasyHttp with VersionStatuApi. RequestListener passes a code-200 VersionItemStatuModel to a
 * LiveData, and its observer turns each record into a VersionStatuItem row. A loading dialog is
 * shown before the request and dismissed in the listener's callbacks. Each row gets a callback
 * that calls initData again, so a change made from a row reloads the whole list.
 */
package com.zendador.fragment.manager.version.sure

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.angcyo.dsladapter.DslAdapter
import com.blankj.utilcode.util.LogUtils
import com.zendador.R
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import app.order.databinding.FragmentVersionStatusBinding
import okhttp3.Call
import app.util.toastOnUiThread
import java.io.IOException

class VersionStatuFragment() :
    BaseFragment<FragmentVersionStatusBinding>() {
    // Read from the arguments, so the fragment the system makes again still has them.
    val groupId: String get() = requireArguments().getString("groupId")!!
    val statusType: Int get() = requireArguments().getInt("statusType")

    /**
     * Stores both values in the arguments Bundle that the getters above read; with the no-argument
     * constructor alone they are unset, and reading groupId then throws.
     */
    constructor(groupId: String, statusType: Int) : this() {
        arguments = Bundle().apply {
            putString("groupId", groupId)
            putInt("statusType", statusType)
        }
    }

    private val adapter = DslAdapter()
    override fun layout(): Int {
        return R.layout.fragment_version_statu
    }

    override fun initView(view: View) {
        binding.recyclerView.adapter = adapter
    }

    override fun initClick() {

    }

    override fun initData() {
        // Clears old rows first, since a reload from a row's callback runs this whole method
        // again.
        adapter.clearItems()
        val api = VersionStatuApi(groupId, statusType)
        val method = HttpMethod.GET
        DialogManager.getInstance().showLoading()
        // A new LiveData on each call; the observer below is tied to this fragment's lifecycle and
        // runs once the listener sets a value.
        val liveData = MutableLiveData<BaseModel>()
        var request: HttpRequest<*>? = EasyHttp.get(this)
        if (method == HttpMethod.POST) {
            request = EasyHttp.post(this)
        }
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(this)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(this)
        }
        if (request != null) {
            request.api(api).request(RequestListener(null, null, liveData))
        }
        liveData.observe(this) { result ->
            val model = result as VersionItemStatuModel?
            val list: List<VersionItemStatuModel.Model> = model?.result ?: arrayListOf()
            list.forEach { item ->
                // Only the first of several comma-separated photos is shown
                if (item.photo != null && item.photo!!.contains(",")){
                    // For "a.jpg,b.jpg" this keeps "a.jpg".
                    val split = item.photo!!.split(",")
                    if (split.isNotEmpty()) item.photo = split[0]
                }
                // statusType is passed as the row's position argument, which the row binds as its
                // status.
                adapter.addLastItem(VersionStatuItem(requireContext(), this, item, statusType) {
                    initData()
                })
            }
            binding.emptyGroup.updateEmptyState(list.isNotEmpty())
            adapter.notifyDataChanged()
        }
    }

    companion object {
        private val DEFAULT_TYPE = 0

        val defaultType: Int
            get() = DEFAULT_TYPE
        private val ACTIVE_TYPE = 1

        val activeType: Int
            get() = ACTIVE_TYPE
    }

    /**
     * Sets the LiveData only when the body's code is 200; any other code, and any failure, invokes
     * onFailure instead, which the fragment passes as null.
     */
    class RequestListener(
        private val onFailure: (() -> Unit)?,
        private val onSuccess: (() -> Unit)?,
        private val liveData: MutableLiveData<BaseModel>
    ) :
        OnHttpListener<VersionItemStatuModel> {
        override fun onHttpSuccess(result: VersionItemStatuModel) {
            DialogManager.getInstance().dismiss()
            if (result.code == 200) {
                onSuccess?.invoke()
                liveData.value = result
            } else onFailure?.invoke()
        }

        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }

        /**
         * A null exception or an unmatched type shows a generic toast, RequestHandler.MyException
         * shows its own message, and IOException is only logged with no toast.
         */
        override fun onHttpFail(e: Exception?) {
            DialogManager.getInstance().dismiss()
            onFailure?.invoke()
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
    }
}
