package com.telsalix.app_bxy_main.ui.warn

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentWarnReportDetailBinding
import app.router.PageRouteWithLevel
import app.util.ArgumentDelegate
import app.util.toastOnUiThread
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.evrotra.EvrotraReportDetailModel
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.widget.enableBackFinish
import com.telsalix.app_bxy_main.R

@PageRouteWithLevel(pageUrl = "app_bxy_main_WarnReportDetailFragment")
class WarnReportDetailFragment : BaseFragment<FragmentWarnReportDetailBinding>() {

    /**
     * Read under the key "reportId" as an Int. The API takes it as a string, so 42 is sent as
     * "42".
     */
    private var reportId: Int by ArgumentDelegate("reportId")
    private var reportDetail: EvrotraReportDetailModel? = null

    fun requestReportDetail() {
        // Both the success and the failure callbacks close this dialog. Failure also shows the
        // returned message as a toast.
        DialogManager.getInstance().showLoading()

        APIManager.requestWithCoroutine(
            lifecycleScope,
            {
                val apiService = APIManager.createApiService()
                // Because it runs in lifecycleScope, the request is cancelled with the fragment's
                // lifecycle.
                return@requestWithCoroutine apiService.getEvrotraReportDetail(reportId.toString())
            },
            onSuccess = {
                DialogManager.getInstance().dismiss()
                reportDetail = it
                binding.setReportDetail(it)
            },
            onFailure = { _, message ->
                DialogManager.getInstance().dismiss()
                message.toastOnUiThread()
                true
            }
        )
    }

    override fun layout() = R.layout.fragment_warn_report_detail

    override fun initView(view: View) {

    }

    override fun initClick() {
        binding.bar.enableBackFinish()
    }

    override fun initData() {
        requestReportDetail()
    }
}
