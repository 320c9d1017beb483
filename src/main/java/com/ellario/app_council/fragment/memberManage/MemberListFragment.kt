/*
 * Shows a paged, searchable list of a group's members and transfers the group's super-admin role
 * to the member the user confirms. The first page loads in initData. A search text change, a
 * keyboard search or a pull-to-refresh resets pageIndex to 1 and requests again, while load-more
 * asks for the next page. Every response goes through requestMemberManage, which changes the
 * shared list in place for the adapter to redraw. Picking a member stores selectedModel, and after
 * the dialog is confirmed requestMemberUpdateAdminRole sends the transfer and leaves the page. The
 * adapter is assigned in initView, so initClick relies on initView having run first.
 */
package com.ellario.app_council.fragment.memberManage

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.council.adapter.ManageAdapter
import app.router.PageRouteWithLevel
import app.service.ApiServiceFactory
import app.util.DelegateFactory
import app.util.applyBorder
import app.util.applyBorderUniform
import app.util.toastOnUiThread
import com.blankj.utilcode.util.KeyboardUtils
import com.ellario.app_council.R
import com.ellario.app_council.model.ManageModel
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.BaseListModel
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.lib_common.utils.NavGraphBuilder
import app.council.binding.FragmentMemberListBinding

@PageRouteWithLevel(pageUrl = "app_bxy_council_MemberListFragment")
class MemberListFragment : BaseFragment<FragmentMemberListBinding>() {
    /**
     * Current search keyword, sent with every page request, so refresh and load-more keep the
     * active filter.
     */
    private var title: String? = null
    /**
     * The adapter is built over this same instance, so it is only cleared and appended to, never
     * reassigned.
     */
    private var list = ArrayList<ManageModel>()
    /**
     * One-based page number; the value 1 makes the next response replace the list instead of
     * appending to it.
     */
    private var pageIndex = 1
    // Group id taken from the fragment arguments
    private var id: String by DelegateFactory.create("groupId")
    private lateinit var adapter: ManageAdapter
    /**
     * Member picked in the transfer dialog, read later by requestMemberUpdateAdminRole.
     */
    private var selectedModel: ManageModel? = null
    override fun layout(): Int = R.layout.fragment_member_list
    override fun initData() {
        DialogManager.getInstance().showLoading()
        requestMemberManage()
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }


        // The cancel text shows only while the soft keyboard has a height above zero; this
        // listener is removed in onDestroyView.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity().window) { height ->
            binding.searchView.cancelTextView.isVisible = height > 0
        }

        // Every text change starts again from page 1 with the new keyword.
        binding.searchView.onChangeListener = {
            title = it
            pageIndex = 1
            requestMemberManage()
        }
        binding.searchView.setEtKeyBoardSearchActionClick {
            title = binding.searchView.editText.text?.toString()
            pageIndex = 1
            requestMemberManage()
        }

        binding.refreshLayout.setOnRefreshListener {

            pageIndex = 1
            requestMemberManage()
        }
        binding.refreshLayout.setOnLoadMoreListener {

            // If this request fails, the failure handler steps pageIndex back, so the next
            // load-more asks for the same page again.
            pageIndex++
            requestMemberManage()
        }
        // The argument is an adapter position and indexes straight into list.
        adapter.sureListener = {
            selectedModel = list[it]

            DialogUtils.showBaseDialog(requireActivity(), content = "您确定将超级管理员转让给 ${list[it].name}吗？", cancelVisible = true, onSure = {
                requestMemberUpdateAdminRole()
            })
        }
        // Only the member id goes to the next page, as the bundle key "id".
        adapter.cancelListener = {
            val model = list[it]
            val bundle = Bundle()
            val oneModel = GenOnePersionInfoModel()
            oneModel.id = model.id
            oneModel.userId = model.userId
            bundle.putString("id", model.id)
            NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_main_GenMyFragment"), bundle)
        }

    }

    override fun initView(view: View) {
        binding.title = "转让主编"
        adapter = ManageAdapter(requireContext(), list)
        adapter.emptyImage = R.mipmap.empty_3
        adapter.emptyTitle = "暂无成员，请先去添加成员"
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.searchView.linear.applyBorderUniform(R.color.white, radius = 4f)
        binding.searchView.editText.hint = "请输入族员姓名"
    }


    /**
     * Asks for pages of 20 rows; for example, after two full loads and one of 7 rows, list holds
     * 47 entries and load-more is closed.
     */
    private fun requestMemberManage() {
        APIManager.requestWithCoroutine(lifecycleScope, {
            ApiServiceFactory.createService().obtainGroupAdminPage(id, pageIndex, 20, 2, title)
        }, { it: BaseListModel<ArrayList<ManageModel>> ->
            DialogManager.getInstance().dismiss()
            if (pageIndex == 1) {
                list.clear()
            }
            // Null records add nothing and count as 0 rows below, which also ends paging.
            it.records?.let { records -> list.addAll(records) }
            // Fewer than a full page means there is nothing more to load
            if ((it.records?.size ?: 0) < 20) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
            binding.refreshLayout.finishRefresh()
            adapter.noDataShowEmpty = true
            // A search or refresh may shrink the list, which a range change does not report.
            adapter.notifyDataSetChanged()
        }, onFailure = { code, msg ->
            if (pageIndex > 1) pageIndex--
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
            adapter.noDataShowEmpty = true
            DialogManager.getInstance().dismiss()
            msg.toastOnUiThread()
            true
        })
    }

    override fun onDestroyView() {
        // Balances the registration made in initClick, so the callback does not outlive the view.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroyView()
    }

    fun requestMemberUpdateAdminRole() {
        // With no member picked, nothing is sent and no loading dialog appears.
        if (selectedModel == null) return

        DialogManager.getInstance().showLoading()

        APIManager.requestWithCoroutine(lifecycleScope, {
            ApiServiceFactory.createService().transferSuperAdmin(id, selectedModel!!.id)
        }, onSuccess = { _ ->
            DialogManager.getInstance().dismiss()
            "已转让成功".toastOnUiThread()
            EventBusHelper.post(Pair("MEMBER_MANAGER_UPDATE_LIMIT", null))
            navController.navigateUp()
        }, onFailure = { code: Int, msg: String ->
            adapter.noDataShowEmpty = true
            DialogManager.getInstance().dismiss()
            msg.toastOnUiThread()
            true
        })
    }
}
