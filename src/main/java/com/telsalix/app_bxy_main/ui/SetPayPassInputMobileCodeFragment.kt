/*
 * Handles the SMS code step of setting the pay password. Opening the page asks the server to send
 * a code to the user's stored mobile number. An accepted request starts a 60-second countdown that
 * keeps the resend text disabled. Once every box of the split input is filled, the confirm button
 * is enabled; tapping it sends the code for checking with the set-password type and moves to the
 * password-entry page when the server accepts. Both requests report through CodeLiveDataListener,
 * which posts only code-200 replies into a LiveData the fragment observes, so failures never
 * advance the flow.
 */
package com.telsalix.app_bxy_main.ui

import android.annotation.SuppressLint
import android.view.View

import androidx.lifecycle.MutableLiveData

import app.databinding.SetPayPasswordCodeBinding
import app.router.PageRouteWithLevel
import app.util.toastOnUiThread

import com.blankj.utilcode.util.LogUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.CheckCodeApi
import com.telsalix.app_bxy_common.api.GetCodeApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.core.ModifyTypeEnum
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_main.R
import com.telsalix.lib_common.utils.NavGraphBuilder
import com.king.view.splitedittext.SplitEditText

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Call

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import io.reactivex.rxjava3.functions.Consumer

/**
 * 输入短信验证码
 */
@PageRouteWithLevel(
    pageUrl = "app_bxy_main_SetPayPassInputMobileCodeFragment"
)
class SetPayPassInputMobileCodeFragment : BaseFragment<SetPayPasswordCodeBinding>() {
    private val countDownSeconds: Int = 60
    /**
     * Keeps the running countdown so onDestroyView can stop it.
     */
    private var countDownDisposable: io.reactivex.rxjava3.disposables.Disposable? = null
    override fun initClick() {
        binding.titleView.setLeftIconClick { navController.navigateUp() }
        // The tip text doubles as the resend button; it is disabled while a countdown runs.
        binding.tipView.setOnClickListener {
            requestCode()
        }
        binding.codeInput.setOnTextInputListener(object : SplitEditText.OnTextInputListener {
            override fun onTextInputChanged(t: String?, position: Int) {}

            override fun onTextInputCompleted(t: String?) {
                // Fires when every box of the split input holds a character.
                binding.confirmButton.isEnabled = true
            }
        })
        binding.confirmButton.setOnClickListener {
            val api = CheckCodeApi(binding.codeInput.text.toString(),
                UserModelManager.getInstance().userInfo!!.mobilephone!!, ModifyTypeEnum.SET_PASS.flag)
            // A fresh LiveData is created for each tap, so each tap observes only its own reply.
            val liveData = MutableLiveData<BaseModel>()
            EasyHttp.get(this).api(api).request(CodeLiveDataListener(null, null, liveData))
            // Only a code the server accepts (code 200) leads on.
            liveData.observe(this) {
                // 输入支付密码
                navController.navigate(
                    NavGraphBuilder.stringToId("app_bxy_main_SetPayPassInputPassFragment")
                )
            }
        }
    }
    private fun requestCode() {
        val api = GetCodeApi(UserModelManager.getInstance().userInfo!!.mobilephone!!)
        // method picks the EasyHttp builder; with POST, the post builder created just below is the
        // one that sends the request.
        val method = HttpMethod.POST
        val liveData = MutableLiveData<BaseModel>()
        EasyHttp.get(this)
        var httpRequest: HttpRequest<*>? = EasyHttp.post(this)
        if (method == HttpMethod.DELETE) {
            httpRequest = EasyHttp.delete(this)
        }
        if (method == HttpMethod.PUT) {
            httpRequest = EasyHttp.put(this)
        }
        httpRequest?.api(api)?.request(CodeLiveDataListener(null, null, liveData))
        // The countdown starts only after the server accepts the send; a rejected or failed
        // request leaves the tip enabled.
        liveData.observe(this) {
            startCountDown()
        }
    }

    @SuppressLint("AutoDispose")
    private fun startCountDown() {
        // 让按钮失效
        binding.tipView.isEnabled = false
        // intervalRange(0, 61, 0, 1 s) emits 0 to 60 one second apart, starting at once. The text
        // therefore counts from 60 down to 0, and doOnComplete runs after the last value. Example:
        // value 0 shows (60); value 60 shows (0), and then the button resets.
        countDownDisposable = io.reactivex.rxjava3.core.Observable.intervalRange(
            0,
            (countDownSeconds + 1).toLong(),
            0,
            1,
            TimeUnit.SECONDS
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                // 倒计时结束，恢复按钮
                resetSendButton()
            }
            .subscribe(object : Consumer<Long> {
                override fun accept(progress: Long) {
                    binding.tipView.text =
                        "重新发送 (${countDownSeconds - progress.toInt()})秒"
                }
            })
    }

    /**
     * 恢复发送按钮
     */
    private fun resetSendButton() {
        binding.tipView.isEnabled = true
        binding.tipView.text = "获取验证码"
    }

    override fun onDestroyView() {
        // Disposed before the view goes, so no later tick writes to a destroyed binding.
        countDownDisposable?.dispose()
        super.onDestroyView()
    }
    override fun initData() {
        // A code is requested as soon as the page opens, without the user tapping.
        requestCode()
    }

    override fun initView(view: View) {
        binding.hintView.text =
            "短信已发送至" + UserModelManager.getInstance().userInfo!!.mobilephone
    }

    override fun layout(): Int = R.layout.fragment_set_pay_pas_input_code

    /**
     * Posts a successful (code 200) response into [liveData].
     */
    class CodeLiveDataListener(
        private val onFail: (() -> Unit)?,
        private val onSuccess: (() -> Unit)?,
        private val liveData: MutableLiveData<BaseModel>
    ) : OnHttpListener<BaseModel> {

        /**
         * The loading dialog is dismissed here, in onHttpEnd and in onHttpFail, so it closes
         * whatever the outcome.
         */
        override fun onHttpSuccess(result: BaseModel) {
            DialogManager.getInstance().dismiss()
            // A non-200 reply only calls onFail, with no toast and nothing posted; the fragment
            // passes null callbacks, so such a reply passes silently.
            if (result.code != 200) {
                onFail?.invoke()
                return
            }
            onSuccess?.invoke()
            // postValue lets a reply delivered off the main thread still reach observers, which
            // run on the main thread.
            liveData.postValue(result)
        }

        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }

        override fun onHttpFail(e: Exception?) {
            DialogManager.getInstance().dismiss()
            onFail?.invoke()
            // Maps the exception to feedback: null and unmatched types give a generic toast,
            // MyException shows its own message, and IOException is only logged, with no toast.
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
