/*
 * Shows a paged list of celebrity members for the current groupId, with pull-to-refresh and
 * load-more. The list, the adapter and pageIndex are shared state: requestList fills the list, and
 * pageIndex chooses whether a page replaces or extends it. Add, edit and delete are blocked while
 * isLock is set, and the add button is grey whenever it is. Delete stores the tapped row in
 * position, asks for confirmation, then calls requestDelete. Update and delete events from the
 * event bus reset the list to page 1.
 */
package com.ellario.app_council.fragment.celebrityManage

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.celebrity.CelebrityManageListAdapter
import app.council.binding.FragmentHomeCelebrityManageBinding
import app.router.PageRouteWithLevel
import app.service.ApiServiceFactory
import app.util.navigateWithArgs
import app.util.toTopActivityPx
import app.util.toastOnUiThread
import com.ellario.app_council.R
import com.ellario.app_council.model.CelebrityEnum
import com.ellario.app_council.model.CelebrityModel
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.base.BaseLockFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.utils.EventBusHelper

@PageRouteWithLevel(pageUrl = "app_bxy_council_HomeCelebrityManageFragment")
class HomeCelebrityManageFragment : BaseLockFragment<FragmentHomeCelebrityManageBinding>() {
    /**
     * Holds every page loaded so far, in order. The adapter receives this same list, so changes
     * here show up after the adapter's notify calls.
     */
    private val list = arrayListOf<CelebrityModel>()

    override fun layout(): Int {
        return R.layout.fragment_home_celebrity_manage
    }

    private lateinit var adapter: CelebrityManageListAdapter
    override fun initView(view: View) {
        EventBusHelper.register(this)
        // A null or empty groupId leaves the page before the adapter is built. Later code that
        // needs the adapter checks isInitialized first.
        if (groupId.isNullOrEmpty()) {
            navController.navigateUp()
            return
        }
        adapter = CelebrityManageListAdapter(requireContext(), groupId!!, list)
        adapter.emptyImage = R.mipmap.empty_3
        adapter.emptyTitle = "暂时没有名人哦~"
        adapter.emptyView?.setBackgroundColor(R.color.color_F5F5F5.toTopActivityPx())
        binding.barSearch.setColorFilter(R.color.color_333333.toTopActivityPx())

        binding.refresh.setEnableLoadMore(true)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // The add button is grey while locked and dark otherwise. onLockStateChange sets the same
        // colour again when the lock changes.
        binding.barAdd.setColorFilter(if (isLock) R.color.color_999999.toTopActivityPx() else R.color.color_333333.toTopActivityPx())
    }

    /**
     * Shows the loading dialog that both result callbacks of requestList dismiss. Refresh and
     * load-more skip it because the refresh layout shows their progress.
     */
    override fun initData() {
        DialogManager.getInstance().showLoading()
        requestList()
    }

    override fun initClick() {
        binding.barBack.setOnClickListener {
            navController.navigateUp()
        }
        binding.barAdd.setOnClickListener {
            if (isLock) {
                AppConfig.lockedTreeMessage.toastOnUiThread()
                return@setOnClickListener
            }
            navController.navigateWithArgs(
                "app_bxy_council_CelebrityAddFragment",
                "type" to CelebrityEnum.FAMILY_CELEBRITY.type,
                "groupId" to groupId!!
            )
        }
        binding.barSearch.setOnClickListener {
            navController.navigateWithArgs("app_bxy_council_CelebritySearchListFragment", "type" to type, "groupId" to groupId!!, "shareType" to 1)
        }
        // A refresh sets pageIndex back to 1, so the next success clears the list before adding
        // the new rows.
        binding.refresh.setOnRefreshListener {
            pageIndex = 1
            requestList()
        }
        // pageIndex is raised before the request. If the request fails, the error callback lowers
        // it again.
        binding.refresh.setOnLoadMoreListener {
            pageIndex += 1
            requestList()
        }
        // If initView returned early, the adapter does not exist, so row callbacks are skipped.
        // The bar buttons above are still set.
        if (!::adapter.isInitialized) {
            return
        }
        adapter.setOnItemClickListener { _, i ->
            navController.navigateWithArgs("app_bxy_council_CelebrityPersonDetailFragment", "id" to list[i].id, "type" to type, "groupId" to groupId!!)
        }


        adapter.onEditClick = {
            if (isLock) {
                AppConfig.lockedTreeMessage.toastOnUiThread()
            } else {
                navController.navigateWithArgs(
                    "app_bxy_council_CelebrityAddFragment",
                    "groupId" to groupId!!,
                    "type" to CelebrityEnum.FAMILY_CELEBRITY.type,
                    "model" to list[it]
                )
            }

        }
        adapter.onDeleteClick = {
            if (isLock) {
                AppConfig.lockedTreeMessage.toastOnUiThread()
            } else {
                // The row index is kept in a field because the dialog's confirm callback runs
                // later, when requestDelete reads it.
                position = it
                DialogUtils.showBaseDialog(requireActivity(), content = "是否确认删除成员身份，解除后该成员将不再是名人身份，解除后可再次添加", cancelVisible = true, onSure = {
                    requestDelete()
                })

            }
        }
    }

    private var position: Int? = null

    /**
     * Sent with the list, search and detail requests. Nothing in this class changes it from 1.
     */
    private var type: Int = 1

    private fun requestDelete() {
        if (position == null) {
            return
        }
        DialogManager.getInstance().showLoading()
        // Looks up the record id through the stored position. On success, that row is removed
        // locally with no list reload.
        APIManager.requestWithCoroutine(this.lifecycleScope, { ApiServiceFactory.createService().deleteFamilyDt(list[position!!].id) }, {
            "已删除".toastOnUiThread()
            position?.let { i ->
                list.removeAt(i)
                adapter.notifyItemRemoved(i)
                adapter.notifyDataChangedNoFlash()
            }
            DialogManager.getInstance().dismiss()
        }, { code, msg ->
            DialogManager.getInstance().dismiss()
            msg.toastOnUiThread()
            true
        })

    }

    /**
     * Starts at 1, the same page a refresh requests; only a page index of 1 clears the list.
     */
    private var pageIndex: Int = 1

    private fun requestList() {
        APIManager.requestWithCoroutine(this.lifecycleScope, { ApiServiceFactory.createService().listMembers(groupId!!, pageIndex = pageIndex, pageSize = 20, type = type) }, {
            // With page size 20, page 1 replaces the list and any later page adds to the end.
            if (pageIndex == 1) {
                list.clear()
            }
            it.records?.let { list.addAll(it) }
            // A short page, for example 13 records, means no further pages, so load-more is
            // disabled. A full page of 20 leaves load-more on.
            if ((it.records?.size ?: 0) < 20) {
                binding.refresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.refresh.finishLoadMore()
            }
            binding.refresh.finishRefresh()
            adapter.noDataShowEmpty = true
            adapter.notifyDataSetChanged()
            DialogManager.getInstance().dismiss()
        }, { code, msg ->
            if (pageIndex > 1) {
                pageIndex -= 1
            }
            binding.refresh.finishLoadMore()
            binding.refresh.finishRefresh()
            adapter.noDataShowEmpty = true
            DialogManager.getInstance().dismiss()
            adapter.notifyDataChangedNoFlash()
            msg.toastOnUiThread()
            true
        })
    }

    override fun onDataSynEvent(event: Pair<String, Any?>) {
        super.onDataSynEvent(event)
        when (event.first) {
            "CELEBRITY_UPDATE_OR_ADD", "CELEBRITY_DELETE" -> {
                // Either event reloads from page 1 with the loading dialog, so edits and deletes
                // made elsewhere appear here.
                pageIndex = 1
                initData()
            }
        }
    }

    /**
     * Pairs with the register call in initView.
     */
    override fun onDestroy() {
        EventBusHelper.unregister(this)
        super.onDestroy()
    }

    override fun onLockStateChange() {
        super.onLockStateChange()
        if ((!::adapter.isInitialized)) {
            return
        }
        // Rebinds every row so the rows can redraw for the new lock state.
        adapter.notifyDataSetChanged()
        binding.barAdd.setColorFilter(if (isLock) R.color.color_999999.toTopActivityPx() else R.color.color_333333.toTopActivityPx())
    }

}
