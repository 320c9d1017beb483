/*
 * A FrameLayout holding a pull-to-refresh comment list: load stores the resource keys and page
 * state, then requestComment fetches a page and merges it into listModel, which the CommentAdapter
 * reads directly. Pull-down resets to page 1 and either hands off to onRefresh or refetches, while
 * load-more advances page and fetches again. An item click records position so a later addReply
 * can insert the reply into that item's nested list without a refetch. load should run before any
 * fetch, since it supplies the id and the lifecycle whose coroutine scope runs the request.
 */
package com.ellario.app_circle.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import circle.api.ApiServiceFactory
import app.circle.binding.ItemRefreshLayoutBinding
import com.ellario.app_circle.adapter.comment.CommentAdapter
import com.ellario.app_circle.model.CommentModel2
import com.telsalix.app_bxy_common.extension.Pair
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.DialogManager
import app.util.toastOnUiThread

@SuppressLint("NotifyDataSetChanged")
class CommentView2 : FrameLayout {

    constructor(context: Context) : super(context) {
        binding = ItemRefreshLayoutBinding.inflate(
            LayoutInflater.from(context),
            this@CommentView2, true
        )
        // initRecyclerView must run before initListener, which sets callbacks on the lateinit
        // adapter that initRecyclerView creates.
        initRecyclerView()
        initListener()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding = ItemRefreshLayoutBinding.inflate(
            LayoutInflater.from(context),
            this@CommentView2, true
        )
        initRecyclerView()
        initListener()
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        binding = ItemRefreshLayoutBinding.inflate(
            LayoutInflater.from(context),
            this@CommentView2, true
        )
        initRecyclerView()
        initListener()
    }

    /**
     * Assigned in every constructor and inflated with attachToRoot true, so the layout becomes a
     * child of this view.
     */
    var binding: ItemRefreshLayoutBinding

    private var parentComment: CommentModel2? = null           // 父评论
    private var sourceId: String? = null                       // 资源id
    /**
     * Index of the last clicked item, set by the adapter's positionListener and cleared by
     * addReply once used.
     */
    var position: Int? = null                                  // 点击item的位置
    var onRefresh: (() -> Unit)? = null                        // 下拉刷新回调
    var onItemClickCallBack: ((CommentModel2, Int, Pair<Int, Int>) -> Unit)? =
        null      // 设置条目点击事件

    var onDeleteClickCallBack: ((Int) -> Unit)? = null

    /**
     * A page holding fewer than this many records marks the list as fully loaded.
     */
    private var pageSize: Int = 20

    /**
     * Pages are counted from 1.
     */
    private var page: Int = 1

    private var kcJh: String = ""

    private lateinit var adapter: CommentAdapter

    // 列表数据
    var listModel: ArrayList<CommentModel2> = ArrayList()

    fun addFooter(view: View) {
        adapter.addFootView(view)
    }

    fun addHeader(view: View) {
        adapter.addHeaderView(view)
    }

    private fun initListener() {

        // A refresh resets page to 1 before it delegates or refetches, so the next load-more asks
        // for page 2.
        binding.refresh.setOnRefreshListener {
            page = 1
            if (onRefresh != null) {
                onRefresh?.invoke()
            } else {
                requestComment()
            }

        }
        // page is advanced before the request and rolled back on failure, so a failed load-more
        // retries the same page.
        binding.refresh.setOnLoadMoreListener {
            page++
            requestComment()
        }
        adapter.positionListener = { item, index, pair ->
            this@CommentView2.position = index
            onItemClickCallBack?.invoke(item, index, pair)
        }

        adapter.countListener = { type ->
            onDeleteClickCallBack?.invoke(type)
        }
    }

    private fun initRecyclerView() {
        val context = this.context
        // The adapter gets this same listModel instance, so changes made in requestComment and
        // addReply are what it shows after a notify.
        adapter = CommentAdapter(context, listModel)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    /**
     * 增加一条回复
     */
    fun addReply(commentModel: CommentModel2) {
        // With no recorded click position the reply cannot be placed, so the whole list reloads
        // from page 1.
        if (position == null) {
            page = 1
            requestComment()
            return
        }
        val index = position!!
        val itemModel = listModel[index]
        val lists = itemModel.lists ?: ArrayList<CommentModel2>().also { itemModel.lists = it }
        // The reply goes right after the first nested reply with the same plId, for example
        // [a(plId 5), b] plus a reply with plId 5 gives [a, reply, b]; with no match it becomes
        // children and is placed at the head.
        val parentIndex = lists.indexOfFirst { it.plId == commentModel.plId }
        if (parentIndex == -1) {
            itemModel.children = commentModel
            lists.add(0, commentModel)
        } else {
            lists.add(parentIndex + 1, commentModel)
        }
        // 更新总数
        itemModel.plNum = itemModel.plNum + 1
        // Only the clicked row is redrawn, and clearing position means the next reply needs a new
        // click.
        adapter.notifyItemChangedPosition(position!!)
        position = null
    }

    private fun requestComment() {
        APIManager.requestWithCoroutine(
            adapter.lifecycle?.coroutineScope,
            block = {
                ApiServiceFactory.createService()
                    .getCommentList(kcJh, page, pageSize, sourceId)
            },
            onSuccess = {
                DialogManager.getInstance().dismiss()
                if (page == 1) {
                    // On page 1 the list is rebuilt, with parentComment, if given, kept as the
                    // first row.
                    listModel.clear()
                    parentComment?.let { it1 -> listModel.add(it1) }
                }
                it.records.forEach { res ->
                    val index = listModel.indexOfFirst { it.id == res.id }
                    // A record whose id is already listed replaces that row in place, so
                    // overlapping pages add no duplicates.
                    if (index == -1) {
                        listModel.add(res)
                    } else {
                        listModel[index] = res
                    }
                }
                if (it.records.size < pageSize) {
                    // A short page, such as 12 records with pageSize 20, means there are no
                    // further pages.
                    binding.refresh.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refresh.finishLoadMore()
                }
                binding.refresh.finishRefresh()
                configureEmptyView()
                adapter.notifyDataSetChanged()
            },
            onFailure = { _, msg ->
                toastOnUiThread(msg)
                if (page > 1) {
                    page--
                }
                configureEmptyView()
                DialogManager.getInstance().dismiss()
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
                adapter.notifyDataChangedNoFlash()
                true
            }
        )

    }


    /**
     * Called after every response, success or failure, so the empty-state settings are applied
     * once a request has finished.
     */
    private fun configureEmptyView() {
        adapter.noDataShowEmpty = true
        adapter.noDataShowHeadAndFoot = true
        adapter.emptyTitle = "暂无评论"
    }

    fun load(
        id: String,                               // 教程id/课程id
        sourceId: String? = null,                                   // 课程资源id
        lifecycle: Lifecycle?,
        showLoading: Boolean = true,
        parentComment: CommentModel2? = null
    ) {
        // Each load restarts at page 1, and the lifecycle is handed to the adapter, whose
        // coroutine scope requestComment uses.
        this.kcJh = id
        this.sourceId = sourceId
        this.page = 1
        this.parentComment = parentComment
        adapter.lifecycle = lifecycle
        if (showLoading) {
            DialogManager.getInstance().showLoading()
        }
        requestComment()

    }

    fun smoothScrollBy(dx: Int = 0, dy: Int) {
        binding.recyclerView.smoothScrollBy(dx, dy)
    }


}
