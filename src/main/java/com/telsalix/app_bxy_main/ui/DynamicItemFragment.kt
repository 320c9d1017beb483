/*
 * Shows a two-column staggered feed of paged items for one DynamicEnum type and switches an
 * empty-state view between a login hint and a retry hint. initView must run before initData,
 * because the lateinit view model and the adapter are only created there. initData then collects
 * the view model's paging flow into the adapter, and the adapter's refresh load state decides
 * whether the empty view shows. Login changes, delete events, pull-to-refresh and refresh() all
 * reload through the adapter.
 */
package com.telsalix.app_bxy_main.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.enums.DynamicEnum
import com.telsalix.app_bxy_common.enums.DynamicOwnerStatuEnum
import com.telsalix.app_bxy_common.model.UserModel
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.adapter.DynamicPagingAdapter
import app.databinding.FragmentDynamicItemBinding
import com.telsalix.app_bxy_main.utils.DynamicUtils
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.telsalix.app_bxy_main.viewmodel.DynamicViewModel
import com.telsalix.lib_common.utils.LiveDataBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class DynamicItemFragment(val type: DynamicEnum, val bundle: Bundle? = null) :
    BaseFragment<FragmentDynamicItemBinding>() {
    lateinit var dynamicViewModel: DynamicViewModel
    var adapter: DynamicPagingAdapter? = null

    override fun initClick() {

        // Every emission of the user info, including null, re-chooses the empty hint's text,
        // button and click action.
        UserModelManager.getInstance().userInfoLiveData.observe(this) {
            updateEmptyHint(it)
        }



        LiveDataBus.getInstance().getOrCreateStickyLiveData(DynamicUtils.deleteEventKey())
            .observe(this) {
                // Any non-null value on the delete-event key reloads the whole list from the first
                // page.
                if (it != null) adapter?.refresh()
            }
    }

    override fun initData() {
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // collectLatest cancels a still-running submitData for older PagingData when the
                // view model emits a newer one.
                dynamicViewModel.getData(type, bundle).collectLatest {
                    adapter?.submitData(it)
                }
            }
        }
    }

    override fun initView(view: View) {
        dynamicViewModel = ViewModelProvider(this).get(DynamicViewModel::class.java)
        // Only the Mine type gets MYSELF as owner status; every other type, including null-free
        // fallbacks, gets FIND.
        adapter = DynamicPagingAdapter(
            requireContext(),
            DynamicOwnerStatuEnum.MYSELF
                .takeIf { type == DynamicEnum.Mine } ?: DynamicOwnerStatuEnum.FIND,
            this
        )
        // Two spans, and orientation 1 is StaggeredGridLayoutManager.VERTICAL.
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, 1)
        binding.recyclerView.adapter = adapter
        adapter?.addLoadStateListener {
            // Only the refresh state is checked, so append or prepend errors never change the
            // empty view.
            when (it.refresh) {
                is LoadState.Error -> {
                    LogUtils.d("Error")
                    binding.emptyGroup.updateEmptyState(false)

                }

                is LoadState.Loading -> {
                    LogUtils.d("Loading")
                }

                is LoadState.NotLoading -> {
                    LogUtils.d(
                        "NotLoading",
                        ObjectUtils.isEmpty(adapter?.snapshot()),
                        UserModelManager.getInstance().userInfo != null
                    )
                    // An empty result replaces whatever hint updateEmptyHint set with this generic
                    // text.
                    if (ObjectUtils.isEmpty(adapter?.snapshot())) {
                        binding.emptyGroup.updateEmptyState(false)
                        binding.emptyGroup.setEmptyText("什么也没有~~")
                    }
                    // The argument is true only when the loaded snapshot has items.
                    binding.emptyGroup.updateEmptyState(!ObjectUtils.isEmpty(adapter?.snapshot()))
                }
            }
        }
        // Load-more is off because the paging adapter requests further pages itself, which is why
        // onLoadMore is empty.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                adapter?.refresh()
                // The pull animation ends after a fixed 1000 ms, not when the reload actually
                // finishes.
                binding.refreshLayout.finishRefresh(1000)
            }
        })
    }

    override fun layout(): Int = R.layout.fragment_dynamic_item
    override fun onResume() {
        super.onResume()

        // Re-applies the hint from the current user on every resume, independent of live-data
        // emissions.
        updateEmptyHint(UserModelManager.getInstance().userInfo)
    }

    fun refresh() {
        adapter?.refresh()
    }


    fun updateEmptyHint(it: UserModel.UserInfo?) {
        // The two branches never both apply: a logged-out SAME or FOLLOW feed gets the login hint,
        // while FIND_ALL or any logged-in feed gets the retry hint; a logged-out Mine feed keeps
        // its previous hint.
        if ((type == DynamicEnum.SAME || type == DynamicEnum.FOLLOW) && it == null) {
            binding.emptyGroup.setEmptyText("未登录")
            binding.emptyGroup.setEmptyButton("点击登录")
            binding.emptyGroup.setClick {
                UserModelManager.getInstance().navigateToLogin(navController)
            }
        }
        if (it != null || type == DynamicEnum.FIND_ALL) {
            binding.emptyGroup.setEmptyText("没有查到什么数据哟~~")
            binding.emptyGroup.setEmptyButton("点击重试")
            binding.emptyGroup.setClick {
                binding.emptyGroup.updateEmptyState(true)
                // autoRefresh starts the pull animation and triggers onRefresh, which reloads the
                // adapter.
                binding.refreshLayout.autoRefresh()
            }
        }
    }
}
