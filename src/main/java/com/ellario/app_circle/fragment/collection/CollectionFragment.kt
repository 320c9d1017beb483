/*
 * Shows a paged, pull-to-refresh list of collected circle posts and keeps it in step with app-wide
 * events. initData and the refresh and load-more listeners all go through requestCollectionList,
 * which fills dataList. The adapter was given that same list in initView, so every change to
 * dataList must be followed by an adapter notify call. Item taps open detail, profile or video
 * pages. The share tap sets selectedModel and opens the edit or share popup, and the share popup
 * can open the report popup. onDataSynEvent matches items by id to change counts, remove entries
 * or update follow state.
 */
package com.ellario.app_circle.fragment.collection

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.router.PageRouteWithLevel
import app.util.logWarning
import app.util.toastOnUiThread
import app.circle.binding.CollectionFragmentBinding
import circle.api.ApiServiceFactory
import com.blankj.utilcode.util.ActivityUtils
import com.ellario.app_circle.R
import com.ellario.app_circle.adapter.HomeCircleListAdapter
import com.ellario.app_circle.fragment.dynamic.VideoTypeEnum
import com.ellario.app_circle.model.DynamicRecommendsModel
import com.ellario.app_circle.model.ReleaseRuleEnum
import com.ellario.app_circle.view.BookEditPopupWindow
import com.ellario.app_circle.view.SharePopupWindow
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.widget.pop.ReportWindow
import com.telsalix.lib_common.utils.NavGraphBuilder
import com.telsalix.lib_common.utils.NavGraphBuilder.stringToId
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * @description  收藏
 */
@PageRouteWithLevel(pageUrl = "app_bxy_circle_CollectionFragment")
@SuppressLint("NotifyDataSetChanged")
class CollectionFragment : BaseFragment<CollectionFragmentBinding>() {
    /**
     * Set in initView; refresh() checks isInitialized because it may be called before that.
     */
    private lateinit var adapter: HomeCircleListAdapter

    /**
     * The adapter holds this same list object, so it is never reassigned, only cleared, added to
     * or trimmed.
     */
    private var dataList = ArrayList<DynamicRecommendsModel>()// 收藏
    /**
     * One-based page number: onLoadMore raises it before requesting, onRefresh resets it to 1, and
     * a failed request rolls it back.
     */
    private var page = 1
    /**
     * Set only by the share tap. The uncollect and report callbacks both act on it, so before the
     * first share tap a report does nothing.
     */
    private var selectedModel: DynamicRecommendsModel? = null


    // 编辑/分享
    private val editPopupWindow: BookEditPopupWindow by lazy {
        // The cast throws ClassCastException if the top activity is not a FragmentActivity; the
        // same holds for the other two popups.
        BookEditPopupWindow(ActivityUtils.getTopActivity() as FragmentActivity, this)
    }


    // 分享
    private val sharePopupWindow: SharePopupWindow by lazy {
        SharePopupWindow(
            ActivityUtils.getTopActivity() as FragmentActivity,
            this@CollectionFragment
        ).apply {
            recommendsListener = {
                // reportPopupWindow is lazy, so this first access also constructs it.
                this@CollectionFragment.reportPopupWindow.getPopupWindow().showAtGravity(Gravity.CENTER)
            }
            // 取消收藏
            collectionListener = {
                val index = dataList.indexOfFirst { it.id == selectedModel?.id }
                if (index != -1) {
                    // When selectedModel is null, indexOfFirst compares against null and so
                    // matches only an item whose id is also null.
                    dataList.removeAt(index)
                    adapter.notifyItemRemoved(index)
                    adapter.notifyDataChangedNoFlash()
                }
            }
        }
    }

    // 举报
    private val reportPopupWindow: ReportWindow by lazy {
        ReportWindow(ActivityUtils.getTopActivity() as FragmentActivity)
            .apply {
                setCallback { reason ->
                    selectedModel?.let {
                        // A null id is sent as an empty string; requestReport checks only the
                        // reason, not the id.
                        requestReport(it.id.orEmpty(), reason)
                    }
                }
            }
    }


    private fun requestCollectionList() {
        APIManager.requestWithCoroutine(this.lifecycle.coroutineScope, {
            val api = ApiServiceFactory.createService()
            api.getDynamicRecommendsPage(page)
        }, { data ->
            DialogManager.getInstance().dismiss()
            // Page 1 means a first load or refresh, so old items are dropped and the response
            // replaces them instead of being appended.
            if (page == 1) {
                dataList.clear()
            }
            dataList.addAll(data.records)
            binding.refreshLayout.finishRefresh()
            // A short page ends paging. For example, 7 records stop load-more, while exactly 20
            // allow one more request, which then returns fewer and stops.
            if (data.records.size < 20) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
            // The empty placeholder is turned on only after a response arrives, so it does not
            // show during the initial load.
            adapter.noDataShowEmpty = true
            adapter.emptyTitle = "暂无收藏哦～"
            adapter.notifyDataSetChanged()
        }, { code, msg ->
            DialogManager.getInstance().dismiss()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // Rollback lets the next load-more ask for the same page again. For example, if page 3
            // fails, page becomes 2 and the next swipe requests 3. Page 1 is never lowered.
            if (page > 1) {
                page--
            }
            adapter.notifyDataSetChanged()
            msg.toastOnUiThread()
            false

        })
    }

    /**
     * 圈子动态举报
     */
    private fun requestReport(dynamicId: String, reason: String) {
        // A blank reason is rejected before the loading dialog appears, so no dismiss is needed on
        // this path.
        if (reason.isEmpty()) {
            "举报内容不能为空".toastOnUiThread()
            return
        }
        // Both the success and error callbacks dismiss this loading dialog.
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(this.lifecycle.coroutineScope, {
            val api = ApiServiceFactory.createService()
            api.reportDynamic(dynamicId, reason)
        }, { data ->
            DialogManager.getInstance().dismiss()
            "您的举报已提交，平台将会在24小时之内给出回复".toastOnUiThread()
        }, { code, msg ->
            DialogManager.getInstance().dismiss()
            msg.toastOnUiThread()
            true
        })

    }


    // 点击
    override fun initClick() {
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }
        binding.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            onLoadMore(it)
        }

        // 跳转圈子详情
        adapter.onItemClick = {
            val bundle = Bundle()
            bundle.putString("id", it.id)
            navController.navigate(
                NavGraphBuilder.stringToId("app_bxy_circle_CircleDetailFragment2"),
                bundle
            )
        }
        // 跳转个人中心
        adapter.onAvatarClick = {
            val bundle = Bundle()
            bundle.putString("userId", it.userId)
            NavGraphBuilder.controller
                .navigate(NavGraphBuilder.stringToId("app_bxy_circle_PersonDetailFragment"), bundle)
        }
        // 视频详情
        adapter.onVideoClick = { model ->
            val bundle = Bundle()
            bundle.putSerializable("model", model)
            bundle.putInt("videoType", VideoTypeEnum.COLLECTION.type)
            NavGraphBuilder.controller
                .navigate(NavGraphBuilder.stringToId("app_bxy_circle_VideoFragment"), bundle)
        }
        // 转发
        adapter.onShareClick = { it ->
            selectedModel = it
            if (it.isFollow == 2) {
                // Items with isFollow equal to 2 get the edit popup and all others get the share
                // popup. The ATTENTION handler also skips items with this value.
                editPopupWindow.bindModel(it)
            } else {
                sharePopupWindow.show(it)
            }
        }


    }

    override fun initData() {
        // Only the first load shows a loading dialog; refresh and load-more rely on the refresh
        // layout's own indicators. Both request callbacks dismiss it.
        DialogManager.getInstance().showLoading() // 加载弹窗
        requestCollectionList()
    }

    private fun onLoadMore(it: RefreshLayout) {
        // Paired with the rollback in requestCollectionList's error callback.
        page++
        requestCollectionList()
    }

    private fun onRefresh(it: RefreshLayout) {
        page = 1
        requestCollectionList()
    }


    override fun initView(view: View) {
        EventBusHelper.register(this)
        // Passing dataList itself, not a copy, is what lets the in-place edits elsewhere in this
        // class show up on screen.
        adapter = HomeCircleListAdapter(requireContext(), this, false, dataList)
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

    override fun layout(): Int {
        return R.layout.fragment_collection
    }

    /**
     * The event's first value picks the case, and the second carries a type specific to that case;
     * each branch casts it before use.
     */
    override fun onDataSynEvent(event: Pair<String, Any?>) {
        super.onDataSynEvent(event)
        val type = event.first
        when (type) {
            "COLLECTION" -> {
                // 收藏|取消收藏
                val model = event.second as? Pair<*, *> ?: return
                // The second value is a Boolean: true keeps the item, false removes the item whose
                // id matches the model in the first value. A non-Boolean value throws.
                if (model.second as Boolean) {
                    adapter.notifyDataChangedNoFlash()
                } else {
                    val index = dataList.indexOfFirst { it.id == (model.first as DynamicRecommendsModel?)?.id }
                    if (index != -1) {
                        dataList.removeAt(index)
                        adapter.notifyItemRemoved(index)
                        adapter.notifyDataChangedNoFlash()
                    }
                }
            }

            "GOOD_CIRCLE" -> { // 点赞动态
                logWarning("------收藏列表  点赞动态 ${event.second}")
                // Expected as Triple(post id, like count, like state). The numbers arrive as
                // Number and are narrowed to Int in place on the matching item.
                val pair = event.second as? Triple<*, *, *> ?: return
                val model = dataList.firstOrNull { it.id == pair.first } ?: return
                model.likeNum = (pair.second as Number).toInt()
                model.isLikes = (pair.third as Number).toInt()
            }

            "DELETE_CIRCLE" -> { // 删除动态
                logWarning("------收藏列表  删除动态 ${event.second}")
                // Unlike the Pair and Triple cases, this cast is not safe and throws if the
                // payload is another type.
                val dynamicModel = event.second as DynamicRecommendsModel
                val index = dataList.indexOfFirst { it.id == dynamicModel.id }
                if (index == -1) return
                adapter.notifyItemRemoved(index)
                dataList.removeAt(index)
                adapter.notifyDataChangedNoFlash()
            }

            "UPDATE_CIRCLE_RULE" -> { // 动态仅自己可见设置
                logWarning("------收藏列表  权限修改 ${event.second}")
                val circleModel = event.second as DynamicRecommendsModel
                val index = dataList.indexOfFirst { it.id == circleModel.id }
                // Posts not in this list are ignored; other rule values leave the item in place.
                if (index == -1) return
                // 选择仅自己可见
                if (circleModel.dynamicRuleEnum == ReleaseRuleEnum.MYSELF) {
                    dataList.removeAt(index)
                    adapter.notifyItemRemoved(index)
                    adapter.notifyDataChangedNoFlash()
                }
            }

            "ADD_COMMENT" -> { // 添加评论
                // Expected as Pair(post id, new comment count); "DELETE_COMMENT" below reads the
                // same shape.
                val pair = event.second as? Pair<*, *> ?: return
                logWarning("------收藏列表  添加评论 $pair")
                val model = dataList.firstOrNull { it.id == pair.first } ?: return
                model.commentNum = (pair.second as Number).toInt()
            }

            "DELETE_COMMENT" -> { // 删除评论
                val pair = event.second as? Pair<*, *> ?: return
                logWarning("------收藏列表  删除评论 $pair")
                val model = dataList.firstOrNull { it.id == pair.first } ?: return
                model.commentNum = (pair.second as Number).toInt()
            }

            "ATTENTION" -> { //关注
                logWarning("------收藏列表  关注变化 $event")
                val tuple = event.second as? Triple<*, *, *> ?: return
                // All items are scanned because one user can author several collected posts. The
                // second value is the user id, and the third is a Boolean stored as 1 or 0.
                for (i in dataList.indices) {
                    val model = dataList[i]
                    if (model.userId == tuple.second && model.isFollow != 2) {
                        model.isFollow = if (tuple.third as Boolean) 1 else 0
                        adapter.notifyItemChanged(i)
                    }
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in initView so this fragment stops getting sync events after
        // it is destroyed.
        EventBusHelper.unregister(this)
    }

    /**
     * Redraws the current list without requesting anything from the server.
     */
    fun refresh() {
        if (!::adapter.isInitialized) return
        adapter.notifyDataSetChanged()
    }
}
