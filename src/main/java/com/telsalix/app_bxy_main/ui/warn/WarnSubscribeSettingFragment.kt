/*
 * Lets the user view and change a warning subscription for one group id taken from the fragment
 * arguments. Loading data queries the server for the current status and stores it in a flag,
 * tapping the image flips that flag only locally, and tapping the bar's right text sends the flag
 * to the server and navigates back on success.
 */
package com.telsalix.app_bxy_main.ui.warn

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.widget.enableBackFinish
import com.telsalix.app_bxy_main.R
import app.databinding.WarnSubscribeSettingBinding
import app.router.PageRouteWithLevel
import app.util.bundle
import app.util.toastOnUiThread

@PageRouteWithLevel(pageUrl = "app_bxy_main_WarnSubscribeSettingFragment")
class WarnSubscribeSettingFragment : BaseFragment<WarnSubscribeSettingBinding>() {

    /**
     * Read from the argument bundle under this key; both requests depend on it.
     */
    private var evrotraGroupId: String by bundle("evrotraGroupId")

    private var subscribed = false
        set(value) {
            field = value
            // Every assignment, including the one from the status query, is mirrored into the
            // binding so the view always matches the flag.
            binding.subscribed = value
        }

    override fun layout() = R.layout.fragment_warn_subscribe_setting

    override fun initView(view: View) {
        // Shows unsubscribed until the status query answers.
        subscribed = false
    }

    override fun initClick() {
        binding.bar.run {
            enableBackFinish()
            rightText.setOnClickListener {
                requestWarnSubscribe()
            }

        }
        binding.imageView.setOnClickListener {
            // Nothing is sent here; the change is submitted only through the bar's right text.
            subscribed = !subscribed
        }
    }

    override fun initData() {
        requestWarnSubscribeQuery()
    }

    private fun requestWarnSubscribe() {
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(lifecycleScope, {
            APIManager.createApiService().subscribeEvrotra(evrotraGroupId, if (subscribed) 0 else 1)
        }, onSuccess = {
            DialogManager.getInstance().dismiss()
            toastOnUiThread(if (subscribed) "已订阅" else "已取消订阅")
            navController.navigateUp()
        }) { _, msg ->
            DialogManager.getInstance().dismiss()
            toastOnUiThread(msg)
            true
        }
    }

    private fun requestWarnSubscribeQuery() {
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(lifecycleScope, {
            // On success a status of exactly 1 counts as subscribed; any other value clears the
            // flag.
            APIManager.createApiService().getEvrotraStatus(evrotraGroupId)
        }, onSuccess = {
            DialogManager.getInstance().dismiss()
            subscribed = it == 1
        }) { _, msg ->
            DialogManager.getInstance().dismiss()
            // Both outcomes dismiss the loading dialog first, so it never stays open after a
            // failure.
            toastOnUiThread(msg)
            true
        }
    }
}
