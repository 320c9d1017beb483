/*
 * Shows one person's identity details, passed in under the "data" argument, and lets the user
 * remove that identity binding. initData binds the parcelable to the layout and fills the
 * mother-name section. The button opens a confirm popup whose confirm action calls unbindId.
 * unbindId sends UnBindIdApi with the bound person's id through EasyHttp tied to the view
 * lifecycle. UnbindListener then maps the outcome: code 200 posts a sticky refresh flag and pops
 * back, and anything else runs the failure callback.
 */
package com.telsalix.app_bxy_main.ui

import com.lxj.xpopup.XPopup
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.databinding.IdManagerBinding
import app.router.PageRouteWithLevel
import app.util.toastOnUiThread
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.UnBindIdApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.SpanTextUtils
import com.telsalix.app_bxy_main.R
import com.telsalix.lib_common.utils.LiveDataBus
import com.telsalix.lib_common.utils.NavGraphBuilder
import okhttp3.Call
import java.io.IOException

@PageRouteWithLevel(pageUrl = "app_bxy_main_IDManagerFragment")
class IDManagerFragment : BaseFragment<IdManagerBinding>() {
    override fun layout(): Int {
        return R.layout.fragment_id_manager
    }

    override fun initView(view: View) {

    }

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }
        binding.button.setOnClickListener {
            showUnbindDialog(this, it)
        }
    }

    override fun initData() {
        // Without a "data" argument this returns before binding anything, so onePersionInfo stays
        // unset and a later unbind cannot find an id.
        val data = arguments?.getParcelable<GenOnePersionInfoModel>("data") ?: return //获取跳转过来传递过来的数据
        binding.onePersionInfo = data
        if (!ObjectUtils.isEmpty(data.motherInfo)){
            // Falls back to the placeholder text when the mother's name is empty.
            val motherName = SpanTextUtils.defaultIfEmpty(data.motherInfo!!.name, "暂无信息")
            binding.section.setContent(motherName)
        }
    }


    companion object{
        fun showUnbindDialog(fragment: IDManagerFragment,view:View){
            XPopup.Builder(fragment.requireContext())
                .asConfirm("提示", "是否解除身份认证？"){
                    unbindId(fragment)
                }.show()
        }

        fun unbindId(fragment: IDManagerFragment){
            // Relies on initData having bound onePersionInfo; the id is read from the binding, not
            // from the fragment arguments.
            val api = UnBindIdApi(fragment.binding.onePersionInfo!!.id)
            val lifecycleOwner = fragment.viewLifecycleOwner
            // The sticky LiveData keeps the true value, so an observer that subscribes after this
            // post still receives it; popBackStack with inclusive true also removes the tree index
            // page itself.
            val onSuccess: () -> Unit = {
                LiveDataBus.getInstance().getOrCreateStickyLiveData("GEN_INFO_REFRESH").postValue(true)
                fragment.navController.popBackStack(NavGraphBuilder.stringToId("app_bxy_main_GenealogicalTreeIndexFragment"),true)
            }
            val onFailure: () -> Unit = { toastOnUiThread("解除失败") }
            // With the method fixed to GET, none of the branches below match, so the GET builder
            // created first is the one used.
            val method = HttpMethod.GET
            val liveData = MutableLiveData<BaseModel>()
            // pick the request builder that matches the HTTP method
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
                request.api(api).request(UnbindListener(onFailure, onSuccess, liveData))
            }
        }
    }

    class UnbindListener(
        private val onFailure: (() -> Unit)?,
        private val onSuccess: (() -> Unit)?,
        private val liveData: MutableLiveData<BaseModel>
    ) : OnHttpListener<BaseModel> {
        /**
         * The shared loading dialog is dismissed here as well as in the fail and success
         * callbacks, so it closes whichever path runs.
         */
        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }


        override fun onHttpFail(e: Exception?) {
            DialogManager.getInstance().dismiss()
            // The caller's failure toast runs before the exception is inspected, so a MyException
            // shows two toasts in a row.
            onFailure?.invoke()
            if (e == null) {
                toastOnUiThread("未知异常")
                return
            }
            when (e) {
                is RequestHandler.MyException -> {
                    toastOnUiThread(e.message)
                }
                is IOException -> {
                    // IO errors are only logged, so the user sees just the failure toast from
                    // onFailure.
                    LogUtils.e(e)
                }
                else -> {
                    toastOnUiThread("App响应异常")
                }
            }
        }

        override fun onHttpSuccess(result: BaseModel) {
            DialogManager.getInstance().dismiss()
            // Only body code 200 counts as success, e.g. a response with code 500 still runs
            // onFailure, and liveData is posted only after onSuccess has run.
            when (result.code) {
                200 -> {
                    onSuccess?.invoke()
                    liveData.postValue(result)
                }
                else -> {
                    onFailure?.invoke()//错误处理

                }
            }
        }

    }




}
