/*
 * Loads an existing record for a group, lets the user edit it and sends the edits back with a PUT
 * request. initData reads the group id and starts fetchGenInfo, which fills the inputs and copies
 * level1 to level5 onto the shared api object. A location picked through ChooseLocationActivity
 * overwrites those levels and the area text. Every text change re-runs updateSubmitState to enable
 * or disable the button. submitInfo copies the inputs onto the same api object, sends it, and on a
 * 200 code posts a sticky "EVENT_RE_GET_INFO" event and navigates up.
 */
package com.telsalix.app_bxy_main.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.GenInfoSetApi
import com.telsalix.app_bxy_common.api.GetGenInfoApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.GenInfoModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.LocationSplitter
import com.telsalix.app_bxy_common.utils.StatusBarHelper
import com.telsalix.app_bxy_common.utils.chooseLication.ChooseLocationActivity
import com.telsalix.lib_common.utils.LiveDataBus
import androidx.activity.result.contract.ActivityResultContracts
import app.databinding.GenBallInfoSetBinding
import okhttp3.Call
import app.router.PageRouteWithLevel
import app.util.toastOnUiThread
import java.io.IOException

@PageRouteWithLevel(pageUrl = "app_bxy_main_GenBallInfoSetFragment")
class GenBallInfoSetFragment : BaseFragment<GenBallInfoSetBinding>() {
    /**
     * Read from the "groupId" argument in initData and used both as the GetGenInfoApi key and as
     * api.id on submit.
     */
    private lateinit var groupId: String

    // 提交信息的请求参数
    private val api = GenInfoSetApi()

    // 定位选择页面的 Activity Result Launcher
    private val locationLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            onLocationResult(result)
        }

    override fun layout(): Int {
        return com.telsalix.app_bxy_main.R.layout.fragment_gen_ball_info_set
    }

    override fun initData() {
        // If the argument is missing, initData returns here, so neither the fetch nor the initial
        // button check runs.
        groupId = arguments?.getString("groupId") ?: return
        fetchGenInfo()
        // The fetch is asynchronous, so this first check sees the still-empty form and leaves the
        // button disabled until data or input arrives.
        updateSubmitState()
    }

    override fun initView(view: View) {
        // Paired with showStatusBar in onDestroy, which restores the bar when the fragment goes
        // away.
        StatusBarHelper.getInstance().hideStatusBar()
        binding.titleView.setRightTextSetShape(com.telsalix.app_bxy_common.R.drawable.shape_edit_main)
        // 设置输入框必填标签样式
        markRequired(binding.tvName)
        // Both labels get the required suffix, matching the two non-blank checks (name and
        // location) in updateSubmitState.
        markRequired(binding.tvZJD)
    }

    override fun initClick() {
        // 返回按钮事件
        binding.titleView.setLeftIconClick { navController.navigateUp() }

        // 监听输入框文字变化，检查提交按钮状态
        binding.verificationInput1.setAfterTextChangedListener {
            // Only inputs 1, 3, 4 and 5 and the location text are watched, which are the fields
            // updateSubmitState reads; verificationInput2 has no listener.
            onInputChanged()
        }
        binding.verificationInput3.setAfterTextChangedListener {
            onInputChanged()
        }
        binding.verificationInput4.setAfterTextChangedListener {
            onInputChanged()
        }
        binding.verificationInput5.setAfterTextChangedListener {
            onInputChanged()
        }
        binding.editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                // An EditText also fires afterTextChanged on programmatic setText, so filling the
                // location from the fetch or the picker re-validates the form too.
                override fun afterTextChanged(s: Editable?) {
                    onInputChanged()
                }
            },
        )

        // 位置选择点击事件
        binding.editText.setOnClickListener { view ->
            openLocationPicker(view)
        }

        // 提交按钮事件
        binding.button.setOnClickListener { view ->
            onSubmitClick(view)
        }
    }

    // 输入框内容变化时更新提交按钮状态
    private fun onInputChanged() {
        updateSubmitState()
    }

    // 启动定位选择页面
    private fun openLocationPicker(view: View) {
        val locationIntent = Intent(activity, ChooseLocationActivity::class.java)
        // The picker is asked for a selection between level 1 and level 5, matching the five level
        // fields on api.
        locationIntent.putExtra("CHOOSE_MAX_LEVEL", 5)
        locationIntent.putExtra("CHOOSE_MIN_LEVEL", 1)
        locationLauncher.launch(locationIntent)
    }

    // 接收定位结果并更新输入框内容
    private fun onLocationResult(result: ActivityResult) {
        // A cancelled result, or an OK result without data, leaves the current location and levels
        // unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data ?: return
            // The "datas" list is split into five level names plus a display name, which are
            // forwarded as they are to applyLocation.
            LocationSplitter.splitLocationNames(data.getParcelableArrayListExtra("datas")) { level1, level2, level3, level4, level5, areaName ->
                applyLocation(level1, level2, level3, level4, level5, areaName)
            }
        }
    }

    private fun applyLocation(
        level1: String?,
        level2: String?,
        level3: String?,
        level4: String?,
        level5: String?,
        areaName: String?,
    ) {
        // These replace any levels loaded by fetchGenInfo and are sent as they are when the user
        // submits.
        api.level1 = level1
        api.level2 = level2
        api.level3 = level3
        api.level4 = level4
        api.level5 = level5
        // Setting the text triggers the watcher above, so the button state follows the new
        // location.
        binding.editText.setText(areaName)
    }

    private fun onSubmitClick(view: View) {
        submitInfo()
    }

    // 检查表单是否填写完整，动态设置按钮启用状态
    fun updateSubmitState() {
        val name = binding.verificationInput1.getInput()
        val paternalGeneration = binding.verificationInput3.getInput()
        val villageNo = binding.verificationInput4.getInput()
        val branch = binding.verificationInput5.getInput()
        val location = binding.editText.text.toString()

        // 限制说明：
        // 1. 名称必填，最多8个字；副标题最多20个字；村号、分支最多15个字
        // 2. 位置必填
        val enabled =
            name.isNotBlank() &&
                name.length <= 8 &&
                paternalGeneration.length <= 20 &&
                villageNo.length <= 15 &&
                branch.length <= 15 &&
                location.isNotBlank()

        binding.button.isEnabled = enabled
    }

    // 获取并展示族魂信息
    fun fetchGenInfo() {
        EasyHttp
            .get(this)
            .api(GetGenInfoApi(groupId))
            .request(
                object : OnHttpListener<GenInfoModel> {
                    override fun onHttpSuccess(result: GenInfoModel?) {
                        // A null response or a null inner result leaves every field as it was.
                        result?.result?.let {
                            // 回显族魂信息
                            binding.verificationInput1.setContent(it.name ?: "")

                            binding.verificationInput3.setContent(it.subtitle ?: "")

                            binding.editText.setText(it.areaName ?: "")

                            binding.verificationInput4.setContent(it.villageNumber ?: "")

                            binding.verificationInput5.setContent(it.branch ?: "")

                            binding.verificationInput2.setContent(it.shiQianZu ?: "")

                            // 赋值给 api，便于后续直接提交
                            api.let { api ->
                                api.level1 = it.level1
                                api.level2 = it.level2
                                api.level3 = it.level3
                                api.level4 = it.level4
                                api.level5 = it.level5
                            }
                        }
                    }

                    // On failure the fields stay empty and a toast says so; the button remains
                    // disabled until a name and location are entered.
                    override fun onHttpFail(e: Exception?) {
                        toastOnUiThread("加载失败，请重试")
                    }
                },
            )
    }

    // 给输入框标签添加"（必填）"标识，并设置颜色
    fun markRequired(view: TextView) {
        val raw = view.text
        SpanUtils
            .with(view)
            .append(raw)
            .setForegroundColor(Color.parseColor("#000000"))
            .append("(必填)")
            .setForegroundColor(Color.parseColor("#ff0000"))
            .create()
    }

    // 提交信息
    fun submitInfo() {
        // Text fields are read at submit time, while the level fields already hold the values from
        // the fetch or the picker.
        api.id = groupId
        api.name = binding.verificationInput1.getInput()
        api.subtitle = binding.verificationInput3.getInput()
        api.villageNumber = binding.verificationInput4.getInput()
        api.branch = binding.verificationInput5.getInput()
        api.shiQianZu = binding.verificationInput2.getInput()

        // The builder starts as a GET and is replaced by whichever branch matches; with PUT fixed
        // here, the put builder is the one that sends the request.
        val method = HttpMethod.PUT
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
        // Fail and success callbacks are null, so a non-200 reply only dismisses the dialog and
        // posts nothing.
        request?.api(api)?.request(HttpResultCallback(null, null, liveData))

        // The observer is bound to this fragment's lifecycle and fires only after a 200 reply. The
        // sticky true value reaches any observer of that key, including ones registered later.
        liveData.observe(this) {
            LiveDataBus.getInstance()
                .getOrCreateStickyLiveData("EVENT_RE_GET_INFO")
                .postValue(true)
            navController.navigateUp()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        StatusBarHelper.getInstance().showStatusBar()
    }

    /**
     * Http回调
     */
    class HttpResultCallback(
        private val fail: (() -> Unit)?,
        private val success: (() -> Unit)?,
        private val result: MutableLiveData<BaseModel>,
    ) : OnHttpListener<BaseModel> {
        /**
         * Only a code of exactly 200 posts the model; a null code or any other value, such as 500,
         * makes takeIf yield null and falls through to fail.
         */
        override fun onHttpSuccess(baseModel: BaseModel) {
            DialogManager.getInstance().dismiss()
            baseModel.code?.takeIf { it == 200 }?.let {
                success?.invoke()
                result.postValue(baseModel)
            } ?: fail?.invoke()
        }

        override fun onHttpEnd(call: Call?) {
            // Dismissing here as well covers calls that end without going through either success
            // or fail.
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }

        override fun onHttpFail(e: Exception?) {
            DialogManager.getInstance().dismiss()
            fail?.invoke()
            // A null exception gets a generic toast, MyException shows its own message, an
            // IOException is only logged without a toast, and anything else gets a different
            // generic toast.
            when (e) {
                null ->
                    toastOnUiThread("未知异常")

                is RequestHandler.MyException ->
                    toastOnUiThread(e.message)

                is IOException ->
                    LogUtils.e(e)

                else ->
                    toastOnUiThread("App响应异常")
            }
        }
    }
}
