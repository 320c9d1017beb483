package viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.util.toastOnUiThread
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.telsalix.app_bxy_common.api.GetCodeApi
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.GetCodeModel
import com.telsalix.app_bxy_common.utils.DialogManager

/**
 * SMS codes for the login screens and the account pages. The login itself goes through
 * UserModelManager.login. Each call returns a LiveData that gets the answer only on success, right
 * after success runs; a failure shows the server's message.
 */
class LoginViewModel : ViewModel() {

    /** 登录验证码 (/api/auth/send/code) */
    fun getCode(owner: LifecycleOwner, phone: String, success: () -> Unit): MutableLiveData<GetCodeModel> {
        val liveData = MutableLiveData<GetCodeModel>()
        DialogManager.getInstance().showLoading()
        EasyHttp.post(owner).api(GetCodeApi(phone)).request(object : OnHttpListener<GetCodeModel> {
            override fun onHttpSuccess(result: GetCodeModel) {
                DialogManager.getInstance().dismiss()
                success()
                liveData.value = result
            }

            override fun onHttpFail(e: Exception?) {
                DialogManager.getInstance().dismiss()
                e?.message.toastOnUiThread()
            }
        })
        return liveData
    }

    /** 设置页验证码 (/api/setting/send/code) */
    fun sendCode(owner: LifecycleOwner, phone: String, success: () -> Unit): MutableLiveData<String?> {
        val liveData = MutableLiveData<String?>()
        APIManager.requestWithCoroutine(owner.lifecycleScope, { APIManager.createApiService().sendCode(phone) }, { it: String? ->
            success()
            liveData.value = it
        }, { _, msg ->
            msg.toastOnUiThread()
            true
        })
        return liveData
    }
}
