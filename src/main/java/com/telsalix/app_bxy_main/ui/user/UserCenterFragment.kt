/*
 * Renders the user center screen. It binds the current user and customer-service data from
 * UserModelManager's LiveData into the layout, wires each tile to a navigation route, and sends
 * most tiles to login first when no user is stored. The user is refreshed on first data load, in
 * onResume and when the fragment is shown again. A user triggers initWhiteList, which fetches a
 * menu list into the shared DslAdapter, while no user clears that adapter and loads the logged-out
 * avatar placeholder. ResultCallback adapts the HTTP listener so it dismisses the loading dialog,
 * posts successful results into a LiveData and reports failures.
 */
package com.telsalix.app_bxy_main.ui.user

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import app.databinding.FragmentUserCenterBinding
import app.router.PageRouteWithLevel
import app.util.dpToPx
import app.util.navigateToLogin
import app.util.navigateWithArgs
import app.util.toTopActivityPx
import app.util.toastOnUiThread
import com.lxj.xpopup.XPopup
import com.angcyo.dsladapter.DslAdapter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.UpInfoApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.ui.KFActivity
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.ImageLoadUtils
import com.telsalix.app_bxy_common.utils.StatusBarHelper
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_common.utils.permission.PermissionGroups
import com.telsalix.app_bxy_common.utils.permission.requestPermissions
import com.telsalix.app_bxy_common.widget.DebounceClickListener
import com.telsalix.app_bxy_common.widget.pop.ListPopup
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.ui.PrivacyAndUserWebFragment
import com.telsalix.app_bxy_main.ui.dialog.ModifyNickNameDialog
import com.telsalix.lib_common.utils.NavGraphBuilder
import okhttp3.Call
import java.io.IOException

@PageRouteWithLevel(pageUrl = "app_bxy_circle_UserCenterFragment")
class UserCenterFragment : BaseFragment<FragmentUserCenterBinding>() {
    /**
     * Starts at 70, but initView replaces it with the real action bar plus status bar height in
     * pixels before the header is sized.
     */
    var headerHeight = 70f
    /**
     * Shared by initWhiteList, which fills it, and by the logged-out paths, which empty it; it is
     * attached to recyclerMenu only once a non-empty menu list arrives.
     */
    private val adapter = DslAdapter()
    private var loaded = true
    /**
     * Lazy, so requireActivity is not called while the fragment is constructed and has no activity
     * yet, when it would throw.
     */
    private val datePopupWindow by lazy {
        ListPopup(requireActivity(), this)
    }

    override fun layout() = R.layout.fragment_user_center

    override fun initClick() {
        // The profile card and the avatar share the same login gate. ObjectUtils.isEmpty treats a
        // null or empty userInfo as logged out, and applySingleDebouncing drops rapid repeated
        // taps.
        ClickUtils.applySingleDebouncing(binding.constraintProfile) {
            if (ObjectUtils.isEmpty(UserModelManager.getInstance().userInfo)) {
                navController.navigateToLogin()
            } else navController.navigateWithArgs("app_bxy_main_UserInfo2Fragment")
        }
        ClickUtils.applySingleDebouncing(binding.avatarView){
            if (ObjectUtils.isEmpty(UserModelManager.getInstance().userInfo)) {
                navController.navigateToLogin()
            } else navController.navigateWithArgs("app_bxy_main_UserInfo2Fragment")
        }

        binding.textName.setOnClickListener {
            navController.navigateWithArgs("app_bxy_main_UserInfo2Fragment")
        }

        binding.layoutPhone.setOnClickListener {
            // The number is copied only when customer-service data has loaded and holds a phone
            // number; otherwise the tap does nothing.
            UserModelManager.getInstance().kfListLiveData.value?.mobilePhone?.let {
                val cmb =
                    context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                cmb?.setPrimaryClip(
                    ClipData.newPlainText(
                        "Label",
                        it
                    )
                )
                toastOnUiThread("已复制")
            }
        }

        binding.constraintShare.setOnClickListener(object : DebounceClickListener() {
            override fun onSingleClick(v: View?) {
                // Login is judged from userInfo, but the id comes from userInfoLiveData. If that
                // LiveData holds no user or no id, the tap does nothing.
                if (ObjectUtils.isEmpty(UserModelManager.getInstance().userInfo)) {
                    UserModelManager.getInstance().navigateToLogin(navController)
                } else UserModelManager.getInstance().userInfoLiveData.value?.id?.let {
                    navController.navigate(
                        NavGraphBuilder.stringToId("app_bxy_circle_PersonDetailFragment"),
                        Bundle().apply {
                            putString("userId", it)
                        }
                    )
                }
            }
        })

        binding.constraintSettings.setOnClickListener {
            navController.navigateWithArgs("app_bxy_main_MySettingFragment")
        }

        binding.constraintFeedback.setOnClickListener {
            navController.navigateWithArgs("app_bxy_main_AppSuggestionFragment")
        }

        ClickUtils.applySingleDebouncing(binding.imageCoupon) {
            if (ObjectUtils.isEmpty(UserModelManager.getInstance().userInfo)) {
                UserModelManager.getInstance().navigateToLogin(navController)
            } else navController.navigateWithArgs("app_bxy_circle_CollectionFragment")
        }


        /*** 族谱 ***/
        ClickUtils.applySingleDebouncing(binding.imageWallet) {
            // This tile tests userInfoLiveData's value for login rather than userInfo.
            val userInfo = UserModelManager.getInstance().userInfoLiveData.value
            if (userInfo == null) {
                navController.navigateToLogin()
                return@applySingleDebouncing
            }
            // Only the first genealogy entry is opened; a null id or stId is passed as an empty
            // string.
            val gene = UserModelManager.getInstance().genealogyLiveData.value?.firstOrNull()
            if (gene == null) {
                // With no genealogy cached, it requests one so a later tap may find it, and
                // prompts the user to create one.
                UserModelManager.getInstance().requestGenealogyDynamic(this@UserCenterFragment)
                toastOnUiThread("请先创建族谱～")
            } else {
                navController.navigateWithArgs(
                    "app_bxy_main_SurnameFindItemDetailFragment",
                    "groupId" to (gene.id ?: ""),
                    "stId" to (gene.stId ?: "")
                )
            }
        }

        /*** 在线客服 ***/
        ClickUtils.applySingleDebouncing(binding.constraintMessage) {
            if (ObjectUtils.isEmpty(UserModelManager.getInstance().userInfo)) {
                UserModelManager.getInstance().navigateToLogin(navController)
            } else {
                // Started through ActivityUtils, which launches from the top activity rather than
                // through this fragment's navController.
                ActivityUtils.startActivity(KFActivity::class.java)
            }
        }

        binding.constraintLogout.setOnClickListener {
            // consumes the click without any action
        }

        binding.imageEdit.setOnClickListener {
            navController.navigateWithArgs("app_bxy_main_UserInfo2Fragment")
        }

        binding.constraintFooterA.setOnClickListener {
            val bundle = Bundle()
            // Footers A and B open the same web fragment and differ only in the "type" int they
            // pass.
            bundle.putInt("type", PrivacyAndUserWebFragment.PRIVACY_TYPE)
            navController.navigate(
                NavGraphBuilder.stringToId("app_bxy_main_PrivacyAndUserWebFragment"),
                bundle
            )
        }

        binding.constraintFooterB.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", PrivacyAndUserWebFragment.USER_TYPE)
            navController.navigate(
                NavGraphBuilder.stringToId("app_bxy_main_PrivacyAndUserWebFragment"),
                bundle
            )
        }

        binding.constraintFooterC.setOnClickListener {
            navController.navigateWithArgs("app_bxy_main_AboutFragment")
        }

        binding.constraintFooterD.setOnClickListener {
            val kfModel = UserModelManager.getInstance().kfListLiveData.value
            // Does nothing until customer-service data with a phone number has loaded.
            kfModel?.mobilePhone?.let {
                try {
                    // The call is placed only in the grant callback. ACTION_CALL dials straight
                    // away, without a dialer screen. Any exception thrown while requesting or
                    // starting the call becomes a settings hint toast.
                    requireContext().requestPermissions(
                        listOf(PermissionGroups.callGroup),
                        {
                            val intent = Intent(
                                Intent.ACTION_CALL,
                                Uri.parse("tel:$it")
                            )
                            requireContext().startActivity(intent)
                        }
                    )
                } catch (e: Exception) {
                    toastOnUiThread("请在设置中打开，拨打号码权限")
                }
            }
        }

        ClickUtils.applySingleDebouncing(binding.constraintAddress){
            if (ObjectUtils.isEmpty(UserModelManager.getInstance().userInfo)) {
                UserModelManager.getInstance().navigateToLogin(navController)
            } else {
                // The true flag tells the address list it was opened from the user center.
                navController.navigateWithArgs("app_bxy_order_AddressListFragment", "isFromCenterUser" to true)
            }
        }

        ClickUtils.applySingleDebouncing(binding.imageOrder){
            if (ObjectUtils.isEmpty(UserModelManager.getInstance().userInfo)) {
                UserModelManager.getInstance().navigateToLogin(navController)
            } else {
                navController.navigateWithArgs("app_bxy_order_OrderListFragment")
            }
        }

    }

    override fun initData() {
        // Fetches customer-service info, which feeds the kfListLiveData observer below and the
        // phone tiles.
        UserModelManager.getInstance().getKfNewInfo(this)
        StatusBarHelper.getInstance().showStatusBar()
        BarUtils.setStatusBarColor(requireActivity().window, R.color.transparent.toTopActivityPx())
        // Observed with the fragment itself as owner. A null user clears the menu and shows the
        // icon_pl2_2 placeholder. A user reloads the menu and the avatar; an absent avatar URL
        // falls back to icon_pl2.
        UserModelManager.getInstance().userInfoLiveData
            .observe(this) {
                binding.userInfo = it
                if (it == null) {
                    adapter.clearAllItems()
                    adapter.notifyDataChanged()
                    ImageLoadUtils.loadUrlWithDrawable(
                        "", binding.imageEdit,
                        R.mipmap.icon_pl2_2
                    )
                } else {
                    initWhiteList()
                    ImageLoadUtils.loadUrlWithDrawable(
                        it.avatar ?: "", binding.imageEdit,
                        R.mipmap.icon_pl2
                    )
                }
            }

        UserModelManager.getInstance().kfListLiveData
            .observe(this) {
                binding.kfModel = it
            }
    }

    override fun initView(view: View) {
        // For example, a 168 px action bar plus a 72 px status bar gives a 240 px header. The
        // padding then pushes its content below the status bar plus 10 dp.
        headerHeight = (BarUtils.getActionBarHeight() + BarUtils.getStatusBarHeight()).toFloat()
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            headerHeight.toInt()
        )
        binding.constraintHeader.layoutParams = layoutParams
        binding.constraintHeader.setPadding(
            0,
            BarUtils.getStatusBarHeight() + 10f.dpToPx(), 0,
            10f.dpToPx()
        )
    }

    /**
     * A fragment shown or hidden by a transaction gets this callback rather than a new onResume,
     * so the user is refreshed each time it becomes visible. The callbacks mirror onResume:
     * success binds the user, failure clears the screen.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            UserModelManager.getInstance().refresh(this, {
                binding.userInfo = it
                initWhiteList()
                ImageLoadUtils.loadUrlWithDrawable(
                    it.avatar ?: "",
                    binding.imageEdit,
                    R.mipmap.icon_pl2
                )
            }, {
                binding.userInfo = null
                adapter.clearAllItems()
                adapter.notifyDataChanged()
                ImageLoadUtils.loadUrlWithDrawable(
                    "",
                    binding.imageEdit,
                    R.mipmap.icon_pl2_2
                )
            }, false)
        }
    }

    override fun onResume() {
        super.onResume()
        // The success and failure lambdas keep the screen in step with the refreshed login state,
        // the same way the observer in initData does.
        UserModelManager.getInstance().refresh(this, {
            binding.userInfo = it
            initWhiteList()

            ImageLoadUtils.loadUrlWithDrawable(
                it.avatar ?: "",
                binding.imageEdit,
                R.mipmap.icon_pl2
            )
        }, {
            binding.userInfo = null
            adapter.clearAllItems()
            adapter.notifyDataChanged()
            ImageLoadUtils.loadUrlWithDrawable(
                "",
                binding.imageEdit,
                R.mipmap.icon_pl2_2
            )
        }, false)
    }

    override fun refreshOfLoginChange() {
        super.refreshOfLoginChange()
        // Customer-service info is fetched again only when none is cached.
        if (UserModelManager.getInstance().kfListLiveData.value == null) {
            UserModelManager.getInstance().getKfNewInfo(this)
        }

    }

    /**
     * The constructor takes the failure callback first and the success callback second, so callers
     * must pass them in that order.
     */
    class ResultCallback<T : BaseModel>(
        private val failCallback: (() -> Unit)?,
        private val successCallback: (() -> Unit)?,
        private val liveData: MutableLiveData<T>) :
        OnHttpListener<T> {

        override fun onHttpSuccess(result: T) {
            DialogManager.getInstance().dismiss()
            // Only a body code of 200 counts as success; any other code goes down the failure
            // path. postValue delivers the result to observers on the main thread.
            if (result.code == 200) {
                successCallback?.invoke()
                liveData.postValue(result)
            } else {
                failCallback?.invoke()
            }
        }

        override fun onHttpEnd(call: Call?) {
            // Dismissed here as well, so the loading dialog closes however the request ends.
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }

        override fun onHttpFail(e: Exception?) {
            DialogManager.getInstance().dismiss()
            // The failure callback runs before any message. A null error gives a generic toast,
            // and RequestHandler.MyException shows its own message. An IOException is only logged,
            // with no toast, and anything else gives a generic toast.
            failCallback?.invoke()
            if (e == null) {
                toastOnUiThread("未知异常")
            } else if (e is RequestHandler.MyException) {
                toastOnUiThread(e.message)
            } else if (e is IOException) {
                LogUtils.e(e)
            } else {
                toastOnUiThread("App响应异常")
            }
        }
    }

    private fun initWhiteList() {
        // Each call builds a fresh LiveData, so results of earlier requests never reach this
        // call's observer.
        val api = WhiteListApi()
        val method = HttpMethod.GET
        val liveData = MutableLiveData<WhiteListModel>()
        // method is a local GET, so none of the branches below replace the GET builder.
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
            // The anonymous object delegates to ResultCallback. Its failure lambda removes
            // observers through runOnUiThread, since removeObservers must run on the main thread.
            request.api(api).request(object : OnHttpListener<WhiteListModel> by ResultCallback({
                activity?.runOnUiThread { liveData.removeObservers(this) }
            }, null, liveData) {})
        }
        // The observer removes itself on its first value, so it handles one result. A null or
        // empty list leaves the menu and the visibility of layoutItems unchanged.
        liveData.observe(this) {
            liveData.removeObservers(this)
            when (val model = it.result) {
                null -> {}
                else -> {
                    if (model.isEmpty())
                        return@observe
                    binding.layoutItems.visibility = View.VISIBLE
                    binding.recyclerMenu.adapter = adapter
                    // Items are replaced rather than appended, so repeated refreshes do not
                    // duplicate menu entries.
                    adapter.clearAllItems()
                    for (item in model) {
                        adapter.addLastItem(MenuItem(item))
                    }
                    adapter.notifyDataChanged()
                }
            }
        }
    }

    fun showModifyNickNameDialog() {
        // The soft keyboard opens together with the nickname dialog.
        XPopup.Builder(requireContext())
            .autoOpenSoftInput(true)
            .asCustom(ModifyNickNameDialog(requireContext(), "修改昵称", "请输入昵称", object : ModifyNickNameDialog.ModifyCallback{
                override fun submit(name: String?) {
                    // A null or empty name is rejected with a toast and nothing is sent.
                    if (name.isNullOrEmpty()) {
                        toastOnUiThread("昵称不能为空")
                        return
                    }
                    // Only the nickname is set on UpInfoApi. The request is tied to the view's
                    // lifecycle, and the trailing lambda toasts on success.
                    UserModelManager.getInstance().updateInfo(viewLifecycleOwner, UpInfoApi().apply {
                        nickname = name
                    }){
                        toastOnUiThread("修改成功")
                    }
                }
            }))
            .show()
    }

}
