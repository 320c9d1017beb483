/*
 * Shows a list of genealogy member search results and lets the user open a member's details, view
 * a member's genealogy, or join a genealogy. The list comes from the "list" argument, or, in
 * genealogy search mode, from the match request, which reloads it whenever user info or the
 * refresh event changes. The fragment and its adapter share one ArrayList: `members` is handed to
 * the adapter, so every clear and addAll is what the adapter draws. `rootId` starts from the
 * arguments and is replaced by each match response. It is then used in the mini program path, in
 * detail navigation and in the join request. Joining runs confirm dialog, create request, user
 * refresh, then a success or already-has-genealogy dialog.
 */
package com.telsalix.app_bxy_main.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.api.ApiFactory
import app.databinding.FragmentSurnameFindGenBinding
import app.databinding.SurnameFindGenBinding
import app.router.PageRouteWithLevel
import app.util.DelegateFactory
import app.util.applyBorderUniform
import app.util.applyRadius
import app.util.logWarning
import app.util.navigateAndPopUpTo
import app.util.navigateTo
import app.util.navigateWithArgs
import app.util.toTopActivityPx
import app.util.toastOnUiThread
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.genealogy.GenealogySearchMemberModel
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.AppUtils2
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_main.R
import com.telsalix.lib_common.utils.LiveDataBus
import com.telsalix.lib_common.utils.NavGraphBuilder

@PageRouteWithLevel(pageUrl = "app_bxy_main_SureNameFindGenFragment")
class SureNameFindGenFragment : BaseFragment<FragmentSurnameFindGenBinding>() {
    /**
     * Backing list for the adapter. It is mutated in place and never reassigned, so the adapter
     * keeps seeing the current rows.
     */
    private val members = arrayListOf<GenealogySearchMemberModel>()

    private var rootId: String? by DelegateFactory.create("rootId")
    /**
     * The stored integer is mapped to a SurnameSearchEnum in initView. The mode decides whether
     * the bottom layout, the observers and the initial request are used.
     */
    private var typeId: Int by DelegateFactory.create("type")

    /**
     * Assigned in initView. initClick and the match callback both use it, so they depend on
     * initView having run first.
     */
    private lateinit var adapter: GenealogyMemberAdapter
    var searchType: SurnameSearchEnum = SurnameSearchEnum.SURNAME_SEARCH

    override fun layout(): Int = R.layout.fragment_surname_find_gen

    override fun initView(view: View) {
        searchType = SurnameSearchEnum.SURNAME_SEARCH.getEnum(typeId)

        // Anything other than an ArrayList, including null, is ignored, leaving the list empty.
        // The element type is not checked, only cast.
        val extras = arguments?.getSerializable("list")
        if (extras is ArrayList<*>) {
            @Suppress("UNCHECKED_CAST")
            extras as ArrayList<GenealogySearchMemberModel>
            members.addAll(extras)
        }

        adapter = GenealogyMemberAdapter(requireContext(), members)
        binding.surnameList.adapter = adapter

        binding.titleView.setRightIconClick {
            AppUtils2.openMiniProgram(requireContext(), path = "pagesA/familyList/familyList?id=${rootId}")
        }
        binding.bottomLayout.applyRadius(3f, R.color.color_999999)

        binding.flag = true
        // In surname search mode the bottom layout is hidden and the method returns before any
        // observer is registered. That mode therefore never sends a match request, and flag stays
        // true.
        binding.bottomLayout.visibility = if (searchType == SurnameSearchEnum.SURNAME_SEARCH) View.GONE else View.VISIBLE
        if (searchType == SurnameSearchEnum.SURNAME_SEARCH) return

        binding.flag = UserModelManager.getInstance().userInfo?.isHaveOurHomeGenealogy == 1
        // Each emission of user info updates flag and reloads the match list. Because `this` is
        // the lifecycle owner, the observer is removed when the fragment is destroyed.
        UserModelManager.getInstance().userInfoLiveData.observe(this) {
            binding.flag = it.isHaveOurHomeGenealogy == 1
            requestCheckMatchGenOfMy()
        }

        // This sticky key is also set after a successful join in showThisInfoDialog, which makes
        // this list reload.
        LiveDataBus.getInstance().getOrCreateStickyLiveData("GEN_INFO_REFRESH").observe(this) {
            requestCheckMatchGenOfMy()
        }
    }

    override fun initClick() {
        binding.submitButton.setOnClickListener {
            navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_CreateGenFragment"))
        }

        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }

        adapter.onUnownedItemListener = {
            showThisInfoDialog(it)
        }
        // Reached only for rows whose state is 1. It opens the detail page without the genealogy
        // view. The state == 0 branch would add stId, rootId and turn isShowGen on.
        adapter.onOwnedItemListener = {
            val bundle = Bundle()
            bundle.putString("groupId", it.id)
            bundle.putBoolean("isShowGen", false)
            bundle.putBoolean("detailNoBtn", true)
            if (it.state == 0) {
                bundle.putString("stId", it.stId)
                bundle.putString("rootId", rootId)
                bundle.putBoolean("isShowGen", true)
            }
            navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_SurnameFindItemDetailFragment"), bundle)
        }
        // A null id is sent as an empty string so that the pair always has a String value.
        adapter.onCheckClickListener = {
            navController.navigateWithArgs("app_bxy_council_GenealogicalNewBallFragment", "groupId" to (it.id ?: ""),
                "stId" to it.stId)
        }
        // The position indexes `members` directly. It builds the same bundle as the owned-item
        // handler, with state 0 adding stId, rootId and the genealogy view.
        adapter.setOnItemClickListener { _, position ->
            val item = members[position]
            val bundle = Bundle()
            bundle.putString("groupId", item.id)
            bundle.putBoolean("isShowGen", false)
            bundle.putBoolean("detailNoBtn", true)
            if (item.state == 0) {
                bundle.putString("stId", item.stId)
                bundle.putString("rootId", rootId)
                bundle.putBoolean("isShowGen", true)
            }
            navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_SurnameFindItemDetailFragment"), bundle)
        }
    }

    override fun initData() {
        // Shows the size of the passed-in list. In genealogy mode the match response later
        // replaces it with searchNum, which can differ from the row count.
        binding.count = members.size
        // 这里需要请求
        if (searchType == SurnameSearchEnum.GENEALOGY_SEARCH) {
            DialogManager.getInstance().showLoading()
            requestCheckMatchGenOfMy()
        }
    }

    private fun failedDialog() {
        // Shown when joining fails with code 410. On confirm it sets the CreateGenFragment refresh
        // flag and opens the first of the user's genealogies, popping back to the index page. If
        // that LiveData is empty or null, nothing is navigated.
        DialogUtils.showBaseDialog(requireContext(), "已经有族谱", content = "如需认证此人，请前往我的族谱取消认证", sure = "查看我的族谱", onSure = {
            LiveDataBus.getInstance().getOrCreateStickyLiveData(CreateGenFragment.refreshAction).stickyValue = true
            UserModelManager.getInstance().genealogyLiveData.value?.firstOrNull()?.let {
                val bundle = Bundle().apply {
                    putString("groupId", it.id)
                    logWarning("---------groupId0 = ${it.id}")
                    putString("stId", it.stId)
                    putBoolean("isShowGen", false)
                    putBoolean("detailNoBtn", false)
                }
                navController.navigateAndPopUpTo("app_bxy_main_SurnameFindItemDetailFragment",
                    "app_bxy_main_index"
                , bundle)
            }
        })
    }

    /**
     * 族谱匹配
     */
    private fun requestCheckMatchGenOfMy() {
        // On success the list is cleared and refilled from `lists`, so an empty response leaves no
        // rows. The empty view is also enabled then. Both paths dismiss the loading dialog started
        // in initData or by the caller.
        APIManager.requestWithCoroutine(this.lifecycleScope, {
            ApiFactory.createService().getStarMatchGenealogy()
        }, onSuccess = {
            rootId = it.id
            members.clear()
            if (it.lists.isNotEmpty()) {
                members.addAll(it.lists)
            }
            DialogManager.getInstance().dismiss()
            binding.count = it.searchNum
            adapter.emptyTitle = "暂无匹配结果哦～"
            adapter.emptyViewBackGroundColor = R.color.transparent
            adapter.noDataShowEmpty = true
            adapter.notifyDataChangedNoFlash()
        }, onFailure = { code, message ->
            DialogManager.getInstance().dismiss()
            toastOnUiThread(message)
            false
        })
    }

    private fun showThisInfoDialog(model: GenealogySearchMemberModel) {
        // Builds the confirmation text. A non-null name is followed by a space. Sex 1 or 2 adds
        // its label and any other value adds nothing. A missing father or mother name falls back
        // to the placeholder text.
        var detail = "您即将加入族谱，请仔细确认以下信息\n\n"
        model.name?.run {
            detail += "${this} "
        }
        model.sex?.run {
            detail += when(this.toInt()) {
                1 -> "男"
                2 -> "女"
                else -> ""
            }
        }
        detail += "\n父亲：${model.pname ?: "暂无"}"
        detail += "\n母亲：${model.mname ?: "暂无"}"
        DialogUtils.showBaseDialog(requireContext(), "确认信息", content = detail, sure = "确认加入族谱", onSure = {
            DialogManager.getInstance().showLoading()
            APIManager.requestWithCoroutine(this.lifecycleScope, {
                // Joins the genealogy identified by the current rootId with this member's stId.
                // The result depends on rootId already having been set by the arguments or by the
                // match response.
                ApiFactory.createService().createGenealogy(rootId, model.stId)
            }, onSuccess = {
                DialogManager.getInstance().dismiss()
                // 刷新数据
                UserModelManager.getInstance().refresh(this, {
                    UserModelManager.getInstance().saveUserInfo(it)
                    LiveDataBus.getInstance().getOrCreateStickyLiveData("GEN_INFO_REFRESH").stickyValue = true
                    EventBusHelper.post("GENEALOGY_CREATE" to true)
                    successDialog(model)
                }, {
                    LiveDataBus.getInstance().getOrCreateStickyLiveData("GEN_INFO_REFRESH").stickyValue = true
                    EventBusHelper.post("GENEALOGY_CREATE" to true)
                    successDialog(model)
                }, false)
            }, onFailure = { code, message ->
                if (code == 410) {
                    failedDialog()
                } else toastOnUiThread(message)
                DialogManager.getInstance().dismiss()
                true
            })
        })
    }

    private fun successDialog(model: GenealogySearchMemberModel) {
        DialogUtils.showBaseDialog(requireContext(), "找谱成功", content = "示例平台提供数字族谱", sure = "查看数字族谱", onSure = {
            val bundle = Bundle()
            bundle.putString("stId", model.stId)
            bundle.putString("groupId", model.id)
            bundle.putBoolean("isNeedBackIndex", true)
            navController.popBackStack(NavGraphBuilder.stringToId("app_bxy_main_index"), false)
            navController.navigateTo("app_bxy_council_GenealogicalNewBallFragment", bundle)
        })
    }

    /**
     * An inner class, so its listeners can use the fragment's navController and dialogs. Its
     * `list` is the same object as `members`.
     */
    inner class GenealogyMemberAdapter(val context: Context, val list: ArrayList<GenealogySearchMemberModel>)
        : SimpleHeadRecyclerViewAdapter<GenealogySearchMemberModel>(context, list) {

        var onOwnedItemListener: ((GenealogySearchMemberModel) -> Unit)? = null
        var onUnownedItemListener: ((GenealogySearchMemberModel) -> Unit)? = null
        var onCheckClickListener: ((GenealogySearchMemberModel) -> Unit)? = null

        override fun getItemBindingId(viewType: Int, parent: ViewGroup): ViewDataBinding {
            return SurnameFindGenBinding.inflate(LayoutInflater.from(context), parent, false).apply {
                root.applyBorderUniform(R.color.white, radius = 2f)
                checkText.applyBorderUniform(R.color.white, 0.6f, R.color.color_855C5C, 14f)
            }
        }

        override fun onBindHolder(holder: BaseRecyclerViewHolder, item: GenealogySearchMemberModel, position: Int) {
            super.onBindHolder(holder, item, position)
            // Rows whose binding is not a SurnameFindGenBinding are left with only the base
            // binding, and no click handlers are attached to them.
            val binding = (holder.binding as? SurnameFindGenBinding) ?: return
            binding.searchMember = item
            binding.checkText.setOnClickListener {
                onCheckClickListener?.invoke(item)
            }
            binding.fifthText.setOnClickListener {
                // Any state other than 1, null included, goes to the join flow. Only state 1 opens
                // the detail page.
                if (item.state != 1) {
                    onUnownedItemListener?.invoke(item)
                } else {
                    onOwnedItemListener?.invoke(item)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The status bar is white while this page is resumed and is set to transparent again in
        // onPause.
        BarUtils.setStatusBarColor(ActivityUtils.getTopActivity().window, toTopActivityPx(R.color.white))
    }

    override fun onPause() {
        super.onPause()
        BarUtils.setStatusBarColor(ActivityUtils.getTopActivity().window, toTopActivityPx(R.color.transparent))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment is hidden, transparent is posted 100 ms later. It therefore runs after
        // the white set on the next line, so the hidden case ends up transparent and the shown
        // case ends up white.
        if (hidden) {
            ThreadUtils.runOnUiThreadDelayed({
                BarUtils.setStatusBarColor(
                    ActivityUtils.getTopActivity().window,
                    toTopActivityPx(R.color.transparent)
                )
            }, 100)
        }
        BarUtils.setStatusBarColor(ActivityUtils.getTopActivity().window, toTopActivityPx(R.color.white))
    }
}
