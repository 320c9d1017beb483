/*
 * Shows a screen where the user enters a six-digit verification code sent to the phone number
 * passed in the arguments. Opening the screen sends a code right away and starts a resend
 * countdown on the tip view. Entering exactly six characters enables the button, which checks the
 * code with a GET request. A result with code 200 is posted to a LiveData. For password types that
 * result opens the set-password page, and for the phone type it submits the phone change. The
 * methods read phone and type, which initView fills from the arguments.
 */
package com.telsalix.app_bxy_main.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentModifyPassSendCodeBinding
import app.router.PageRouteWithLevel
import app.util.navigateToLogin
import app.util.toastOnUiThread
import viewmodel.LoginViewModel
import com.lxj.xpopup.XPopup
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.CheckCodeApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.core.ModifyTypeEnum
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_main.R
import com.telsalix.lib_common.utils.NavGraphBuilder
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.Call
import java.io.IOException
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@PageRouteWithLevel(pageUrl = "app_bxy_main_ModifyPassSendCode")
class ModifyPassSendCode : BaseFragment<FragmentModifyPassSendCodeBinding>() {
    /**
     * intervalRange emits countdownSeconds + 1 values, 0 through 60, so the label counts from 60
     * down to 0 before completion.
     */
    val countdownSeconds = 60
    /**
     * Held so onDestroyView can stop the ticks that write to the binding.
     */
    private var countdownDisposable: io.reactivex.rxjava3.disposables.Disposable? = null
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var phone: String
    /**
     * Default only; initView overwrites it from the arguments.
     */
    private var type = ModifyTypeEnum.PASS.flag
    override fun layout(): Int {
        return R.layout.fragment_modify_pass_send_code
    }

    @SuppressLint("AutoDispose")
    private fun startCountdown() {
        // Keeps resend unclickable while counting; resetCodeButton re-enables it when the stream
        // completes.
        binding.tvTip2.isEnabled = false
        // Arguments are start 0, count 61, no initial delay, a 1-second period. The first tick
        // shows 60 at once; at it = 15 the label shows 45, and the tick at 60 s shows 0 just
        // before completion.
        countdownDisposable = io.reactivex.rxjava3.core.Observable.intervalRange(
            0L,
            (countdownSeconds + 1).toLong(),
            0L,
            1L,
            TimeUnit.SECONDS
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                resetCodeButton()
            }
            .subscribe {
                binding.tvTip2.text =
                    "重新发送 (${countdownSeconds - it.toInt()})秒"
            }
    }

    override fun onDestroyView() {
        // Disposed before super so no pending tick touches views after they are destroyed.
        countdownDisposable?.dispose()
        super.onDestroyView()
    }

    /**
     * Forwards the entered code, phone and type so the next page can complete the change with the
     * verified code.
     */
    private fun navigateToSetPass() {
        val bundle = Bundle()
        bundle.putString("code", binding.editText.text.toString())
        bundle.putString("phone", phone)
        bundle.putInt("type", type)
        navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_ModifyPasSetPasFragment"), bundle)
    }

    /**
     * Sends the new phone with the code through modifyPhone. Each value observed opens a popup
     * that back and outside touches cannot dismiss, so only its confirm action continues.
     */
    private fun requestPhoneChange() {
        val resp = UserModelManager.getInstance()
            .modifyPhone(this, phone, binding.editText.text.toString())
        resp.observe(this) {
            XPopup.Builder(requireContext()).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false).asConfirm("提示", "修改成功") {
                    // Order: go to the index route, refresh user info, let the pop run (the pages it shows on the way find the user), then go to login.
                    navController.popBackStack(NavGraphBuilder.stringToId("app_bxy_main_index"), false)
                    UserModelManager.getInstance().refreshUserInfo(requireActivity())
                    parentFragmentManager.executePendingTransactions()
                    navController.navigateToLogin()
                }.show()
        }
    }

    /**
     * The keyboard is hidden first. The countdown is started only from the callback given to
     * sendCode, not here directly.
     */
    private fun requestVerifyCode() {
        KeyboardUtils.hideSoftInput(requireActivity())
        val resp = loginViewModel.sendCode(this, phone) {
            startCountdown()
        }
        resp.observe(this) {
            // The returned code model is not used here.
        }

    }

    override fun initData() {
        // The phone-change flow gives the button a submit label, because it finishes the change on
        // this page.
        if(type == ModifyTypeEnum.PHONE.flag){
            binding.button.text = "提交"
        }
        // Must be created before requestVerifyCode, which uses it.
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        // A code is requested as soon as the page's data is initialised, without any tap.
        requestVerifyCode()
        // Builds the tip with only the phone number coloured in color_main.
        SpanUtils.with(binding.tvTip).append("已向 ")
            .append(phone)
            .setForegroundColor(ColorUtils.getColor(R.color.color_main))
            .append(" 发送验证码")
            .create()

    }

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }

        // tvTip2 doubles as the resend button and responds only once the countdown has re-enabled
        // it.
        binding.tvTip2.setOnClickListener {
            requestVerifyCode()
        }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Exactly six characters enable the button; five or seven disable it.
                binding.button.isEnabled = editable.toString().length == 6
            }
        })
        binding.button.setOnClickListener {
            if (binding.editText.text.toString().isEmpty()) {
                toastOnUiThread("请输入验证码")
                return@setOnClickListener
            }
            val api = CheckCodeApi(binding.editText.text.toString(),
                phone, type)
            // Fixed to GET, so none of the POST, DELETE or PUT branches below replace the request.
            val method = HttpMethod.GET
            val liveData = MutableLiveData<BaseModel>()
            var request: HttpRequest<*>? = EasyHttp.get(this)
            if (method == HttpMethod.POST) {
                request = EasyHttp.post(this)
            }
            if (method == HttpMethod.DELETE) {
                request = EasyHttp.delete(this)
            }
            if (method == HttpMethod.PUT) {
                request = EasyHttp.put(this)
            }
            if (request != null) {
                // The listener has no callbacks, so only a code-200 result reaches liveData and
                // failures just toast.
                request.api(api).request(LiveDataHttpListener(null, null, liveData))
            }
            // liveData is created per click, so this observer reacts only to this click's request.
            liveData.observe(this) {
                // Any other type value does nothing after a successful check.
                when(type){
                    ModifyTypeEnum.PASS.flag->navigateToSetPass()
                    ModifyTypeEnum.SET_PASS.flag->navigateToSetPass()
                    ModifyTypeEnum.PHONE.flag->requestPhoneChange()
                }
            }
        }

    }

    private fun resetCodeButton() {
        binding.tvTip2.isEnabled = true
        binding.tvTip2.text = "获取验证码"
    }

    override fun initView(view: View) {
        // Without a phone argument, phone becomes an empty string.
        phone = arguments?.getString("phone") ?: ""
        // The PASS fallback applies only when arguments is null; Bundle.getInt returns 0 for a
        // missing key.
        type = arguments?.getInt("type") ?: ModifyTypeEnum.PASS.flag
        // The text bound to the layout is the desc of the enum entry that matches type.
        binding.setCode(ModifyTypeEnum.SET_PASS.getModifyTypeEnum(type).desc)
    }

    /**
     * Dismisses the loading dialog and posts successful results (code 200) to [liveData].
     */
    class LiveDataHttpListener(
        private val onFail: (() -> Unit)?,
        private val onSuccess: (() -> Unit)?,
        private val liveData: MutableLiveData<BaseModel>
    ) : OnHttpListener<BaseModel> {

        override fun onHttpSuccess(result: BaseModel) {
            DialogManager.getInstance().dismiss()
            // Non-200 results call onFail but post nothing, so observers never fire.
            if (result.code != 200) {
                onFail?.invoke()
                return
            }
            onSuccess?.invoke()
            liveData.postValue(result)
        }

        override fun onHttpEnd(call: Call?) {
            // Dismisses again at the end of every request, covering whichever path ran.
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }

        override fun onHttpFail(e: Exception?) {
            DialogManager.getInstance().dismiss()
            onFail?.invoke()
            // A null exception or any unrecognised type gets a generic toast; MyException shows
            // its own message; IOException is only logged, with no toast.
            if (e == null) {
                toastOnUiThread("未知异常")
                return
            }
            if (e is RequestHandler.MyException) {
                toastOnUiThread(e.message)
                return
            }
            if (e is IOException) {
                LogUtils.e(e)
                return
            }
            toastOnUiThread("App响应异常")
        }
    }
}
