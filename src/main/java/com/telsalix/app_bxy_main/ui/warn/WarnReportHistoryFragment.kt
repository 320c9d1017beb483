/*
 * Shows a paged list of the user's past reports, with pull-to-refresh and load-more. The page
 * field links the two gestures to one request: refresh sets it to 1 and load-more raises it, and
 * the response for page 1 replaces the list while any later page is added to its end. The reports
 * list is never reassigned; each response only changes its contents, updates the adapter's empty
 * flag and calls notifyDataSetChanged. Tapping a row opens the detail page with that report's id.
 * initClick uses the adapter, so it has to run after initView has created it.
 */
package com.telsalix.app_bxy_main.ui.warn

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.evrotra.EvrotraReportDetailModel
import com.telsalix.app_bxy_common.widget.enableBackFinish
import com.telsalix.app_bxy_main.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.databinding.EvrotraReportHistoryItemBinding
import app.databinding.WarnReportHistoryBinding
import app.router.PageRouteWithLevel
import app.util.configureRefresh
import app.util.toTopActivityPx
import app.util.navigateWithArgs
import app.util.toastOnUiThread

@SuppressLint("NotifyDataSetChanged")
@PageRouteWithLevel(pageUrl = "app_bxy_main_WarnReportHistoryFragment")
class WarnReportHistoryFragment : BaseFragment<WarnReportHistoryBinding>() {

    /**
     * This is the 1-based number of the page most recently requested, and it is compared with the
     * total page count in each response.
     */
    private var page = 1

    //举报列表数据
    private var reports = arrayListOf<EvrotraReportDetailModel>()
    /**
     * This field is set in initView and read in initClick, so reading it before initView has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ReportAdapter

    override fun layout(): Int {
        return R.layout.fragment_warn_report_history
    }

    override fun initData() {
        binding.refreshView.configureRefresh()
    }

    override fun initClick() {
        //设置返回键功能
        binding.bar.enableBackFinish()
        //给list设置上下拉刷新
        binding.refreshView.setOnRefreshListener(::onRefresh)
        binding.refreshView.setOnLoadMoreListener(::onLoadMore)
        //给适配器设置条目点击监听，跳转item详情
        adapter.setOnItemClickListener { _, position ->
            navController.navigateWithArgs("app_bxy_main_WarnReportDetailFragment",
                "reportId" to reports[position].id)

        }
    }

    override fun initView(view: View) {
        // The adapter is built over reports, and clicks are resolved by indexing reports at the
        // tapped position.
        adapter = ReportAdapter(requireContext(), reports)
        binding.historyList.adapter = adapter
    }

    //刷新
    private fun onRefresh(refreshLayout: RefreshLayout) {
        // Going back to page 1 makes the success handler clear the old rows before adding the new
        // ones.
        page = 1
        requestReportHistory()
    }

    //加载更多
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // For example, after pages 1 and 2 have loaded, page becomes 3 and its records are added
        // to the end of the list.
        page ++
        requestReportHistory()
    }

    //获取举报历史
    private fun requestReportHistory(){
        //请求数据
        APIManager.requestWithCoroutine( lifecycleScope , {
            APIManager.createApiService().getEvrotraGroupReportList(page)
        } , {
            //刷新数据和结束刷新
            if (page == 1)
                // The list is cleared only for page 1, so a refresh replaces its contents while
                // load-more adds to them.
                reports.clear()
            // A response with null records counts as an empty page.
            reports.addAll(it.records?: arrayListOf())
            //如果加载完成了，显示没有更多了
            if (it.pages <= page)
                // If the page just loaded reaches or passes the total page count, e.g. page 3 of 3
                // or page 1 of 0, load more is closed; otherwise it stays open.
                binding.refreshView.finishLoadMoreWithNoMoreData()
            else
                binding.refreshView.finishLoadMore()
            // Either gesture may have started the request, so the refresh indicator is closed
            // whichever one it was.
            binding.refreshView.finishRefresh()
            //可能需要条目为空时显示缺省页
            adapter.noDataShowEmpty = reports.isEmpty()
            //刷新列表
            adapter.notifyDataSetChanged()
        } , { error, it ->
            //结束刷新
            binding.refreshView.finishRefresh()
            // After an error, load-more is shut off as if there were no more data, and any rows
            // already loaded stay on screen.
            binding.refreshView.finishLoadMoreWithNoMoreData()
            //可能需要条目为空时显示缺省页
            adapter.noDataShowEmpty = reports.isEmpty()
            //刷新列表
            adapter.notifyDataSetChanged()
            toastOnUiThread(it)
            true
        } )
    }

    //适配器
    inner class ReportAdapter(var context: Context , list: ArrayList<EvrotraReportDetailModel>) : SimpleHeadRecyclerViewAdapter<EvrotraReportDetailModel>(context , list){

        init {
            // These set the image and title the adapter uses for its empty state.
            emptyImage = R.mipmap.empty_9
            emptyTitle = "暂无数据"
        }

        /**
         * Every row is inflated as a history item, whatever its position, and attachToRoot is
         * false so that the RecyclerView attaches the view itself.
         */
        override fun getItemBindingId(position: Int, parent: ViewGroup): ViewDataBinding {
            return EvrotraReportHistoryItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        }

        override fun onBindHolder(
            holder: BaseRecyclerViewHolder,
            itemData: EvrotraReportDetailModel,
            position: Int,
        ) {
            super.onBindHolder(holder, itemData, position)
            val binding = holder.binding
            // Only holders carrying a history item binding are styled and filled here; any other
            // binding is left to the super call.
            if (binding is EvrotraReportHistoryItemBinding){
                //根据状态选择样式
                val color = if (itemData.status == 0)
                    toTopActivityPx(R.color.color_855C5C)
                else
                    toTopActivityPx(R.color.color_999999)
                binding.titleView.setTextColor(color)
                binding.iconView.setColorFilter(color)
                //绑定要显示的数据
                binding.report = itemData
            }
        }
    }
}
