/*
 * Shows one special session: a header with its host and pinned post, and below it a paged list of
 * posts from the occasion list request. initView reads the session model from the arguments,
 * initData records a visit and makes the first request, and refresh or load-more set pageNum
 * before calling requestDetail again. The adapter is built on dataList itself, so each change to
 * that list is followed by a notify call. Event bus messages keep deletions, comment counts and
 * follow states in line with other screens, and hiding the fragment closes its popups.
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
import com.telsalix.lib_common.utils.NavGraphBuilder
import app.circle.binding.FragmentVoiceBinding
import app.router.PageRouteWithLevel
import app.util.applyBorderUniform
import app.util.logWarning
import app.util.navigateWithArgs
import app.util.toastOnUiThread

@PageRouteWithLevel(pageUrl = "app_bxy_circle_VoiceFragment")
class VoiceFragment : BaseFragment<FragmentVoiceBinding>() {

    /**
     * Set from the "model" argument in initView. Its id is sent with the visit event, every list
     * request and the video page arguments, so it can only be read after initView.
     */
    lateinit var specialSessionModel: SpecialSessionModel
    /**
     * Holds the latest successful response from requestDetail. It is null until then, and the
     * header click handlers return early while it is null.
     */
    var sessionDetail: SpecialSessionDetailModel? = null
    /**
     * Sent as the title filter of every list request.
     */
    private var keyword: String? = null

    /**
     * 获取当前点击数据对象
     */
    var currentModel: DynamicRecommendsModel? = null
    /**
     * The 1-based page for the next list request. Refresh resets it to 1 and load-more adds 1
     * before requesting; on success, page 1 replaces dataList while any other page appends to it.
     */
    private var pageNum = 1
    /**
     * Holds the last value passed to onHiddenChanged. The ATTENTION branch of onDataSynEvent reads
     * it.
     */
    private var hidden = false                          //隐藏状态

    /**
     * Each popup is created on first use, against the activity on top at that moment.
     */
    private val editPopupWindow by lazy {
        BookEditPopupWindow(ActivityUtils.getTopActivity() as FragmentActivity, this)
    }
    private val sharePopupWindow by lazy {
        SharePopupWindow(ActivityUtils.getTopActivity() as FragmentActivity, this).apply {
            // The share popup's report action opens the report window. The report then uses
            // currentModel, which onShareClick sets before this popup is shown.
            recommendsListener = {
                //跳转到举报框
                reportPopupWindow.getPopupWindow().showAtGravity(Gravity.CENTER)
            }
        }
    }
    val reportPopupWindow by lazy {
        ReportWindow(ActivityUtils.getTopActivity() as FragmentActivity).apply {
            // A null post id is passed on as an empty string. Empty report content is rejected in
            // requestReport before any request is made.
            setCallback { content ->
                currentModel?.let { requestReport(it.id ?: "", content) }
            }
        }
    }
    /**
     * Built in initView over dataList itself, so changes to dataList show only after the notify
     * calls that follow them.
     */
    private lateinit var adapter: RecommendAdapter
    var dataList = arrayListOf<DynamicRecommendsModel>()

    override fun layout(): Int = R.layout.fragment_voice

    override fun initView(view: View) {
        EventBusHelper.register(this)
        // The cast throws if the "model" argument is missing or of another type, so callers must
        // always supply it.
        specialSessionModel = arguments?.getSerializable("model") as SpecialSessionModel
        binding.setText(specialSessionModel.occasionTitle)
        adapter = RecommendAdapter(requireContext(), this, dataList)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Must run after the adapter is created, because it sets the adapter's empty-state image
        // and title.
        initHeader()
    }

    override fun initData() {
        EventReporter.reportEvent(
            HookEvent.EVENT_ID_SPECIAL_SESSION,
            hashMapOf("occasion_id" to specialSessionModel.id)
        )
        // Both callbacks of requestDetail close this loading dialog.
        DialogManager.getInstance().showLoading()
        requestDetail()
    }

    override fun initClick() {
        binding.title.setLeftIconClick {
            navController.navigateUp()
        }
        binding.root.setOnClickListener(::hideKeyboard)

        binding.refresh.setOnRefreshListener {
            pageNum = 1
            requestDetail()
        }
        binding.refresh.setOnLoadMoreListener {
            pageNum += 1
            requestDetail()
        }
        binding.headerOne.setOnClickListener(::openKolProfile)
        binding.headerCircle.setOnClickListener(::openTopDynamic)

        adapter.setOnItemClickListener { _, position ->
            val bundle = Bundle()
            // Reads dataList by position, so the list must match what the adapter shows. The event
            // handlers keep the two in step by notifying after each change.
            bundle.putString("id", dataList[position].id)
            navController.navigate(
                NavGraphBuilder.stringToId("app_bxy_circle_CircleDetailFragment2"),
                bundle
            )
        }
        /**
         * 点击分享或者编辑
         */
        adapter.onShareClick = { data ->
            currentModel = data
            if (data.isFollow == 2) {//如果是作者
                //弹出编辑
                editPopupWindow.bindModel(data)
            } else {
                sharePopupWindow.show(data)
            }
        }
        /**
         * 点击内容跳转到详情界面
         */
        adapter.onItemClick = { data ->
            data.id?.let {
                // Tapping a post with a null id does nothing.
                navController.navigateWithArgs(
                "app_bxy_circle_CircleDetailFragment2",
                    "id" to it
                )
            }
        }
        /**
         * 点击作者跳转主页
         */
        adapter.onAvatarClick = { data ->
            navController.navigateWithArgs(
                "app_bxy_circle_PersonDetailFragment",
                "userId" to data.userId
            )
        }
        /**
         * 点击视频播放跳转全屏
         */
        adapter.onVideoClick = { data ->
            val bundle = Bundle()
            bundle.putSerializable("model", data)
            bundle.putInt("videoType", VideoTypeEnum.SPECIAL_SESSION.type)
            bundle.putString(
                "occasionId",
                specialSessionModel.id
            )
            navController.navigate(
                NavGraphBuilder.stringToId("app_bxy_circle_VideoFragment"),
                bundle
            )
        }
    }

    /**
     * Each branch returns quietly if the payload is not of the expected type or the post is not in
     * dataList. Otherwise it changes dataList first and then notifies the adapter.
     */
    override fun onDataSynEvent(event: Pair<String, Any?>) {
        super.onDataSynEvent(event)
        when (event.first) {
            "DELETE_CIRCLE" -> {//删除动态
                logWarning("------我的家族圈列表  删除动态 $event")
                val model = event.second as? DynamicRecommendsModel ?: return
                val index: Int = dataList.indexOfFirst { it.id == model.id }
                if (index == -1) return
                dataList.removeAt(index)
                adapter.notifyItemRemoved(index)
                adapter.notifyDataChangedNoFlash()
            }

            "ADD_COMMENT" -> {//添加评论
                // The payload is a post id paired with a number. Only the id is used: the count
                // goes up by one locally, so commentNum 4 becomes 5.
                val pair: Pair<String, Int> =
                    event.second as? Pair<String, Int> ?: return
                logWarning("------我的家族圈列表  添加评论 $pair")
                val index = dataList.indexOfFirst { it.id == pair.first }
                if (index == -1) return
                val commentModel: DynamicRecommendsModel = dataList[index]
                commentModel.commentNum = commentModel.commentNum + 1
                adapter.notifyItemChanged(index)
            }

            "DELETE_COMMENT" -> {//删除评论
                val pair: Pair<String, Int> =
                    event.second as? Pair<String, Int> ?: return
                logWarning("------我的家族圈列表  删除评论 $pair")
                val index = dataList.indexOfFirst { it.id == pair.first }
                if (index == -1) return
                val commentModel: DynamicRecommendsModel = dataList[index]
                // Unlike ADD_COMMENT, the number in the payload replaces the local count. A pair
                // of the post id and 3 sets commentNum to 3, whatever it was before.
                commentModel.commentNum = pair.second
                adapter.notifyItemChanged(index)
            }

            "ATTENTION" -> {//关注
                logWarning("------我的家族圈列表  关注变化 $event")
                // Follow changes are applied only while this fragment is hidden; while it is
                // visible the event is dropped.
                if (!this.hidden) {
                    return
                }
                // The second value is matched against each post's userId, and the third sets the
                // new state: true gives isFollow 1 and false gives 0. Every post by that user is
                // updated, not just the first one found.
                val model = event.second as? Triple<String, String, Boolean> ?: return
                for ((index, item) in dataList.withIndex()) {
                    if (item.userId == model.second) {
                        //为作者的时候不更改
                        if (item.isFollow != 2) {
                            item.isFollow = if (model.third) 1 else 0
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }

    private fun initHeader() {
        binding.headerAvatar.applyBorderUniform(R.color.color_F5F5F5, radius = 2f)
        binding.identity.applyBorderUniform(R.color.color_C2A96D, radius = 10f)
        adapter.emptyImage = R.mipmap.empty_5
        adapter.emptyTitle = "暂无动态哦~"

    }

    /**
     * 点击查看圈主详情
     */
    private fun openKolProfile(view: View) {
        // Does nothing until a response with a host model has arrived.
        val kol = sessionDetail?.kolModel ?: return
        navController.navigate(
            NavGraphBuilder.stringToId("app_bxy_circle_PersonDetailFragment"),
            Bundle().apply {
                putString("userId", kol.userId)
            },
        )
    }

    /**
     * 点击查看置顶详情
     */
    private fun openTopDynamic(view: View) {
        val topDyModel = sessionDetail?.topDyModel ?: return
        navController.navigate(
            NavGraphBuilder.stringToId("app_bxy_circle_CircleDetailFragment2"),
            Bundle().apply {
                putString("id", topDyModel.id)
            },
        )
    }

    /**
     * 请求数据
     */
    private fun requestDetail() {
        // Runs in lifecycleScope with the current pageNum, so the page must be set before calling.
        // Every page's response, load-more pages included, replaces sessionDetail before
        // refreshTopDynamic reads it.
        APIManager.requestWithCoroutine(
            scope = lifecycleScope,
            block = {
                ApiServiceFactory.createService()
                    .getOccasionList(
                        pageNum,
                        occasionId = specialSessionModel.id,
                        title = keyword,
                    )
            },
            onSuccess = { data ->
                sessionDetail = data
                if (pageNum == 1) dataList.clear()
                dataList.addAll(data.circleModel.records)

                if (data.circleModel.records.size < 20) {
                    // A page with fewer than 20 records counts as the last one. A third page of 12
                    // records ends load-more, while a full page of 20 leaves it open.
                    binding.refresh.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refresh.finishLoadMore()
                }
                binding.refresh.finishRefresh()
                binding.detailModel = data
                refreshTopDynamic()

                adapter.noDataShowEmpty = true
                adapter.notifyDataChangedNoFlash()
                DialogManager.getInstance().dismiss()
            },
            onFailure = { code, msg ->
                msg.toastOnUiThread()
                adapter.noDataShowEmpty = true
                DialogManager.getInstance().dismiss()
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMoreWithNoMoreData()
                false
            }
        )
    }

    /**
     * 刷新顶置动态
     */
    private fun refreshTopDynamic() {
        // When the response has no pinned post, this returns and the header keeps its earlier
        // binding.
        val model = sessionDetail?.topDyModel ?: return
        binding.headerCircle.bindData(model, this, true)
    }

    /**
     * 请求举报
     */
    private fun requestReport(id: String, content: String) {
        // The check comes before the loading dialog is shown, so empty content never starts a
        // request or shows the dialog.
        if (content.isEmpty()) {
            "举报内容不能为空".toastOnUiThread()
            return
        }
        DialogManager.getInstance().showLoading()
        // lifecycle.coroutineScope is the same lifecycle-bound scope as lifecycleScope in
        // requestDetail.
        APIManager.requestWithCoroutine(
            scope = lifecycle.coroutineScope,
            block = {
                ApiServiceFactory.createService().reportDynamic(id,content)
            },
            onSuccess = {
                DialogManager.getInstance().dismiss()
                "您的举报已提交，平台将会在24小时之内给出回复".toastOnUiThread()
            },
            onFailure = { code, message ->
                DialogManager.getInstance().dismiss()
                message.toastOnUiThread()
                true
            },
        )
    }

    private fun hideKeyboard(view: View) {
        KeyboardUtils.hideSoftInput(view)
    }

    override fun onDestroy() {
        // Clears the selected post and undoes the event bus registration made in initView, before
        // the base class teardown runs.
        currentModel = null
        EventBusHelper.unregister(this)
        super.onDestroy()
    }

    /**
     * 重写隐藏方法
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Stored before the popups are dismissed, so the ATTENTION handler sees the new state.
        this.hidden = hidden
        if (hidden) {
            // Hiding closes all three popups. Any popup that was never shown is created here just
            // so it can be dismissed.
            sharePopupWindow.dismiss()
            reportPopupWindow.getPopupWindow().dismiss()
            editPopupWindow.dismissPopup()
        }
    }
}
