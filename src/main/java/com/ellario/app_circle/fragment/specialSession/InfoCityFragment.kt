/*
 * Shows a paged feed of posts for one special session, passed in under the "model" argument, with
 * a title, a pinned header post and a list. initView reads the session and attaches the adapter to
 * dynamicList, and initData reports an event, shows the loading dialog and calls requestDetail.
 * Pull-to-refresh resets pageIndex to 1 and load-more raises it, and both call requestDetail
 * again, which replaces the list on page 1 and appends to it otherwise. The share, report and
 * book-edit popups are built lazily and share selectedDynamic. Event-bus messages update follow
 * state, comment counts and deletions in the same list in place.
 */
package com.ellario.app_circle.fragment.specialSession

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import circle.api.ApiServiceFactory
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.ellario.app_circle.R
import com.ellario.app_circle.adapter.RecommendAdapter
import com.ellario.app_circle.fragment.dynamic.VideoTypeEnum
import com.ellario.app_circle.model.DynamicRecommendsModel
import com.ellario.app_circle.model.SpecialSessionDetailModel
import com.ellario.app_circle.model.SpecialSessionModel
import com.ellario.app_circle.view.BookEditPopupWindow
import com.ellario.app_circle.view.SharePopupWindow
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.EventReporter
import com.telsalix.app_bxy_common.utils.HookEvent
import com.telsalix.app_bxy_common.widget.pop.ReportWindow
import com.telsalix.lib_common.utils.NavGraphBuilder.stringToId
import app.circle.binding.InfoCityBinding
import app.router.PageRouteWithLevel
import app.util.logWarning
import app.util.navigateWithArgs
import app.util.toastOnUiThread

@PageRouteWithLevel(pageUrl = "app_bxy_circle_InfoCityFragment")
class InfoCityFragment : BaseFragment<InfoCityBinding>() {

    /**
     * Created in initView. initClick sets listeners on it, so it relies on initView having run
     * first.
     */
    private lateinit var adapter: RecommendAdapter
    private var cityName:String? = null
    /**
     * One-based page sent to getOccasionList. Page 1 means the response replaces the list instead
     * of being appended.
     */
    private var pageIndex = 1
    /**
     * Assigned from arguments in initView. A missing or null "model" argument makes the non-null
     * cast throw, so every caller must supply it.
     */
    private lateinit var specialSessionModel:SpecialSessionModel
    private var specialSessionDetail:SpecialSessionDetailModel? = null
    /**
     * Set by onShareClick and read by the report callback, so a report targets the last post whose
     * share button was tapped.
     */
    private var selectedDynamic: DynamicRecommendsModel? = null
    /**
     * Mirrors onHiddenChanged and gates the ATTENTION sync.
     */
    private var hidden:Boolean = false
    /**
     * The same instance is handed to the adapter and never reassigned. Every change here must be
     * followed by a notify call on the adapter.
     */
    private var dynamicList = ArrayList<DynamicRecommendsModel>()

    /**
     * Built on first access, using whatever activity is on top at that moment.
     */
    private val bookEditPopupWindow by lazy { BookEditPopupWindow(ActivityUtils.getTopActivity() as FragmentActivity,this) }

    private val sharePopupWindow by lazy {
        SharePopupWindow(ActivityUtils.getTopActivity() as FragmentActivity,this).apply {
            // The share window's recommendsListener opens the report window centred on screen.
            recommendsListener = {
                reportPopupWindow.getPopupWindow().showAtGravity(Gravity.CENTER)
            }
        }
    }

    private val reportPopupWindow: ReportWindow by lazy {
        val activity = ActivityUtils.getTopActivity() as FragmentActivity
        ReportWindow(activity).also {
            it.setCallback { content ->
                if (selectedDynamic != null) {
                    // A null post id is sent as an empty string. Empty report content is rejected
                    // inside requestReport.
                    requestReport(selectedDynamic!!.id?:"", content)
                }
            }
        }
    }

    override fun layout(): Int {
        return R.layout.fragment_info_city
    }

    override fun initView(view: View) {
        EventBusHelper.register(this)
        specialSessionModel = arguments?.getSerializable("model") as SpecialSessionModel
        binding.title = specialSessionModel.occasionTitle
        adapter = RecommendAdapter(requireContext(), this, dynamicList)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        adapter.emptyImage = R.mipmap.empty_5
        adapter.emptyTitle = "暂无数据哦~"
    }

    override fun initData() {
        // Tags the event with the session id read in initView.
        EventReporter.reportEvent(HookEvent.EVENT_ID_SPECIAL_SESSION, hashMapOf("occasion_id" to specialSessionModel.id))
        DialogManager.getInstance().showLoading()
        requestDetail()
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }

        binding.root.setOnClickListener {
            hideKeyboard(it)
        }

        binding.refreshLayout.setOnRefreshListener {
            // Going back to page 1 makes the next response clear the list before adding records.
            pageIndex = 1
            requestDetail()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // Raised before the request, so the response is appended after the existing items.
            pageIndex++
            requestDetail()
        }

        adapter.setOnItemClickListener { _, position ->
            val mBundle = Bundle()
            // The click position is used directly as an index into dynamicList.
            mBundle.putString("id", dynamicList[position].id)
            navController.navigate(stringToId("app_bxy_circle_CircleDetailFragment2"), mBundle)
        }

        adapter.onShareClick = {
            selectedDynamic = it
            if (it.isFollow == 2) {
                bookEditPopupWindow.bindModel(it)
            }else {
                sharePopupWindow.show(it)
            }
        }

        // Copies the current lambda reference, so the header post behaves like list items.
        // Reassigning adapter.onShareClick later would not update the header.
        binding.headerCircleView.onShareClickCallBack = adapter.onShareClick

        adapter.onItemClick = {
            it.id?.let { id ->
                navController.navigateWithArgs("app_bxy_circle_CircleDetailFragment2", "id" to id)
            }
        }

        binding.headerCircleView.onItemClickCallBack = adapter.onItemClick

        adapter.onAvatarClick = {
            navController.navigateWithArgs("app_bxy_circle_PersonDetailFragment", "userId" to it.userId)
        }

        binding.headerCircleView.onAvatarClickCallBack = adapter.onAvatarClick

        adapter.onVideoClick = {
            val mBundle = Bundle()
            mBundle.putSerializable("model", it)
            mBundle.putInt("videoType",VideoTypeEnum.SPECIAL_SESSION.type)
            mBundle.putString("occasionId",specialSessionModel.id)
            navController.navigate(stringToId("app_bxy_circle_VideoFragment"),mBundle)
        }

        binding.headerCircleView.onVideoClickCallBack = adapter.onVideoClick
    }


    override fun onDataSynEvent(event: Pair<String, Any?>) {
        super.onDataSynEvent(event)
        when (event.first) {
            "ATTENTION" -> {
                // follow changes are only synced while this page is hidden
                if(!hidden)return
                logWarning("------我的家族圈列表  关注变化 $event")
                // Because of type erasure, as? only checks that the value is a Triple. The second
                // element is matched against userId and the third picks the state. Example:
                // Triple(_, "u1", true) sets isFollow to 1 on every post by u1.
                val triple = event.second as? Triple<String,String,Boolean> ?: return
                for ((index, dynamic) in dynamicList.withIndex()) {
                    if (dynamic.userId == triple.second) {
                        // Entries with isFollow equal to 2 keep that value and are never
                        // overwritten by a follow change.
                        if (dynamic.isFollow == 2) continue
                        dynamic.isFollow = if (triple.third) 1 else 0
                        adapter.notifyItemChanged(index)
                    }
                }
            }
            "DELETE_COMMENT" -> {
                // The second element is the new total count and is assigned as is. ADD_COMMENT
                // below ignores it and adds one instead.
                val pair = event.second as? Pair<String, Int> ?: return
                logWarning("------我的家族圈列表  删除评论 $pair")
                val index = dynamicList.indexOfFirst { it.id == pair.first }
                if (index == -1) return
                dynamicList[index].commentNum = pair.second
                adapter.notifyItemChanged(index)
            }
            "ADD_COMMENT" -> {
                val pair = event.second as? Pair<String, Int> ?: return
                logWarning("------我的家族圈列表  添加评论 $pair")
                val index = dynamicList.indexOfFirst { it.id == pair.first }
                if (index == -1) return
                dynamicList[index].commentNum += 1
                adapter.notifyItemChanged(index)
            }
            "DELETE_CIRCLE" -> {
                logWarning("------我的家族圈列表  删除动态 $event")
                // The post is matched by id, not by reference, so a copy of the model still finds
                // its list entry.
                val model = event.second as? DynamicRecommendsModel ?: return
                val index = dynamicList.indexOfFirst { it.id == model.id }
                if (index == -1) return
                dynamicList.removeAt(index)
                adapter.notifyItemRemoved(index)
                adapter.notifyDataChangedNoFlash()
            }
        }
    }

    override fun onDestroy() {
        EventBusHelper.unregister(this)
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        this.hidden = hidden
        // The popups are lazy, so touching them here builds any that were not yet created.
        if (hidden) {
            sharePopupWindow.dismiss()
            reportPopupWindow.getPopupWindow().dismiss()
            bookEditPopupWindow.dismissPopup()
        }
    }

    private fun hideKeyboard(view: View) {
        KeyboardUtils.hideSoftInput(view)
    }

    private fun requestDetail() {
        // The request is tied to the fragment's lifecycleScope.
        APIManager.requestWithCoroutine(lifecycleScope, {
            val circleApi = ApiServiceFactory.createService()
            circleApi.getOccasionList(pageIndex, occasionId = specialSessionModel.id, title = cityName)
        }, {
            specialSessionDetail = it
            // Only page 1 clears the list, so refresh replaces the feed and load-more extends it.
            if (pageIndex == 1) dynamicList.clear()
            dynamicList.addAll(it.circleModel.records)
            // a short page means there is nothing more to load
            if (it.circleModel.records.size < 20) binding.refreshLayout.finishLoadMoreWithNoMoreData()
            else
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
            binding.detailModel = it
            // Set only once a response or failure has arrived.
            adapter.noDataShowEmpty = true
            // The header is rebound only when topDyModel is present. Otherwise the previously
            // bound header stays.
            it.topDyModel?.let {topDy->
                binding.headerCircleView.bindData(topDy, this,true)
            }
            adapter.notifyDataChangedNoFlash()
            DialogManager.getInstance().dismiss()
        },{_,msg ->
            toastOnUiThread(msg)
            adapter.noDataShowEmpty = true
            DialogManager.getInstance().dismiss()
            binding.refreshLayout.finishRefresh()
            // A failure ends both refresh and load-more and marks the list as having no more data.
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
            false
        })
    }

    private fun requestReport(id: String, content: String) {
        // Empty content is rejected before the loading dialog is shown.
        if (content.isEmpty()) {
            toastOnUiThread("举报内容不能为空")
            return
        }
        DialogManager.getInstance().showLoading()
        // lifecycle.coroutineScope is the same scope that lifecycleScope returns.
        APIManager.requestWithCoroutine(this.lifecycle.coroutineScope, {
            ApiServiceFactory.createService().reportDynamic(id, content)
        }, {
            DialogManager.getInstance().dismiss()
            toastOnUiThread("您的举报已提交，平台将会在24小时之内给出回复")
        }, { _, msg ->
            DialogManager.getInstance().dismiss()
            toastOnUiThread(msg)
            true
        })
    }
}
