/*
 * Shows a paged list of either common problems or notices, chosen from the "type" value, with
 * pull-to-refresh and load-more. initView picks the kind and builds ProblemAdapter over
 * problemModelList. The refresh, load-more and item-click handlers all work on that same list.
 * initData shows a loading dialog and fetches the first page. requestNormalProblem then clears or
 * appends records, stops the refresh indicators and dismisses the dialog. Tapping an item opens
 * H5UrlActivity with that record's url and title.
 */
package com.telsalix.app_bxy_main.ui.home

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.api.ApiFactory
import app.databinding.ProblemFragmentBinding
import app.databinding.ProblemItemBinding
import app.router.PageRouteWithLevel
import app.util.DelegateFactory
import app.util.applyBorderUniform
import app.util.parseDateTime
import app.util.formatDateWithPattern

import com.ellario.app_origin.activity.H5UrlActivity
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.BaseListModel
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.model.ProblemModel

@PageRouteWithLevel(pageUrl = "app_bxy_main_ProblemFragment")
class ProblemFragment : BaseFragment<ProblemFragmentBinding>() {
    /**
     * Read through DelegateFactory under the key "type". Only initView reads it, to choose
     * problemEnum.
     */
    var type: Int by DelegateFactory.create("type")
    private lateinit var adapter: ProblemAdapter
    /**
     * The page number starts at 1. Refresh resets it to 1, load-more raises it before requesting,
     * and a failed request lowers it back.
     */
    private var page = 1
    private var pageSize = 20
    private var problemEnum = ProblemEnum.PROBLEM
    /**
     * Passed to ProblemAdapter and indexed by item clicks. requestNormalProblem clears and fills
     * it in place.
     */
    private var problemModelList: ArrayList<ProblemModel> = arrayListOf()
    override fun initClick() {
        binding.titleView.setLeftIconClick{
            navController.navigateUp()
        }
        binding.refreshLayout.setOnRefreshListener{
            page = 1
            requestNormalProblem()
        }
        binding.refreshLayout.setOnLoadMoreListener{
            page++
            requestNormalProblem()
        }
        adapter.setOnItemClickListener { _, position ->
            val problemModel = problemModelList[position]
            val intent = Intent(requireContext(), H5UrlActivity::class.java)
            intent.putExtra("url", problemModel.url)
            intent.putExtra("title", problemModel.title)
            intent.putExtra("isShare", false)
            startActivity(intent)
        }
    }

    override fun initData() {
        // Both the success and failure callbacks dismiss this dialog.
        DialogManager.getInstance().showLoading()
        requestNormalProblem()
    }

    override fun initView(view: View) {
        // getEnum is an instance member, so it is called through PROBLEM. A type of 1 gives
        // PROBLEM, and 2 or 0 gives NOTICE.
        problemEnum = ProblemEnum.PROBLEM.getEnum(type)
        adapter = ProblemAdapter(requireContext(), problemModelList, problemEnum)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        binding.title = problemEnum.title
        adapter.emptyTitle = "暂无数据~"
        adapter.emptyImage = R.mipmap.empty_3
    }

    override fun layout() = R.layout.fragment_problem
    private fun requestNormalProblem() {
        APIManager.requestWithCoroutine(lifecycleScope, {
            // Which endpoint is called depends on problemEnum, fixed in initView, with the current
            // page and pageSize.
            if (problemEnum == ProblemEnum.PROBLEM){
                ApiFactory.createService().getCommonProblems( page, pageSize)
            }else {
                ApiFactory.createService().getPlatformNotices( page, pageSize)
            }
        }, { it: BaseListModel<ArrayList<ProblemModel>> ->
            if (page == 1) problemModelList.clear()
            // Null or empty records leave the list unchanged. On page 1 it has just been cleared,
            // so the list ends up empty.
            if (!it.records.isNullOrEmpty()) {
                problemModelList.addAll(it.records!!)
            }
            // A page with fewer than 20 records stops further loading, for example 7, or null
            // counted as 0. Exactly 20 records allows another load-more.
            if ((it.records?.size ?: 0) < 20) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
            // The empty view is only enabled once a response or failure has come back.
            adapter.noDataShowEmpty = true
            DialogManager.getInstance().dismiss()
            binding.refreshLayout.finishRefresh()
            adapter.notifyDataChangedNoFlash()
        }, { _, _ ->
            if (page > 1) page--
            adapter.noDataShowEmpty = true
            // The page was rolled back just above, so the next load-more asks for the same page
            // again.
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
            DialogManager.getInstance().dismiss()
            false
        })
    }

    /**
     * Binds each ProblemModel into a ProblemItemBinding, also setting the fragment's problemEnum
     * on it, and draws each row with a white, 2-radius uniform border.
     */
    inner class ProblemAdapter(val context: Context, list: ArrayList<ProblemModel>, val problemEnum: ProblemEnum) :
        SimpleHeadRecyclerViewAdapter<ProblemModel>(context, list) {
        override fun onBindHolder(holder: BaseRecyclerViewHolder, item: ProblemModel, position: Int) {
            super.onBindHolder(holder, item, position)
            // If the holder's binding is not a ProblemItemBinding, only the base binding from
            // super runs.
            val binding = holder.binding as? ProblemItemBinding ?: return
            binding.problemModel = item
            binding.problemEnum = problemEnum
            // createTime is parsed, then shown as a yyyy-MM-dd date string.
            binding.problemCount.text = item.createTime.parseDateTime().formatDateWithPattern("yyyy-MM-dd")
        }

        override fun getItemBindingId(position: Int, parent: ViewGroup): ViewDataBinding {
            val binding = ProblemItemBinding.inflate(LayoutInflater.from(context), parent, false)
            binding.root.applyBorderUniform(R.color.white, radius = 2f)
            return binding
        }
    }
}
