/*
 * Recharge page. The user enters an amount and picks one of two payment methods. choose keeps
 * payByWx and both radio buttons in step, and each row and its button call it. submit checks the
 * amount, posts it with the payment type, and passes the returned pay string to PayLauncher,
 * either to open a WeChat mini program or an Alipay H5 page. Nothing here waits for the payment
 * result.
 */
package com.telsalix.app_bxy_main.ui

import android.view.View
import app.databinding.WalletIntoBinding
import app.router.PageRouteWithLevel
import app.util.toastOnUiThread
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.telsalix.app_bxy_common.api.PayIntoApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.help.PayLauncher
import com.telsalix.app_bxy_common.model.ResultStringModel
import com.telsalix.app_bxy_main.R

/**
 * 充值：输入金额，选微信或支付宝，提交后拉起支付。余额在支付成功后由服务器加上，返回钱包时重新加载。
 */
@PageRouteWithLevel(pageUrl = "app_bxy_main_WalletIntoFragment")
class WalletIntoFragment : BaseFragment<WalletIntoBinding>() {
    /** 是否微信支付（否则支付宝） */
    private var payByWx = true

    override fun layout(): Int {
        return R.layout.fragment_wallet_into
    }

    override fun initView(view: View) {
        // Selects WeChat at start so the radio buttons match payByWx's default.
        choose(true)
    }

    override fun initData() {
    }

    /** radioSecond is the WeChat row's button, radioFirst the Alipay row's. */
    private fun choose(wx: Boolean) {
        payByWx = wx
        binding.radioSecond.isChecked = wx
        binding.radioFirst.isChecked = !wx
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick { navController.navigateUp() }
        binding.topLayout.setOnClickListener { choose(true) }
        binding.radioSecond.setOnClickListener { choose(true) }
        binding.bottomLayout.setOnClickListener { choose(false) }
        binding.radioFirst.setOnClickListener { choose(false) }
        binding.confirmButton.setOnClickListener { submit() }
    }

    private fun submit() {
        // The amount is read from addressInput. Text that isn't a positive number stops here with
        // a toast.
        val amount = binding.addressInput.text.toString().trim()
        if ((amount.toDoubleOrNull() ?: 0.0) <= 0.0) {
            toastOnUiThread("请输入充值金额")
            return
        }
        // Captured before the request, so changing the choice while it runs can't change which
        // launcher the response uses.
        val wx = payByWx
        // paymentType：1 微信，2 支付宝
        EasyHttp.post(this).api(PayIntoApi(amount, if (wx) 1 else 2)).request(object : OnHttpListener<ResultStringModel> {
            override fun onHttpSuccess(result: ResultStringModel) {
                val payData = result.result
                // A null or empty pay string can't start a payment, so it is reported as a server
                // error.
                if (payData.isNullOrEmpty()) {
                    toastOnUiThread("服务器异常")
                    return
                }
                if (wx) PayLauncher.payWithWeChatMiniProgram(requireContext(), payData)
                else PayLauncher.payWithAlipayH5(requireContext(), payData)
            }

            override fun onHttpFail(e: Exception?) {
                toastOnUiThread(e?.message ?: "未知异常")
            }
        })
    }
}
