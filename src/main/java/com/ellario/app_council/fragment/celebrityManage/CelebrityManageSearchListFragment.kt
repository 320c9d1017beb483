/*
 * Shows a searchable, paged list of celebrity records for one group and type, fetched 20 at a time
 * by requestList. A text change, the keyboard search action and pull-to-refresh all set pageIndex
 * to 1, which replaces the list; load-more raises pageIndex and appends. The adapter is lateinit
 * and wraps the same list instance, so initView must create it before initClick adds its item
 * listener or any response notifies it.
 */
package com.ellario.app_council.fragment.celebrityManage

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.ellario.app_council.R
import com.ellario.app_council.model.CelebrityModel
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.BaseListModel
import com.telsalix.app_bxy_common.utils.DialogManager
import app.celebrity.CelebrityManageListAdapter
import app.council.binding.FragmentCelebrityManageSearchListBinding
import app.service.ApiServiceFactory
import app.util.bundle
import app.util.applyBorder
import app.util.applyBorderUniform
import app.util.navigateWithArgs
import app.util.toastOnUiThread
import app.router.PageRouteWithLevel

@PageRouteWithLevel(pageUrl = "app_bxy_council_CelebrityManageSearchListFragment")
class CelebrityManageSearchListFragment :
    BaseFragment<FragmentCelebrityManageSearchListBinding>() {

    /**
     * Both type and groupId are passed to the request and again to the detail page when an item is
     * opened.
     */
    private var type by bundle<String>("type")
    private var groupId by bundle<String>("groupId")
    /**
     * The adapter holds this same instance, so the callbacks change it in place and then notify
     * the adapter.
     */
    private val list = ArrayList<CelebrityModel>()
    private lateinit var adapter: CelebrityManageListAdapter
    /**
     * Page numbers start at 1.
     */
    private var pageIndex = 1
    /**
     * Stays null until the search view first reports a change, and is sent unchanged.
     */
    private var name: String? = null

    private fun requestList() {
        APIManager.requestWithCoroutine<BaseListModel<ArrayList<CelebrityModel>>>(
            lifecycleScope,
            { ApiServiceFactory.createService().listFamilyDt(groupId, pageIndex, 20, type, name) },
            {
                // The list is replaced only when pageIndex is 1, which a search and the refresh handler set;
                // responses for any other page are appended.
                if (pageIndex == 1) {
                    list.clear()
                }
                // Null records add nothing and count as size 0 below, so load-more ends. For
                // example, 20 records leave load-more open, while 13 mark no more data.
                it.records?.let { records -> list.addAll(records) }
                when {
                    (it.records?.size ?: 0) < 20 -> binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    else -> binding.refreshLayout.finishLoadMore()
                }
                binding.refreshLayout.finishRefresh()
                // Set here rather than in initView, so the empty view appears only after a
                // response has arrived.
                adapter.noDataShowEmpty = true
                adapter.notifyDataSetChanged()
                DialogManager.getInstance().dismiss()
            }, { t, msg ->
                if (pageIndex > 1) pageIndex--
                binding.refreshLayout.finishLoadMore()
                // The line above has already undone the failed page's increment, so the next
                // load-more asks for the same page again; page 1 is never lowered.
                binding.refreshLayout.finishRefresh()
                adapter.noDataShowEmpty = true
                DialogManager.getInstance().dismiss()
                adapter.notifyDataChangedNoFlash()
                toastOnUiThread(msg)
                true
            }
        )
    }

    override fun layout(): Int {
        return R.layout.fragment_celebrity_manage_search_list
    }

    override fun onDestroyView() {
        // Removes the listener that initClick registered on the activity window, so it does not
        // outlive this view's binding.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroyView()
    }

    override fun initClick() {
        KeyboardUtils.registerSoftInputChangedListener(requireActivity().window) {
            // The cancel text shows only while the reported keyboard height is above zero.
            binding.searchView.cancelTextView.visibility    = if (it > 0) View.VISIBLE else View.GONE
        }
        binding.root.setOnClickListener { KeyboardUtils.hideSoftInput(it) }
        binding.clearButton.setOnClickListener { navController.navigateUp() }
        binding.searchView.onChangeListener = {
            name = it
            pageIndex = 1
            requestList()
        }
        // Re-runs the search with the name already stored by the change listener.
        binding.searchView.setEtKeyBoardSearchActionClick {
            pageIndex = 1
            requestList()
        }

        binding.refreshLayout.setOnRefreshListener {
            pageIndex = 1
            requestList()
        }
        binding.searchView.linear.applyBorderUniform(
            R.color.color_F5F5F5,
            radius = 4f
        )
        binding.searchView.editText.hint = "请输入姓名"
        binding.refreshLayout.setOnLoadMoreListener {
            // Raised before the request; the failure callback lowers it again.
            pageIndex++
            requestList()
        }
        // The position indexes list directly, which stays in step with the adapter because both
        // share one list.
        adapter.setOnItemClickListener { _, i ->
            navController.navigateWithArgs(
                "app_bxy_council_CelebrityPersonDetailFragment",
                "id" to list[i].id,
                "type" to type,
                "groupId" to groupId,
            )
        }
    }

    override fun initData() {
        // Both the success and failure callbacks dismiss this dialog.
        DialogManager.getInstance().showLoading()
        requestList()
    }

    override fun initView(view: View) {
        adapter = CelebrityManageListAdapter(
            requireContext(),
            groupId,
            list
        )
        adapter.emptyImage = R.mipmap.empty_3
        // Shown when a search returns no records.
        adapter.emptyTitle = "换个名字试试呗~"
        adapter.emptyViewBackGroundColor = R.color.color_F5F5F5
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

}
