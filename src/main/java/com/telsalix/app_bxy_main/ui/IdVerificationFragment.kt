/*
 * Runs identity verification with two ID photos and two typed values, or shows a locked, read-only
 * form when the cached user is already verified. Picking a photo or editing text re-runs
 * updateSubmitEnabled, which enables submit only when all four strings are non-empty. Submitting
 * uploads both photos as one comma-joined string and splits the returned result into the two OCR
 * values. It then sends them with the typed values through EasyHttp. A 200 response shows a toast,
 * refreshes the user from the server, saves it and leaves the page.
 */
package com.telsalix.app_bxy_main.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ThreadUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.IdVerificationApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.UserModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.PictureUtil
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_main.R
import app.databinding.IdVerificationFragmentBinding
import okhttp3.Call
import app.router.PageRouteWithLevel
import app.util.toastOnUiThread
import app.viewmodel.FileViewModel
import java.io.IOException

@PageRouteWithLevel(pageUrl = "app_bxy_main_IdVerificationFragment" )
class IdVerificationFragment : BaseFragment<IdVerificationFragmentBinding>() {

    /**
     * Filled only by takePhoto; each stays empty until its picture is chosen, which keeps submit
     * disabled.
     */
    private var frontPhotoUrl = ""
    private var backPhotoUrl = ""

    /**
     * The OCR pair comes from the upload result, while the input pair is re-read from the two
     * EditTexts on every text change or photo pick.
     */
    private var ocrName: String = ""
    private var ocrIdCard: String = ""
    private var inputName: String = ""
    private var inputIdCard: String = ""

    override fun layout(): Int {
        return R.layout.fragment_id_verification
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick(function = {
            navController.navigateUp()
        })

        // backImage starts takePhoto(1), which fills frontPhotoUrl and draws into backImage;
        // frontImage pairs with flag 2 the same way.
        binding.backImage.setOnClickListener(::onFrontPhotoClick)
        binding.frontImage.setOnClickListener(::onBackPhotoClick)
        // One shared watcher, so editing either field re-evaluates whether submit is allowed.
        binding.nameInput.addTextChangedListener(inputWatcher)
        binding.idInput.addTextChangedListener(inputWatcher)
        binding.submitButton.setOnClickListener(::onSubmitClick)
    }

    override fun initView(view: View) {
    }

    override fun initData() {
        // The `!!` throws if no user info is cached; realStatus 1 disables every input, fills the
        // fields from stored info and hides the hint, error and submit views.
        val userInfo = UserModelManager.getInstance().userInfo!!
        if (userInfo.realStatus == 1) {//已实名
            binding.idInput.isEnabled = false
            binding.nameInput.isEnabled = false
            binding.backImage.isEnabled = false
            binding.frontImage.isEnabled = false
            binding.idInput.setText(userInfo.cardName)
            binding.nameInput.setText(userInfo.idCard)
            ThreadUtils.runOnUiThreadDelayed(::onDelayedDone, 200)
            binding.hintText.visibility = View.GONE
            binding.errorText.visibility = View.GONE
            binding.submitButton.visibility = View.GONE
        }
    }

    private fun onFrontPhotoClick(view: View) {
        takePhoto(1)
    }

    private fun onBackPhotoClick(view: View) {
        takePhoto(2)
    }

    private fun onSubmitClick(view: View) {
        // The upload result must hold at least two comma-separated parts; for example "A,B" gives
        // ocrName A and ocrIdCard B, while a result without a comma makes split[1] throw.
        val fileModelData = FileViewModel.uploadFiles(this, "$frontPhotoUrl,$backPhotoUrl")
        fileModelData.observe(this) {
            val result = it?.result
            if (result != null) {
                val split = result.split(",").toTypedArray()
                ocrName = split[0]
                ocrIdCard = split[1]
                submitInfo()
            }
        }
    }


    private val inputWatcher: TextWatcher = InputWatcher()

    /**
     * Only onTextChanged does work; the other two callbacks are empty.
     */
    private inner class InputWatcher : TextWatcher {

        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            updateSubmitEnabled()
        }

        override fun afterTextChanged(editable: Editable?) {}
    }

    /**
     * All four strings must be non-empty; for example, typed name and number with only the front
     * photo chosen leaves submit disabled.
     */
    fun updateSubmitEnabled() {
        inputName = binding.idInput.text.toString()
        inputIdCard = binding.nameInput.text.toString()
        binding.submitButton.isEnabled =
            (!ObjectUtils.isEmpty(inputName) && !ObjectUtils.isEmpty(inputIdCard))
                    && (!ObjectUtils.isEmpty(frontPhotoUrl) && !ObjectUtils.isEmpty(backPhotoUrl))
    }

    private fun submitInfo() {
        val api = IdVerificationApi(
            ocrName,
            ocrIdCard,
            inputName,
            inputIdCard
        )
        // The method is fixed to GET, so none of the POST, DELETE or PUT branches replace the
        // EasyHttp.get request; both callbacks are null, so their invoke calls do nothing.
        val method = HttpMethod.GET
        val onError: (() -> Unit)? = null
        val onSuccess: (() -> Unit)? = null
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
            request.api(api).request(object : OnHttpListener<BaseModel> {
                // Every path dismisses the loading dialog. A code other than 200 ends here, and
                // only a 200 result reaches liveData.
                override fun onHttpSuccess(result: BaseModel) {
                    DialogManager.getInstance().dismiss()
                    if (result.code != 200) {
                        onError?.invoke()
                        return
                    }
                    onSuccess?.invoke()
                    liveData.postValue(result)
                }

                override fun onHttpEnd(call: Call?) {
                    DialogManager.getInstance().dismiss()
                    super.onHttpEnd(call)
                }

                // A null exception and unrecognised types get a generic toast, MyException shows
                // its own message, and an IOException is only logged with no toast.
                override fun onHttpFail(e: Exception?) {
                    DialogManager.getInstance().dismiss()
                    onError?.invoke()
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
            })
        }
        // Fires once for each posted success; the refresh's failure callback is empty, so on
        // failure the page stays open after the toast.
        liveData.observe(this) {
            toastOnUiThread("认证成功")
            UserModelManager.getInstance().refresh(this@IdVerificationFragment, success = :: onSubmitSuccess, {})
        }
    }

    /**
     * Stores the freshly fetched user before leaving, so the previous page sees the updated
     * verification state.
     */
    private fun onSubmitSuccess(userInfo: UserModel.UserInfo){
        UserModelManager.getInstance().saveUserInfo(userInfo)
        navController.navigateUp()
    }

    /**
     * Flag 1 fills the front slot and flag 2 the back; it.first() would throw if the selection
     * list were empty.
     */
    private fun takePhoto(flag:Int) {
        PictureUtil.selectPictureFromFragment(this, maxSelectNum = 1, isCrop = false) {
            if (flag == 1) {
                frontPhotoUrl = it.first()
                binding.backImage.setImageUrl(frontPhotoUrl)

            }
            else if (flag == 2) {
                backPhotoUrl = it.first()
                binding.frontImage.setImageUrl(backPhotoUrl)
            }

            updateSubmitEnabled()
        }

    }

    private fun onDelayedDone(){

    }
}
