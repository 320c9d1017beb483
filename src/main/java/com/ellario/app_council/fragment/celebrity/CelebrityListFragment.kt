/*
 * Shows one group's celebrity records as a list that loads 20 records per page, with
 * pull-to-refresh and load-more. initView builds the adapter over the fragment's own list.
 * initData shows a loading dialog and asks for page 1. initClick ties refresh to page 1 and
 * load-more to the next page, and both go through requestList. requestList writes each response
 * into that shared list and then tells the adapter to redraw, so the adapter is lateinit and must
 * exist before any click or response.
 */
package com.ellario.app_council.fragment.celebrity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.council.binding.FragmentCelebrityListBinding
import app.council.binding.ItemCelebrityBinding
import app.service.ApiServiceFactory
import app.util.logWarning
import app.util.navigateWithArgs
import app.util.toastOnUiThread
import com.ellario.app_council.R
import com.ellario.app_council.model.CelebrityModel
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.DialogManager
import java.util.ArrayList

/**
 * The primary constructor takes no arguments, so every setting is kept in the arguments bundle
 * instead of in fields.
 */
class CelebrityListFragment() : BaseFragment<FragmentCelebrityListBinding>() {
    /** Puts the values in the arguments, where the fragment that the system makes again finds them. */
    constructor(type: Int, groupId: String, shareType: Int, isCanEdit: Boolean = true) : this() {
        arguments = bundleOf("type" to type, "groupId" to groupId, "shareType" to shareType, "isCanEdit" to isCanEdit)
    }
    /**
     * Each getter reads the bundle on every access, and requireArguments throws if no bundle was
     * set.
     */
    val type: Int get() = requireArguments().getInt("type")
    /**
     * A missing groupId key makes the !! throw.
     */
    val groupId: String get() = requireArguments().getString("groupId")!!
    val shareType: Int get() = requireArguments().getInt("shareType")
    /**
     * When the key is absent, editing is allowed.
     */
    val isCanEdit: Boolean get() = requireArguments().getBoolean("isCanEdit", true)

    /**
     * Page numbers start at 1, and page 1 means the list is replaced rather than appended to.
     */
    private var pageIndex = 1

    /**
     * This instance is handed to the adapter, so the code changes it in place and then notifies;
     * assigning a new list would leave the adapter showing the old one.
     */
    private var list = ArrayList<CelebrityModel>()
    private lateinit var adapter: CelebrityListAdapter

    override fun layout(): Int {
        return R.layout.fragment_celebrity_list
    }

    /**
     * Calls listMembers(groupId, pageIndex, 20, type) in the lifecycle scope. The first lambda
     * handles success and the second handles failure, and both finish the refresh and load-more
     * indicators and close the dialog.
     */
    private fun requestList() {
        APIManager.requestWithCoroutine(
            lifecycleScope,
            { ApiServiceFactory.createService().listMembers(groupId, pageIndex, 20, type) },
            {
                if (pageIndex == 1) {
                    // Page 1 comes from a refresh or from the first load, so old rows are cleared
                    // before the new ones are added.
                    list.clear()
                }
                // A null records field adds nothing, and the size check below then counts it as 0.
                it.records?.let { list.addAll(it) }
                // a page shorter than the page size means there is nothing more to load
                if (it.records?.size ?: 0 < 20)
                    // For example, 7 records is under 20, so load-more stops; exactly 20 records
                    // leaves it open, even if the next page turns out empty.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                else binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
                adapter.noDataShowEmpty = true
                adapter.notifyDataSetChanged()
                DialogManager.getInstance().dismiss()
            },
            { _, errorMsg ->
                if (pageIndex > 1) pageIndex--
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
                adapter.noDataShowEmpty = true
                DialogManager.getInstance().dismiss()
                adapter.notifyDataChangedNoFlash()
                errorMsg.toastOnUiThread()
                true
            }
        )
    }

    override fun initClick() {
        binding.refreshLayout.setOnRefreshListener {
            // A refresh restarts paging from the first page.
            pageIndex = 1
            requestList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page number is raised before the request is sent, and the failure branch undoes
            // this.
            pageIndex++
            requestList()
        }
        adapter.onAutoLoadMore = { logWarning("------自动刷新开始了 ${System.currentTimeMillis()}") }
        // The clicked row's id is looked up in list by position, and this fragment's type,
        // isCanEdit and groupId are passed on with it.
        adapter.setOnItemClickListener { _, position ->
            navController.navigateWithArgs(
                "app_bxy_council_CelebrityPersonDetailFragment",
                "id" to list[position].id,
                "type" to type,
                "isCanEdit" to isCanEdit,
                "groupId" to groupId,
            )
        }
    }

    override fun initData() {
        DialogManager.getInstance().showLoading()
        requestList()
    }

    override fun initView(view: View) {
        adapter = CelebrityListAdapter()
        adapter.emptyTitle = "暂时没有名人哦~"
        adapter.emptyImage = R.mipmap.empty_3
        adapter.emptyViewBackGroundColor = R.color.color_F5F5F5
        binding.refreshLayout.setEnableLoadMore(true)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * It is an inner class so it can reach list and requireContext(). Because the constructor
     * calls requireContext(), the adapter can only be built while the fragment is attached, which
     * is why it is created in initView.
     */
    inner class CelebrityListAdapter :
        SimpleHeadRecyclerViewAdapter<CelebrityModel>(requireContext(), list) {
        override fun getItemBindingId(i: Int, viewGroup: ViewGroup): ViewDataBinding? {
            return ItemCelebrityBinding.inflate(
                LayoutInflater.from(requireContext()),
                viewGroup,
                false
            )
        }

        override fun onBindHolder(holder: BaseRecyclerViewHolder, t: CelebrityModel, i: Int) {
            super.onBindHolder(holder, t, i)
            // The safe cast leaves a holder unbound if its binding is not an ItemCelebrityBinding.
            val binding = (holder.binding as? ItemCelebrityBinding)
            binding?.model = t
        }
    }

}
