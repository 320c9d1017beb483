/*
 * Shows the detail of one genealogy entry, chosen by the groupId and stId arguments, and lets the
 * user join it, cancel their existing authentication, open it in UnityPlayerActivity, open a mini
 * program page, or move on to the genealogy view. initView checks groupId and shows the
 * cancel-authentication entry if the user is already authenticated in this group. initData then
 * sets visibility and calls requestGenealogyDetail, which sends a GET request and passes the reply
 * through a local LiveData into the binding and into detailModel. The click handlers read
 * detailModel's lockState, so they act as unlocked until the detail has arrived. Joining runs
 * confirm dialog, then createGenealogy, then a user refresh, then either Unity or successDialog; a
 * 410 failure opens failedDialog instead.
 */
package com.telsalix.app_bxy_main.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import app.api.ApiFactory
import app.databinding.SurnameFindItemDetailBinding
import app.router.PageRouteWithLevel
import app.util.applyBorderUniform
import app.util.applyRadius
import app.util.bundle as factory
import app.util.logWarning
import app.util.navigateAndPopUpTo
import app.util.navigateTo
import app.util.navigateToLogin
import app.util.toTopActivityPx
import app.util.toastOnUiThread

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.SurnameFindItemDetailApi
import com.telsalix.app_bxy_common.base.BaseConfig
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.SurnameFindItemDetailModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.AppUtils2
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_main.R
import com.telsalix.lib_common.utils.LiveDataBus
import com.telsalix.lib_common.utils.NavGraphBuilder
import com.unity3d.player.UnityPlayerActivity

import okhttp3.Call

import java.io.IOException

/**
 * 寻谱详情页
 */
@PageRouteWithLevel(pageUrl = "app_bxy_main_SurnameFindItemDetailFragment")
class SurnameFindItemDetailFragment : BaseFragment<SurnameFindItemDetailBinding>() {

    /**
     * Read through the factory delegate under the key "groupId", the same key the navigation
     * bundles below write. initView treats an empty value as a missing genealogy.
     */
    private var groupId: String by factory("groupId")

    /**
     * May be null. It is sent with the detail request and createGenealogy, and the labelText
     * handler falls back to the detail's own stId when it is null.
     */
    private var stId: String? by factory("stId")

    /**
     * Only passed on to createGenealogy and into the mini program path.
     */
    private var rootId: String? by factory("rootId")

    /**
     * Only an explicit true shows contentLayout; both null and false hide it.
     */
    var isShowGen: Boolean? by factory("isShowGen")

    /**
     * The bottom button bar is hidden only when this is true; null keeps it visible.
     */
    private var isDetailNoBtn: Boolean? by factory("detailNoBtn")

    private var isDelayDismiss: Boolean? by factory("isDelayDismiss")

    /**
     * Stays null until the first successful detail response reaches the observer in
     * requestGenealogyDetail.
     */
    private var detailModel: SurnameFindItemDetailModel? = null

    /**
     * When true, the confirm button text changes, and after joining the user goes to
     * UnityPlayerActivity instead of successDialog.
     */
    private var isFromCiTang: Boolean? by factory("isFromCiTang")

    private var submitting = false

    override fun layout(): Int = R.layout.fragment_surname_find_item_detail

    /**
     * Dismisses the loading dialog on success, end and failure. A reply with code 200 runs
     * successNoGenAction and then posts the model to detailLiveData; any other code runs
     * errorAction. It is open so a caller can create an anonymous subclass with a concrete model
     * type.
     */
    open class DetailHttpListener<T : BaseModel>(
        private val errorAction: (() -> Unit)?,
        private val successNoGenAction: (() -> Unit)?,
        private val detailLiveData: MutableLiveData<BaseModel>
    ) : OnHttpListener<T> {

        override fun onHttpSuccess(result: T) {
            DialogManager.getInstance().dismiss()
            when (result.code) {
                200 -> {
                    successNoGenAction?.invoke()
                    // postValue hands the model to the observer on the main thread, whichever
                    // thread this callback runs on.
                    detailLiveData.postValue(result)
                }
                else -> {
                    errorAction?.invoke()
                }
            }
        }

        /**
         * Dismissing here as well closes the loader whichever of success or failure ran before the
         * request ended.
         */
        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }

        /**
         * errorAction runs before the message. A null exception gives a generic toast, a
         * MyException shows its own message, an IOException is only logged with no toast, and
         * anything else shows an app-error toast.
         */
        override fun onHttpFail(e: Exception?) {
            DialogManager.getInstance().dismiss()
            errorAction?.invoke()
            when (e) {
                null -> "未知异常".toastOnUiThread()
                is RequestHandler.MyException -> e.message.toastOnUiThread()
                is IOException -> LogUtils.e(e)
                else -> "App响应异常".toastOnUiThread()
            }
        }
    }

    /**
     * Shown when createGenealogy fails with code 410. On confirm it posts true to the sticky
     * refresh for CreateGenFragment.refreshAction, then reopens this fragment for the user's first
     * genealogy with the content hidden and the buttons shown. If the genealogy list is null or
     * empty, only the refresh is posted and no navigation happens.
     */
    private fun failedDialog() {
        DialogUtils.showBaseDialog(requireContext(), "已经有族谱", content = "如需认证此人，请前往我的族谱取消认证", sure = "查看我的族谱",
            onSure = {
            LiveDataBus.getInstance()
                .getOrCreateStickyLiveData(CreateGenFragment.refreshAction)
                .postValue(true)
            UserModelManager.getInstance().genealogyLiveData.value
                ?.firstOrNull()?.let {
                    val bundle = Bundle()
                    bundle.putString("groupId", it.id)
                    logWarning("---------groupId0 = ${it.id}")
                    bundle.putString("stId", it.stId)
                    bundle.putBoolean("isShowGen", false)
                    bundle.putBoolean("detailNoBtn", false)
                    bundle.putBoolean("isDelayDismiss", true)
                    // Pops back to the index page and opens the user's own genealogy in place of
                    // the current detail.
                    navController.navigateAndPopUpTo(
                        "app_bxy_main_SurnameFindItemDetailFragment",
                        "app_bxy_main_index",
                        bundle
                    )
                }
            })
    }

    private fun requestGenealogyDetail() {
        // The request carries only groupId and stId; rootId is not part of it.
        val api = SurnameFindItemDetailApi(groupId, stId)
        val method = HttpMethod.GET
        val detailLiveData = MutableLiveData<BaseModel>()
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
            // Both actions are null, so the listener only dismisses the loader and posts a 200
            // reply to detailLiveData.
            request.api(api).request(object : DetailHttpListener<SurnameFindItemDetailModel>(null, null, detailLiveData) {})
        }
        // Observed with the fragment as lifecycle owner, so the binding is only updated while the
        // fragment is started.
        detailLiveData.observe(this) { data ->
            detailModel = data as SurnameFindItemDetailModel
            // detailModel is already set at this point, so a reply without a result still reaches
            // the click handlers, but the views stay unchanged.
            val model = data.result ?: return@observe
            binding.model = data
            // A lockState of 1 greys out the join and label buttons, shows the arrow and hides
            // realGenText. The else branch does not show realGenText again, so it keeps the
            // visibility set in initView.
            if (model.lockState == 1) {
                binding.arrowIcon.isVisible = true
                binding.realGenText.isVisible = false
                binding.nameText.setBackgroundResource(R.drawable.shape_rect_radio24_gray_f9f9f9)
                binding.labelText.setBackgroundResource(R.drawable.shape_rect_radio24_gray)
                binding.nameText.setTextColor(R.color.color_999999.toTopActivityPx())
                binding.labelText.setTextColor(R.color.color_999999.toTopActivityPx())
            } else {
                binding.arrowIcon.isVisible = false
                binding.nameText.setBackgroundResource(R.drawable.btn_normal_style)
                binding.labelText.setBackgroundResource(R.drawable.shape_match_radius_rect_855c5c)
                binding.labelText.setTextColor(R.color.color_855C5C.toTopActivityPx())
                binding.nameText.setTextColor(R.color.white.toTopActivityPx())
            }
            // 已被认证：显示认证用户的手机尾号
            if (model.surnameTree?.state == 1) {
                // For example, an authMobile of "1234" gives the coloured line "尾号1234用户 已认证".
                binding.leftIcon.isVisible = false
                binding.stateLinear.isVisible = true
                SpanUtils.with(binding.countText)
                    .append("尾号")
                    .setForegroundColor(com.telsalix.app_bxy_common.R.color.color_888888.toTopActivityPx())
                    .append(model.surnameTree?.authMobile ?: "")
                    .setForegroundColor(com.telsalix.app_bxy_common.R.color.color_855C5C.toTopActivityPx())
                    .append("用户")
                    .setForegroundColor(com.telsalix.app_bxy_common.R.color.color_888888.toTopActivityPx())
                    .append(" 已认证")
                    .setForegroundColor(com.telsalix.app_bxy_common.R.color.color_888888.toTopActivityPx())
                    .create()

                // isInvisible hides the two buttons but keeps their layout space, whereas the else
                // branch makes them fully visible again.
                binding.labelText.isInvisible = true
                binding.nameText.isInvisible = true
            } else {
                binding.stateLinear.isVisible = false
                binding.leftIcon.isVisible = true
                binding.labelText.isVisible = true
                binding.nameText.isVisible = true
            }
        }
    }

    /**
     * Builds the confirmation text from detailModel's tree. For example, sex "1" with pName null
     * gives "男" and then "父亲：暂无". If the detail has not loaded yet, only the heading is shown. On
     * confirm it calls createGenealogy(rootId, stId) inside lifecycleScope. On success it
     * refreshes and saves the user, posts GEN_INFO_REFRESH and GENEALOGY_CREATE, and shows
     * successDialog even if the refresh fails.
     */
    private fun showThisInfoDialog() {
        val info = buildString {
            append("您即将加入族谱，请仔细确认以下信息\n\n")
            detailModel?.result?.surnameTree?.let { tree ->
                tree.name?.let { append("$it ") }
                tree.sex?.let {
                    append(
                        when (it) {
                            "1" -> "男"
                            "2" -> "女"
                            else -> ""
                        }
                    )
                }
                append("\n父亲：").append(tree.pName ?: "暂无")
                append("\n母亲：").append(tree.mName ?: "暂无")
            }
        }
        DialogUtils.showBaseDialog(
            requireContext(), "确认信息",
            content = info, sure = if (isFromCiTang == true) "加入族谱，进入云祠堂" else "确认加入族谱",
            onSure = {
                DialogManager.getInstance().showLoading()
                APIManager.requestWithCoroutine(
                    scope = lifecycleScope,
                    block = {
                        ApiFactory.createService()
                            .createGenealogy(rootId, stId)
                    },
                    onSuccess = { msg ->
                        DialogManager.getInstance().dismiss()
                        UserModelManager.getInstance().refresh(this, success = { user ->
                            UserModelManager.getInstance().saveUserInfo(user)
                            LiveDataBus.getInstance()
                                .getOrCreateStickyLiveData("GEN_INFO_REFRESH")
                                .postValue(true)
                            EventBusHelper.post("GENEALOGY_CREATE" to true)
                            if (isFromCiTang == true) {
                                // The extras come from the refreshed user rather than from this
                                // fragment's arguments, and the token is read from the "BXY"
                                // preferences. The back stack is then popped to the index page,
                                // which itself stays on the stack.
                                val intent = Intent(
                                    requireContext(),
                                    UnityPlayerActivity::class.java
                                )
                                intent.putExtra("groupId", user.groupId)
                                intent.putExtra("stId", user.stId)
                                intent.putExtra("surname", user.surname)
                                intent.putExtra("token", SPUtils.getInstance("BXY").getString("TOKEN"))
                                ActivityUtils.startActivity(intent)
                                navController.popBackStack(NavGraphBuilder.stringToId("app_bxy_main_index"), false)
                            } else {
                                successDialog()
                            }
                        }, failed = { successDialog() }, false)
                    },
                    onFailure = { code, msg ->
                        if (code == 410) {
                            // 410 is the only failure code with its own handling; every other code
                            // just shows the server message.
                            failedDialog()
                        } else {
                            msg.toastOnUiThread()
                        }
                        DialogManager.getInstance().dismiss()
                        true
                    }
                )
            })
    }

    /**
     * On confirm it first pops back to the index page and then opens GenealogicalNewBallFragment
     * with this fragment's groupId and stId. Because of this order, the new page sits directly
     * above the index page.
     */
    private fun successDialog() {
        DialogUtils.showBaseDialog(
            requireContext(),
            "找谱成功",
            content = "家谱通提供数字族谱",
            sure = "查看数字族谱",
            onSure = {
                val bundle = Bundle()
                bundle.putString("stId", stId)
                bundle.putString("groupId", groupId)
                navController.popBackStack(NavGraphBuilder.stringToId("app_bxy_main_index"), false)
                navController.navigateTo("app_bxy_council_GenealogicalNewBallFragment", bundle)
            }
        )
    }

    /**
     * An empty groupId shows a toast and returns before any border styling or authentication
     * check.
     */
    override fun initView(view: View) {
        if (groupId.length == 0) {
            "族谱不存在，请退出重试!".toastOnUiThread()
            return
        }
        binding.realGenText.applyBorderUniform(
            R.color.white,
            0.6f, R.color.color_855C5C, radius = 14f
        )
        binding.stateLinear.applyBorderUniform(R.color.color_F9F9F9, radius = 4f)

        logWarning("---------groupId = $groupId")
        // 本人已认证的组合群ID
        val authGroupIdList = arrayListOf<String>()
        // Collects the non-null ids of the user's genealogies. A null list leaves authGroupIdList
        // empty, so realGenText is hidden.
        UserModelManager.getInstance().genealogyLiveData.value?.let {
            for (myModel in it) { myModel.id?.let { authGroupIdList.add(it) } }
        }
        // 本人已认证的组合群ID 中是否包含当前的组合群ID
        binding.realGenText.isVisible = authGroupIdList.contains(groupId)
    }

    override fun initData() {
        // These arguments only set visibility; the detail request follows them.
        binding.contentLayout.isVisible = isShowGen == true
        binding.bottomLinear.isVisible = isDetailNoBtn != true
        binding.bottomLinear.applyRadius(shadowRadius = 3f, shadowColor = R.color.color_999999)

        requestGenealogyDetail()
    }

    override fun initClick() {
        // Opens Unity with only groupId and the stored token, with no stId or surname.
        binding.secondaryButton.setOnClickListener {
            val intent = Intent(requireContext(), UnityPlayerActivity::class.java)
            intent.putExtra("groupId", groupId)
            intent.putExtra("token", SPUtils.getInstance("BXY").getString("TOKEN"))
            ActivityUtils.startActivity(intent)
        }
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }
        binding.nameText.setOnClickListener {
            // A locked entry, checked from the loaded detail, shows BaseConfig.MESSAGE instead of
            // the join dialog. Before the detail loads, lockState is null and the dialog opens.
            if (detailModel?.result?.lockState == 1) {
                BaseConfig.MESSAGE.toastOnUiThread()
                return@setOnClickListener
            }
            showThisInfoDialog()
        }
        binding.labelText.setOnClickListener {
            if (detailModel?.result?.lockState == 1) {
                BaseConfig.MESSAGE.toastOnUiThread()
                return@setOnClickListener
            }
            // The stId argument takes priority over the detail's stId. If both are missing, or the
            // person id is missing, the click does nothing.
            val stID = stId
                ?: detailModel?.result?.stId
                ?: return@setOnClickListener
            val personId = detailModel?.result?.id ?: return@setOnClickListener
            AppUtils2.openMiniProgram(
                requireContext(),
                path = "pagesA/familyListDetail/familyListDetail?id=${personId}&stId=${stID}&rootId=${rootId}"
            )
        }
        binding.primaryButton.setOnClickListener {
            // An anonymous user is sent to login first. The bundle only carries stId when the
            // argument is not null.
            if (UserModelManager.getInstance().userInfo == null) {
                navController.navigateToLogin()
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putString("groupId", groupId)
            stId?.let {
                bundle.putString("stId", it)
            }
            navController.navigate(NavGraphBuilder.stringToId("app_bxy_council_GenealogicalNewBallFragment"), bundle)
        }

        // Confirming calls cancelGenealogyAuth(groupId). After a successful user refresh it hides
        // realGenText, posts GENEALOGY_CANCEL and GEN_INFO_REFRESH, and pops back to the index
        // page. A failed refresh does nothing more after the toast, and a request failure only
        // dismisses the loader and shows the message.
        binding.realGenText.setOnClickListener {
            DialogUtils.showBaseDialog(
                requireContext(), "取消认证",
                content = "您确定要取消族谱认证吗？", sure = "确定",
                onSure = {
                    DialogManager.getInstance().showLoading()
                    APIManager.requestWithCoroutine(
                        scope = lifecycleScope,
                        block = {
                            ApiFactory.createService()
                                .cancelGenealogyAuth(groupId)
                        },
                        onSuccess = { msg ->
                            "已取消认证".toastOnUiThread()
                            DialogManager.getInstance().dismiss()
                            UserModelManager.getInstance().refresh(this, success = { user ->
                                UserModelManager.getInstance().saveUserInfo(user)
                                EventBusHelper.post("GENEALOGY_CANCEL" to true)
                                binding.realGenText.isVisible = false
                                LiveDataBus.getInstance()
                                    .getOrCreateStickyLiveData("GEN_INFO_REFRESH")
                                    .postValue(true)
                                navController.popBackStack(NavGraphBuilder.stringToId("app_bxy_main_index"), false)
                            }, failed = {}, false)
                        },
                        onFailure = { code, msg ->
                            DialogManager.getInstance().dismiss()
                            msg.toastOnUiThread()
                            submitting = false
                            false
                        }
                    )
                })
        }
        // Same login check and navigation as primaryButton.
        binding.detailText.setOnClickListener {
            if (UserModelManager.getInstance().userInfo == null) {
                navController.navigateToLogin()
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putString("groupId", groupId)
            stId?.let {
                bundle.putString("stId", it)
            }
            navController.navigate(NavGraphBuilder.stringToId("app_bxy_council_GenealogicalNewBallFragment"), bundle)
        }
    }
}
