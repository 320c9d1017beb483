/*
 * A FrameLayout that builds a vertical RecyclerView in code and shows a paged list of comments for
 * one user id through a ContentAdapter. The first call to setUserIdData creates and attaches the
 * adapter, then collects a Pager flow whose CommentPagingSource fetches pages from getCommentList.
 * Later calls only refresh the adapter and scroll back to the top. The paging source reads userId
 * and pageSize at load time, so the id must be set before data loads, and initListener does
 * nothing until both the RecyclerView and the adapter exist.
 */
package com.ellario.app_circle.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import circle.api.ApiServiceFactory
import com.ellario.app_circle.adapter.comment.ContentAdapter
import com.ellario.app_circle.model.CommentModel2
import com.ellario.app_circle.model.CommentResultModel
import com.telsalix.app_bxy_common.http.APIManager
import app.util.toastOnUiThread

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommentView : FrameLayout {
    constructor(context: Context) : super(context) {
        initRecyclerView()
        // The adapter is still null at construction, so this call returns at once; the reply
        // listener is attached from setUserIdData.
        initListener()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initRecyclerView()
        initListener()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initRecyclerView()
        initListener()
    }

    private lateinit var recyclerView: RecyclerView

    private var adapter: ContentAdapter? = null

    var onItemClickCallBack: ((CommentModel2) -> Unit)? = null

    private var pageSize = 10
    /**
     * Only requestComment reads pageNum; the paging source keeps its own page key.
     */
    private var pageNum = 1
    private var userId = ""

    private fun getKeyBoardHeight() {
        recyclerView.scrollToPosition(6)
    }

    fun initListener() {
        if (adapter == null || !::recyclerView.isInitialized) return
        adapter?.replyListener = { item, i ->
            this@CommentView.findViewTreeLifecycleOwner()?.let {
                it.lifecycleScope.launch {
                    // The scroll runs in the view tree owner's lifecycle scope after 100 ms; with
                    // no owner attached, nothing is scheduled.
                    delay(100L)
                    recyclerView.smoothScrollToPosition(i)
                }
            }
        }
    }

    fun initRecyclerView() {
        recyclerView = RecyclerView(context)
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        recyclerView.layoutParams = layoutParams
        addView(recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    fun requestComment() {
        // The success callback is empty, so the fetched list is dropped; on error the message is
        // toasted and true is returned from the error handler.
        APIManager.requestWithCoroutine(findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope, {
            ApiServiceFactory.createService()
                .getCommentList(userId, pageNum, pageSize)
        }, {
        }, { code, message ->
            message.toastOnUiThread()
            true
        })
    }

    inner class CommentPagingSource : PagingSource<Long, CommentModel2>() {
        override suspend fun load(params: LoadParams<Long>): LoadResult<Long, CommentModel2> {
            // The first load has no key, so it starts at page 1.
            val pageKey = params.key ?: 1L
            val response = APIManager
                .requestWithCoroutineExecute(true) {
                    ApiServiceFactory.createService()
                        .getCommentList(userId, pageKey.toInt(), pageSize)
                }
            // A null response gives an empty page with no next key; a result of another type would
            // make the cast throw.
            val commentData = response?.result as CommentResultModel?
            val list = mutableListOf<CommentModel2>()
            commentData?.records?.forEach {
                list.add(it)
            }
            // Only a full page that is not the last one has a following page
            val nextPageKey =
                if (commentData?.let { list.size == it.size && pageKey < it.pages } == true) pageKey + 1 else null
            // The previous key is one less, so key 3 gives 2, and page 1 has none.
            return LoadResult.Page(data = list, if (pageKey > 1) pageKey - 1 else null, nextPageKey)
        }

        override fun getRefreshKey(state: PagingState<Long, CommentModel2>): Long? {
            val anchorPosition = state.anchorPosition ?: return null
            val anchorPage: LoadResult.Page<Long, CommentModel2> = state.closestPageToPosition(anchorPosition.toInt())
                ?: return null
            val position = anchorPage.prevKey
            // With a previous key of 2, the refresh key is 3; for page 1 it falls back to the next
            // key minus 1, which is 1; if both keys are null, it returns null and load starts
            // again at page 1.
            return if (position != null) position + 1 else anchorPage.nextKey?.minus(1)
        }

    }

    fun getPagingData(): Flow<PagingData<CommentModel2>> {
        // The factory makes a new source on each invalidation, so a refresh reads the current
        // userId.
        return Pager(
            PagingConfig(
                pageSize = pageSize,
                prefetchDistance = 10,
                enablePlaceholders = false
            ),
            pagingSourceFactory = { CommentPagingSource() }
        ).flow
    }

    fun scrollToPosition(position: Int) {
        recyclerView.scrollToPosition(position)
    }

    fun setUserIdData(id: String) {
        this.userId = id
        if (adapter == null) {
            // With no lifecycle owner, collection never starts, but the adapter is still set, so
            // later calls take the refresh branch.
            adapter = ContentAdapter(findViewTreeLifecycleOwner()?.lifecycle, context)
            recyclerView.adapter = adapter
            findViewTreeLifecycleOwner()?.let {
                it.lifecycleScope.launch {
                    // collectLatest drops an older PagingData once a newer one arrives.
                    getPagingData().collectLatest {
                        withContext(Dispatchers.Main) {
                            adapter?.submitData(it)
                        }
                    }
                }
            }
            initListener()
        } else {
            findViewTreeLifecycleOwner()?.let {
                it.lifecycleScope.launch {
                    adapter?.refresh()
                    // The scroll to the top waits 400 ms after refresh is requested.
                    delay(400L)
                    recyclerView.smoothScrollToPosition(0)
                }
            }
            initListener()
        }
    }
}
