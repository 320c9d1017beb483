/*
 * Full-page version of the consent prompt that shows the same text with two links to the shared
 * web page route: type 0 for the privacy policy and type 1 for the membership agreement. Both
 * links navigate through this fragment's own navController. Agreeing stores false under ruleKey
 * and moves to the splash page, and exit quits the app. When the flag is already false, the page
 * goes straight to splash without showing anything.
 */
package com.ellario.app_login.ui.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.ellario.app_login.R
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.lib_common.utils.NavGraphBuilder
import app.login.binding.FragmentUserRuleBinding
import app.router.PageRouteWithLevel

@PageRouteWithLevel(pageUrl = "app_bxy_login_UserRuleFragment")
class UserRuleFragment : BaseFragment<FragmentUserRuleBinding>(){
    override fun layout(): Int = R.layout.fragment_user_rule

    override fun initClick() {
        binding.btnExit.setOnClickListener(){
            AppUtils.exitApp()
        }
        binding.btnSure.setOnClickListener(){
            SPUtils.getInstance("BXY").put(AppConfig.ruleKey,false)
            navigateToSplash()
        }
    }

    override fun initData() {
        // Uses the same default-true reading as the splash page, so both pages treat a missing
        // value as not yet agreed.
        if(!SPUtils.getInstance("BXY").getBoolean(AppConfig.ruleKey,true)){
            navigateToSplash()
            return
        }
        SpanUtils.with(binding.tvContent)
            .append("\u3000\u3000欢迎使用“示例商城”，我们非常重视您的个人信息和隐私保护。在您使用“示例商城”服务之前，请仔细阅读")
            .append("《示例商城用户隐私政策》")
            .setClickSpan(Color.parseColor("#A6886D"),false,{
               openPrivacyPolicy(it)
            })
            .append("和")
            .append("《示例商城用户会员协议》")
            .setClickSpan(Color.parseColor("#A6886D"),false,{
                openUserAgreement(it)
            })
            .append("我们将按照您同意的条款使用您的个人信息，以便为您提供服务。")
            .appendLine()
            .append("\u3000\u3000如您同意此政策，请点击“同意”并开始使用我们的产品和服务，我们尽全力保护您的个人信息安全。")
            .create()
    }

    private fun openPrivacyPolicy(it: View) {
        val bundle= Bundle()
        bundle.putInt("type",0)
        navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_PrivacyAndUserWebFragment"),bundle)
    }

    private fun openUserAgreement(it: View) {
        val bundle= Bundle()
        bundle.putInt("type",1)
        navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_PrivacyAndUserWebFragment"),bundle)
    }

    override fun initView(view: View) {

    }

    /**
     * Splash then finds ruleKey false and skips its own dialog.
     */
    private fun navigateToSplash() {
        navController.navigate(NavGraphBuilder.stringToId("app_bxy_login_splash"))
    }
}
