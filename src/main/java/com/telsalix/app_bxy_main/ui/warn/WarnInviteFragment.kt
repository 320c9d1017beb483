package com.telsalix.app_bxy_main.ui.warn

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentWarnInviteBinding
import app.router.PageRouteWithLevel
import app.util.ArgumentDelegate
import app.util.navigateWithArgs
import app.util.toastOnUiThread
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.evrotra.EvrotraItemRecordsModel
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.widget.enableBackFinish
import com.telsalix.app_bxy_main.R

@PageRouteWithLevel(pageUrl = "app_bxy_main_WarnInviteFragment")
class WarnInviteFragment : BaseFragment<FragmentWarnInviteBinding>() {
    /**
     * Filled only by a successful detail request. Until then it stays null, so a join answer that
     * arrives earlier updates nothing.
     */
    private var evrotraItem: EvrotraItemRecordsModel? = null
    private var evrotraGroupId: String by ArgumentDelegate("evrotraGroupId")

    fun onInviteClick(view: View) {
        requestEvrotraGroupInviteOrRefuse(true)
    }

    fun onRefuseClick(view: View) {
        requestEvrotraGroupInviteOrRefuse(false)
    }

    fun onIntroClick(view: View) {
        navController.navigateWithArgs("app_bxy_main_WarnIntroFragment")
    }

    // region RequestAPI
    private fun requestEvrotraGroupDetail() {
        // Each outcome, success or failure, dismisses this loading dialog.
        DialogManager.getInstance().showLoading()

        APIManager.requestWithCoroutine(
            lifecycleScope,
            {
                val apiService =
                    APIManager.createApiService()
                // The request runs in lifecycleScope, so it is cancelled together with the
                // fragment's lifecycle.
                return@requestWithCoroutine apiService.getEvrotraDetail(evrotraGroupId)
            },
            onSuccess = {
                evrotraItem = it
                binding.setItemRecords(it)
                DialogManager.getInstance().dismiss()
            },
            onFailure = { _, message ->
                DialogManager.getInstance().dismiss()
                message.toastOnUiThread()
                true
            }
        )
    }

    /**
     * When isRefuse is true, 1 goes to joinEvrotra and the cached item gets status 2. When false, 0
     * is sent and the status becomes 1.
     */
    private fun requestEvrotraGroupInviteOrRefuse(isRefuse: Boolean = false) {
        DialogManager.getInstance().showLoading()

        APIManager.requestWithCoroutine(
            lifecycleScope,
            {
                val apiService =
                    APIManager.createApiService()
                return@requestWithCoroutine apiService.joinEvrotra(
                    evrotraGroupId,
                    if (isRefuse) 1 else 0
                )
            },
            onSuccess = {
                evrotraItem?.status = if (isRefuse) 2 else 1
                DialogManager.getInstance().dismiss()
            },
            onFailure = { _, message ->
                DialogManager.getInstance().dismiss()
                message.toastOnUiThread()
                true
            }
        )
    }

    // endregion

    // region FragmentLifecycle
    override fun layout() = R.layout.fragment_warn_invite

    override fun initView(view: View) {

    }

    override fun initClick() {
        binding.bar.enableBackFinish()
        binding.startText.setOnClickListener(::onInviteClick)
        binding.countText.setOnClickListener(::onRefuseClick)
        binding.actionLayout.setOnClickListener(::onIntroClick)
    }

    override fun initData() {
        // The result of this load fills both evrotraItem and the binding.
        requestEvrotraGroupDetail()
    }
    // endregion
}
