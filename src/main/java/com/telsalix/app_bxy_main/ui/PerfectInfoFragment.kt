/*
 * Collects a user's name, father's name, sex and a five-level hometown, confirms the surname with
 * the server, then sends everything in one POST and moves to the next page. Every input ends up in
 * the single userInfoApi object: the location picker fills the hometown fields, the surname dialog
 * fills surname, and infoSubmit fills name, father's name and sex just before sending. Submitting
 * runs validateAndSubmit, then requestCheckSurname, then infoSubmit when the dialog is confirmed.
 * A successful POST posts a sticky event, refreshes the cached user, pops this page and navigates
 * onward. genId and genName come from the fragment arguments and are only echoed back in that
 * event.
 */
package com.telsalix.app_bxy_main.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.api.ApiFactory
import app.databinding.FragmentPerfectInfoBinding
import app.router.PageRouteWithLevel
import app.util.applyBorder
import app.util.applyBorderUniform
import app.util.applyRadius
import app.util.dpToPx
import app.util.toTopActivityPx as getColor
import app.util.logDebug
import app.util.navigateWithArgs
import app.util.toastOnUiThread
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.UserInfoPerfectApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.enums.SexEnum
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.utils.splitLocationNames
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_common.utils.chooseLication.ChooseLocationActivity
import com.telsalix.app_bxy_common.utils.chooseLication.LocationModel
import com.telsalix.app_bxy_main.R
import com.telsalix.lib_common.utils.LiveDataBus
import java.io.IOException
import okhttp3.Call

@PageRouteWithLevel(pageUrl = "app_bxy_main_PerfectInfoFragment")
class PerfectInfoFragment : BaseFragment<FragmentPerfectInfoBinding>() {

    /**
     * Request body shared by every step of the form, so values set by the location picker and the
     * surname dialog are still present when infoSubmit sends it.
     */
    private var userInfoApi = UserInfoPerfectApi()

    /**
     * Readable from outside but changed only through chooseMale, which keeps this flag and the
     * layout's checked state in step.
     */
    var male = true
        private set

    /**
     * Assigned in initData and read by the submit success observer; that observer throws if it
     * runs before initData has set them.
     */
    private lateinit var genId: String
    private lateinit var genName: String

    /**
     * Registered as a property initializer because AndroidX requires registerForActivityResult to
     * be called before the fragment is created; launching it later returns through
     * handleLocationSelectionResult.
     */
    private val locationLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleLocationSelectionResult(result)
    }

    /**
     * Cancelled picks and results without data are ignored, so an earlier hometown stays in place.
     */
    private fun handleLocationSelectionResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val data: Intent = activityResult.data ?: return
            val list = data.getParcelableArrayListExtra<LocationModel.Item>("datas") as ArrayList<LocationModel.Item?>
            // Split the chosen location levels into the hometown fields
            splitLocationNames(list) { province, city, district, street, streetNum, splitStr ->
                handleSelectLocation(province, city, district, street, streetNum, splitStr)
            }
        }
    }



    /**
     * Copies each location level into the request's hj* fields and shows splitStr, the combined
     * display text, in the hometown field.
     */
    private fun handleSelectLocation(
        province: String,
        city: String,
        district: String,
        street: String,
        streetNum: String,
        splitStr: String
    ) {
        userInfoApi.hjProvince = "$province"
        userInfoApi.hjCity = "$city"
        userInfoApi.hjDistrict = "$district"
        userInfoApi.hjStreet = "$street"
        userInfoApi.hjStreetNum = "$streetNum"
        binding.hometownText.text = splitStr

    }


    override fun layout(): Int {
        return R.layout.fragment_perfect_info
    }

    /**
     * Prefills the form from the cached user. A stored name equal to the placeholder value is
     * shown as empty so the user must type a real one.
     */
    override fun initData() {
        genId = arguments?.getString(GenealogicalTreeIndexFragment.genIdKey) ?: ""
        genName = arguments?.getString(GenealogicalTreeIndexFragment.genNameKey) ?: ""

        val userInfo = UserModelManager.getInstance().userInfo
        userInfo?.apply {
            binding.nameEdit.setText(if (name == "未填写") "" else name)
            chooseMale(sex == SexEnum.MAN.flag)
        }

    }

    override fun initView(view: View) {
        BarUtils.setStatusBarColor(requireActivity().window, getColor(R.color.transparent))
        binding.apply {
            // The gradient runs from (0, 40dp) to (screen width minus 32dp, 0), that is,
            // bottom-left to top-right across the button. For example, if dpToPx(32f) is 96 on a
            // 1080 px screen, it ends at x=984 and repeats beyond that.
            sureText.applyBorderUniform(
                R.color.white,
                borderColor = R.color.transparent,
                radius = 20f,
                shader = LinearGradient(
                    0f,
                    dpToPx(40f).toFloat(),
                    (ScreenUtils.getScreenWidth() - dpToPx(32f)).toFloat(),
                    0f,
                    intArrayOf(Color.parseColor("#855C5C"), Color.parseColor("#A87676")),
                    null,
                    Shader.TileMode.REPEAT
                )
            )
            // Only the top corners are rounded, so the body panel meets the screen bottom flush.
            bodyLinear.applyBorder(R.color.white, topLeftRadius = 20f, topRightRadius = 20f)
            bodyLinear.applyRadius(2f, R.color.color_CCCCCC)
            bodyLinear.applyRadius(2f, R.color.color_CCCCCC)
            // Each gender option is an outlined 10-radius frame around a filled 6-radius inner
            // view.
            womenViewParent.applyBorderUniform(
                R.color.white,
                1f,
                R.color.color_855C5C,
                10f
            )
            womenView.applyBorderUniform(
                R.color.color_855C5C,
                radius = 6f
            )

            manViewParent.applyBorderUniform(R.color.white, 1f, R.color.color_855C5C, 10f)
            manView.applyBorderUniform(R.color.color_855C5C, radius = 6f)
        }

    }

    override fun initClick() {
        binding.apply {
            titleBar.setLeftIconClick {
                navController.popBackStack()
            }
            hometownText.setOnClickListener {
                onChooseLocationClick(it)
            }
            sureText.setOnClickListener {
                onSubmitClick(it)
            }
            genderLayout.setOnClickListener {
                onMaleClick(it)
            }
            hometownLayout.setOnClickListener {
                onFemaleClick(it)
            }
        }
    }

    companion object{
        const val GEN_BALL_EVENT_KEY = "ENTER_GENBALL"
    }

    private fun onChooseLocationClick(it: View?) {
        val intent = Intent(activity, ChooseLocationActivity::class.java)
        // Five levels match the five location parts that handleSelectLocation stores.
        intent.putExtra("CHOOSE_MAX_LEVEL", 5)
        locationLauncher.launch(intent)
    }

    private fun onSubmitClick(it: View?) {
        validateAndSubmit()
    }

    private fun onMaleClick(it: View?) {
        chooseMale(true)
    }

    private fun onFemaleClick(it: View?) {
        chooseMale(false)
    }

    /**
     * Runs only from the surname dialog's confirm button, so surname is already set on userInfoApi
     * when this copies in the remaining fields.
     */
    private fun infoSubmit() {
        userInfoApi.name = binding.nameEdit.text.toString()
        userInfoApi.fatherName = binding.phoneEdit.text.toString()
        userInfoApi.sex = if (male) SexEnum.MAN.flag else SexEnum.WOMAN.flag

        // The method is fixed to POST, so of the branches below only the post builder replaces the
        // initial get builder.
        val method = HttpMethod.POST
        val liveData = MutableLiveData<BaseModel>()
        // Pick the request builder that matches the HTTP method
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
        request?.api(userInfoApi)?.request(object : OnHttpListener<BaseModel> {
            override fun onHttpSuccess(result: BaseModel) {
                DialogManager.getInstance().dismiss()
                // Responses whose code is not 200 are dropped silently; only the loading dialog is
                // closed.
                if (result.code != 200) {
                    return
                }
                liveData.postValue(result)
            }

            // Dismissing here as well closes the loading dialog however the request ends.
            override fun onHttpEnd(call: Call?) {
                DialogManager.getInstance().dismiss()
                super.onHttpEnd(call)
            }

            override fun onHttpFail(e: Exception?) {
                DialogManager.getInstance().dismiss()
                // Branches are tried in order: a RequestHandler.MyException shows its own message,
                // other IOExceptions are only logged, and anything else gets a generic toast.
                when (e) {
                    null -> toastOnUiThread("未知异常")
                    is RequestHandler.MyException -> toastOnUiThread(e.message)
                    is IOException -> LogUtils.e(e)
                    else -> toastOnUiThread("App响应异常")
                }
            }
        })

        // LiveData delivers its latest value to an observer once it becomes active, so registering
        // after the request has started still receives the result, and only while this fragment's
        // lifecycle is active.
        liveData.observe(this) {
            toastOnUiThread("提交成功")
            // A sticky value lets a subscriber that attaches later still receive it; for genId
            // "12" and genName "Li" the payload is "12#Li".
            LiveDataBus.getInstance()
                .getOrCreateStickyLiveData(GEN_BALL_EVENT_KEY)
                .postValue("$genId#$genName")
            UserModelManager.getInstance().refresh(this, { userInfo ->
                UserModelManager.getInstance().saveUserInfo(userInfo)
                navController.popBackStack()
                // Navigation is delayed 100 ms so that it runs after the popBackStack above.
                ThreadUtils.runOnUiThreadDelayed({
                    navController.navigateWithArgs("app_bxy_main_GenMatchFragment")
                }, 100)
            }, {
                logDebug("fail")
            })
        }
    }

    /**
     * Asks the server for the surname derived from name and shows it in an editable field, so the
     * user can correct it before anything is submitted.
     */
    fun requestCheckSurname(name: String, fatherName: String) {
        APIManager.requestWithCoroutine(lifecycleScope,
            block = {
                ApiFactory.createService().getUserSurname(name)
            },
            onSuccess = {
                userInfoApi.fatherName = fatherName
                val editText = EditText(requireContext())
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    dpToPx(40f)
                )
                layoutParams.setMargins(0, dpToPx(dp = 16f), 0, dpToPx(dp = 10f))
                editText.setText(it)
                editText.setPadding(dpToPx(dp = 10f), 0, dpToPx(dp = 10f), 0)
                editText.textSize = 14f
                editText.applyBorderUniform(
                    R.color.white,
                    0.7f,
                    R.color.color_855C5C,
                    2f
                )
                editText.setTextColor(getColor(R.color.color_666666))
                editText.layoutParams = layoutParams

                DialogUtils.showBaseDialog(
                    requireContext(), "请确认您的姓氏",
                    onSure = {
                        userInfoApi.surname = editText.text.toString()
                        infoSubmit()
                    },
                    customView = editText
                )
            }, onFailure = { _, msg ->
                toastOnUiThread(msg)
                false
            }
        )
    }

    /**
     * Called from initData and from the gender options; setChecked on the binding updates the
     * layout's selected state.
     */
    fun chooseMale(choose: Boolean) {
        male = choose
        binding.setChecked(choose)
    }

    /**
     * Only empty fields are rejected, so whitespace-only input passes. phoneEdit holds the
     * father's name, which is why its toast asks for it.
     */
    fun validateAndSubmit() {
        val name = binding.nameEdit.text.toString()
        if (name.isEmpty()) {
            toastOnUiThread("请填写姓名")
            return
        }
        val phone = binding.phoneEdit.text.toString()
        if (phone.isEmpty()) {
            toastOnUiThread("请填写父亲姓名")
            return
        }

        requestCheckSurname(name, phone)

    }

    /**
     * When the fragment becomes visible again after being hidden, the transparent status bar is
     * reapplied to the current top activity's window.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            ActivityUtils.getTopActivity().window.let {
                BarUtils.setStatusBarColor(
                    it,
                    getColor(R.color.transparent)
                )
            }
        }
    }
}
