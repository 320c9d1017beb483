/*
 * Lets the user change the account phone number with a verification code. The code button sends
 * the typed phone to sendCode, disables itself and restarts a 60-second countdown on its own
 * label. Submit sends the phone and code to changePhone. On success it returns to the index page,
 * refreshes user info and then opens login. Watchers on both inputs keep submit enabled only while
 * both fields hold text. The timer is null until initView runs, so a code click before then
 * requests a code without a countdown.
 */
package com.telsalix.app_bxy_main.ui.user

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.router.PageRouteWithLevel
import app.util.navigateToLogin
import app.util.toastOnUiThread
import app.databinding.UserUpdatePhoneBinding
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.SecondsCountdownTimer
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.lib_common.utils.NavGraphBuilder
import com.telsalix.app_bxy_main.R

@PageRouteWithLevel(pageUrl = "app_bxy_main_UserUpdatePhoneFragment")
class UserUpdatePhoneFragment : BaseFragment<UserUpdatePhoneBinding>() {
    /**
     * Built in initView and reset on each code click; its onFinish is the only place that
     * re-enables the code label.
     */
    var timer: SecondsCountdownTimer? = null

    /**
     * Clearing the text fires the phone watcher, which hides this clear icon and disables submit.
     */
    private fun clearPhone(view: View) {
        binding.phoneInput.setText("")
    }

    private fun onCodeClick(v: View) {
        requestCode()
        this.timer?.reset()
    }

    private fun onSubmitClick(view: View) {
        requestUpdatePhone()
    }

    fun requestCode() {
        // Disabled before the request so repeated taps cannot resend; a failed request leaves it
        // disabled until the countdown ends.
        binding.phoneLabel.isEnabled = false
        DialogManager.getInstance().showLoading()

        APIManager.requestWithCoroutine(lifecycleScope, {
            // Read when the request block runs, so an empty field is sent as an empty string.
            val phone = binding.phoneInput.text.toString()
            APIManager.createApiService().sendCode(phone)
        }, onSuccess = {
            DialogManager.getInstance().dismiss()
        }, onFailure = { _, errorMsg ->
            DialogManager.getInstance().dismiss()
            toastOnUiThread(errorMsg)
            true
        })
    }

    /**
     * On success, popBackStack with inclusive false keeps the index page on the stack. The flush
     * then applies that pop before navigateToLogin runs.
     */
    fun requestUpdatePhone() {
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(lifecycleScope, {
            val phone = binding.phoneInput.text.toString()
            val code = binding.codeInput.text.toString()
            // The request uses the field values read when the block runs, not values checked at
            // click time.
            APIManager.createApiService().changePhone(phone, code)
        }, onSuccess = {
            DialogManager.getInstance().dismiss()
            navController.popBackStack(NavGraphBuilder.stringToId("app_bxy_main_index"), false)

            UserModelManager.getInstance().refreshUserInfo(requireActivity())
            parentFragmentManager.executePendingTransactions() // the pop done before the user is cleared: the pages it shows on the way find the user
            navController.navigateToLogin()
        }, onFailure = { _, errorMsg ->
            DialogManager.getInstance().dismiss()
            toastOnUiThread(errorMsg)
            true
        })
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }
        binding.avatarImage.setOnClickListener(this::clearPhone)
        binding.codeInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val submitButton = binding.submitButton
                // Requires text in both fields. For example, a filled phone with an empty code
                // gives false.
                val canSubmit = if (binding.phoneInput.text
                            .toString().length > 0 && binding.codeInput.text.toString().length > 0
                ) {
                    true
                } else {
                    false
                }
                submitButton.isEnabled = canSubmit
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // This watcher repeats the submit check because editing either field can change whether
        // both hold text.
        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val avatarImage = binding.avatarImage
                // The clear icon shows only while the phone field holds text.
                avatarImage.visibility = if (editable.toString().length > 0)
                    View.VISIBLE
                else
                    View.GONE
                binding.submitButton.isEnabled = binding.phoneInput.text
                    .toString().length > 0 && binding.codeInput.text.toString().length > 0
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.phoneLabel.setOnClickListener(this::onCodeClick)
        binding.submitButton.setOnClickListener(this::onSubmitClick)
    }

    override fun initData() {
    }

    override fun initView(view: View) {
        // onTick shows the seconds left as an integer, such as "59S". onFinish restores the
        // label's retry text, re-enables it and stops the timer.
        this.timer = SecondsCountdownTimer(60, onTick = {
            binding.phoneLabel.text = "${it.toInt()}S"
        }, onFinish = {
            binding.phoneLabel.text = "重新获取"
            binding.phoneLabel.isEnabled = true
            this.timer?.stop()
        })
    }

    override fun layout(): Int {
        return R.layout.fragment_user_update_phone

    }
}
