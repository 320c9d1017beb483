/*
 * Shows the history list for one groupId, read through a property delegate under the "groupId"
 * key. A pull-to-refresh calls requestEmpowerHistory, which fetches getEmpowerHistory(groupId) in
 * the lifecycle scope and rewrites empowerDetails in place before notifying the adapter. Success
 * and failure both stop the refresh animation and set the empty-state title; failure also toasts
 * the message and forces the empty state. The adapter is built over the same list in initView, so
 * it has to exist before any refresh fires.
 */
package com.telsalix.app_bxy_main.ui.user

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SpanUtils
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.book.EmpowerBookEnum
import com.telsalix.app_bxy_common.model.book.EmpowerDetailModel
import com.telsalix.app_bxy_common.widget.enableBackFinish
import com.telsalix.app_bxy_main.R
import app.databinding.FragmentBookEmpowerHistoryBinding
import app.databinding.ItemEmpowerHistoryBinding
import app.router.PageRouteWithLevel
import app.util.configureRefresh
import app.util.DelegateFactory.create
import app.util.toTopActivityPx
import app.util.toastOnUiThread

/**
 * 说明：修谱历史
 * 类名：BookEmpowerHistoryFragment
 */
@PageRouteWithLevel(pageUrl = "app_bxy_main_BookEmpowerHistoryFragment")
class BookEmpowerHistoryFragment : BaseFragment<FragmentBookEmpowerHistoryBinding>() {


    //分组ID
    private var groupId: String by create<BookEmpowerHistoryFragment, String>("groupId")
    /**
     * Mutated only by clear/addAll and never reassigned, because the adapter was constructed with
     * this list instance.
     */
    private val empowerDetails = arrayListOf<EmpowerDetailModel>()

    //适配器
    private lateinit var adapter: EmpowerHistoryAdapter

    /**
     * Replaces the whole list on every response, so a full notifyDataSetChanged is used and the
     * lint warning about it is suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun requestEmpowerHistory() {
        //请求
        APIManager.requestWithCoroutine(
            scope = lifecycleScope,
            block = {
                APIManager.createApiService().getEmpowerHistory(groupId)
            },
            onSuccess = {
                binding.refreshView.finishRefresh()
                empowerDetails.clear()
                empowerDetails.addAll(it)
                adapter.noDataShowEmpty = empowerDetails.isEmpty()
                adapter.emptyTitle = "暂无修谱历史"
                adapter.notifyDataSetChanged()
            },
            onFailure = { _, message ->
                binding.refreshView.finishRefresh()
                message.toastOnUiThread()
                empowerDetails.clear()
                adapter.noDataShowEmpty = true
                adapter.emptyTitle = "暂无修谱历史"
                adapter.notifyDataSetChanged()
                true
            }
        )
    }

    override fun layout(): Int {
        return R.layout.fragment_book_empower_history
    }

    override fun initClick() {

        // Lets the toolbar's back action close the page.
        binding.bar.enableBackFinish()

        // Load-more is off because the whole history comes from one request, leaving refresh as
        // the only way to reload.
        binding.refreshView.setEnableLoadMore(false)
        binding.refreshView.setOnRefreshListener {
            requestEmpowerHistory()
        }
    }

    override fun initData() {

        binding.refreshView.configureRefresh()

    }

    /**
     * The adapter is created here so that requestEmpowerHistory can use the lateinit adapter field
     * once a refresh starts.
     */
    override fun initView(view: View) {

        //创建适配器
        adapter = EmpowerHistoryAdapter(requireContext(), empowerDetails)
        //设置
        binding.recyclerView.setAdapter(adapter)
    }

    /**
     * 说明：修谱历史的适配器
     * 类名：EmpowerHistoryAdapter
     */
    inner class EmpowerHistoryAdapter(
        //上下文
        val context: Context,
        //数据源
        list: ArrayList<EmpowerDetailModel>
    ) : SimpleHeadRecyclerViewAdapter<EmpowerDetailModel>(context, list) {

        /**
         * Inflates one row binding with attachToRoot false, so the RecyclerView attaches the view
         * itself.
         */
        override fun getItemBindingId(viewType: Int, parent: ViewGroup): ViewDataBinding {
            return ItemEmpowerHistoryBinding.inflate(LayoutInflater.from(context), parent, false)
        }

        /**
         * After the base bind, rows whose binding is not an ItemEmpowerHistoryBinding return early
         * and get no styling.
         */
        override fun onBindHolder(holder: BaseRecyclerViewHolder, item: EmpowerDetailModel, position: Int) {
            super.onBindHolder(holder, item, position)
            val itemBinding = holder.binding as? ItemEmpowerHistoryBinding ?: return
            itemBinding.empowerDetail = item
            // The name is drawn in dark grey and followed by the orange recommended suffix only
            // when isRecommend is true; otherwise an empty span is appended.
            SpanUtils.with(itemBinding.titleText)
                .append(item.name)
                .setForegroundColor(R.color.color_333333.toTopActivityPx())
                .append(if (item.isRecommend) "(官方推荐)" else "")
                .setForegroundColor(R.color.color_FF5B05.toTopActivityPx())
                .create()
            // A dark "状态：" label is followed by the status text from item.enum.info in orange.
            SpanUtils.with(itemBinding.contentText)
                .append("状态：")
                .setForegroundColor(R.color.color_333333.toTopActivityPx())
                .append(item.enum.info)
                .setForegroundColor(R.color.color_FF5B05.toTopActivityPx())
                .create()
            // Delivered entries get a white date strip; every other enum value gets the grey
            // E6E6E6 one.
            itemBinding.dateLayout.setBackgroundColor(if (item.enum == EmpowerBookEnum.Delivered) R.color.white.toTopActivityPx() else R.color.color_E6E6E6.toTopActivityPx())
        }
    }
}
