/*
 * Shows the genealogy search page. On load it sends two GET requests, and each request reports
 * back through its own MutableLiveData, observed with the fragment as owner. One result fills two
 * statistic labels and the other fills the record list. The user enters a name, can pick an area
 * through a popup that writes the area name into emptyText, and then submits. Submitting requires
 * a logged-in user and a non-empty keyword, and it navigates to the match page with four string
 * arguments taken from the inputs.
 */
package com.telsalix.app_bxy_main.ui

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.hjq.http.EasyHttp
import com.telsalix.app_bxy_common.api.FindGenPersionInfosApi
import com.telsalix.app_bxy_common.api.FindGenPersionRecordsApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.FindGenPersionInfosModel
import com.telsalix.app_bxy_common.model.FindGenPersionRecordsModel
import com.telsalix.app_bxy_common.utils.AppUtils2
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_common.widget.pop.AddressPickerPopupWindow
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.adapter.RecordAdapter
import com.telsalix.lib_common.utils.NavGraphBuilder
import app.databinding.HomeSearchBinding
import app.router.PageRouteWithLevel
import app.util.applyBorderUniform
import app.util.applyRadius
import app.util.bundle
import app.util.dpToPx
import app.util.navigateWithArgs
import app.util.toastOnUiThread

@PageRouteWithLevel(pageUrl = "app_bxy_main_HomeSearchGenFragment")
class HomeSearchGenFragment : BaseFragment<HomeSearchBinding>() {

    private lateinit var findRecordAdapter: RecordAdapter
    /**
     * Lazy, so the popup is built on the first area tap, when requireActivity() is valid. Only the
     * last callback argument, the area name, is used, and it later becomes the areaName navigation
     * argument.
     */
    val addressPopupWindow: AddressPickerPopupWindow by lazy {
        AddressPickerPopupWindow(requireActivity(), this)
        .apply {
            setCallback {
                    _, _, _, _, _, areaName ->
                binding.emptyText.text = areaName
            }
        }
    }

    /**
     * Read from the fragment arguments. When it is present, it pre-fills the keyword input.
     */
    private var surName by bundle<String>("surName")

    override fun initView(view: View) {
        binding.coverImage.applyBorderUniform(
            R.color.transparent,
            radius = 4f
        )
        binding.containerLayout.applyBorderUniform(
            R.color.white,
            radius = 4f
        )
        binding.containerLayout.applyRadius(2f, R.color.color_CCCCCC)
        if (!surName.isNullOrEmpty()){
            binding.keywordInput.setText(surName?:"")
        }
        // Sets the initial state for pre-filled text. The TextWatcher keeps the state in step
        // after that. Text of only spaces leaves the button disabled.
        binding.searchButton.setEnabled(!binding.keywordInput.text.toString().isBlank())
    }

    override fun initData() {
        getFindInfo()
        getAppInfo()
    }

    override fun initClick() {
        binding.titleBar.setLeftIconClick { navController.navigateUp() }
        binding.emptyText.setOnClickListener { onAreaClick(it) }
        binding.searchButton.setOnClickListener { onSubmitClick(it) }
        // The share icon is configured 10 ms later on the UI thread instead of immediately.
        ThreadUtils.runOnUiThreadDelayed({ initShareIcon() }, 10L)
        binding.keywordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.searchButton.setEnabled(!binding.keywordInput.text.toString().isBlank())
            }
        })
    }

    override fun layout(): Int = R.layout.fragment_home_search_gen

    /**
     * Builds the text as three spans: topText at 16dp, mid at 12dp in bold followed by a line
     * break, then bottomText at 12dp in semi-transparent white. For example, ("12", "本", "族谱")
     * renders "12本" on the first line and "族谱" on the second.
     */
    private fun setStatText(target: TextView, topText: String, mid: String, bottomText: String) {
        SpanUtils.with(target).append(topText).setFontSize(dpToPx(16f))
            .appendLine(mid).setFontSize(dpToPx(12f)).setBold()
            .append(bottomText).setForegroundColor(Color.parseColor("#88FFFFFF")).setFontSize(dpToPx(12f))
            .create()
    }

    private fun showNotFindDialog() {
        val dialogView = View.inflate(requireContext(), R.layout.dialog_not_find_gen, null)
        DialogUtils.showBaseDialog(
            requireContext(),
            title = "暂时未匹配到族谱",
            sure="创建族谱",
            customView = dialogView,
            onSure = { navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_CreateGenFragment")) }
        )
    }

    private fun getAppInfo(){
        // Each call creates a new LiveData, so no earlier value is replayed to this observer.
        val liveData = MutableLiveData<BaseModel>()
        EasyHttp.get(this)
            .api(FindGenPersionInfosApi())
            .request(object : AppInfoHttpListener<FindGenPersionInfosModel>(null, null, liveData) {})
        liveData.observe(this) { successBean ->
                (successBean as FindGenPersionInfosModel).let {
                    // A null result or a null count shows "0" instead of leaving the label empty.
                    setStatText(binding.hintText, it.result?.genealogyNum ?: "0", "本", "族谱")
                    setStatText(binding.cancelText,  it.result?.lookRootNum ?: "0", "位", "找谱人")
                }
            }
    }
    private fun getFindInfo(){
        // The adapter is created here, before the request starts, so the lateinit field is set
        // before the observer can use it.
        findRecordAdapter = RecordAdapter()
        val liveData = MutableLiveData<BaseModel>()
        EasyHttp.get(this)
            .api(FindGenPersionRecordsApi())
            .request(object : FindRecordsHttpListener<FindGenPersionRecordsModel>(null, null, liveData) {})
        liveData.observe(this) { successBean ->
                (successBean as FindGenPersionRecordsModel).let {
                    // When result is null the adapter gets no records, but it is still attached
                    // below.
                    it.result?.let { records ->
                        findRecordAdapter.setRecords(records)
                    }
                    binding.scrollContainer.setCustomAdapter(findRecordAdapter)
                }
            }
    }

    private fun initShareIcon() {
        // 设置右侧分享按钮
        binding.titleBar.setRightImg(R.mipmap.icon_share)
        binding.titleBar.setRightIconShow(true)
        binding.titleBar.setRightIconClick {
            AppUtils2.openMiniProgram(
                requireContext(),
                path = "pagesA/forSpectrum/forSpectrum",
            )
        }
    }

    private fun onAreaClick(view: View) {
        addressPopupWindow.show(this, 1, 3)
    }

    private fun onSubmitClick(view: View) {
        submitSearch()
    }

    private fun submitSearch() {
        // The login check comes first, so a logged-out user goes to login even when the keyword is
        // empty.
        val userModel = UserModelManager.getInstance().userInfo
        if (userModel == null) {
            UserModelManager.getInstance().navigateToLogin(navController)
            return
        }
        val keyword = binding.keywordInput.text.toString()
        // This uses isEmpty, not isBlank, so a keyword of only spaces would pass here. Normally
        // the disabled button blocks that case.
        if (keyword.isEmpty()) {
            toastOnUiThread("请输入姓名")
            return
        }
        // areaName is whatever emptyText currently shows: the popup's last pick, or its initial
        // text if no area was chosen. The other two fields may be empty strings.
        navController.navigateWithArgs("app_bxy_main_GenMatchFragment", "userName" to keyword, "realParentName" to binding.nameInput.text.toString(), "areaName" to binding.emptyText.text.toString(), "ancestors" to binding.remarkInput.text.toString())
    }
}
