/*
 * Shows a searchable, paged list of posts for one topic, with the topic and page title read
 * through DelegateFactory properties. initView creates the adapter and view model that initClick
 * and initData both use, so it has to run before them. initData streams paging data from the view
 * model into the adapter, and a search-text change stores the keyword on the view model and
 * refreshes the adapter so the list reloads with it. A share tap records the post in currentModel
 * and opens the edit or share popup, and the share popup can open the report window, which reports
 * that same post.
 */
package com.ellario.app_circle.fragment.topic

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.ellario.app_circle.R
import com.ellario.app_circle.adapter.HomeCircleAdapter
import com.ellario.app_circle.fragment.dynamic.VideoTypeEnum
import com.ellario.app_circle.model.DynamicRecommendsModel
import com.ellario.app_circle.view.BookEditPopupWindow
import com.ellario.app_circle.view.SharePopupWindow
import com.ellario.app_circle.viewModel.CircleChildrenViewModel
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.widget.pop.ReportWindow
import com.telsalix.lib_common.utils.NavGraphBuilder
import app.router.PageRouteWithLevel
import app.circle.binding.TopicListBinding
import app.util.DelegateFactory
import app.util.applyBorderUniform
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

/**
 * 描述：话题列表
 */

@SuppressLint("NotifyDataSetChanged")
@PageRouteWithLevel(pageUrl = "app_bxy_circle_TopicListFragment")
class TopicListFragment : BaseFragment<TopicListBinding>() {
    private lateinit var adapter: HomeCircleAdapter
    private lateinit var viewModel: CircleChildrenViewModel

    private var flag = false

    /**
     * Set only by the share tap and read by the report callback, so it stays null until a share
     * tap and a report then sends nothing.
     */
    private var currentModel: DynamicRecommendsModel? = null

    private var topic: String? by DelegateFactory.create("topic")

    private var title: String? by DelegateFactory.create("title")

    /** 点击编辑弹窗 */
    private val editPopupWindow: BookEditPopupWindow by lazy {
        // Lazy, so it is built on first use against whatever activity is on top at that moment;
        // onHiddenChanged also reads all three popups, which builds any not yet used.
        BookEditPopupWindow(ActivityUtils.getTopActivity() as FragmentActivity, this)
    }

    /** 分享弹窗 */
    private val sharePopupWindow: SharePopupWindow by lazy {
        SharePopupWindow(ActivityUtils.getTopActivity() as FragmentActivity, this).apply {
            // From the share popup the user can move on to reporting, which opens the report
            // window centred on screen.
            recommendsListener = {
                reportPopupWindow.getPopupWindow().showAtGravity(Gravity.CENTER)
            }
        }
    }

    /** 举报弹窗 */
    private val reportPopupWindow: ReportWindow by lazy {
        ReportWindow(ActivityUtils.getTopActivity() as FragmentActivity).apply {
            // The submitted text is reported against the post last share-tapped; a post with a
            // null id is sent with an empty id string.
            setCallback { content: String ->
                currentModel?.let { model ->
                    viewModel.requestReport(lifecycle, model.id ?: "", content)
                }
            }
        }
    }

    override fun initClick() {
        binding.titleBar.setLeftIconClick {
            navController.navigateUp()
        }
        // 键盘显示监听
        KeyboardUtils.registerSoftInputChangedListener(requireActivity().window) { height: Int ->
            updateCancelVisibility(height)
        }
        // Tapping any blank part of the page closes the soft keyboard.
        binding.root.setOnClickListener {
            hideKeyboard(it)
        }
        // The keyword is stored before refresh() so the reload that refresh starts already filters
        // by the new text.
        binding.searchView.onChangeListener = { keyword: String? ->
            viewModel.keyword = keyword
            adapter.refresh()
        }
        adapter.onItemClick = { circle: DynamicRecommendsModel ->
            val bundle = Bundle()
            bundle.putString("id", circle.id)
            navController.navigate(
                NavGraphBuilder.stringToId("app_bxy_circle_CircleDetailFragment2"),
                bundle
            )
        }
        adapter.onAvatarClick = { circle: DynamicRecommendsModel ->
            val bundle = Bundle()
            bundle.putString("userId", circle.userId)
            navController.navigate(
                NavGraphBuilder.stringToId("app_bxy_circle_PersonDetailFragment"),
                bundle
            )
        }
        adapter.onVideoClick = { model: DynamicRecommendsModel ->
            val bundle = Bundle()
            bundle.putSerializable("model", model)
            bundle.putInt("videoType", VideoTypeEnum.NONE.type)
            navController.navigate(NavGraphBuilder.stringToId("app_bxy_circle_VideoFragment"), bundle)
        }
        // An isFollow value of 2 opens the edit popup; any other value, null included, opens the
        // share popup.
        adapter.onShareClick = { model: DynamicRecommendsModel ->
            currentModel = model
            if (model.isFollow == 2) {
                editPopupWindow.bindModel(model)
            } else {
                sharePopupWindow.show(model)
            }
        }
        // Loading leaves the empty view as it was; an error is shown the same way as a finished
        // load with no items.
        adapter.addLoadStateListener { loadState ->
            when (loadState.refresh) {
                is LoadState.NotLoading -> {
                    // 执行正常的逻辑
                    binding.emptyGroup.setEmptyText("没有找到相关内容，换个词试试吧~")
                    // The empty state gets true when adapter.snapshot() is non-empty and false when it is
                    // empty.
                    binding.emptyGroup.updateEmptyState(adapter.snapshot().isNotEmpty())
                }
                is LoadState.Loading -> Unit // 正在加载
                is LoadState.Error -> {
                    // 错误
                    binding.emptyGroup.updateEmptyState(false)
                }
            }
        }
    }

    override fun initData() {
        lifecycleScope.launch {
            // Page 1 is requested for this topic; collectLatest cancels work on an older
            // PagingData when a newer one arrives, and submitData suspends until that generation
            // is replaced.
            viewModel.requestData(1, topic).collectLatest {
                // submitData runs on the main thread whatever dispatcher the flow emits on.
                withContext(Dispatchers.Main) {
                    adapter.submitData(it)
                }
            }
        }
    }

    override fun initView(view: View) {
        // Scoped to this fragment, so the keyword and paging state survive configuration changes
        // but not the fragment itself.
        viewModel = ViewModelProvider(this).get(CircleChildrenViewModel::class.java)
        adapter = HomeCircleAdapter(requireContext(), this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Load-more on the refresh layout is off, since the paging adapter fetches further pages
        // itself as the list scrolls.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            adapter.refresh()
            // The pull-to-refresh spinner closes after a fixed 1000 ms rather than when the reload
            // actually completes.
            binding.refreshLayout.finishRefresh(1000)
        }

        // With no title argument the bar shows the default text.
        binding.title = title ?: "话题"

        binding.searchView.linear.applyBorderUniform(
            backgroundColor = R.color.color_F5F5F5,
            radius = 4f
        )
        binding.searchView.editText.hint = "请输入内容"
    }

    override fun layout(): Int = R.layout.fragment_topic_list

    /**
     * Removes the window listener registered in initClick; it is removed before super so that
     * requireActivity() still has an attached activity.
     */
    override fun onDestroyView() {
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Closes any open popup when the fragment is hidden, so none stays over the page that
        // replaces it.
        if (hidden) {
            sharePopupWindow.dismiss()
            reportPopupWindow.getPopupWindow().dismiss()
            editPopupWindow.dismissPopup()
        }
    }

    private fun updateCancelVisibility(height: Int) {
        // 键盘高度大于 0 时显示取消按钮
        binding.searchView.cancelTextView.visibility = if (height > 0) View.VISIBLE else View.GONE
    }

    private fun hideKeyboard(view: View) {
        KeyboardUtils.hideSoftInput(view) // 隐藏键盘
    }
}
