/*
 * Shows one user's posts, filtered by a release rule, in a list that loads five records per
 * request and grows only by load-more, since pull-to-refresh is turned off. initView builds the
 * adapter over the shared models list and the empty view, initData shows a loading dialog and
 * fetches the first page, and initClick wires load-more and the item, avatar and video taps.
 * Event-bus messages handled in onDataSynEvent patch or remove entries in models so the list
 * tracks changes made on other screens. An avatar tap stores currentModel, which the report
 * window's callback reads to know which post to report.
 */
package com.ellario.app_circle.fragment.personDetail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import circle.api.CircleApiService
import circle.api.ApiServiceFactory

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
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
import com.telsalix.app_bxy_common.utils.StatusBarHelper
import com.telsalix.app_bxy_common.widget.pop.ReportWindow
import com.telsalix.lib_common.utils.NavGraphBuilder.stringToId

import app.circle.binding.PersonReleaseBinding

import app.util.logWarning
import app.util.toTopActivityPx
import app.util.toastOnUiThread

@SuppressLint("NotifyDataSetChanged")
class PersonReleaseFragment(val userId: String, val type: ReleaseRuleEnum) :
    BaseFragment<PersonReleaseBinding>() {

    /**
     * Set in initView; refresh checks isInitialized so a call before the view exists does nothing.
     */
    private lateinit var adapter: HomeCircleListAdapter
    /**
     * One-based page index, raised before each load-more request and lowered again on failure.
     */
    private var page: Int = 1
    /**
     * The same list object is handed to the adapter, so requests and events change it in place and
     * then notify the adapter; reassigning it would detach it from the adapter.
     */
    private var models = arrayListOf<DynamicRecommendsModel>()
    private lateinit var emptyView: NestedScrollView
    /**
     * Set on each avatar tap, read by the report callback and cleared in onDestroy.
     */
    private var currentModel: DynamicRecommendsModel? = null

    /**
     * Built on first use from whatever activity is on top at that moment, cast to
     * FragmentActivity.
     */
    private val editPopupWindow: BookEditPopupWindow by lazy {
        BookEditPopupWindow(ActivityUtils.getTopActivity() as FragmentActivity, this)
    }

    /**
     * Its recommendsListener opens the report window, so a report flows from the share window to
     * the report window to requestReport.
     */
    private val sharePopupWindow: SharePopupWindow by lazy {
        SharePopupWindow(ActivityUtils.getTopActivity() as FragmentActivity, this).apply {
            this.recommendsListener = { reportPopupWindow.getPopupWindow().showAtGravity(17) }
        }
    }
    private val reportPopupWindow: ReportWindow by lazy {
        ReportWindow(ActivityUtils.getTopActivity() as FragmentActivity).apply {
            // A post with a null id is reported with an empty id string.
            setCallback { reason ->
                currentModel?.let { requestReport(it.id ?: "", reason) }
            }
        }
    }

    private fun initEmptyView() {
        emptyView = NestedScrollView(requireContext())
        // The height is the screen minus the status bar, the action bar and a fixed margin, so the
        // placeholder fills roughly the area below the bars.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight() - BarUtils.getActionBarHeight() - 50
        )
        emptyView.layoutParams = params
        emptyView.setBackgroundColor(R.color.white.toTopActivityPx())
        val v = View.inflate(requireContext(), R.layout.layout_empty, null)
        v.findViewById<ImageView>(R.id.empty_image)
            .setImageResource(R.mipmap.empty_3)
        val title = v.findViewById<TextView>(R.id.empty_title)
        title.text = "暂无动态哦~"
        emptyView.addView(v)
    }

    /**
     * Requests page `page` with a page size of 5 for this rule and user. Page 1 replaces the list
     * and later pages append. Fewer than 5 records ends load-more, e.g. 3 records on page 2;
     * exactly 5 keeps it on, and a later empty page then ends it. The empty view is attached to
     * the adapter only once a response arrives.
     */
    private fun requestPersonCircleList() {
        APIManager.requestWithCoroutine(
            scope = lifecycleScope,
            block = {
                ApiServiceFactory.createService()
                    .getMyDynamicList(page, 5, type.id, userId)
            },
            onSuccess = {
                DialogManager.getInstance().dismiss()
                if (page == 1) models.clear()
                models.addAll(it.records)
                adapter.noDataShowEmpty = true
                adapter.emptyView = emptyView
                adapter.noDataShowEmpty = true
                if (it.records.size < 5) {
                    binding.refreshView.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshView.finishLoadMore()
                }
                adapter.notifyDataSetChanged()
            },
            onFailure = { code, msg ->
                DialogManager.getInstance().dismiss()
                if (page > 1) page--
                binding.refreshView.finishLoadMore()
                adapter.notifyDataSetChanged()
                msg.toastOnUiThread()
                false
            }
        )
    }

    private fun requestReport(id: String, reason: String) {
        // An empty reason is rejected before the loading dialog is shown, so no dialog is left
        // open.
        if (reason.isEmpty()) {
            "举报内容不能为空".toastOnUiThread()
            return
        }
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(
            scope = lifecycle.coroutineScope,
            block = {
                ApiServiceFactory.createService()
                    .reportDynamic(id, reason)
            },
            onSuccess = {
                DialogManager.getInstance().dismiss()
                "您的举报已提交，平台将会在24小时之内给出回复".toastOnUiThread()
            },
            onFailure = { _, msg ->
                DialogManager.getInstance().dismiss()
                msg.toastOnUiThread()
                true
            }
        )
    }

    override fun initClick() {
        // The page is raised before the request, which relies on the failure path to undo it.
        binding.refreshView.setOnLoadMoreListener {
            page++
            requestPersonCircleList()
        }
        adapter.onItemClick = {
            val bundle = Bundle()
            bundle.putString("id", it.id)
            navController.navigate(
                stringToId("app_bxy_circle_CircleDetailFragment2"),
                bundle
            )
        }
        // An isFollow of 2 opens the edit window; any other value opens the share window.
        adapter.onAvatarClick = {
            currentModel = it
            if (it.isFollow == 2) {
                editPopupWindow.bindModel(it)
            } else {
                sharePopupWindow.show(it)
            }
        }
        // The video screen gets the whole model, the user id and a video type chosen from the
        // rule: ALL maps to MY_SELF_ALL, any other rule to MY_SELF_ONLY.
        adapter.onVideoClick = {
            val bundle = Bundle()
            bundle.putSerializable("model", it)
            bundle.putInt(
                "videoType",
                (if (type == ReleaseRuleEnum.ALL) VideoTypeEnum.MY_SELF_ALL else VideoTypeEnum.MY_SELF_ONLY).type
            )
            bundle.putString("userId", userId)
            navController.navigate(
                stringToId("app_bxy_circle_VideoFragment"),
                bundle
            )
        }
    }

    override fun initData() {
        DialogManager.getInstance().showLoading()
        // The loading dialog shown here is dismissed in both callbacks of the request.
        requestPersonCircleList()
    }

    override fun initView(view: View) {
        // Paired with the unregister call in onDestroy.
        EventBusHelper.register(this)
        adapter = HomeCircleListAdapter(requireContext(), this, false, models)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        binding.refreshView.setEnableRefresh(false)
        // Must run before any response, because the success path hands emptyView to the adapter.
        initEmptyView()
    }

    override fun layout(): Int {
        return R.layout.fragment_person_release
    }


    /**
     * Picks the case by event.first and ignores unknown keys. Each case finds the post by id and
     * leaves the list alone when no post matches. UPDATE_CIRCLE_RULE and DELETE_CIRCLE cast the
     * payload with a plain cast, so a wrong type throws; the other cases use a safe cast and
     * return when the type does not match.
     */
    override fun onDataSynEvent(event: Pair<String, Any?>) {
        super.onDataSynEvent(event)
        when (event.first) {
            "UPDATE_CIRCLE_RULE" -> {
                logWarning("------个人主页列表  权限修改 ${event.second}")
                val model = event.second as DynamicRecommendsModel
                val index = models.indexOfFirst { it.id == model.id }
                if (index == -1) return
                // Only a change to MYSELF removes the post from this list; a change to any other
                // rule leaves it in place.
                if (model.dynamicRuleEnum == ReleaseRuleEnum.MYSELF) {
                    models.removeAt(index)
                    adapter.notifyItemRemoved(index)
                    adapter.notifyDataChangedNoFlash()
                }
            }
            "GOOD_CIRCLE" -> {
                logWarning("------个人主页列表  点赞动态 ${event.second}")
                // The triple holds the post id, the new like count and the new like state, written
                // straight onto the matching model.
                val triple = event.second as? Triple<String, Int, Int> ?: return
                val circle = models.firstOrNull { it.id == triple.first }
                circle ?: return
                circle.likeNum = triple.second
                circle.isLikes = triple.third
            }
            "DELETE_CIRCLE" -> {
                logWarning("------首页列表  删除动态 ${event.second}")
                val model = event.second as DynamicRecommendsModel
                val index = models.indexOfFirst { it.id == model.id }
                if (index == -1) return
                adapter.notifyItemRemoved(index)
                models.removeAt(index)
                adapter.notifyDataChangedNoFlash()
            }
            "DELETE_COMMENT" -> {
                val pair = event.second as? Pair<String, Int> ?: return
                logWarning("------个人主页列表  删除评论 $pair")
                val circle = models.firstOrNull { it.id == pair.first }
                circle?.commentNum = pair.second
            }
            "ADD_COMMENT" -> {
                val pair = event.second as? Pair<String, Int> ?: return
                logWarning("------个人主页列表  添加评论 $pair")
                val circle = models.firstOrNull { it.id == pair.first }
                circle?.commentNum = pair.second
            }
            "ATTENTION" -> {
                // The payload's second value must equal this fragment's userId. A true third value
                // sets isFollow to 1 and false sets it to 0, for models in order until the first
                // one whose isFollow is 2.
                val trip = event.second as? Triple<String, String, Boolean> ?: return
                if (userId != trip.second) return
                for (m in models) {
                    if (m.isFollow == 2) break
                    m.isFollow = if (trip.third) 1 else 0
                }
            }
        }
    }

    override fun onDestroy() {
        currentModel = null
        EventBusHelper.unregister(this)
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reading the three lazy popups here creates any that were not yet built before dismissing
        // them.
        if (hidden) {
            sharePopupWindow.dismiss()
            reportPopupWindow.getPopupWindow().dismiss()
            editPopupWindow.dismissPopup()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume shows the status bar again and makes it transparent on the top activity.
        StatusBarHelper.getInstance().showStatusBar()
        BarUtils.setStatusBarColor(
            ActivityUtils.getTopActivity().window,
            R.color.transparent.toTopActivityPx()
        )
    }

    /**
     * Does nothing before initView. Resetting page to 1 makes the success path clear the list
     * before refilling it. No loading dialog is shown here.
     */
    fun refresh() {
        if (!this::adapter.isInitialized) return
        page = 1
        requestPersonCircleList()
    }

}
