/*
 * Shows videos in a vertical list that snaps one card at a time, with a comment panel and a bottom
 * input bar for liking, commenting and replying. The opening arguments choose which list endpoint
 * requestVideoList pages through. Any passed-in model is shown first and reloaded at the head of
 * page 1. currentPosition marks the card on screen: refreshCurrentItem sets it once scrolling
 * stops, and nearly every handler reads videoList[currentPosition]. The soft-input listener and
 * adjustBottomLayout resize the comment list and lift the input bar, while event-bus events and
 * presenter callbacks keep like, follow and comment counts in step on the current card.
 */
package com.ellario.app_circle.fragment.dynamic

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import circle.api.CircleApiService
import app.circle.binding.FragmentVideoBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ellario.app_circle.R
import com.ellario.app_circle.adapter.VideoAdapter
import com.ellario.app_circle.model.CircleModel
import com.ellario.app_circle.model.CommentModel2
import com.ellario.app_circle.model.DynamicRecommendsModel
import com.ellario.app_circle.model.ReleaseRuleEnum
import com.ellario.app_circle.model.SpecialSessionDetailModel
import com.ellario.app_circle.presenter.CircleDetailPresenter
import com.ellario.app_circle.view.BookEditPopupWindow
import com.ellario.app_circle.view.SharePopupWindow
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.extension.Pair
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.StatusBarHelper
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_common.widget.pop.ReportWindow
import com.telsalix.lib_common.utils.NavGraphBuilder
import circle.detail.DynamicRecommendContract
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.router.PageRouteWithLevel
import app.util.formatThousands
import app.util.logDebug
import app.util.toTopActivityPx
import app.util.applyBorderUniform
import app.util.toastOnUiThread
import circle.api.ApiServiceFactory
import com.telsalix.app_bxy_common.http.APIModel

/**
 * 视频列表播放 页面
 */
@SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
@PageRouteWithLevel(pageUrl = "app_bxy_circle_VideoFragment")
class VideoFragment : BaseFragment<FragmentVideoBinding>(),
    DynamicRecommendContract.RecommendView {

    /**
     * Created in initView. This fragment implements the RecommendView callbacks that report its
     * request results.
     */
    private lateinit var presenter: CircleDetailPresenter
    /**
     * Raw code from the "videoType" argument. It is mapped to videoType once in initView.
     */
    private var videoTypeCode: Int = 0               //视频请求类型

    /**
     * Built in initView with the same videoList instance, so each change to videoList here is
     * followed by a notify call on it.
     */
    private lateinit var adapter: VideoAdapter
    /**
     * The video passed in through arguments, if any. On every page-1 load it is put back at index
     * 0, and its id goes to each list request.
     */
    private var model: DynamicRecommendsModel? = null
    /**
     * Set to true after the first successful load. The scroll listener checks it before loading
     * the next page.
     */
    private var canLoadMore = false
    /**
     * Set only by the scroll-triggered load and cleared in both request callbacks, so that path
     * cannot start a second request while one is pending.
     */
    private var isLoading = false

    /**
     * Index of the card on screen, updated only in refreshCurrentItem, reset in
     * refreshOfLoginChange and clamped after a delete. Handlers index videoList with it directly,
     * so they need a non-empty list.
     */
    private var currentPosition = 0
    private var currentItemView: View? = null            //当前item 的View
    /**
     * Player found inside currentItemView by R.id.detail_player. It is paused by onPause,
     * onHiddenChanged and the edit popup's dismiss, and started after a scroll settles.
     */
    private var currentPlayer: CustomVideoPlayerView? = null   //当前视频播放器

    /**
     * Null means the next send is a top-level comment. Otherwise the send is a reply to this
     * comment's id.
     */
    private var replyComment: CommentModel2? = null    //评论回复某个评论

    private var page = 1
    private var userId = ""             //用户Id
    private var occasionId = ""         //特殊场合Id
    private var videoList = arrayListOf<DynamicRecommendsModel>()
    /**
     * Selects the endpoint branch in requestVideoList. Any value without its own branch uses
     * getFindPage.
     */
    private var videoType = VideoTypeEnum.NONE

    /**
     * Starts at 900 px and is replaced by each non-zero height the soft-input listener reports.
     * calculationRecycleScrollView reads it.
     */
    private var keyboardHeight = 900

    //编辑弹框
    private val editPopupWindow by lazy {
        // Lazily created, so the first isShowing check in the soft-input listener already builds
        // it.
        BookEditPopupWindow(ActivityUtils.getTopActivity() as FragmentActivity, this@VideoFragment)
            .apply {
                // Restores the same state as onPause: player paused, status bar hidden and white.
                dismissCallback = {
                    currentPlayer?.onVideoPause()    //暂停播放
                    StatusBarHelper.getInstance().hideStatusBar()
                    BarUtils.setStatusBarColor(requireActivity().window, toTopActivityPx(R.color.white))
                }
            }
    }

    //分享弹框
    private val sharePopupWindow by lazy {
        SharePopupWindow(
            ActivityUtils.getTopActivity() as FragmentActivity,
            this@VideoFragment
        ).apply {
            // The share popup's recommend action opens the report window centred on screen.
            recommendsListener = {
                reportPopupWindow.getPopupWindow().showAtGravity(Gravity.CENTER)
            }
        }
    }

    //举报弹框
    private val reportPopupWindow by lazy {
        ReportWindow(ActivityUtils.getTopActivity() as FragmentActivity).apply {
            setCallback { reason ->
                videoList[currentPosition].id?.let {
                    presenter.requestReport(
                        it,
                        reason
                    )
                }
            }
        }
    }

    override fun layout(): Int {
        return R.layout.fragment_video
    }

    override fun initView(view: View) {

        // Registered here in initView but unregistered in onDestroy, not onDestroyView.
        EventBusHelper.register(this)

        presenter = CircleDetailPresenter().apply {
            onResult(this@VideoFragment)
        }

        // Missing arguments fall back to an empty id and type code 0.
        occasionId = arguments?.getString("occasionId", "") ?: ""
        userId = arguments?.getString("userId", "") ?: ""
        videoTypeCode = arguments?.getInt("videoType", 0) ?: 0
        videoType = VideoTypeEnum.NONE.getEnum(videoTypeCode)
        // A null argument leaves model null. A value of another type would throw
        // ClassCastException at this cast.
        model = arguments?.getSerializable("model") as DynamicRecommendsModel?
        model = model?.deepCopy()

        // The list is still empty here. It gets the passed-in model below and then the network
        // pages.
        adapter = VideoAdapter(requireContext(), videoList, lifecycleScope)
        binding.recyclerView.adapter = adapter

        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        layoutManager.stackFromEnd = false
        binding.recyclerView.layoutManager = layoutManager

        // Snaps each fling to a single card. The scroll listener treats the settled first visible
        // item as the current one.
        val snapHelper = androidx.recyclerview.widget.PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerView)    //VideoRecycleView

        // ParentTouchListener keeps the parent from stealing vertical drags and releases players
        // when a touch ends.
        binding.recyclerView.setOnTouchListener(ParentTouchListener())

        binding.titleView.imgLeft.setColorFilter(toTopActivityPx(R.color.white))
        binding.titleView.titleView.setTextColor(toTopActivityPx(R.color.white))

        binding.recyclerView.isNestedScrollingEnabled = false

        // With a passed-in model, it is shown at once and its comments load before any list
        // request returns.
        model?.let {
            videoList.add(it)
            adapter.notifyDataSetChanged()
            // The !! throws if the passed model has no id.
            binding.commentView.load(it.id!!, null, lifecycle)

            lifecycleScope.launch {
                // Waits 500 ms so the RecyclerView has laid out a child before refreshCurrentItem
                // reads getChildAt(0).
                delay(500)
                refreshCurrentItem()
            }
        }

        //绑定item
        bindCurrentItem()

        initBottomEditLayout()
    }

    //绑定当前项目
    private fun bindCurrentItem() {
        // Guards the empty list. Before anything loads, currentPosition 0 is not a valid index.
        if (currentPosition >= videoList.size) return
        binding.setRecommendsModel(videoList[currentPosition])
    }

    //刷新底部视图
    private fun refreshBottomBar() {
        // Reads the card data by index, but writes to views only when currentItemView has been
        // found by refreshCurrentItem.
        val model = videoList[currentPosition]
        currentItemView?.let {

            val goodImage = it.findViewById<ImageView>(R.id.bottom_good_image)
            val goodText = it.findViewById<TextView>(R.id.bottom_good_text)
            val messageText = it.findViewById<TextView>(R.id.bottom_message_text)

            goodText.text = model.likeNum.formatThousands()
            // A count of 0 shows the "write a comment" prompt instead of a number.
            messageText.text = if (model.commentNum == 0) "写评论" else model.commentNum.formatThousands()

            goodImage.setImageResource(if (model.isLikes == 1) R.mipmap.ic_video_good_selected else R.mipmap.ic_video_good_normal)
        }
    }

    //计算需要滚动的高度
    private fun calculationRecycleScrollView(pair: Pair<Int, Int>) {

        // Works out how far the comment list must scroll so that the tapped comment sits just
        // above the keyboard and the input bar.
        val screenHeight = ScreenUtils.getScreenHeight()     //总高度
        val editHeight = binding.bottom.measuredHeight
        val canShowHeight = screenHeight - keyboardHeight - editHeight

        // Example: screen 2400, keyboard 900, bar 150 gives a visible height of 1350. A tapped
        // comment whose bottom offset is 1600 scrolls the list by 250 px.
        val scrollHeight = pair.second - canShowHeight  //需要滚动的高度

        // The 100 ms delay gives the keyboard and layout time to settle before scrolling.
        lifecycle.coroutineScope.launch {
            delay(100)
            binding.commentView.binding.recyclerView.scrollBy(0, scrollHeight)
        }
    }

    override fun initClick() {

        // Tapping the grey overlay hides the keyboard and the overlay together.
        binding.body.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.bottomEdit)
            binding.body.visibility = View.GONE
        }

        // The value passed in is the keyboard height, and 0 means the keyboard closed. Changes are
        // ignored while any popup is open, so the bars keep their layout.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity().window) {
            //分享弹框显示的话先跳过
            if (sharePopupWindow.isShowing) return@registerSoftInputChangedListener
            //举报弹框显示的话
            if (reportPopupWindow.getPopupWindow().isShowing) return@registerSoftInputChangedListener
            //编辑弹框显示的话先跳过
            if (editPopupWindow.isShowing()) return@registerSoftInputChangedListener

            // An open keyboard swaps the plain bottom bar for the send row, and a closed keyboard
            // swaps it back.
            binding.bottomSend.visibility = if (it == 0) View.GONE else View.VISIBLE    //回复框
            binding.bottomTwo.visibility = if (it == 0) View.VISIBLE else View.GONE    //底部输入框

            // Closing the keyboard drops any pending reply target. Only non-zero heights are kept
            // for later scroll maths.
            if (it == 0) {
                //键盘收起 //取消回复
                setReplyComment(null)
            } else {
                keyboardHeight = it
            }

            // Passes the raw height, so a closed keyboard resizes the panel to its no-keyboard
            // size.
            adjustBottomLayout(it)
        }

        binding.titleView.setLeftIconClick { navController.navigateUp() }

        // Pull-to-refresh restarts from page 1, which clears the list and puts the passed model
        // back first.
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            requestVideoList()
        }

        // Unlike the scroll-triggered load, this path does not set isLoading itself.
        binding.refreshLayout.setOnLoadMoreListener {
            if (isLoading) return@setOnLoadMoreListener
            page++
            requestVideoList()
        }

        // All per-card work happens only when scrolling comes to rest, never during a drag.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    binding.recyclerView.layoutManager?.let { mgr ->
                        if (mgr is LinearLayoutManager) {
                            val lastPosition = mgr.findFirstVisibleItemPosition()
                            // This return leaves onScrollStateChanged, so nothing below runs when
                            // the settled card is the same one.
                            if (lastPosition == currentPosition) return  //如果当前位置没有变化，还是原来的
                            //剩余5个视频时加载下一页
                            if (lastPosition == videoList.size - 5 && canLoadMore && !isLoading) {
                                // The next page loads when exactly five cards remain. For example,
                                // with 20 cards, settling on index 15 triggers it.
                                isLoading = true
                                page++
                                requestVideoList()
                            }
                        }
                    }

                    // Clears any draft, then refreshCurrentItem moves currentPosition to the new
                    // card. Everything after it uses the new index.
                    binding.bottomEdit.setText("")
                    refreshCurrentItem()
                    // Starts playback only if the new card's player has not already started.
                    if (currentPlayer?.isStarted() != true) {
                        currentPlayer?.startPlayLogic()
                    }

                    //取消回复
                    setReplyComment(null)

                    //设置标题
                    binding.setTitle(videoList[currentPosition].title)

                    //设置评论内容
                    videoList[currentPosition].id?.let { videoId ->
                        binding.commentView.load(videoId, null, lifecycle, false)
                    }
                }
            }
        })

        // Tapping a comment opens the keyboard for a reply to that comment, then scrolls it into
        // view using its bottom offset.
        binding.commentView.onItemClickCallBack = { model, position, offsetBottom ->
            //回复评论
            KeyboardUtils.showSoftInput(binding.bottomEdit)
            binding.bottomEdit.requestFocus()

            setReplyComment(model)

            calculationRecycleScrollView(offsetBottom)
        }

        //item点击事件
        adapter.apply {
            //评论点击
            primaryClickListener = {
                adjustBottomLayout(0)
            }
            //头像点击
            quaternaryClickListener = {
                navController.navigate(
                    NavGraphBuilder.stringToId("app_bxy_circle_PersonDetailFragment"),
                    Bundle().apply {
                        // Uses the author of the card on screen, not a value carried by the click.
                        putString("userId", videoList[currentPosition].userId)
                    }
                )
            }
            //点击标签
            highlightClickListener = {
                if (it.type == "AT") {
                    // Tags of type "AT" open a person page with the tag id. Every other tag type
                    // opens the topic list with its trimmed text as the title.
                    navController.navigate(
                        NavGraphBuilder.stringToId("app_bxy_circle_PersonDetailFragment"),
                        Bundle().apply {
                            putString("userId", it.id)
                        }
                    )
                } else {
                    navController.navigate(
                        NavGraphBuilder.stringToId("app_bxy_circle_TopicListFragment"),
                        Bundle().apply {
                            putString("topic", it.id)
                            putString("title", it.content.trim())
                        }
                    )
                }
            }
            //更多
            secondaryClickListener = {
                val model = videoList[currentPosition]
                if (UserModelManager.getInstance().isCurrentUser(model.userId)) {
                    // The user's own videos get the edit popup, and everyone else's get the share
                    // popup.
                    editPopupWindow.bindModel(model)
                } else {
                    sharePopupWindow.show(model)
                }
            }
            //点赞
            tertiaryClickListener = {
                presenter.requestGood(videoList[currentPosition])
            }
        }

        //点赞
        binding.bottomGoodRelative.setOnClickListener {
            // getOrNull makes this tap do nothing on an empty list, while the adapter's like
            // listener indexes directly.
            videoList.getOrNull(currentPosition)?.let { presenter.requestGood(it) }
        }

        //评论
        binding.bottomContentRelative.setOnClickListener {
            adjustBottomLayout(0)
        }

        //分享
        binding.shareButton.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.bottomEdit)

            // Hides the keyboard first, then picks the popup as the more-button listener does.
            val model = videoList.getOrNull(currentPosition) ?: return@setOnClickListener
            if (UserModelManager.getInstance().isCurrentUser(model.userId)) {
                editPopupWindow.bindModel(model)
            } else {
                sharePopupWindow.show(model)
            }
        }

        //发表评论
        binding.bottomSend.setOnClickListener {
            // Returns without sending when there is no current card. The text is sent as typed,
            // even if empty.
            val parentUuid = videoList.getOrNull(currentPosition)?.id ?: return@setOnClickListener
            val content = binding.bottomEdit.text.toString()
            // A pending replyComment makes this a reply by passing its id as a third argument.
            if (replyComment == null) {
                presenter.requestCommend(content, parentUuid)
            } else {
                presenter.requestCommend(content, parentUuid, replyComment!!.id)
            }
        }

        //点击空白处让输入框消失
        binding.contentCloseLinear.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.bottomEdit)
            binding.body.visibility = View.GONE
        }

        //评论删除
        binding.commentView.onDeleteClickCallBack = {
            val model = videoList[currentPosition]
            model.commentNum = model.commentNum - it
            //通知评论数量
            EventBusHelper.post("DELETE_COMMENT" to (model.id to Math.max(0, model.commentNum)))
        }
    }

    /**
     * The loading dialog opened here is closed in both callbacks of requestVideoList.
     */
    override fun initData() {
        DialogManager.getInstance().showLoading()
        requestVideoList()
    }

    /**
     * This screen uses a black, visible status bar, and it is set back to white and hidden when
     * the screen is left.
     */
    override fun onPause() {
        super.onPause()
        StatusBarHelper.getInstance().hideStatusBar()
        BarUtils.setStatusBarColor(requireActivity().window, toTopActivityPx(R.color.white))
        currentPlayer?.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        BarUtils.setStatusBarColor(requireActivity().window, toTopActivityPx(R.color.black))
        StatusBarHelper.getInstance().showStatusBar()
    }

    /**
     * Hiding the fragment also closes all three popups before pausing. Showing it again only
     * restores the black status bar.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            sharePopupWindow.dismiss()
            reportPopupWindow.getPopupWindow().dismiss()
            editPopupWindow.dismissPopup()
            StatusBarHelper.getInstance().hideStatusBar()
            BarUtils.setStatusBarColor(requireActivity().window, toTopActivityPx(R.color.white))
            currentPlayer?.onVideoPause()
        } else {
            BarUtils.setStatusBarColor(requireActivity().window, toTopActivityPx(R.color.black))
            StatusBarHelper.getInstance().showStatusBar()
        }
    }

    //初始化底部输入框
    private fun initBottomEditLayout() {
        // The overlay starts hidden and is shown by adjustBottomLayout.
        binding.bottomEditLinear.applyBorderUniform(backgroundColor = R.color.color_F5F5F5, radius = 4f)
        binding.body.visibility = View.GONE
    }

    //设置回复评论
    private fun setReplyComment(model: CommentModel2?) {
        replyComment = model
        // The hint shows whether the next send is a plain comment or a reply to that nickname.
        binding.bottomEdit.hint = if (model == null) "说点什么" else "回复${model.nickName}"
    }

    //登录状态变化
    override fun refreshOfLoginChange() {
        super.refreshOfLoginChange()
        //刷新用户状态
        val model = videoList[currentPosition]
        // After a login change only the current card is kept, at index 0. It is refetched in
        // detail and the list is requested again.
        videoList.clear()
        videoList.add(model)
        currentPosition = 0
        requestDetailCircle()
        requestVideoList()
    }

    //获取当前可播放视频
    private fun refreshCurrentItem() {

        // Returns when nothing is laid out yet, leaving currentItemView and currentPlayer
        // unchanged.
        if (binding.recyclerView.childCount == 0) return

        // The first attached child is taken as the visible card, which fits the one-card snapping
        // set up in initView.
        currentItemView = binding.recyclerView.getChildAt(0)
        currentPlayer = currentItemView?.findViewById(R.id.detail_player)

        binding.recyclerView.layoutManager?.let {
            if (it is LinearLayoutManager) {
                // The index comes from the layout manager, while the view comes from child 0, and
                // the bottom bar and binding then follow the new index.
                currentPosition = it.findFirstVisibleItemPosition()

                refreshBottomBar()
                bindCurrentItem()
            }
        }
    }

    override fun onReportSuccess() {}

    /**
     * Called after a like request succeeds, so it redraws the counts and icon from the updated
     * model.
     */
    override fun onGoodSuccess() {
        refreshBottomBar()
        bindCurrentItem()
    }

    /**
     * The parameter hides the keyboardHeight field of the same name.
     */
    private fun adjustBottomLayout(
        keyboardHeight: Int
    ) {

        binding.body.visibility = View.VISIBLE        //灰色背景

        // The comment list gets three fifths of the screen minus the keyboard. For example, on a
        // 2400 px screen a 900 px keyboard leaves 1440 − 900 = 540 px, and 0 leaves the full 1440.
        val clearHeight = ScreenUtils.getScreenHeight() * 3 / 5
        val recycleHeight = if (keyboardHeight == 0) clearHeight else {
            clearHeight - keyboardHeight
        }

        val recycleLp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            recycleHeight
        )

        binding.commentView.layoutParams = recycleLp

        val layoutParam = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // A bottom margin equal to the keyboard height lifts the input bar above the keyboard.
            this.setMargins(0, 0, 0, keyboardHeight)
        }

        binding.bottom.layoutParams = layoutParam
    }

    override fun onDestroyView() {
        // Unregisters the listener added in initClick before the view goes away.
        activity?.window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        super.onDestroyView()
    }

    override fun onDestroy() {
        EventBusHelper.unregister(this)
        super.onDestroy()
    }

    //接收广播
    override fun onDataSynEvent(event: kotlin.Pair<String, Any?>) {
        super.onDataSynEvent(event)
        // Every branch only changes the card at currentPosition, and updates for other cards are
        // ignored.
        when (event.first) {
            //关注
            "ATTENTION" -> {

                logDebug("----- 视频播放页面  关注变化 $event")

                // Only the outer type is checked. The element types are assumed by the unchecked
                // cast below.
                if (event.second !is Triple<*, *, *>) return

                val data: Triple<String, String, Boolean> = event.second as Triple<String, String, Boolean>
                val model = videoList[currentPosition]
                if (model.userId != data.second) return     //非同一个人 直接退出
                // A follow state of 2 is never changed by this event.
                if (model.isFollow == 2) return      //如果是自己，也直接退出

                model.isFollow = if (data.third) 1 else 0
            }
            //点赞
            "GOOD_CIRCLE" -> {

                logDebug("----- 视频播放页面  点赞变化 $event")
                if (event.second !is Triple<*, *, *>) return

                // In this payload, first is the dynamic id, second the new like count and third
                // the new like flag.
                val data: Triple<String, Int, Int> = event.second as Triple<String, Int, Int>
                val model = videoList[currentPosition]
                if (model.id != data.first) return      //非同一个动态 直接退出

                model.likeNum = data.second
                model.isLikes = data.third
            }
            //添加评论
            "ADD_COMMENT" -> {
                if (event.second !is kotlin.Pair<*, *>) return
                // In this payload, first is the dynamic id and second the new comment count.
                val data: kotlin.Pair<String, Int> = event.second as kotlin.Pair<String, Int>
                logDebug("------VideoFragment  添加评论 $event")
                val model = videoList[currentPosition]
                if (model.id != data.first) return

                model.commentNum = data.second
                refreshBottomBar()
            }
            //删除评论
            "DELETE_COMMENT" -> {
                logDebug("------VideoFragment  删除评论 $event")
                // A comment deletion reloads from page 1 rather than patching a count.
                page = 1
                requestVideoList()
            }
            //删除动态
            "DELETE_CIRCLE" -> {
                // This cast is unchecked: a payload of any other type throws.
                val data = event.second as DynamicRecommendsModel

                val model = videoList[currentPosition]
                if (model.id != data.id) return
                videoList.remove(model)
                adapter.notifyItemRemoved(currentPosition)
                adapter.notifyDataChangedNoFlash()
                // Keeps the index in range after a removal. For example, with 3 cards at index 2,
                // removing one clamps it to 1, and an empty list gives 0.
                if (currentPosition >= videoList.size) currentPosition = maxOf(0, videoList.size - 1)
            }
        }
    }

    override fun showRecommends(dynamicRecommendsModel: DynamicRecommendsModel) {
    }

    /**
     * The comment is added locally. The current card's count goes up by one, the input resets, and
     * other screens get the new count through ADD_COMMENT.
     */
    override fun showComment(commendModel: CommentModel2) {
        //显示评论
        val model = videoList[currentPosition]
        model.commentNum = model.commentNum + 1
        binding.commentView.addReply(commendModel)
        binding.bottomEdit.text.clear()
        KeyboardUtils.hideSoftInput(binding.bottomEdit)
        refreshBottomBar()
        bindCurrentItem()
        //取消回复
        setReplyComment(null)

        //增加评论
        EventBusHelper.post("ADD_COMMENT" to (model.id to model.commentNum))
    }

    /**
     * Fetches the current card again in full and replaces it at the same index. A missing id is
     * sent as an empty string.
     */
    private fun requestDetailCircle() {
        val model = videoList[currentPosition]
        APIManager.requestWithCoroutine(lifecycleScope,
            {
                ApiServiceFactory.createService().getDynamicDetails(model.id ?: "")
            },
            {
                videoList[currentPosition] = it
                bindCurrentItem()
                adapter.notifyDataSetChanged()
            },
            { _, _ -> false }
        )
    }

    override fun requestCommendFailure(msg: String) {
        msg.toastOnUiThread()
    }

    override fun requestDetailFailure(msg: String) {

    }

    /**
     * 查询列表
     * */
    private fun requestVideoList() {
        // Each branch returns a different model type, cast to APIModel<Any> so that one request
        // lambda fits all of them. All branches send the passed model's id.
        APIManager.requestWithCoroutine(lifecycleScope,
            {
                when (videoType) {
                    VideoTypeEnum.SPECIAL_SESSION -> {
                        ApiServiceFactory.createService().getOccasionList(
                            page,
                            occasionId = occasionId,
                            category = 2,
                            dyIdList = model?.id
                        )
                    }
                    VideoTypeEnum.MY_SELF_ALL -> {
                        ApiServiceFactory.createService().getMyDynamicList(
                            page,
                            20,
                            ReleaseRuleEnum.ALL.id,
                            userId,
                            2,
                            model?.id
                        )
                    }
                    VideoTypeEnum.MY_SELF_ONLY -> {
                        ApiServiceFactory.createService().getMyDynamicList(
                            page,
                            20,
                            ReleaseRuleEnum.MYSELF.id,
                            userId,
                            2,
                            model?.id
                        )
                    }
                    VideoTypeEnum.COLLECTION -> {
                        ApiServiceFactory.createService().getDynamicRecommendsPage(
                            page,
                            category = 2,
                            dyIdList = model?.id
                        )
                    }
                    else -> {
                        ApiServiceFactory.createService().getFindPage(
                            2,
                            model?.id,
                            pageIndex = page
                        )
                    }
                } as APIModel<Any>
            },
            {
                isLoading = false
                DialogManager.getInstance().dismiss()
                // oldSize is taken before page 1 clears the list, so the notify maths below
                // compare against what the adapter last held.
                val oldSize = videoList.size
                // Page 1 clears the list and puts the passed model back at index 0, ahead of the
                // fetched records.
                if (page == 1) {
                    videoList.clear()
                    model?.let { videoList.add(it) }
                }

                when (videoType) {
                    VideoTypeEnum.SPECIAL_SESSION -> {
                        (it as? SpecialSessionDetailModel)?.circleModel?.records?.forEach { item ->
                            videoList.add(item)
                        }
                    }
                    else -> {
                        (it as? CircleModel)?.records?.forEach { item ->
                            //保证一个id只有一个
                            if (videoList.any { model -> model.id == item.id }) return@forEach
                            videoList.add(item)
                        }
                    }
                }

                // Success on any page marks more pages as loadable.
                canLoadMore = true

                binding.refreshLayout.finishLoadMoreWithNoMoreData()
                binding.refreshLayout.finishRefresh()

                adapter.noDataShowEmpty = true

                // Notifies changes for every old slot except currentPosition, so the card being
                // watched is not rebound. Example: oldSize 10, new size 30, currentPosition 3
                // gives changed 0–2 and 4–9, then 20 inserted from 10.
                val changedEnd = minOf(oldSize, videoList.size)
                adapter.notifyItemRangeChanged(0, minOf(currentPosition, changedEnd))
                if (changedEnd > currentPosition + 1) {
                    adapter.notifyItemRangeChanged(currentPosition + 1, changedEnd - currentPosition - 1)
                }
                if (videoList.size > oldSize) {
                    adapter.notifyItemRangeInserted(oldSize, videoList.size - oldSize)
                }
            },
            { _, msg ->
                isLoading = false
                // Failure clears isLoading and closes the dialog and refresh states, just as
                // success does, then shows the message.
                DialogManager.getInstance().dismiss()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
                msg.toastOnUiThread()
                false
            }
        )
    }

    /**
     * Installed on the video RecyclerView so that vertical drags are not taken by its parent.
     */
    class ParentTouchListener : View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // Touches on anything other than a ViewGroup are left to normal handling.
            if (v !is ViewGroup) return false

            when (event.action) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                    // Ending a touch hands interception back to the parent and releases all
                    // players through GSYVideoManager.
                    com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos()
                }
                // Returning true here consumes ACTION_DOWN, which stops the view's own
                // onTouchEvent from running. The event is therefore passed to it by hand so that
                // scrolling still starts.
                MotionEvent.ACTION_DOWN -> {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    v.onTouchEvent(event)
                    return true
                }
                MotionEvent.ACTION_MOVE -> {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            // Moves and ups are not consumed, so the RecyclerView still scrolls and flings with
            // them.
            return false
        }
    }
}
