/*
 * Shows one of three agreement pages, chosen by the "type" argument, by filling the layout
 * binding's title and url; the back icon navigates up.
 */
package com.telsalix.app_bxy_main.ui

import android.view.View
import app.databinding.PrivacyUserBinding
import app.router.PageRouteWithLevel
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_main.R

@PageRouteWithLevel(pageUrl = "app_bxy_main_PrivacyAndUserWebFragment")
class PrivacyAndUserWebFragment:BaseFragment<PrivacyUserBinding>() {

    companion object {
        val PRIVACY_TYPE = 0
        val USER_TYPE = 1
        val AGREEMENT_TYPE = 2
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }
    }

    override fun initData() {
        // A missing "type" key falls back to PRIVACY_TYPE. With no arguments at all, type is null,
        // no branch matches, and title and url stay unset; any other unknown number does the same.
        val type = arguments?.getInt("type", PRIVACY_TYPE)
        when(type){
            PRIVACY_TYPE -> {
                binding.title = "隐私政策"
                binding.url = AppConfig.loginAgreementUrl
            }

            USER_TYPE -> {
                binding.title = "用户协议"
                binding.url = AppConfig.paymentAgreementUrl
            }

            AGREEMENT_TYPE -> {
                binding.title = "用户协议"
                binding.url = AppConfig.appLimitUrl
            }
        }
    }

    override fun layout(): Int {
        return R.layout.fragment_privacy_user
    }

    override fun initView(view: View) {
    }
}
