/*
 * Shows the first step of changing the phone number, where the user types the new number; the
 * route requires login. Next is enabled only at exactly 11 characters. It opens the send-code page
 * with the phone type, which sends a code to that number and submits the change once the code is
 * verified.
 */
package com.telsalix.app_bxy_main.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.databinding.ModifyPhoneInputBinding
import app.router.PageRouteWithLevel
import com.telsalix.app_bxy_common.base.BaseFragmentWithAutoLogin
import com.telsalix.app_bxy_common.core.ModifyTypeEnum
import com.telsalix.app_bxy_main.R
import com.telsalix.lib_common.utils.NavGraphBuilder

@PageRouteWithLevel(needLogin = true, pageUrl = "app_bxy_main_ModifyPoneInputPhone")
class ModifyPoneInputPhone : BaseFragmentWithAutoLogin<ModifyPhoneInputBinding>() {
    override fun layout(): Int {
        return R.layout.fragment_modify_phone_input
    }

    override fun initData() {
        
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }
        binding.nextButton.setOnClickListener {
            navigateToSendCode()
        }
        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Checked on every change: exactly 11 characters enable Next, while 10 or 12
                // disable it.
                binding.nextButton.isEnabled = binding.phoneInput.text.length == 11
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    private fun navigateToSendCode() {
        val bundle = Bundle()
        // The phone flag makes the send-code page submit a phone change instead of opening
        // set-password.
        bundle.putInt("type", ModifyTypeEnum.PHONE.flag)
        bundle.putString("phone", binding.phoneInput.text.toString())
        navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_ModifyPassSendCode"), bundle)
    }

    override fun initView(view: View) {
        // Starts disabled because an empty field fires no text change to set it.
        binding.nextButton.isEnabled = false
    }
}
