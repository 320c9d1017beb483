/*
 * Shows the user's stored mobile number and, when the submit button is tapped, moves on to the SMS
 * code step of setting the pay password.
 */
package com.telsalix.app_bxy_main.ui

import android.view.View

import app.databinding.SetPayPassBinding
import app.router.PageRouteWithLevel

import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_main.R
import com.telsalix.lib_common.utils.NavGraphBuilder

@PageRouteWithLevel(
    pageUrl = "app_bxy_main_SetPayPassFragment"
)
class SetPayPassFragment: BaseFragment<SetPayPassBinding>() {
    override fun initClick() {
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }

        // 下一步
        binding.submitButton.setOnClickListener {
            // No bundle is passed; the code page reads the mobile number from UserModelManager on
            // its own.
            navController.navigate(
                NavGraphBuilder.stringToId("app_bxy_main_SetPayPassInputMobileCodeFragment")
            )
        }
    }

    override fun initData() {
    }

    override fun initView(view: View) {
        // The user info must already be loaded; the !! throws if userInfo is null.
        binding.tipText.text = UserModelManager.getInstance().userInfo!!.mobilephone
    }

    override fun layout(): Int = R.layout.fragment_set_pay_pass

}
