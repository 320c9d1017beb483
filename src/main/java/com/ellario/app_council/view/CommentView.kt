/*
 * A FrameLayout that shows a paged, pull-to-refresh list of comments for one object and renders it
 * with a CommentAdapter built over listModel. setup stores the object id, optional extra id and
 * parent comment, resets to page 1 and starts the first request. The refresh and load-more
 * listeners then change pageNum and request again. Reply and delete taps from the adapter go out
 * through the two callbacks, and the tapped row index is kept in position so a later addReply can
 * insert into that row's children instead of reloading. setup must run before requests, because
 * the coroutine scope comes from the lifecycle it stores on the adapter.
 */
package com.ellario.app_council.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope

import app.service.ApiServiceFactory
import app.council.binding.ItemRefreshLayout2Binding
import app.util.toastOnUiThread

import com.ellario.app_council.adapter.familyNotice.CommentAdapter
import com.ellario.app_council.model.CommentModel2
import com.telsalix.app_bxy_common.extension.Pair
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.DialogManager

@SuppressLint("NotifyDataSetChanged")
class CommentView : FrameLayout {


    /**
     * Called on a reply tap from the adapter, after the tapped row index has been stored in
     * position.
     */
    var onItemClickCallBack: ((CommentModel2, childPosition: Int, titleAndTag: Pair<Int, Int>) -> Unit)? = null
    var onDeleteClickCallBack: ((childPosition: Int) -> Unit)? = null

    private var pageSize: Int = 20
    private var pageNum: Int = 1
    private var objectId: String = ""
    private var extraId: String? = null
    /**
     * Passed to the CommentAdapter at construction; requestComment clears and refills this same
     * list in place rather than assigning a new one.
     */
    var listModel: ArrayList<CommentModel2> = arrayListOf()
    private lateinit var adapter: CommentAdapter
    /**
     * Row index recorded by a reply tap; addReply consumes it once and resets it to null.
     */
    var position: Int? = null
    private var parentComment: CommentModel2? = null
    var binding: ItemRefreshLayout2Binding

    constructor(context: Context) : super(context) {
        binding = ItemRefreshLayout2Binding.inflate(LayoutInflater.from(context), this, true);
        initAdapter()
        initListeners()

    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context, attrs
    ) {
        binding = ItemRefreshLayout2Binding.inflate(LayoutInflater.from(context), this, true);
        initAdapter()
        initListeners()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        binding = ItemRefreshLayout2Binding.inflate(LayoutInflater.from(context), this, true);
        initAdapter()
        initListeners()
    }


    fun addFootView(view: View) {
        adapter.addFootView(view)
    }

    fun addHeaderView(view: View) {
        adapter.addHeaderView(view)
    }

    private fun initListeners() {
        binding.refreshLayout.setOnRefreshListener {
            pageNum = 1
            requestComment()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page number advances before the request; onFailure steps it back when above 1,
            // so a failed page is requested again on the next load-more.
            pageNum++
            requestComment()
        }

        adapter.onReplyClickListener = { data, childPosition, titleAndTag ->
            this.position = childPosition
            onItemClickCallBack?.invoke(data, childPosition, titleAndTag)
        }

        adapter.onDeletedCallback = { childPosition ->
            onDeleteClickCallBack?.invoke(childPosition)
        }
    }

    private fun initAdapter() {

        adapter = CommentAdapter(getContext(), listModel)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(getContext())
    }


    fun removeHeaderView(view: View) {
        adapter.removeHeaderView(view)
    }

    fun smoothScrollByOffset(dx: Int = 0, dy: Int) {
        binding.recyclerView.smoothScrollBy(dx, dy)
    }

    /**
     * With no stored row, the whole list reloads from page 1; otherwise the reply is inserted
     * locally into the stored row without a request.
     */
    fun addReply(data: CommentModel2) {
        val position = position
        if (position == null) {
            pageNum = 1
            requestComment(data)
        } else {
            val model: CommentModel2 = listModel[position]
            //更新子成员
            val index = model.lists?.indexOfFirst {
                it.plId == data.plId
            } ?: -1

            // Creates and attaches an empty child list when the row has none, so the insert below
            // always has a target.
            val children: MutableList<CommentModel2> = model.lists ?: ArrayList<CommentModel2>().also { model.lists = it }
            // Not found means the reply targets the top-level row itself, so it becomes
            // model.children and goes to the front of the list.
            if (index == -1) {
                //回复的是选中条目
                model.children = data
                children.add(0, data)
            } else {
                children.add(index + 1, data)
            }
            // The reply count is raised locally by one, since no reload happens on this path.
            model.plNum = model.plNum + 1
            adapter.notifyItemChangedPosition(position)
            this@CommentView.position = null
        }
    }

    fun requestComment(
        data: CommentModel2? = null
    ) {
        // The scope comes from the lifecycle stored on the adapter by setup.
        APIManager.requestWithCoroutine(adapter.lifecycle?.coroutineScope,
            block = {
                val service = ApiServiceFactory.createService()
                service.listComments(objectId, pageNum, pageSize, extraId)
            },
            onSuccess = {
                DialogManager.getInstance().dismiss()
                if (pageNum == 1) {
                    // Page 1 rebuilds the list from scratch, keeping the parent comment, if any,
                    // as the first row.
                    listModel.clear()
                    parentComment?.let { listModel.add(it) }
                }
                it.records.forEach { eachModel ->
                    val index = listModel.indexOfFirst {
                        it.id == eachModel.id
                    }
                    if (index == -1) {
                        listModel.add(eachModel)
                    }else{
                        listModel[index] = eachModel
                    }

                }
                if (it.records.size < pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
                binding.refreshLayout.finishRefresh()
                configureEmptyView()
                adapter.notifyDataSetChanged()
            },
            onFailure = { code, msg ->
                if (pageNum > 1) pageNum--
                toastOnUiThread(msg)
                configureEmptyView();
                DialogManager.getInstance().dismiss()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                adapter.notifyDataChangedNoFlash();
                true
            })
    }

    /**
     * Applied after every request, on success or failure, so the adapter's empty-state settings
     * and title are always set once loading finishes.
     */
    private fun configureEmptyView() {
        adapter.noDataShowEmpty = true
        adapter.noDataShowHeadAndFoot = true
        adapter.emptyTitle = "暂无评论"
    }


    fun setup(
        id: String, extraId: String? = null, lifecycle: Lifecycle?,
        isShowLoading: Boolean = true,
        parentComment: CommentModel2? = null

    ) {
        this.objectId = id

        this.extraId = extraId
        // Resets paging so the new object's comments start at page 1.
        pageNum = 1
        this.parentComment = parentComment
        adapter.lifecycle = lifecycle
        // The loading dialog shown here is dismissed in both onSuccess and onFailure.
        if (isShowLoading) {
            DialogManager.getInstance()
                .showLoading()
        }
        requestComment()
    }
}
