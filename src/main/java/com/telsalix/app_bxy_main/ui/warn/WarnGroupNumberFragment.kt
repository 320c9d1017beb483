/*
 * Shows the members of one group as a paged list with pull-to-refresh, lets the user remove a
 * member by tapping a name, and opens an invite window from the hint text. The group comes from
 * the `model` property delegate, and its id drives every request. The `adapter` is a lateinit
 * built in `initView`, so it must exist before `initClick` sets its click callback. Refresh,
 * load-more, a successful invite and `initData` all go through `requestEvrotraGroupNumber`. That
 * method rewrites the shared `users` list, which the adapter displays by reference.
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
import app.databinding.FragmentWarnGroupNumberBinding
import app.databinding.ItemWarnGroupNumberLayoutBinding
import app.router.PageRouteWithLevel
import app.util.DelegateFactory
import app.util.toastOnUiThread
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.evrotra.EvrotraItemRecordsModel
import com.telsalix.app_bxy_common.model.evrotra.EvrotraUserModel
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.widget.enableBackFinish
import com.telsalix.app_bxy_common.widget.pop.WarnInviteWindow
import com.telsalix.app_bxy_main.R

@SuppressLint("NotifyDataSetChanged")
@PageRouteWithLevel(pageUrl = "app_bxy_main_WarnGroupNumberFragment")
class WarnGroupNumberFragment : BaseFragment<FragmentWarnGroupNumberBinding>() {

    inner class EvrotraUserAdapter(
        var context: Context, list: ArrayList<EvrotraUserModel>
    ) : SimpleHeadRecyclerViewAdapter<EvrotraUserModel>(context, list) {

        /**
         * Set by the fragment, and invoked with the row's model only when that row's name text is
         * tapped.
         */
        var onItemClickListener: ((model: EvrotraUserModel) -> Unit)? = null

        init {
            emptyImage = R.mipmap.empty_9
            emptyTitle = "暂无数据"
        }

        override fun onBindHolder(holder: BaseRecyclerViewHolder, model: EvrotraUserModel, i: Int) {
            super.onBindHolder(holder, model, i)
            val binding = holder.binding
            // Only bindings inflated by `getItemBindingId` match, so any other binding type gets
            // just the base class binding.
            if (binding is ItemWarnGroupNumberLayoutBinding) {
                binding.evrotraUser = model
                binding.nameText.setOnClickListener {
                    onItemClickListener?.invoke(model)
                }
            }
        }

        override fun getItemBindingId(viewType: Int, parent: ViewGroup): ViewDataBinding {
            return ItemWarnGroupNumberLayoutBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        }

    }

    private lateinit var adapter: EvrotraUserAdapter
    /**
     * The group record, read through `DelegateFactory` under the key "model". Its id is required
     * by the list request and the invite window.
     */
    private var model by DelegateFactory.create<Any, EvrotraItemRecordsModel>("model")
    private val warnInviteWindow by lazy {
        WarnInviteWindow(requireActivity() as AppCompatActivity).apply {
            // After an invite succeeds, the list is requested again from the first page.
            onInvited = {
                page = 1
                requestEvrotraGroupNumber()
            }
        }
    }
    /**
     * The adapter holds this same list, so changes here show after `notifyDataSetChanged`.
     */
    private val users = ArrayList<EvrotraUserModel>()
    /**
     * A 1-based page index for the list request.
     */
    private var page = 1

    override fun layout(): Int {
        return R.layout.fragment_warn_group_number
    }

    override fun initClick() {
        binding.bar.enableBackFinish()
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            requestEvrotraGroupNumber()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request, and the failure callback steps it back, so
            // a retry asks for the same page again.
            page++
            requestEvrotraGroupNumber()
        }
        adapter.onItemClickListener = {
            removeGroupUser(it)
        }
        binding.hintText.setOnClickListener {
            // With no group id, the tap does nothing.
            warnInviteWindow.showWithGroupId(model.id ?: return@setOnClickListener)
        }
    }

    override fun initData() {
        DialogManager.getInstance().showLoading()
        requestEvrotraGroupNumber()
    }

    override fun initView(rootView: View) {
        adapter = EvrotraUserAdapter(requireContext(), users)
        binding.recyclerView.adapter = adapter
    }

    /**
     * 此方法需要依赖[model]才能使用
     * 请先传递数据
     */
    private fun requestEvrotraGroupNumber() {
        // Requests 20 users per page. `model.id!!` throws if the group has no id.
        APIManager.requestWithCoroutine(lifecycleScope, {
            APIManager.createApiService().getEvrotraGroupUserList(model.id!!, page, 20)
        }, {
            // Page 1 replaces the list and later pages append. For example, a refresh after two
            // loaded pages drops the 40 users and then adds up to 20.
            if (page == 1) users.clear()
            users.addAll(it.records ?: arrayListOf())
            adapter.noDataShowEmpty = users.isEmpty()
            DialogManager.getInstance().dismiss()
            binding.refreshLayout.finishRefresh()
            // Once the current page reaches the server's page count, load-more is switched off.
            // For example, with pages=3 and page=3 there is no more data.
            if (it.pages <= page) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
            adapter.notifyDataSetChanged()
        }, { code, result ->
            if (page > 1) page--
            adapter.noDataShowEmpty = users.isEmpty()
            // Both the refresh and load-more indicators are finished here, because either one may
            // have started the failed request.
            binding.refreshLayout.finishRefresh()
            DialogManager.getInstance().dismiss()
            binding.refreshLayout.finishLoadMore()
            adapter.notifyDataSetChanged()
            toastOnUiThread(result)
            true
        })
    }

    /**
     * 移除当前人员
     */
    private fun removeGroupUser(model: EvrotraUserModel) {
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(lifecycleScope, {
            APIManager.createApiService().removeEvrotraUser(model.id)
        }, {
            DialogManager.getInstance().dismiss()
            // The user is removed locally only after the server succeeds, so no page is fetched
            // again.
            users.remove(model)
            adapter.notifyDataSetChanged()
        }, { code, result ->
            DialogManager.getInstance().dismiss()
            toastOnUiThread(result)
            true
        })
    }

}
