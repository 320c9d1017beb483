/*
 * Login screen for SMS-code and password login, plus a hand-off to one-key login. initData picks
 * the starting mode from the arguments, and initView and initClick wire up the text spans and
 * listeners. Every field or checkbox change re-runs validateInput, which only swaps the login
 * button image. The binding's loginType is the shared state: updateLoginTypeViews, validateInput
 * and submitLogin all branch on it. A code request starts a countdown subscription that
 * onDestroyView disposes, and a successful login stores the phone number that initClick later
 * prefills.
 */
package com.ellario.app_login.ui.fragments

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.ellario.app_login.R
import com.telsalix.app_bxy_common.base.AppFonts
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.core.ModifyTypeEnum
import com.telsalix.app_bxy_common.enums.LoginTypeEnum
import com.telsalix.app_bxy_common.help.OneKeyLoginHelp
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.lib_common.utils.Md5Util
import com.telsalix.lib_common.utils.NavGraphBuilder
import app.login.binding.LoginBindingBase
import app.router.PageRouteWithLevel
import app.util.logWarning
import viewmodel.LoginViewModel
import popup.TipPopup
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Reachable through the router by its page URL; the binding supplies loginType, the input widgets
 * and the mode-switch layouts used below.
 */
@PageRouteWithLevel(pageUrl = "app_bxy_login_login")
class LoginFragment : BaseFragment<LoginBindingBase>()
{
    /** 密码是否可见 */
    private var passwordVisible = false

    /** 登录的VM */
    private lateinit var loginViewModel: LoginViewModel
    /** 超时时间 */
    private val countdownSeconds = 60
    /** 倒计时订阅 */
    private var countdownDisposable: Disposable? = null
    /**电话号码存储的key */
    private val phoneKey = "SP_PHONE"

    /** 密码可见状态下的图 */
    private val eyeOnDrawable = ResourceUtils.getDrawable(R.mipmap.preview_on)
    /** 密码不可见状态下的图 */
    private val eyeOffDrawable = ResourceUtils.getDrawable(R.mipmap.preview_off)

    override fun layout() = R.layout.fragment_login

    override fun initData()
    {
        loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]

        // With no arguments bundle this is null, and null is not true, so the screen opens in
        // password mode; a bundle that lacks the key yields the default true and opens phone mode.
        val isPhone = arguments?.getBoolean("isPhone", true)
        binding.loginType = if (isPhone == true)
            LoginTypeEnum.LOGIN_BY_PHONE
        else
            LoginTypeEnum.LOGIN_BY_PASS

        // Must follow the assignment above, because it reads binding.loginType to decide which
        // switch options to hide.
        updateLoginTypeViews()
    }

    override fun initView(view: View)
    {
        setupAgreementText()

        binding.titleText.typeface = AppFonts.secondaryTypeface
        // Starts with the unchecked image; the listeners registered in initClick refresh it as the
        // user types or ticks the agreement.
        updateLoginButton(false)

        // Shown here, but updateLoginTypeViews hides it again whenever
        // OneKeyLoginHelp.canUseOneKey is false.
        binding.loginTypeViews.oneKeyLayout.visibility = View.VISIBLE
        val fpc = requireContext().getColor(R.color.color_main)
        // Turns the whole forgot-password text into an underlined clickable span in the main
        // colour that runs the same check as the click listener.
        SpanUtils.with(binding.forgotPasswordText)
            .append("忘记密码?")
            .setUnderline()
            .setClickSpan(fpc, true) {
                checkAndSendCode()
            }
            .create()
    }

    override fun initClick()
    {
        binding.forgotPasswordText.setOnClickListener {
            checkAndSendCode()
        }
        binding.titleBar.setLeftIconClick {
            navController.popBackStack()
        }
        binding.loginTypeViews.smsLayout.setOnClickListener {
            binding.loginType = LoginTypeEnum.LOGIN_BY_PHONE
            updateLoginTypeViews()
        }
        binding.loginTypeViews.passLayout.setOnClickListener {
            binding.loginType = LoginTypeEnum.LOGIN_BY_PASS
            updateLoginTypeViews()
        }
        // Prepares the one-key login page and then leaves this screen, instead of logging in here.
        binding.loginTypeViews.oneKeyLayout.setOnClickListener {
            OneKeyLoginHelp.prepareLoginPage()
            navController.popBackStack()
        }
        binding.phoneInput.setOnRightClickListener {
            binding.phoneInput.setContent("")
        }
        binding.titleBar.setRightTextClick {
            binding.loginType = LoginTypeEnum.LOGIN_BY_PASS
        }
        // Debounced to one click per 1000 ms, so rapid taps do not fire several code requests.
        ClickUtils.applySingleDebouncing( binding.getCodeButton, 1000 ) {
            requestVerificationCode()
        }
        // Each text change re-validates without tips (showTip false), and only the button image is
        // updated.
        binding.phoneInput.setAfterTextChangedListener {
            updateLoginButton(isValidWithRule(false))
        }
        binding.codeInput.setAfterTextChangedListener {
            updateLoginButton(isValidWithRule(false))
        }
        binding.passwordInput.setAfterTextChangedListener {
            updateLoginButton(isValidWithRule(false))
        }
        // Passes the new isChecked value directly rather than reading the checkbox; otherwise it
        // matches isValidWithRule(false).
        binding.checkRule.setOnCheckedChangeListener { buttonView, isChecked ->
            updateLoginButton(
                validateInput(false, isChecked)
            )
        }
        // Uses ClickUtils' default debounce interval; the button image from updateLoginButton does
        // not block this, so submitLogin validates again.
        ClickUtils.applySingleDebouncing( binding.loginClickArea ) {
            submitLogin()
        }
        // Posted to the UI thread 100 ms after the listeners above are set, it fills the phone
        // field with the number saved by the last successful login.
        ThreadUtils.runOnUiThreadDelayed( {
            val savedPhone = SPUtils.getInstance().getString( phoneKey )
            binding.phoneInput.setContent( savedPhone )
        }, 100 )

        binding.passwordInput.setOnRightClickListener {
            // Toggles visibility, then swaps the eye icon and switches the input between two fixed
            // input types to match.
            passwordVisible = !passwordVisible
            binding.passwordInput.setRightDrawable( if( passwordVisible ) eyeOnDrawable else eyeOffDrawable )
            binding.passwordInput.setInput( if (passwordVisible) 0x00000090 else 0x00000081)
            // Puts the cursor back at the end of the current text after the input type changes.
            binding.passwordInput.editText.setSelection(binding.passwordInput.getInput().length)
        }
    }

    /**
     * 验证输入和规则
     */
    private fun isValidWithRule(showTip: Boolean): Boolean {
        // Reads the checkbox's current state; the checkbox's own listener calls validateInput with
        // the new state instead.
        val ruleChecked = binding.checkRule.isChecked
        return validateInput(showTip, ruleChecked)
    }

    /**
     * 验证输入内容
     */
    private fun validateInput(showTip: Boolean, ruleChecked: Boolean ): Boolean {
        // All three fields are read in every mode; only the checks below that match loginType use
        // them.
        val phone = binding.phoneInput.getInput()
        val code = binding.codeInput.getInput()
        val password = binding.passwordInput.getInput()

        // Checks run in the order phone, code, password, agreement and stop at the first failure,
        // so at most one tip appears. The phone is required in every mode except one-key.
        if (ObjectUtils.isEmpty(phone) && binding.loginType != LoginTypeEnum.LOGIN_BY_ONEKEY) {
            if (showTip) {
                binding.phoneInput.setPopupTipText("请输入手机号")
            }
            return false
        }

        // A code is required only in SMS mode.
        if (ObjectUtils.isEmpty(code) &&
            binding.loginType == LoginTypeEnum.LOGIN_BY_PHONE) {
            if (showTip) {
                binding.codeInput.setPopupTipText("请输入验证码")
            }
            return false
        }

        // Example: in password mode with a phone number but an empty password, the code check
        // above is skipped and this returns false.
        if (ObjectUtils.isEmpty(password) && binding.loginType == LoginTypeEnum.LOGIN_BY_PASS) {
            if (showTip) {
                binding.passwordInput.setPopupTipText("请输入密码")
            }
            return false
        }

        // An unchecked agreement fails without any tip, even when showTip is true.
        if (!ruleChecked) {
            return false
        }

        return true
    }

    private fun checkAndSendCode() {
        val phoneNumber = binding.phoneInput.getInput()
        // Requires exactly 11 characters before the format check, so an empty or short number gets
        // the "enter phone first" tip rather than the format tip.
        if (ObjectUtils.isEmpty(phoneNumber)  ||  phoneNumber.length != 11)
        {
            binding.phoneInput.setPopupTipText("请先输入手机号")
            return
        }
        if (!RegexUtils.isMobileExact(phoneNumber)) {
            binding.phoneInput.setPopupTipText("手机号格式错误")
            return
        }
        // Only navigates: the destination receives the phone number and the password-modify type
        // flag.
        val bundle = Bundle().apply {
            putString("phone", phoneNumber)
            putInt("type", ModifyTypeEnum.PASS.flag)
        }
        navController.navigate(
            NavGraphBuilder.stringToId("app_bxy_main_ModifyPassSendCode"), bundle
        )
    }

    /**
     * 请求验证码
     */
    private fun requestVerificationCode() {
        KeyboardUtils.hideSoftInput(requireActivity())
        val phoneNumber = binding.phoneInput.getInput()

        // Unlike checkAndSendCode, there is no separate length check here; isMobileExact alone
        // decides.
        if (!RegexUtils.isMobileExact(phoneNumber)) {
            binding.phoneInput.setPopupTipText("手机号格式错误")
            return
        }

        logWarning("-------time = ${ System.currentTimeMillis() }")
        // The empty lambda is getCode's trailing argument. The countdown starts on each value the
        // returned source delivers to this fragment, not when the request is issued.
        loginViewModel.getCode(this, phoneNumber) {
        }.observe( this ) {
            startCountdown()
            // When the delivered value carries a non-null result, the password-login option is
            // hidden; switching modes later through updateLoginTypeViews can show it again.
            it.result?.run {
                isShow()?.toInt()
                binding.loginTypeViews.passLayout.visibility = View.GONE
            }
        }
    }

    /**
     * 提交登录信息
     */
    private fun submitLogin() {
        // Disabled first so a second tap cannot submit twice; only the failed callback below sets
        // it back to true.
        binding.loginButton.isEnabled = false
        val phone = binding.phoneInput.getInput()
        val code = binding.codeInput.getInput()
        val password = binding.passwordInput.getInput()

        // 再次进行完整性验证
        if (!RegexUtils.isMobileExact(phone)) {
            binding.phoneInput.setPopupTipText("手机号格式错误")
            return
        }

        val lte = binding.loginType
        if (lte == LoginTypeEnum.LOGIN_BY_PHONE && ObjectUtils.isEmpty(code)) {
            binding.codeInput.setPopupTipText("请输入验证码")
            return
        }

        if (lte == LoginTypeEnum.LOGIN_BY_PASS && ObjectUtils.isEmpty(password)) {
            binding.passwordInput.setPopupTipText("请输入密码")
            return
        }

        // Unlike validateInput, an unchecked agreement shows a tip here.
        if (!binding.checkRule.isChecked) {
            TipPopup.showTip(requireContext(), binding.checkRule, "请同意用户协议" )
            return
        }
        // The password is MD5-hashed with Md5Util, and the hash and the SMS code are both passed
        // in every mode, with lte identifying the mode. On success the phone is saved under
        // phoneKey for the next prefill and the screen is popped.
        UserModelManager.getInstance().login(lte, phone, password = Md5Util.stringMd5(password), smsCode = code,
            success = {
                // 处理登录成功的情况
                SPUtils.getInstance().put( phoneKey, phone )
                navController.popBackStack()
            },
            failed = {
                binding.loginButton.isEnabled = true
            }
        )
    }

    /**
     * 更新登录类型视图
     */
    private fun updateLoginTypeViews() {
        // Each mode hides its own switch option: phone mode hides the SMS option and shows
        // password, and password mode does the reverse. One-key is shown first and then hidden if
        // OneKeyLoginHelp.canUseOneKey is false.
        binding.loginTypeViews.oneKeyLayout.visibility = View.VISIBLE
        binding.loginTypeViews.smsLayout.visibility =
            if (binding.loginType == LoginTypeEnum.LOGIN_BY_PHONE) View.GONE else View.VISIBLE
        binding.loginTypeViews.passLayout.visibility =
            if (binding.loginType == LoginTypeEnum.LOGIN_BY_PASS) View.GONE else View.VISIBLE
        if( !OneKeyLoginHelp.canUseOneKey ) binding.loginTypeViews.oneKeyLayout.visibility = View.GONE
    }

    /**
     * 更新登录按钮状态
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateLoginButton(enable: Boolean) {
        // Only the image changes and isEnabled is left alone, so this is a visual hint;
        // submitLogin does the real gating.
        LogUtils.d( "是否可点击" + enable )
        binding.loginButton.setImageResource(
            when (enable) {
                true -> R.mipmap.btn_login_background_checked
                else -> R.mipmap.btn_login_background_unchecked
            }
        )
    }

    /**
     * 开始倒计时
     */
    @SuppressLint( "AutoDispose" )
    private fun startCountdown() {
        binding.getCodeButton.isEnabled = false
        // Disposes any running countdown so that a repeated request restarts from the full count
        // instead of running two timers.
        countdownDisposable?.dispose()
        // intervalRange(0, 61, 0, 1s) emits 0 through 60 at one-second steps, starting at once.
        // The label therefore reads 60, 59, … 0 and completes about 60 s after the start. Ticks
        // are produced on the io scheduler, and UI updates run on the main thread.
        countdownDisposable = Observable.intervalRange(0, countdownSeconds.toLong() + 1, 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                binding.getCodeButton.isEnabled = true
                binding.getCodeButton.setText("获取验证码")
                binding.getCodeButton.setTextColor( Color.parseColor("#9F685E") )
            }.subscribe {
                binding.getCodeButton.setText("${countdownSeconds - it.toInt()}秒后重新发送")
                binding.getCodeButton.setTextColor( Color.parseColor("#999999") )
            }
    }

    override fun onDestroyView() {
        // Stops the timer before the view is torn down, so its callbacks no longer write to this
        // view's binding.
        countdownDisposable?.dispose()
        countdownDisposable = null
        super.onDestroyView()
    }

    /**
     * 设置用户协议和隐私政策的文字链接
     */
    private fun setupAgreementText() {
        // Builds the agree text with two clickable spans in the main colour that open the same web
        // destination; the type argument is 1 for the user agreement and 0 for the privacy policy.
        SpanUtils.with(binding.agreementText)
            .append("已阅读并同意")
            .append("《用户协议》").setClickSpan( requireContext().getColor(R.color.color_main), false  ) {
                val bundle = Bundle().apply {
                    putInt("type", 1)
                }
                navController.navigate( NavGraphBuilder.stringToId("app_bxy_main_PrivacyAndUserWebFragment"), bundle )
            }
            .append("和")
            .append("《隐私协议》。").setClickSpan(requireContext().getColor(R.color.color_main),false ) {
                val bundle = Bundle().apply {
                    putInt("type", 0)
                }
                navController.navigate( NavGraphBuilder.stringToId("app_bxy_main_PrivacyAndUserWebFragment"), bundle )
            }
            .create()
    }
}
