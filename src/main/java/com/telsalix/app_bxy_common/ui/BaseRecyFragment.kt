/*
 * Shows a list in a RecyclerView inside a pull-to-refresh layout, filled page by page from a
 * Paging 3 Pager. The Pager's PageSource either asks the subclass for a local list, or sends the
 * api object through EasyHttp and hands the JSON reply to the subclass's getData. The paged flow
 * is combined with two state flows, removed items and folded groups, and any item found in either
 * is filtered out before the adapter gets the data. A load-state listener uses the refresh state
 * to drive the empty view and the shared loading dialog. The binding, the layout manager and
 * optional long-press dragging are set up in onViewCreated, which must run after onCreateView
 * because the binding is lateinit.
 */
package com.telsalix.app_bxy_common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.hjq.http.EasyHttp
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.hjq.http.model.HttpMethod
import com.hjq.http.model.ResponseClass
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.adapter.BasePageAdapter
import com.telsalix.app_bxy_common.api.BasePageApi
import com.telsalix.app_bxy_common.utils.DialogManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.binding.FragmentBaseRcyBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Subclasses supply getData, and also localData when isLocal is true. The request goes out as GET
 * only when methed equals HttpMethod.GET; any other value, null included, is sent as POST. Setting
 * isPage to false stops a remote list after its first page.
 */
abstract class BaseRecyFragment<M : Any, D : ViewDataBinding>(
    var showEmpty: Boolean? = true,//是否有数据时展示口
    val api: BasePageApi? = null,
    val adapter: BasePageAdapter<M, D>,
    private val manager: RecyclerView.LayoutManager,
    val methed: HttpMethod? = HttpMethod.POST,
    val isLocal: Boolean = false,
    val isPage: Boolean? = true,
    val isDrag: Boolean = false
) : Fragment() {

    /**
     * Assigned in onCreateView, so calling setEmptyImg or setEmptyText before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentBaseRcyBinding: FragmentBaseRcyBinding
    /**
     * A MutableStateFlow emits only when the new value is not equal to the current one. Mutating
     * the held list in place and assigning it back therefore does not refilter the list; assign a
     * new collection instead.
     */
    internal val _removeItemFlow = MutableStateFlow<MutableList<M>>(mutableListOf())
    /**
     * Keys only group the items: every item in any value list is hidden, whatever its key.
     */
    internal val _foldItemFlow = MutableStateFlow<MutableMap<String, MutableList<M>>>(mutableMapOf())


    private val foldItemFlow: Flow<Map<String, List<M>>>
        get() = _foldItemFlow
    private val removedItemsFlow: Flow<List<M>>
        get() = _removeItemFlow

    /**
     * Items can be dragged in all four directions after a long press, while swiping is switched
     * off by the 0 swipe flags.
     */
    private fun initDrag() {
        ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                return makeMovementFlags(
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                    0
                )
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Only the adapter is told about the move and the backing data is not reordered
                // here, so subclasses act on the positions in dragListener.
                val fromPosition = viewHolder.absoluteAdapterPosition
                val toPosition = target.absoluteAdapterPosition
                //在适配器上交换item的位置
                adapter.notifyItemMoved(fromPosition, toPosition)
                dragListener(fromPosition, toPosition)
                return true
            }

            override fun isLongPressDragEnabled(): Boolean {
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

            }
        }).attachToRecyclerView(fragmentBaseRcyBinding.recyclerView)
    }


    /**
     * Keys are page numbers starting at 1.
     */
    inner class PageSource(val api: BasePageApi?, val isLocal: Boolean = false) :
        PagingSource<Long, M>() {

        override suspend fun load(params: LoadParams<Long>): LoadResult<Long, M> {
            // Local mode returns one page with a null nextKey, so nothing more is loaded. A null
            // localData becomes an Error, while an empty list is a valid empty page.
            if (isLocal) {
                val nextPageNumber: Long = params.key ?: 1
                return LoadResult.Page(
                    localData() ?: return LoadResult.Error(
                        Exception("没有数据")
                    ), if (nextPageNumber > 1) nextPageNumber - 1 else null, null
                )
            }
            if (api == null) {
                return LoadResult.Error(Exception("api异常"))
            }
            try {
                val nextPageNumber: Long = params.key ?: 1
                api.page = nextPageNumber
                api.pageNo = nextPageNumber
                api.pageIndex = nextPageNumber
                // Starts as POST and switches to GET only for HttpMethod.GET.
                var easy: HttpRequest<*> = EasyHttp.post(ApplicationLifecycle.getInstance())
                if (methed == HttpMethod.GET) {
                    easy = EasyHttp.get(ApplicationLifecycle.getInstance())
                }
                val wanResponse =
                    easy.api(api).execute(
                        object : ResponseClass<JSONObject>() {}
                    )
                val list = getData(wanResponse)
                // An empty parsed list is reported as an Error rather than an empty page, so the
                // listener below shows the error state when there is no data. For example, key 3
                // with 10 items gives prevKey 2 and nextKey 4, or a null nextKey when isPage is
                // false.
                return if (ObjectUtils.isEmpty(list))
                    LoadResult.Error(
                        Exception()
                    )
                else LoadResult.Page(
                    data = list,
                    prevKey = if (nextPageNumber > 1) nextPageNumber - 1 else null,
                    nextKey = if (list.isNotEmpty() && isPage != false) nextPageNumber + 1 else null
                )
            } catch (e: Exception) {
                // Network and parsing failures reach the refresh Error state in the same way as
                // empty results.
                return LoadResult.Error(e)
            }

        }

        override fun getRefreshKey(state: PagingState<Long, M>): Long? {
            // The key of the page nearest the anchor. For example, a page with prevKey 2 is page 3
            // and refreshes from key 3; the first page (no prevKey, nextKey 2) from key 1.
            return state.anchorPosition?.let { anchorPosition ->
                state.closestPageToPosition(anchorPosition)?.let { anchorPage ->
                    anchorPage.prevKey?.plus(1)
                        ?: anchorPage.nextKey?.minus(1)
                }
            }
        }
    }

    abstract fun getData(response: JSONObject): List<M>

    /**
     * The default empty list shows as an empty page in local mode.
     */
    open fun localData(): List<M>? {
        return emptyList()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBaseRcyBinding =
            FragmentBaseRcyBinding.inflate(LayoutInflater.from(context), container, false)
        return fragmentBaseRcyBinding.root

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null showEmpty is treated as true.
        if (showEmpty == null) showEmpty = true

        fragmentBaseRcyBinding.emptyGroup.updateEmptyState(showEmpty!!)

        fragmentBaseRcyBinding.recyclerView.layoutManager = manager
        fragmentBaseRcyBinding.recyclerView.adapter = adapter
        // Further pages are requested by the Paging adapter as the user scrolls, not by the
        // refresh layout's load-more.
        fragmentBaseRcyBinding.refreshLayout.setEnableLoadMore(false)
        if (isDrag) {
            initDrag()
        }
        fragmentBaseRcyBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                adapter.refresh()
                // The refresh animation closes after 1000 ms whatever the load outcome; the
                // load-state listener handles the dialog.
                refreshLayout.finishRefresh(1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })
        // Only the refresh state is checked, so append loads and their failures leave the empty
        // view and the dialog unchanged.
        adapter.addLoadStateListener { loadStates ->
            when (loadStates.refresh) {
                is LoadState.NotLoading ->                     // 刷新成功
                {
                    LogUtils.d("NotLoading")

                    DialogManager.getInstance().dismiss()
                }
                is LoadState.Loading ->                     // 正在刷新中
                {
                    LogUtils.d("Loading")
                    fragmentBaseRcyBinding.emptyGroup.updateEmptyState(true)

                    // The loading dialog appears only while the list is empty, as on the first
                    // load; a pull-to-refresh over existing items dismisses it instead.
                    if (ObjectUtils.isEmpty(adapter.snapshot())) {
                        DialogManager.getInstance().showLoading()
                    } else {
                        DialogManager.getInstance().dismiss()
                    }
                }
                is LoadState.Error ->                     // 刷新异常
                {
                    LogUtils.d("Error")
                    // Reached both for failures and for empty results, because PageSource turns an
                    // empty page into an error.
                    fragmentBaseRcyBinding.emptyGroup.updateEmptyState(false)

                    DialogManager.getInstance().dismiss()
                }
            }
        }

        // 组合数据流和过滤条件
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // cachedIn(this) ties the cache to this coroutine, which the view lifecycle cancels.
            // Both filters run again whenever the pages, the removed items or the folded groups
            // change, and items are matched by equals. collectLatest drops a submit that is still
            // pending when newer data arrives.
            Pager(
                config = PagingConfig(
                    pageSize = 10
                ),
                pagingSourceFactory = {
                    PageSource(api, isLocal)
                }
            ).flow
                .cachedIn(this)
                .combine(removedItemsFlow) { data, removed ->
                    data.filter { it !in removed }
                }.combine(foldItemFlow, transform = { paging, it ->
                    var list = mutableListOf<M?>()

                    it.entries.forEach {
                        // All groups are flattened into one list to exclude.
                        list.addAll(it.value)
                    }
                    paging.filter { !list.contains(it) }
                }).collectLatest { data ->
                    adapter._removeItemFlow = _removeItemFlow
                    adapter._foldItemFlow = _foldItemFlow

                    adapter.submitData(data)
                }
        }
    }

    /** The manager is handed in once: it leaves the old view, so the next view (after going back) can take it. */
    override fun onDestroyView() {
        fragmentBaseRcyBinding.recyclerView.layoutManager = null
        super.onDestroyView()
    }

    /**
     * Called from onMove, possibly several times during one drag, with the from and to adapter
     * positions; the default does nothing.
     */
    open fun dragListener(src: Int, target: Int) {
    }

    fun setEmptyImg(@DrawableRes imageRes: Int) {
        fragmentBaseRcyBinding.emptyGroup.setEmptyImg(imageRes)
    }

    fun setEmptyText(text: String) {
        fragmentBaseRcyBinding.emptyGroup.setEmptyText(text)
    }
}
