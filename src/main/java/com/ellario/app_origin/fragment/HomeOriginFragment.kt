/*
 * Drives the home screen: a search box, a banner carousel and a two-column paged grid whose items
 * open a surname detail page. initView creates the adapter and view model that initClick and
 * initData rely on, so it must run first. Search text is stored as the view model's surname, and
 * each change refreshes the paged list. A load-state listener then sets the empty view, the
 * banner's visibility and the loading dialog. Banners arrive through LiveData, and each response
 * rebuilds the carousel with a new banner adapter.
 */
package com.ellario.app_origin.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ObjectUtils
import com.ellario.app_origin.R
import com.ellario.app_origin.adapter.DynamicContentAdapter
import com.ellario.app_origin.viewModel.HomeOriginViewModel
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.BannerItem
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.lib_common.utils.NavGraphBuilder
import com.youth.banner.indicator.CircleIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.databinding2.FragmentHomeOriginBinding
import app.router.PageRouteWithLevel

@PageRouteWithLevel(pageUrl = "app_bxy_origin_HomeOriginFragment")
class HomeOriginFragment : BaseFragment<FragmentHomeOriginBinding>() {
    private lateinit var adapter: DynamicContentAdapter
    private lateinit var homeOriginViewModel: HomeOriginViewModel
    /**
     * Set by any banner response and by refresh states other than NotLoading and Error. Until
     * then, a NotLoading refresh only resets the empty view and keeps the loading dialog open.
     */
    private var bannerLoaded = false
    private var loadEnabled: Boolean = true
    /**
     * Collector of the current paging flow, cancelled before initData starts a new one so two
     * collectors never feed the same adapter.
     */
    private var dataJob: Job? = null
    /**
     * The adapter that already has the load-state listener, so calling initData again from the
     * empty view's button does not add a second listener.
     */
    private var listenedAdapter: DynamicContentAdapter? = null

    private var banners: ArrayList<BannerItem> = ArrayList()

    override fun layout(): Int {
        return R.layout.fragment_home_origin
    }

    override fun initClick() {
        // The cancel button shows only while the keyboard has a nonzero height.
        KeyboardUtils.registerSoftInputChangedListener(
            requireActivity().window
        ) { height: Int ->
            binding.searchView.cancelTextView.visibility = if (height > 0) View.VISIBLE else View.GONE
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any vertical scroll hides the keyboard; purely horizontal moves leave it open.
                if (dy != 0) {
                    KeyboardUtils.hideSoftInput(requireActivity().window)
                }
            }
        })

        binding.root.setOnClickListener {
                view -> KeyboardUtils.hideSoftInput(view)
        }

        // A non-empty query hides the banner. The refresh reloads the list using the surname just
        // stored.
        binding.searchView.onChangeListener = {
            val isEmpty = it.isNullOrEmpty()
            homeOriginViewModel.surname = it
            binding.banner.visibility = if (!isEmpty) View.GONE else View.VISIBLE
            adapter.refresh()
        }

        binding.searchView.setEtKeyBoardSearchActionClick {
            adapter.refresh()
        }

        adapter.itemClickListener = { content ->
            val bundle = Bundle()
            bundle.putString("surname", content.surname)
            bundle.putString("surnameId", content.id)
            navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_SurnameDetailFragment"), bundle)
        }

        binding.emptyGroup.binding.button.setOnClickListener {
            initData()
            // The loading dialog opened by initData is dismissed after 2 seconds on the main
            // thread, whether or not loading has finished.
            lifecycleScope.launch(Dispatchers.IO) {
                delay(2000)
                withContext(
                    Dispatchers.Main
                ) {
                    DialogManager.getInstance().dismiss()
                }
            }

        }
    }

    override fun initData() {
        val dialogHelper = DialogManager.getInstance()
        dialogHelper.showLoading()
        dataJob?.cancel()
        dataJob = lifecycleScope.launch {
            // Each PagingData emitted by the view model is submitted to the adapter from the IO
            // dispatcher.
            homeOriginViewModel.requestData().collect {
                withContext(
                    Dispatchers.IO
                ) {
                    adapter.submitData(it)
                }
            }
        }

        if (listenedAdapter === adapter) return
        listenedAdapter = adapter
        adapter.addLoadStateListener {
            when (it.refresh) {
                is LoadState.NotLoading -> {
                    // An early NotLoading, before any banner response or loading state, only
                    // resets the empty view and returns.
                    if (!bannerLoaded) {
                        binding.emptyGroup.updateEmptyState(true)
                        return@addLoadStateListener
                    }

                    // With zero items the empty text is set. The later call passes false, so an
                    // empty list and an error both end in the false state, while one or more items
                    // pass true.
                    val isEmpty = ObjectUtils.isEmpty(adapter.snapshot())
                    if (isEmpty) {
                        binding.emptyGroup.updateEmptyState(false)
                        binding.emptyGroup.setEmptyText("没有找到相关内容，换个词试试吧~")
                    }

                    // The banner is shown only when at least one banner was loaded and no query is entered.
                    binding.banner.visibility = if (banners.isNotEmpty() && homeOriginViewModel.surname.isNullOrEmpty()) View.VISIBLE else View.GONE

                    val objEmpty = ObjectUtils.isEmpty(adapter.snapshot())
                    binding.emptyGroup.updateEmptyState(!objEmpty)
                    // 加载完成
                    DialogManager.getInstance().dismiss()
                }
                is LoadState.Error -> {
                    DialogManager.getInstance().dismiss()
                    // The banner rule matches the success case: it is visible only when banners
                    // exist and the query is empty.
                    binding.banner.visibility = if (banners.isNotEmpty() && homeOriginViewModel.surname.isNullOrEmpty()) View.VISIBLE else View.GONE
                    binding.emptyGroup.updateEmptyState(false)
                }
                else -> {
                    // Loading or other states mark the flag so that the next NotLoading reaches
                    // the empty-list checks.
                    bannerLoaded = true
                }
            }
        }
    }

    override fun initView(view: View) {
        adapter = DynamicContentAdapter(requireContext())

        // The top padding equals the status bar height, which keeps the search row below the
        // status bar.
        binding.searchLinear.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = adapter

        homeOriginViewModel = ViewModelProvider(this)[HomeOriginViewModel::class.java]
        // Pagination comes from the paging adapter, so the refresh layout handles only
        // pull-to-refresh. That reloads both banners and list and ends the indicator after 1000
        // ms.
        binding.refresh.setEnableLoadMore(false)
        loadBanners()

        binding.emptyGroup.updateEmptyState(true)

        binding.refresh.setOnRefreshListener {
            loadBanners()
            adapter.refresh()
            binding.refresh.finishRefresh(1000)
        }
        binding.titleView.imgLeft.visibility = View.GONE
    }

    override fun onDestroyView() {
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroyView()
    }

    fun loadBanners() {
        // The observer is bound to this fragment's lifecycle. A null response still sets
        // bannerLoaded but leaves the current banners unchanged.
        homeOriginViewModel.loadBanners(this).observe(this) { baseResponse ->
            bannerLoaded = true
            if (baseResponse == null) {
                return@observe
            }

            // The shared list is cleared and refilled without null entries, then handed to a fresh
            // adapter. For example, a result of [a, null, b] shows two slides.
            banners.clear()
            baseResponse.result?.forEach { banner ->
                banner?.let { banners.add(it) }
            }
            binding.banner.setAdapter(HomeOriginBannerAdapter(this@HomeOriginFragment, banners))
                .setIndicator(CircleIndicator(context))
        }
    }
}
