/*
 * Shows a group record taken from the arguments bundle, loads the server's removal tip into the
 * title when data initialises, and removes the group on request. Both requests go through the same
 * APIManager coroutine helper on lifecycleScope. Each one shows the shared loading dialog,
 * dismisses it on success or failure, and toasts the message on failure. A successful removal
 * posts an event with the id, toasts, and navigates up.
 */
package com.telsalix.app_bxy_main.ui.warn

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.evrotra.EvrotraItemRecordsModel
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.widget.enableBackFinish
import com.telsalix.app_bxy_main.R
import app.databinding.WarnGroupDeleteBinding
import app.router.PageRouteWithLevel
import app.util.bundle
import app.util.toastOnUiThread

/**
 * 预警分组删除页面。
 */
@PageRouteWithLevel(pageUrl = "app_bxy_main_WarnGroupDeleteFragment")
class WarnGroupDeleteFragment : BaseFragment<WarnGroupDeleteBinding>() {

    /**
     * Read through the bundle delegate under the key "model", so the arguments must hold that
     * entry before initView or either request runs.
     */
    private var model: EvrotraItemRecordsModel by bundle("model")

    override fun layout() = R.layout.fragment_warn_group_delete

    override fun initClick() {
        binding.bar.enableBackFinish()
        binding.deleteText.setOnClickListener { navController.navigateUp() }
        binding.cancelText.setOnClickListener { requestDelete() }
    }

    override fun initData() = requestDeleteTip()

    override fun initView(view: View) {
        binding.record = model
    }

    /**
     * 请求删除提示文案。
     */
    private fun requestDeleteTip() {
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(
            lifecycleScope,
            {
                // A null id is sent as an empty string rather than skipping the request.
                APIManager.createApiService().checkEvrotraRemovable(model.id ?: "")
            },
            { removeTip ->
                DialogManager.getInstance().dismiss()
                // The tip returned by the check is bound as the page title.
                binding.title = removeTip
            },
            { _, msg ->
                DialogManager.getInstance().dismiss()
                toastOnUiThread(msg)
                true
            }
        )
    }

    /**
     * 请求删除当前分组。
     */
    fun requestDelete() {
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(
            lifecycleScope,
            {
                APIManager.createApiService().removeEvrotra(model.id ?: "")
            },
            {
                DialogManager.getInstance().dismiss()
                // The event pairs the key with the removed id, or an empty string if the id is
                // null, and is posted before leaving the page.
                EventBusHelper.post("EVROTRA_GROUP_DELETE_SUCCESS" to (model.id ?: ""))
                toastOnUiThread("已删除")
                navController.navigateUp()
            },
            { _, msg ->
                DialogManager.getInstance().dismiss()
                toastOnUiThread(msg)
                true
            }
        )
    }
}
