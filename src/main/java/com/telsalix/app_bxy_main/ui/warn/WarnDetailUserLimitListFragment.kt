/*
 * Lets the user split a group's members into a selected list and an unselected list, then returns
 * the selection to the previous screen. On pull-to-refresh it loads either the whole group's
 * users, pre-selecting those whose userId matches userSelectedList, or, when id is set, the
 * server's own selected/unselected split minus the current user. A tap on a row calls back into
 * the fragment, which moves that model between selectedUsers and unSelectedUsers and redraws both
 * adapters. The two lists are handed to the adapters at construction, so every reload clears and
 * refills them in place instead of reassigning them. The confirm text stores selectedUsers in the
 * previous back stack entry's savedStateHandle under "selectedList" and pops.
 */
package com.telsalix.app_bxy_main.ui.warn

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicOvertEnum
import com.telsalix.app_bxy_common.model.evrotra.EvrotraUserModel
import com.telsalix.app_bxy_common.utils.DbUtil
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.widget.enableBackFinish
import com.telsalix.app_bxy_common.widget.pop.WarnInviteWindow
import com.telsalix.app_bxy_main.R
import app.databinding.ItemWarnLimitLayoutBinding
import app.databinding.WarnDetailUserLimitListBinding
import app.router.PageRouteWithLevel
import app.util.DelegateFactory
import app.util.configureRefresh
import app.util.toastOnUiThread

//设置关注用户列表
@PageRouteWithLevel(pageUrl = "app_bxy_main_WarnDetailUserLimitListFragment")
@SuppressLint("NotifyDataSetChanged")
class WarnDetailUserLimitListFragment : BaseFragment<WarnDetailUserLimitListBinding>() {
    /**
     * Built lazily on the first tap of the empty text; after an invite only the id-based split is
     * reloaded, so with no id nothing refreshes.
     */
    private val warnInviteWindow: WarnInviteWindow by lazy {
        WarnInviteWindow(requireActivity() as AppCompatActivity).apply {
            onInvited = {
                if (!id.isNullOrEmpty()) {
                    //邀请后重新加载一次
                    requestLimitList()
                }
            }
        }
    }
    /**
     * Assigned in initView; initClick sets their listeners, so it must run after initView.
     */
    private lateinit var selectedAdapter: UserListAdapter
    private lateinit var unSelectedAdapter: UserListAdapter

    //传入的id
    var id: String? by DelegateFactory.create("id")

    //传入的叮嘱组id
    var evrotraGroupId: String? by DelegateFactory.create("evrotraGroupId")
    /**
     * Previously chosen users; read only by requestAllUserList, which matches them by userId
     * rather than by object.
     */
    var userSelectedList: ArrayList<EvrotraUserModel>? by DelegateFactory.create("userSelectedList")

    /**
     * The working selection that the confirm button hands back.
     */
    private var selectedUsers = arrayListOf<EvrotraUserModel>()
    private var unSelectedUsers = arrayListOf<EvrotraUserModel>()

    override fun layout(): Int {
        return R.layout.fragment_warn_detail_user_limit_list
    }

    override fun initView(root: View) {
        selectedAdapter = UserListAdapter(requireContext(), true, selectedUsers)
        binding.userList.adapter = selectedAdapter

        unSelectedAdapter = UserListAdapter(requireContext(), false, unSelectedUsers)
        binding.limitList.adapter = unSelectedAdapter
        // Load-more is off, so data arrives only through the refresh listener.
        binding.refreshView.setEnableLoadMore(false)

    }

    override fun initData() {
        binding.refreshView.configureRefresh()
    }

    override fun initClick() {
        //左上角返回点击
        binding.bar.enableBackFinish()
        //点击刷新的动作
        binding.refreshView.setOnRefreshListener {
            //如果可关注用户id是空值,那么加载所有用户权限,否则加载选中和未选中的权限
            if (id.isNullOrEmpty()) {
                // Uses evrotraGroupId!!, which throws if the group id was not passed.
                requestAllUserList()
            } else {
                //开始刷新请求
                requestLimitList()
            }
        }
        //点击添加按钮
        unSelectedAdapter.onAddListener = {
            if (it.status == 0) {
                //用户未同意
                DialogUtils.showBaseDialog(
                    requireContext(), "提示", content = "用户尚未同意订阅叮嘱集，无法添加", sure = "确定",
                    cancelVisible = false
                )
            } else {
                // Reached only for a status other than 0; status 0 shows the dialog and leaves
                // both lists as they are. Both adapters are notified because one list grows and
                // the other shrinks.
                selectedUsers.add(it)
                unSelectedUsers.remove(it)
                selectedAdapter.notifyDataSetChanged()
                unSelectedAdapter.notifyDataSetChanged()
            }
        }
        //已选中用户,点击仍然删除
        selectedAdapter.onRemoveListener = {
            selectedUsers.remove(it)
            unSelectedUsers.add(it)
            selectedAdapter.notifyDataSetChanged()
            unSelectedAdapter.notifyDataSetChanged()
        }
        //点击邀请订阅用户列表
        binding.emptyText.setOnClickListener {
            // Throws if evrotraGroupId was not passed.
            warnInviteWindow.showWithGroupId(evrotraGroupId!!)
        }
        //右上角点击确定 保存选中的权限
        binding.bar.rightText.setOnClickListener {
            // The list object itself is stored; with no previous entry nothing is saved, but the
            // pop still runs.
            navController.previousBackStackEntry?.savedStateHandle?.set(
                "selectedList", selectedUsers
            )
            navController.popBackStack()
        }
    }

    //加载叮嘱组全部用户
    private fun requestAllUserList() {
        // On failure the lists keep their previous contents and only the unselected empty flag is
        // recomputed.
        APIManager.requestWithCoroutine(lifecycleScope, block = {
            APIManager.createApiService().getEvrotraGroupUserList(evrotraGroupId!!)
        }, onSuccess = {
            DialogManager.getInstance().dismiss()
            binding.refreshView.finishRefresh()

            selectedUsers.clear()
            unSelectedUsers.clear()
            unSelectedUsers.addAll(it.records ?: arrayListOf())

            val selectedUserList = arrayListOf<EvrotraUserModel>()
            userSelectedList?.forEach { selectedItem ->
                unSelectedUsers.forEach { unSelectedItem ->
                    if (selectedItem.userId == unSelectedItem.userId) {
                        // Matches are gathered into a separate list, because removing from
                        // unSelectedUsers inside its own forEach would throw
                        // ConcurrentModificationException.
                        selectedUserList.add(unSelectedItem)
                    }
                }
            }
            selectedUserList.forEach { selectedItem ->
                unSelectedUsers.remove(selectedItem)
                // Example: records A, B, C and a userSelectedList holding B's userId end as
                // selected [B] and unselected [A, C].
                selectedUsers.add(selectedItem)
            }

            selectedAdapter.noDataShowEmpty = selectedUsers.isEmpty()
            unSelectedAdapter.noDataShowEmpty = unSelectedUsers.isEmpty()

            selectedAdapter.notifyDataSetChanged()
            unSelectedAdapter.notifyDataSetChanged()
        }, onFailure = { _, msg ->
            DialogManager.getInstance().dismiss()
            binding.refreshView.finishRefresh()

            unSelectedAdapter.noDataShowEmpty = unSelectedUsers.isEmpty()
            selectedAdapter.notifyDataSetChanged()
            unSelectedAdapter.notifyDataSetChanged()
            toastOnUiThread(msg)
            true
        })
    }

    //保存选中的权限人
    private fun requestLimitAddOrRemove() {
        val userIds = StringBuilder()
        selectedUsers.forEach {
            // Each id is followed by a comma, so users 7 and 9 give "7,9,".
            userIds.append(it.userId).append(",")
        }
        DialogManager.getInstance().showLoading()
        // On success it posts the event pair with id and navigates up; on failure it only shows
        // the message and the screen stays open.
        APIManager.requestWithCoroutine(lifecycleScope, block = {
            APIManager.createApiService().getEvrotraUserAdd(
                id ?: "",
                EvrotraTopicOvertEnum.GENEALOGY.name,
                userIds.toString()
            )
        }, onSuccess = {
            DialogManager.getInstance().dismiss()
            EventBusHelper.post("EVROTRA_GROUP_LIMIT_UPDATE_SUCCESS" to id)
            navController.navigateUp()
        }, onFailure = { _, msg ->
            DialogManager.getInstance().dismiss()
            toastOnUiThread(msg)
            true
        })
    }


    /**
     * The server already splits users into userList and unUserList; both are filtered so the
     * current user never appears in either.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun requestLimitList() {
        // With no stored user info the compared id is null, so only entries whose userId is null
        // are dropped.
        APIManager.requestWithCoroutine(lifecycleScope, block = {
            APIManager.createApiService().getAllOverTopics(id ?: "")
        }, onSuccess = {
            DialogManager.getInstance().dismiss()
            binding.refreshView.finishRefresh()
            selectedUsers.clear()
            unSelectedUsers.clear()

            selectedUsers.addAll(it.userList.filter {item->
                item.userId != DbUtil.getUserInfo()?.id
            })
            unSelectedUsers.addAll(it.unUserList.filter {item->
                item.userId != DbUtil.getUserInfo()?.id
            })
            selectedAdapter.noDataShowEmpty = selectedUsers.isEmpty()
            unSelectedAdapter.noDataShowEmpty = unSelectedUsers.isEmpty()
            selectedAdapter.notifyDataSetChanged()
            unSelectedAdapter.notifyDataSetChanged()
        }, onFailure = { _, msg ->
            DialogManager.getInstance().dismiss()
            binding.refreshView.finishRefresh()
            selectedAdapter.noDataShowEmpty = selectedUsers.isEmpty()
            unSelectedAdapter.noDataShowEmpty = unSelectedUsers.isEmpty()
            selectedAdapter.notifyDataSetChanged()
            unSelectedAdapter.notifyDataSetChanged()
            toastOnUiThread(msg)
            true
        })
    }

    /**
     * selectedMode decides which callback a tap fires and is also bound to the row as
     * limitReached.
     */
    inner class UserListAdapter(
        var context: Context, var selectedMode: Boolean,
        var list: ArrayList<EvrotraUserModel>
    ) : SimpleHeadRecyclerViewAdapter<EvrotraUserModel>(context, list) {
        /**
         * Sets the empty-state image and title the base adapter uses when noDataShowEmpty is true.
         */
        init {
            emptyImage = R.mipmap.empty_9
            emptyTitle = "暂无数据"
        }

        /**
         * Set by the fragment in initClick; while null, taps in selected mode do nothing.
         */
        var onRemoveListener: ((EvrotraUserModel) -> Unit)? = null
            set(value) {
                field = value
            }
        /**
         * Set by the fragment in initClick; while null, taps in unselected mode do nothing.
         */
        var onAddListener: ((EvrotraUserModel) -> Unit)? = null
            set(value) {
                field = value
            }

        override fun onBindHolder(holder: BaseRecyclerViewHolder, item: EvrotraUserModel, position: Int) {
            super.onBindHolder(holder, item, position)
            // Holders without a binding, or with a binding of another type, get only the base
            // class binding.
            val bindingHolder = holder.binding ?: return
            if (bindingHolder !is ItemWarnLimitLayoutBinding) return
            bindingHolder.userModel = item
            bindingHolder.limitReached = selectedMode
            // Only the title view reacts to taps, not the whole row.
            bindingHolder.titleView.setOnClickListener {
                onItemClick(this, item, it)
            }
        }

        override fun getItemBindingId(
            position: Int, parent: ViewGroup
        ): ViewDataBinding {
            // Every position inflates the same item layout.
            return ItemWarnLimitLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        }

        //已选中列表点击删除,未选中列表点击添加
        private fun onItemClick(adapter: UserListAdapter, item: EvrotraUserModel, view: View) {
            // Selected-mode adapters fire remove and the other adapter fires add, which moves the
            // item to the opposite list.
            if (adapter.selectedMode) {
                adapter.onRemoveListener?.invoke(item)
            } else {
                adapter.onAddListener?.invoke(item)
            }
        }
    }
}
