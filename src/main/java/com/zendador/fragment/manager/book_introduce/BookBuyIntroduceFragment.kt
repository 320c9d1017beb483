/*
 * Shows an introduction to the ordering process: two lists filled from a step request, and a
 * button that leads to version creation. initData starts the request. On success the listener puts
 * the result into a LiveData, and the fragment's observer appends each string to its adapter and
 * sets both titles, with fallbacks. The button's colours and click behaviour follow the base
 * fragment's isLock flag and are reapplied whenever the lock state changes.
 */
package com.zendador.fragment.manager.book_introduce

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.angcyo.dsladapter.DslAdapter
import com.blankj.utilcode.util.LogUtils
import com.zendador.R
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.StepApi
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.base.BaseLockFragment
import com.telsalix.app_bxy_common.model.StepModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.widget.enableBackFinish
import app.order.databinding.FragmentBuyIntroduceForManagerBinding
import items.StringItem
import okhttp3.Call
import app.router.PageRouteWithLevel
import app.util.toTopActivityPx
import app.util.navigateWithArgs
import app.util.toastOnUiThread
import java.io.IOException

@PageRouteWithLevel(pageUrl = "com_zendador_fragment_book_introduce_for_manager_BookBuyIntroduceFragment")
class BookBuyIntroduceFragment(
) :BaseLockFragment<FragmentBuyIntroduceForManagerBinding>() {

    private val buyProcessAdapter : DslAdapter = DslAdapter()
    private val versionSettingAdapter : DslAdapter = DslAdapter()

    /**
     * 获取订购流程配置
     */
    private fun getStep() {
        // Both lists are cleared before each fetch, so calling this again replaces the items
        // instead of appending duplicates.
        buyProcessAdapter.clearItems()
        versionSettingAdapter.clearItems()

        // 获取订购流程
        val api = StepApi(groupId ?:"")
        val method = HttpMethod.GET
        // A new LiveData is made for each call. The listener fills it only on a code-200 response,
        // and the observer below reacts to that.
        val liveData = MutableLiveData<StepModel?>()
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
            // No fail or success actions are passed, so errors reach the user only through the
            // listener's own toasts and logging.
            request.api(api).request(StepRequestListener(null, null, liveData))
        }

        // Observed with the fragment as lifecycle owner, so the lists and titles are updated only
        // while the fragment is at least started.
        liveData.observe(this@BookBuyIntroduceFragment) {
                it?.result?.buyProcessVo?.buyProcess?.forEach { process ->
                    buyProcessAdapter.addLastItem(StringItem(process))
                }

                it?.result?.buyProcessVo?.versionSetting?.forEach { setting ->
                    versionSettingAdapter.addLastItem(StringItem(setting))
                }

                // All items are added first and each adapter is refreshed once afterwards.
                buyProcessAdapter.notifyDataChanged()
                versionSettingAdapter.notifyDataChanged()
                // 订购流程的标题
                binding.title = it?.result?.buyProcessVo?.buyTitle ?:"订购流程"
                // 版本设置的标题
                binding.subtitle = it?.result?.buyProcessVo?.versionTitle ?:"版本设置"
            }
    }

    override fun layout(): Int = R.layout.fragment_buy_introduce_for_manager

    override fun initData() {

        getStep()
    }

    /**
     * Repeats the styling from initView so the button keeps following the lock state after the
     * view is created.
     */
    override fun onLockStateChange() {
        super.onLockStateChange()
        binding.introduceText.setTextColor((if (isLock) R.color.color_999999 else R.color.white).toTopActivityPx())
        binding.introduceText.setBackgroundResource(if (isLock) R.drawable.shape_rect_radio24_gray_f9f9f9 else R.drawable.button_style)
    }

    override fun initView(view: View) {
        binding.firstList.setAdapter(buyProcessAdapter)
        binding.secondList.setAdapter(versionSettingAdapter)

        binding.introduceText.setTextColor((if (isLock) R.color.color_999999 else R.color.white).toTopActivityPx())
        binding.introduceText.setBackgroundResource(if (isLock) R.drawable.shape_rect_radio24_gray_f9f9f9 else R.drawable.button_style)
    }

    override fun initClick() {
        binding.titleBar.enableBackFinish()
        binding.introduceText.setOnClickListener {
            // While locked, a tap only shows the locked message and does not navigate.
            if (isLock) {
                AppConfig.lockedTreeMessage.toastOnUiThread()
                return@setOnClickListener
            }

            // groupId falls back to an empty string when it is null.
            navController.navigateWithArgs(
                "create_version_CreateVersionFragment",
                "groupId" to (groupId ?: ""),
                "type" to 1
            )
        }
    }

    /**
     * 订购流程数据回调
     */
    class StepRequestListener(
        private val failAction: (() -> Unit)?,
        private  val successAction: (() -> Unit)?,
        private val liveData: MutableLiveData<StepModel?>
    ) :OnHttpListener<StepModel>{
        /**
         * The progress dialog is dismissed in success, end and failure, so it closes whichever
         * path runs.
         */
        override fun onHttpSuccess(result: StepModel) {
            DialogManager.getInstance().dismiss()
            // Any code other than 200 counts as failure: failAction runs, the LiveData is not set,
            // and the lists stay empty.
            if(result.code != 200) {
                failAction?.invoke()
                return
            }
            successAction?.invoke()
            liveData.setValue(result)
        }

        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }

        override fun onHttpFail(e: Exception?) {
            DialogManager.getInstance().dismiss()
            failAction?.invoke()
            // A null exception shows a generic toast and MyException shows its own message. An
            // IOException is only logged with no toast. Anything else shows a generic app-error
            // toast.
            when(e){
                null -> {
                    "未知异常".toastOnUiThread()
                    return
                }
                is RequestHandler.MyException -> {
                    e.message.toastOnUiThread()
                    return
                }
                is IOException -> {
                    LogUtils.e(e)
                    return
                }
                else ->  "App响应异常".toastOnUiThread()
            }
        }
    }
}
