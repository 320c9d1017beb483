/*
 * Shows the payment settings menu. initView labels the real-name row from the cached user info and
 * keeps that label current through the user LiveData. initClick wires the back icon and three rows
 * to navigation. The real-name row refreshes user info from the server before navigating, while
 * the two pay-password rows go straight to the same pay-password destination.
 */
package com.telsalix.app_bxy_main.ui

import android.view.View
import app.databinding.PayManagerBinding
import app.router.PageRouteWithLevel
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_main.R
import com.telsalix.lib_common.utils.NavGraphBuilder

@PageRouteWithLevel(pageUrl = "app_bxy_main_PayManagerFragment")
class PayManagerFragment : BaseFragment<PayManagerBinding>() {
    override fun layout(): Int {
        return R.layout.fragment_pay_manager
    }

    override fun initData() {
    }

    /**
     * Navigation happens only inside the success callback, after the refreshed info is saved, so a
     * failed refresh (empty failure lambda) leaves the user on this page.
     */
    private fun onRealNameClick(view: View) {
        // 处理实名认证点击逻辑
        UserModelManager.getInstance().refresh(this, {
            UserModelManager.getInstance().saveUserInfo(it)
            // 跳转到实名认证页面
            val id = NavGraphBuilder.stringToId("app_bxy_main_IdVerificationFragment")
            navController.navigate(id)
        }, {})

    }

    private fun onSetPayPassClick(view: View) {
        // 处理设置支付密码点击逻辑
        // 跳转到设置支付密码页面
        val id = NavGraphBuilder.stringToId("app_bxy_main_SetPayPassFragment")
        navController.navigate(id)

    }

    private fun onChangePayPassClick(view: View) {
        // 处理修改支付密码点击逻辑
        val id = NavGraphBuilder.stringToId("app_bxy_main_SetPayPassFragment")
        navController.navigate(id)

    }

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }
        binding.itemSecond.container.setOnClickListener {
            onRealNameClick(it)
        }

        binding.itemThird.container.setOnClickListener {
            onSetPayPassClick(it)
        }

        binding.itemFirst.container.setOnClickListener {
            onChangePayPassClick(it)
        }
    }

    /**
     * A realStatus of 1 shows "已认证" (verified); any other value, or null user info, shows "未认证".
     * The observer re-reads userInfo from the manager instead of using the emitted value, and it
     * is tied to this fragment's lifecycle.
     */
    override fun initView(view: View) {
        binding.itemSecond.setContent(
            if(UserModelManager.getInstance().userInfo?.realStatus == 1) {
                "已认证"
            } else {
                "未认证"
            }
        )
        UserModelManager.getInstance().userInfoLiveData.observe(this) {
            binding.itemSecond.setContent(
                if(UserModelManager.getInstance().userInfo?.realStatus == 1) {
                    "已认证"
                } else {
                    "未认证"
                }
            )
        }
    }
}
