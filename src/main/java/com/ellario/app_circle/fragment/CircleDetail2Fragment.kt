/*
 * Shows one circle post as a header above its comment list, with a bottom bar for commenting,
 * liking and sharing. initView reads the arguments, wires the presenter to this view and gets the
 * ContentViewModel. initData then requests the detail. The presenter answers through
 * showRecommends, which sets viewModel.recommends, and that observer rebinds the header and
 * reloads the comments. Later actions such as liking, commenting, reporting, sharing or editing go
 * through the presenter or popups. Their success callbacks change the current model in place and
 * post EventBusHelper pairs, and onDataSynEvent applies pairs posted from other screens to the
 * same model.
 */
package com.ellario.app_circle.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ellario.app_circle.R
import com.ellario.app_circle.fragment.dynamic.VideoTypeEnum
import com.ellario.app_circle.model.CommentModel2
import com.ellario.app_circle.model.DynamicRecommendsModel
import com.ellario.app_circle.presenter.CircleDetailPresenter
import com.ellario.app_circle.view.BookEditPopupWindow
import com.ellario.app_circle.view.CircleItemView
import com.ellario.app_circle.view.SharePopupWindow
import com.ellario.app_circle.viewModel.ContentViewModel
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_common.widget.pop.ReportWindow
import com.telsalix.lib_common.utils.NavGraphBuilder
import circle.detail.DynamicRecommendContract
import app.circle.binding.FragmentCircleDetailBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.router.PageRouteWithLevel
import app.util.applyBorderUniform
import app.util.dpToPx
import app.util.formatThousands
import app.util.logWarning
import app.util.toTopActivityPx
import app.util.toastOnUiThread
import kotlin.math.max

/**
 * Opened through this route string; the caller supplies "id", and optionally "contentId" and
 * "videoType", which initView reads from the arguments.
 */
@PageRouteWithLevel(pageUrl = "app_bxy_circle_CircleDetailFragment2")
class CircleDetail2Fragment : BaseFragment<FragmentCircleDetailBinding>(), DynamicRecommendContract.RecommendView {

    private lateinit var presenter: CircleDetailPresenter
    /**
     * recommends is the single holder of the current post; click handlers, popups and callbacks
     * read it and return early while it is still null.
     */
    private lateinit var viewModel: ContentViewModel

    private lateinit var headerView: CircleItemView
    private lateinit var headerCommentCountTextView: TextView
    /**
     * Null or empty means no parent comment is passed to the comment list, whatever the post's
     * contentList holds.
     */
    private var contentId: String? = null
    private var headerHeight: Float = 0f

    /**
     * Null means the next send posts a top-level comment; change it only through setReplyTarget so
     * the input hint stays in step.
     */
    private var replyTarget: CommentModel2? = null

    private var videoType = VideoTypeEnum.NONE.type
    private var dynamicId = ""
    /**
     * Mirrors the last onHiddenChanged value; the comment events below refetch only while this is
     * true.
     */
    private var isHidden = false

    /**
     * Distance reserved for the keyboard in calculationRecycleScrollView; it keeps this starting
     * value until the soft-input listener reports a non-zero height.
     */
    private var bottomOffset: Int = 900

    //编辑自己的书籍的popupWindow
    private val editPopupWindow by lazy {
        BookEditPopupWindow(requireActivity(), this)
    }

    //分享的popupWindow
    private val sharePopupWindow by lazy {
        SharePopupWindow(requireActivity(), this).apply {
            // The recommend action of the share popup opens the report window at the screen
            // centre.
            recommendsListener = {
                reportPopupWindow.getPopupWindow().showAtGravity(Gravity.CENTER)
            }
            // Posts the current post, which may be null, together with the collection model handed
            // back by the popup.
            collectionListener = { collectionModel ->
                val cur = viewModel.recommends.value
                EventBusHelper.post(Pair("COLLECTION", Pair(cur, collectionModel)))
            }
        }
    }

    //举报的popupWindow
    private val reportPopupWindow by lazy {
        ReportWindow(requireActivity()).apply {
            setCallback {
                // The report is sent only when both the post and its id are known; the presenter's
                // success then triggers onReportSuccess, which dismisses this window.
                val cur = viewModel.recommends.value ?: return@setCallback
                val id = cur.id ?: return@setCallback
                presenter.requestReport(id, it)
            }
        }
    }

    override fun layout(): Int = R.layout.fragment_circle_detail2

    override fun initView(view: View) {
        EventBusHelper.register(this)
        // A missing "id" becomes an empty string, so dynamicId is never null when passed to the
        // presenter and the comment list.
        dynamicId = arguments?.getString("id") ?: ""
        contentId = arguments?.getString("contentId")
        videoType = arguments?.getInt("videoType", 0) ?: 0
        // The presenter must get this view before initData's first requestDetail, or the results
        // would have no target.
        presenter = CircleDetailPresenter()
        presenter.onResult(this)
        viewModel = ViewModelProvider(this)[ContentViewModel::class.java]
        initHeaderView()
        initBottomEdit()
    }

    private fun initHeaderView() {
        // Action bar height plus status bar height, in pixels.
        headerHeight = BarUtils.getActionBarHeight().toFloat() + BarUtils.getStatusBarHeight()
        headerView = CircleItemView(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundColor(R.color.color_F5F5F5.toTopActivityPx())
            binding.bottomLayout.visibility = View.GONE
            binding.reportLayout.visibility = View.VISIBLE
        }
        // Header order matters: the post view goes first and the "全部评论" row with its count goes
        // second, both above the comments.
        binding.commentView.addHeader(headerView)
        val bookCommentLinear = LinearLayout(requireContext()).apply {
            setBackgroundColor(R.color.white.toTopActivityPx())
            headerView.orientation = LinearLayout.HORIZONTAL
            // 50dp at least, and as high as its padding and the heading's line need (a Chinese line stands taller than 18dp)
            minimumHeight = 50f.dpToPx()
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(16f.dpToPx(), 16f.dpToPx(), 0, 16f.dpToPx())
            this.layoutParams = layoutParams
            val textView = TextView(requireContext()).apply {
                text = "全部评论"
                textSize = 16f
                setTextColor(R.color.black.toTopActivityPx())
                this.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            this.addView(textView)
            headerCommentCountTextView = TextView(requireContext()).apply {
                // Shows "(0)" until the recommends observer writes the real count.
                text = "(${0})"
                textSize = 14f
                setTextColor(R.color.color_999999.toTopActivityPx())
                this.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            this.addView(headerCommentCountTextView)
        }
        binding.commentView.addHeader(bookCommentLinear)
    }

    /**
     * 底部输入框
     */
    private fun initBottomEdit() {
        binding.bottomEdit.applyBorderUniform(R.color.color_F5F5F5, radius = 4f)
    }

    override fun initData() {
        presenter.requestDetail(dynamicId, contentId)
        viewModel.recommends.observe(this) {
            // Int.MAX_VALUE lets the detail header show the whole post text.
            headerView.contentLines = Int.MAX_VALUE
            headerView.bindData(it, this)
            // The parent comment is the first entry of contentList, but it is dropped when
            // contentId is null or empty, or when its children's isFlash equals 0.
            var model = it.contentList?.firstOrNull()
            if (contentId == null || contentId == "") {
                model = null
            }

            if (model?.children?.children?.isFlash==0){
                model = null
            }

            // Each new detail value reloads the comment list, so refreshes, login changes and
            // comment events all rebuild it through this observer.
            binding.commentView.load(dynamicId, contentId, lifecycle, parentComment = model)
            binding.model = it
            // A count of 0 shows the word "评论" instead of a number, e.g. 0 → "评论" and 1234 → 1234
            // passed through formatThousands.
            binding.bottomCommentText.text = if (it.commentNum == 0) "评论" else "${it.commentNum.formatThousands()}"
            headerCommentCountTextView.text = "(${it.commentNum})"
        }
    }

    override fun initClick() {
        binding.bar.setLeftIconClick {
            navController.navigateUp()
        }
        binding.bar.setRightIconClick {
            val model = viewModel.recommends.value ?: return@setRightIconClick
            // The owner of the post gets the edit popup; any other user gets the share popup.
            if (UserModelManager.getInstance().isCurrentUser(model.userId)) { //自己
                editPopupWindow.bindModel(model)
            } else { //不是自己
                sharePopupWindow.show(model)
            }
        }

        //输入框的输入状态
        KeyboardUtils.registerSoftInputChangedListener(requireActivity().window) { height ->
            binding.bottomSend.visibility = if (height == 0) View.GONE else View.VISIBLE
            binding.bottomTwo.visibility = if (height == 0) View.VISIBLE else View.GONE
            if (height == 0) {
                setReplyTarget(null)
            } else {
                bottomOffset = height
            }
        }

        binding.root.setOnClickListener {
            //隐藏键盘
            KeyboardUtils.hideSoftInput(binding.bottomEdit)
        }

        headerView.setOnClickListener {
            //隐藏键盘
            KeyboardUtils.hideSoftInput(binding.bottomEdit)
        }

        headerView.onItemClickCallBack = {
            //隐藏键盘
            KeyboardUtils.hideSoftInput(binding.bottomEdit)
        }

        //评论的item
        binding.commentView.onItemClickCallBack = { model, position, listIndex ->
            KeyboardUtils.showSoftInput(binding.bottomEdit)
            binding.bottomEdit.requestFocus()
            setReplyTarget(model)
            calculationRecycleScrollView(listIndex)
        }

        binding.bottomGoodRelative.setOnClickListener {
            val model = viewModel.recommends.value ?: return@setOnClickListener
            presenter.requestGood(model)
        }

        // Sends the raw input text; with no reply target the comment goes on the post, otherwise
        // the target's id is passed along. showComment handles success.
        binding.bottomSend.setOnClickListener {
            val edit = binding.bottomEdit.text.toString()
            if (replyTarget == null) {
                presenter.requestCommend(edit, dynamicId)
            } else {
                presenter.requestCommend(edit, dynamicId, replyTarget!!.id)
            }
        }

        headerView.binding.reportLayout.visibility = View.GONE
        headerView.onReportClickCallBack = {  }

        binding.bottomContentRelative.setOnClickListener {
            //评论输入框获取焦点
            binding.bottomEdit.requestFocus()
            //弹起输入法
            KeyboardUtils.showSoftInput(binding.bottomEdit)
        }

        binding.bottomShareRelative.setOnClickListener {
            val model = viewModel.recommends.value ?: return@setOnClickListener
            if (UserModelManager.getInstance().isCurrentUser(model.userId)) { //自己
                editPopupWindow.bindModel(model)
            } else { //不是自己
                sharePopupWindow.show(model)
            }
        }

        // The callback value is the number of comments removed, which is subtracted from the
        // post's count before both labels are refreshed.
        binding.commentView.onDeleteClickCallBack = onDelete@{
            val model = viewModel.recommends.value ?: return@onDelete
            model.commentNum -= it
            headerCommentCountTextView.text = "(${model.commentNum})"
            binding.bottomCommentText.text =
                if (model.commentNum == 0) "评论" else "${model.commentNum.formatThousands()}"

            // The posted count is clamped at zero, e.g. 1 minus 3 gives -2 locally but 0 in the
            // event.
            EventBusHelper.post(Pair("DELETE_COMMENT", Pair(model.id, max(0, model.commentNum))))
        }

        headerView.onAvatarClickCallBack = { model ->
            val bundle = Bundle()
            bundle.putString("userId", model.userId)
            NavGraphBuilder.controller.navigate(
                NavGraphBuilder.stringToId("app_bxy_circle_PersonDetailFragment"), bundle
            )
        }

        // Passes the videoType from the arguments on to the video page together with the clicked
        // model.
        headerView.onVideoClickCallBack = { model ->
            val bundle = Bundle()
            bundle.putSerializable("model", model)
            bundle.putInt("videoType",videoType)
            NavGraphBuilder.controller.navigate(
                NavGraphBuilder.stringToId("app_bxy_circle_VideoFragment"), bundle
            )
        }

        // Pull-to-refresh fetches the detail again, and the observer then reloads the comments.
        binding.commentView.onRefresh = {
            presenter.requestDetail(dynamicId, contentId)
        }
    }


    //计算评论列表的滚动距离
    private fun calculationRecycleScrollView(listIndex: com.telsalix.app_bxy_common.extension.Pair<Int, Int>) {
        // Example: screen 2000 px, bottomOffset 900 and 50dp of 150 px give a visible height of
        // 950; an item at listIndex.second 1400 scrolls by 450, and a value below 950 gives a
        // negative scroll.
        val listViewHeight = ScreenUtils.getScreenHeight() - bottomOffset - 50f.dpToPx()

        val listViewTopY = listIndex.second

        val itemBottomY = listViewTopY

        val a = itemBottomY - listViewHeight
        binding.commentView.listModel.size
        // Runs on the lifecycle's coroutine scope, so the scroll is cancelled if the lifecycle
        // ends during the 50 ms delay.
        lifecycle.coroutineScope.launch {
            delay(50L)
            binding.commentView.smoothScrollBy(0, a)
        }

    }

    override fun onReportSuccess() {
        toastOnUiThread("已举报")
        reportPopupWindow.getPopupWindow().dismiss()
    }

    override fun onGoodSuccess() {
        // Posts the id, like count and like flag as read from the current model after the
        // presenter reports success.
        val a = viewModel.recommends.value ?: return
        EventBusHelper.post(Pair("GOOD_CIRCLE", Triple(a.id, a.likeNum, a.isLikes)))
    }

    private fun setReplyTarget(target: CommentModel2?) {
        replyTarget = target
        // The hint names the reply target, e.g. "回复" followed by the nickname, and falls back to
        // "说点什么" when cleared.
        binding.bottomEdit.hint =
            if (target == null) "说点什么" else "回复${target.nickName}"
    }

    override fun showRecommends(dynamicRecommendsModel: DynamicRecommendsModel) {
        // Setting the LiveData fires the observer in initData, which does the rebinding.
        viewModel.recommends.value = dynamicRecommendsModel
    }

    /**
     * Bumps the count by one, updates both labels and posts ADD_COMMENT before adding the reply to
     * the list; the input is then cleared, the keyboard hidden and the reply target reset.
     */
    override fun showComment(commentModel: CommentModel2) {
        val b = viewModel.recommends.value
        if (b != null) {
            b.commentNum = b.commentNum + 1
            binding.bottomCommentText.text =
                if (b.commentNum == 0) "评论" else b.commentNum.formatThousands()
            headerCommentCountTextView.text = "(${b.commentNum})"
            EventBusHelper.post(
                Pair("ADD_COMMENT", Pair(b.id, b.commentNum))
            )
        }

        binding.commentView.addReply(commentModel)
        logWarning("----position = Fragment requestCommendSuccess")

        binding.bottomEdit.text.clear()
        KeyboardUtils.hideSoftInput(binding.bottomEdit)
        setReplyTarget(null)
    }

    override fun requestDetailFailure(msg: String) {
        toastOnUiThread(msg)
    }

    override fun requestCommendFailure(msg: String) {
        toastOnUiThread(msg)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isHidden = hidden
        // All three popups are dismissed when the fragment is hidden so none stays over another
        // page.
        if (hidden) {
            sharePopupWindow.dismiss()
            reportPopupWindow.getPopupWindow().dismiss()
            editPopupWindow.dismissPopup()
        }
    }

    /**
     * A login change fetches the detail again, so values tied to the user are rebound through the
     * observer.
     */
    override fun refreshOfLoginChange() {
        super.refreshOfLoginChange()
        presenter.requestDetail(dynamicId, contentId)
    }

    override fun onDataSynEvent(event: Pair<String, Any?>) {
        super.onDataSynEvent(event)
        when(event.first){
            "ATTENTION" -> {
                logWarning("------正文详情  关注变化 $event")
                val cur = viewModel.recommends.value ?: return
                // ATTENTION carries a Triple whose second value is the followed user's id and
                // whose third is a Boolean; a post whose isFollow is 2 is left unchanged.
                val model = event.second as? Triple<*, *, *> ?: return
                val followingUid = model.second
                if (cur.userId!= followingUid) return
                if (cur.isFollow==2) return
                cur.isFollow = if (model.third as Boolean) 1 else 0
                headerView.refreshFollowButton()
            }
            //删除评论
            "DELETE_COMMENT" -> {
                // While visible, this fragment has already updated its own counts; it refetches
                // only when hidden, after another screen changed the comments.
                if (!isHidden) return
                logWarning("------正文详情  删除评论 $event")
                presenter.requestDetail(dynamicId, contentId)
            }
            //添加评论
            "ADD_COMMENT" -> {
                if (!isHidden) return
                logWarning("------正文详情  添加评论 $event")
                presenter.requestDetail(dynamicId, contentId)
            }
            "GOOD_CIRCLE" -> {
                logWarning("----- 正文详情  点赞变化 $event")
                val model = event.second as? Triple<*, *, *> ?: return
                // Only a GOOD_CIRCLE event for this post's id updates the like count and flag, and
                // both values arrive as Numbers.
                if (viewModel.recommends.value?.id != model.first) return
                viewModel.recommends.value?.likeNum = (model.second as Number).toInt()
                viewModel.recommends.value?.isLikes = (model.third as Number).toInt()
            }
            //删除动态
            "DELETE_CIRCLE" -> {
                logWarning("------正文详情  删除动态 $event")
                // The payload is cast straight to DynamicRecommendsModel, and the page closes only
                // when its id matches the shown post.
                val model = event.second as DynamicRecommendsModel
                val cur = viewModel.recommends.value ?: return
                if (cur.id != model.id) return
                navController.navigateUp()
            }
        }
    }

    override fun onDestroyView() {
        // Removes the soft-input listener registered in initClick before the view goes away.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Matches the EventBusHelper.register call in initView.
        EventBusHelper.unregister(this)
        super.onDestroy()
    }
}
