/*
 * Account deletion screen: the phone field is filled from the stored user, the code button asks
 * LoginViewModel for a verification code and starts a countdown, and submit deletes the account
 * using the password field's text. Submit stays disabled until a code request returns a result.
 * After a successful deletion the screen pops back to the index page, logs out and then opens
 * login. The countdown subscription lives only as long as the view.
 */
package com.telsalix.app_bxy_main.ui

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentDeleteMyselfBinding
import app.router.PageRouteWithLevel
import app.util.navigateToLogin
import viewmodel.LoginViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_main.R
import com.telsalix.lib_common.utils.NavGraphBuilder
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.functions.Consumer

@PageRouteWithLevel(pageUrl = "app_bxy_main_DeleteMySelfFragment")
class DeleteMySelfFragment : BaseFragment<FragmentDeleteMyselfBinding>() {

    private val countdownSeconds = 60
    private var countdownDisposable: io.reactivex.rxjava3.disposables.Disposable? = null
    private lateinit var loginViewModel: LoginViewModel
    private fun onGetCodeClick(view: View) {
        KeyboardUtils.hideSoftInput(requireActivity())
        // The lambda starts the countdown, and the observed result enables submit.
        loginViewModel.getCode(
            this,
            binding.confirmInput.getText().toString()
        ) { startCountdown() }
            .observe(this) { result ->
                binding.submitButton.isEnabled = true
                result.result
            }
    }

    private fun onConfirmClick(view: View) {
        deleteAccount()
    }

    override fun initView(view: View) {
        binding.submitButton.isEnabled = false
    }


    override fun initClick() {
        binding.titleView.setLeftIconClick { navController.navigateUp() }
        binding.hintView.setOnClickListener { onGetCodeClick(it) }
        binding.submitButton.setOnClickListener { onConfirmClick(it) }
    }


    override fun layout(): Int = R.layout.fragment_delete_myselfe

    override fun initData() {
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        // The !! requires a stored user; if userInfo is null this throws.
        binding.confirmInput.setText(UserModelManager.getInstance().userInfo!!.mobilephone.toString())
    }

    @SuppressLint("AutoDispose")
    private fun startCountdown() {
        binding.hintView.isEnabled = false

        // intervalRange(0, 61, 0, 1 s) emits 0 through 60 starting immediately, so the label runs
        // from "60秒" (time 0) down to "0秒" (time 60), and completion re-enables the button.
        countdownDisposable = io.reactivex.rxjava3.core.Observable.intervalRange(0, (countdownSeconds + 1).toLong(), 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { resetCodeButton() }
            .subscribe(Consumer { time ->
                binding.hintView.text =
                    "${countdownSeconds - time.toInt()}秒"
            })
    }

    private fun resetCodeButton() {
        binding.hintView.isEnabled = true
        binding.hintView.text = "获取验证码"
    }

    override fun onDestroyView() {
        // Disposing stops further ticks, so the countdown no longer writes to the hint view once
        // the view is destroyed.
        countdownDisposable?.dispose()
        super.onDestroyView()
    }


    private fun deleteAccount() {
        UserModelManager.getInstance().deleteMySafe(
            this, binding.passwordInput.getText().toString()
        ).observe(this) {
            // Passing false keeps the index destination and removes only the pages above it.
            navController.popBackStack(
                NavGraphBuilder.stringToId("app_bxy_main_index"),
                false
            )
            parentFragmentManager.executePendingTransactions() // the pop done before the user is cleared: the pages it shows on the way find the user
            // the login page opens once the logout has answered: the answer goes back to the tab screen, closing a login page opened before it
            UserModelManager.getInstance().loginOut { navController.navigateToLogin() }
        }
    }
}
