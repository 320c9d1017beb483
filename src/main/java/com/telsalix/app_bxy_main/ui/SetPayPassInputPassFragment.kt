/*
 * Collects a payment password twice through two split digit inputs, then sends an MD5 hash of it
 * with SetPayPassApi and returns to the previous page on success. Completing the first input
 * stores firstPass and swaps in the confirm input. Completing the confirm input stores
 * confirmPass, and the confirm button compares the two before submitting. SubmitListener passes
 * the server result to the fragment by posting to a MutableLiveData, and the observer shows a
 * toast and navigates up. On destroy, the back stack is popped to the pay manager page.
 */
package com.telsalix.app_bxy_main.ui

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.databinding.SetPayPassInputBinding
import app.router.PageRouteWithLevel
import app.util.toastOnUiThread
import com.blankj.utilcode.util.LogUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.SetPayPassApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_main.R
import com.telsalix.lib_common.utils.Md5Util
import com.telsalix.lib_common.utils.NavGraphBuilder
import com.king.view.splitedittext.SplitEditText
import okhttp3.Call
import java.io.IOException

@PageRouteWithLevel(pageUrl = "app_bxy_main_SetPayPassInputPassFragment")
class SetPayPassInputPassFragment : BaseFragment<SetPayPassInputBinding>() {

    /**
     * Holds the first complete entry and stays null until the first input completes, so
     * onNextClick does nothing until it is set.
     */
    private var firstPass: String? = null

    /**
     * Set only when the confirm input completes; while it is null, a click only disables the
     * button.
     */
    private var confirmPass: String? = null

    override fun layout(): Int {
        return R.layout.fragment_set_pay_pas_input_pass
    }

    override fun initView(view: View) {

    }

    override fun initClick() {
        binding.titleView.setLeftIconClick { navController.navigateUp() }
        binding.payPassword.setOnTextInputListener(object :SplitEditText.OnTextInputListener{
            override fun onTextInputCompleted(text: String?) {
                // Stores the entry and hides this input so the second entry goes into
                // confirmPassword. The button is enabled here, so a click before the confirm entry
                // completes reaches the branch in onNextClick that disables it again.
                firstPass = text
                binding.payPassword.visibility = View.GONE
                binding.confirmPassword.visibility = View.VISIBLE
                binding.confirmButton.isEnabled = true
                binding.tipText.text = "请再次确认输入密码"
            }

            override fun onTextInputChanged(text: String?, length: Int) {
            }

        })

        binding.confirmPassword.setOnTextInputListener(object :SplitEditText.OnTextInputListener{
            override fun onTextInputCompleted(text: String?) {
                confirmPass = text
                // Re-enables the button that onNextClick may have disabled while the confirm entry
                // was incomplete.
                binding.confirmButton.isEnabled = true
            }

            override fun onTextInputChanged(text: String?, length: Int) {
            }

        })

        binding.confirmButton.setOnClickListener { onNextClick(it) }
    }

    private fun onNextClick(view: View){
        // Case where the first entry is done and the confirm entry is not: the button stays
        // disabled until the confirm input completes and turns it back on.
        if (firstPass != null && confirmPass == null){
            binding.confirmButton.isEnabled = false
        }

        if (firstPass != null && confirmPass != null){
            // Plain string compare; on a mismatch a toast is shown and nothing is sent, and both
            // stored entries are kept.
            if (firstPass != confirmPass) {
                toastOnUiThread("两次密码不一致")
                return
            }
            submitSetPayPass()
        }
    }

    fun submitSetPayPass(){
        // The request carries the MD5 hash from Md5Util of the first entry, not the digits
        // themselves; it equals confirmPass here because onNextClick compared them.
        val api = SetPayPassApi(Md5Util.stringMd5(firstPass))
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
            // No callbacks are passed, so the listener's only effects are posting to liveData on
            // code 200 and showing toasts on failure.
            request.api(api).request(SubmitListener(null, null, liveData))
        }
        // The result is only delivered for a response with code 200
        liveData.observe(this) {
            toastOnUiThread("设置成功")
            navController.navigateUp()
        }
    }

    override fun initData() {
    }

    /**
     * Popping with inclusive false leaves the pay manager page on top of the stack when this
     * fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        navController.popBackStack(NavGraphBuilder.stringToId("app_bxy_main_PayManagerFragment"), false)
    }

    /**
     * Dismisses the shared DialogManager dialog on every outcome and turns each response into
     * either the onFail callback or a value posted to liveData.
     */
    private class SubmitListener(
        private val onFail: (() -> Unit)?,
        private val onSuccess: (() -> Unit)?,
        private val liveData: MutableLiveData<BaseModel>
    ) : OnHttpListener<BaseModel> {
        override fun onHttpSuccess(result: BaseModel) {
            DialogManager.getInstance().dismiss()
            // A non-200 body counts as a failure: onFail runs and liveData is never set, so the
            // observer in submitSetPayPass does not fire.
            if (result.code != 200) {
                onFail?.invoke()
                return
            }
            onSuccess?.invoke()
            // postValue hands the result to the main thread, where the observer registered in
            // submitSetPayPass shows the toast and navigates up.
            liveData.postValue(result)
        }

        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }

        /**
         * Checks run in order: null gives a generic toast, RequestHandler.MyException shows its
         * own message, IOException is only logged with no toast, and anything else gets a generic
         * toast.
         */
        override fun onHttpFail(e: Exception?) {
            DialogManager.getInstance().dismiss()
            onFail?.invoke()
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
