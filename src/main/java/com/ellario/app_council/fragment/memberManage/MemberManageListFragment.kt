/*
 * Shows a paged list of a group's managing members for the groupId this fragment holds, and lets
 * the user change, remove or invite each one. Pages come from obtainGroupAdminV2 into the list
 * that the adapter shares, driven by pull-to-refresh, load-more and two bus events. Tapping a row
 * opens a settings popup whose actions lead to confirm dialogs, a permission popup, a role popup
 * or a share request. Those steps pass the chosen member through selectedModel: the popup
 * listeners set it, the request methods read it, and successful requests clear it. Most actions
 * are refused with a toast while isLock is true.
 */
package com.ellario.app_council.fragment.memberManage

import app.council.adapter.GroupMemberAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.ellario.app_council.R
import com.ellario.app_council.model.AddMemberLimitModel
import com.ellario.app_council.model.ManageModel
import com.ellario.app_council.model.ManageResultModel
import com.ellario.app_council.view.ManageSettingIdentityPopupWindow
import com.ellario.app_council.view.ManageSettingLimitPopupWindow
import com.ellario.app_council.view.ManageSettingPopupWindow
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.base.BaseLockFragment
import com.telsalix.app_bxy_common.dialog.showTextDialog
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel
import com.telsalix.app_bxy_common.model.ShareModel
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.ShareUtils
import com.telsalix.lib_common.utils.LiveDataBus
import com.telsalix.lib_common.utils.NavGraphBuilder
import com.umeng.socialize.bean.SHARE_MEDIA
import app.council.binding.FragmentMemberManageListBinding
import app.util.navigateWithArgs
import app.util.toTopActivityPx
import app.util.toastOnUiThread
import app.service.ApiServiceFactory
import app.router.PageRouteWithLevel

@PageRouteWithLevel(pageUrl = "app_bxy_council_MemberManageListFragment")
class MemberManageListFragment : BaseLockFragment<FragmentMemberManageListBinding>() {

    /**
     * One-based page number sent with each list request. Refresh and the two bus events reset it
     * to 1, load-more raises it, and a failed later page lowers it again.
     */
    private var pageIndex = 1
    private lateinit var adapter: GroupMemberAdapter
    /**
     * The adapter holds this same list from its constructor, so each change here must be followed
     * by a notify call on the adapter.
     */
    private val list = ArrayList<ManageModel>()
    /**
     * Holds the member picked from a popup until its follow-up request runs. It is cleared only
     * after a request succeeds, so it keeps its value after a failure or a cancel.
     */
    var selectedModel: ManageModel? = null

    override fun initClick() {
        binding.titleView.setLeftIconClick{
            navController.navigateUp()
        }

        // The adapter exists only after initView found a groupId. Without it this method also
        // skips the refresh and load-more listeners, not just the adapter callbacks.
        if (!this::adapter.isInitialized)
            return

        binding.refreshLayout.setOnRefreshListener {
            pageIndex = 1
            requestMemberManage()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            pageIndex ++
            requestMemberManage()
        }

        // Passes the tapped row's model and view to the settings popup. Creating the popup on
        // first use builds all of its action listeners.
        adapter.itemClickListener = { position, view ->
            settingPopupWindow.show(list[position],view,groupId!!)
        }

        binding.titleView.rightText.setOnClickListener {
            if (isLock){
                toastOnUiThread(AppConfig.lockedTreeMessage)
                return@setOnClickListener
            }
            // The request callback shows this add button only when the server returns isCanAdd ==
            // 1.
            navController.navigateWithArgs("app_bxy_council_AddMemberFragment", "groupId" to  groupId!!)
        }

        adapter.assignListener = { _, _ ->
            if (isLock){
                toastOnUiThread(AppConfig.lockedTreeMessage)
            } else {
                navController.navigateWithArgs("app_bxy_council_MemberListFragment","groupId" to groupId!!)
            }
        }

        // Despite its name, this opens GenMyFragment with the member's id under the key "id" and
        // sends no delete request.
        adapter.removeListener = { position ->
            val model = list[position]
            val bundle = Bundle()
            var editGenFamilyInfoModel = GenOnePersionInfoModel()

            editGenFamilyInfoModel.id = model.id
            editGenFamilyInfoModel.userId = model.userId

            bundle.putString("id",model.id)
            NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_main_GenMyFragment"), bundle)
        }
    }

    override fun initData() {
        if (!this::adapter.isInitialized)
            return

        // Both the success and failure callbacks of requestMemberManage dismiss this loading
        // dialog.
        DialogManager.getInstance().showLoading()
        requestMemberManage()
    }

    override fun initView(view: View) {
        // Every later groupId!! in this class relies on this check, so a missing or empty id
        // leaves the screen before anything is built.
        if (groupId.isNullOrEmpty()){
            navController.navigateUp()
            return
        }

        EventBusHelper.register(this)

        adapter = GroupMemberAdapter(requireContext(),groupId!!,list)

        //无数据
        adapter.emptyImage = R.mipmap.empty_3
        adapter.emptyTitle = "暂无成员，请先去添加成员"
        adapter.emptyViewBackGroundColor = R.color.color_F5F5F5

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // The title colour follows the lock state; onLockStateChange repeats this line.
        binding.titleView.rightText.setTextColor((if (isLock) R.color.color_999999 else R.color.color_855C5C).toTopActivityPx())
    }

    override fun layout() = R.layout.fragment_member_manage_list

    /**
     * Either event reloads from the first page, so an added member or a changed permission
     * replaces the whole list.
     */
    override fun onDataSynEvent(event: Pair<String, Any?>) {
        super.onDataSynEvent(event)
        when(event.first){
            "MEMBER_MANAGER_ADD",
            "MEMBER_MANAGER_UPDATE_LIMIT"->{
                pageIndex = 1
                requestMemberManage()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    /**
     * Reading these lazy properties creates any popup that has not been shown yet, only so that it
     * can be dismissed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(hidden){
            settingPopupWindow.dismiss()
            limitPopupWindow.dismissIfShowing()
            rolePopupWindow.dismiss()
        }
    }

    override fun onLockStateChange() {
        super.onLockStateChange()

        if (!this::adapter.isInitialized)
            return

        // Redraws every row so the items pick up the new lock state.
        adapter.notifyDataSetChanged()
        binding.titleView.rightText.setTextColor((if (isLock) R.color.color_999999 else R.color.color_855C5C).toTopActivityPx())
    }

    private fun requestMemberManage(){
        APIManager.requestWithCoroutine(lifecycleScope, {
            ApiServiceFactory.createService().obtainGroupAdminV2(groupId!!, pageIndex)
        }, { result: ManageResultModel ->
            DialogManager.getInstance().dismiss()

            binding.titleView.rightText.visibility = if (result.isCanAdd == 1) View.VISIBLE else View.GONE

            // Page 1 replaces the list and later pages append to it, so a refresh never shows
            // duplicates.
            if (pageIndex == 1) {
                list.clear()
            }

            list.addAll(result.members)

            // A page holds at most 20 members, so a shorter page ends paging. For example, 20 rows
            // allow another load-more, while 13 rows mark no more data. A total of exactly 20
            // needs one more load that returns 0 rows.
            if (result.members.size < 20) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }

            // The adapter shows its empty image and title only when this flag is true.
            adapter.noDataShowEmpty = list.isEmpty()

            binding.refreshLayout.finishRefresh()
            adapter.notifyDataSetChanged()
        }, onFailure = { code, msg ->
            // A failed later page is asked for again on the next pull, not skipped.
            if (pageIndex > 1) pageIndex--
            adapter.notifyDataSetChanged()
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()

            DialogManager.getInstance().dismiss()
            toastOnUiThread(msg)
            true
        })
    }

    /**
     * Nothing is sent when there is no selected member or no permission key. On success the list
     * is not changed locally; a sticky "EVENT_RE_GET_INFO" value is posted instead.
     */
    fun requestMemberUpdateLimit(model:ManageModel?,powers:String){
        if (model == null)
            return

        if (powers.isEmpty())
            return

        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(lifecycleScope, {
            ApiServiceFactory.createService().editGroupAdminJurisdiction(groupId!!,powers,model.id)
        }, { result:String? ->
            DialogManager.getInstance().dismiss()
            selectedModel = null
            LiveDataBus.getInstance().getOrCreateStickyLiveData("EVENT_RE_GET_INFO").postValue(true)
            toastOnUiThread("权限编辑成功")
        }, onFailure = { code, msg ->
            DialogManager.getInstance().dismiss()

            toastOnUiThread(msg)
            true
        })
    }

    /**
     * On success only the matching row is patched in place, found by id. If the member has left
     * the list, only the toast appears.
     */
    fun requestMemberUpdateRole(model:ManageModel?,roleModel:AddMemberLimitModel){
        if (model == null)
            return

        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(lifecycleScope, {
            ApiServiceFactory.createService().editGroupAdminRole(groupId!!,roleModel.roleKey,model.id)
        }, { result:String? ->
            DialogManager.getInstance().dismiss()
            selectedModel = null

            toastOnUiThread("身份编辑成功")

            val index = list.indexOfFirst { item ->
                item.id == model.id
            }

            if (index == -1)
                return@requestWithCoroutine

            list[index].apply {
                this.roleName = roleModel.roleName
                this.roleKey = roleModel.roleKey
            }

            adapter.notifyItemChanged(index)
        }, onFailure = { code, msg ->
            DialogManager.getInstance().dismiss()

            toastOnUiThread(msg)
            true
        })
    }

    /**
     * Unlike the other requests, this one shows no loading dialog. The confirm dialog's onSure
     * passes selectedModel here.
     */
    fun requestMemberDeleteRole(model:ManageModel?){
        if (model == null)
            return

        APIManager.requestWithCoroutine(lifecycleScope, {
            ApiServiceFactory.createService().deleteGroupAdmin(groupId!!,model.id)
        }, { result:String? ->
            selectedModel = null

            toastOnUiThread("该会员的身份已解除")

            val index = list.indexOfFirst { item ->
                item.id == model.id
            }

            if (index == -1)
                return@requestWithCoroutine

            // Removes the row by position in the shared list, which matches the notifyItemRemoved
            // index on the next line.
            list.remove(list[index])

            adapter.notifyItemRemoved(index)
            adapter.notifyDataChangedNoFlash()
        }, onFailure = { code, msg ->
            toastOnUiThread(msg)
            true
        })
    }

    /**
     * Fetches share data for this member and sends it straight to the WEIXIN share target.
     */
    fun requestMemberInvitationActivation(model:ManageModel?){
        if (model == null)
            return

        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(lifecycleScope, {
            ApiServiceFactory.createService().getActivateShareInfo(model.id)
        }, { shareModel: ShareModel ->
            DialogManager.getInstance().dismiss()

            selectedModel = null
            ShareUtils.shareWeb(shareModel, SHARE_MEDIA.WEIXIN)
        }, onFailure = { code, msg ->
            DialogManager.getInstance().dismiss()

            toastOnUiThread(msg)
            true
        })
    }

    /**
     * Built on first use against the current top activity, which must be a FragmentActivity or the
     * cast throws.
     */
    private val settingPopupWindow by lazy {
        val popupWindow = ManageSettingPopupWindow (ActivityUtils.getTopActivity() as FragmentActivity)
        // For removal, the lock is checked when the dialog is confirmed, not when the popup action
        // is tapped.
        popupWindow.onMoveListener = {
            selectedModel = it
            DialogUtils.showBaseDialog(this.requireActivity(),
                cancelable = true,
                content = "是否确认删除成员身份，解除后该成员将不再是家族编委会成员，解除后可再次添加",
                cancelVisible = true,
                onSure = {
                    if (isLock) {
                        toastOnUiThread(AppConfig.lockedTreeMessage)
                    } else {
                        requestMemberDeleteRole(selectedModel)
                    }
                }
            )
        }

        // The lock is checked before selectedModel is set, so a locked tap leaves the previous
        // selection in place.
        popupWindow.onTransferListener = setOnTransferListener@{
            if (isLock){
                toastOnUiThread(AppConfig.lockedTreeMessage)
                return@setOnTransferListener
            }

            selectedModel = it
            // Loads the member's current permissions into the limit popup. Its onSureClick then
            // sends the keys the user selects.
            limitPopupWindow.queryMember(groupId!!,it.id)
        }

        popupWindow.onSettingListener = setOnSettingListener@{
            if (isLock){
                toastOnUiThread(AppConfig.lockedTreeMessage)
                return@setOnSettingListener
            }

            selectedModel = it
            // Opens the role chooser preset to the member's current roleKey.
            rolePopupWindow.show(groupId!!, it.roleKey)
        }

        popupWindow.onEditListener = setOnEditListener@{
            if (isLock){
                toastOnUiThread(AppConfig.lockedTreeMessage)
                return@setOnEditListener
            }

            selectedModel = it
            requestMemberInvitationActivation(selectedModel)
        }

        popupWindow
    }

    /**
     * The confirm button sends the keys selected at that moment. An empty selection is dropped by
     * requestMemberUpdateLimit without a message.
     */
    internal val limitPopupWindow by lazy {
        val popupWindow = ManageSettingLimitPopupWindow (ActivityUtils.getTopActivity() as FragmentActivity,lifecycleScope)
        popupWindow.onSureClick = {
            if (isLock) {
                toastOnUiThread(AppConfig.lockedTreeMessage)
            } else {
                requestMemberUpdateLimit(selectedModel, popupWindow.getSelectedKeys())
            }
        }

        // Shows a dialog with the given text. Its confirm action opens PrivilegeIntroduceFragment
        // for this group.
        popupWindow.tipCallback = {
            ActivityUtils.getTopActivity().showTextDialog(it,"提示",
                {
                    NavGraphBuilder.controller.navigateWithArgs("app_bxy_council_PrivilegeIntroduceFragment","groupId" to groupId!!)
                },
                true,false,"开通家族委员会系统",true
            )
        }

        popupWindow
    }

    internal val rolePopupWindow by lazy {
        val popupWindow = ManageSettingIdentityPopupWindow (ActivityUtils.getTopActivity() as FragmentActivity,lifecycleScope)
        // The popup's selection is cleared before the role request is sent. This callback has no
        // lock check of its own; it relies on the settings listener having checked isLock before
        // the popup opened.
        popupWindow.onSelected = {
            popupWindow.clearSelection()
            requestMemberUpdateRole(selectedModel,it)
        }
        popupWindow
    }
}
