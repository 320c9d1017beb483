/*
 * Shows a swipeable pager of memory items, images and videos, with the selected item's comment
 * list and actions to delete the item, like it, comment on it and edit its description. Items come
 * either from a detail model passed as an argument, located by section and row, or from a detail
 * fetched by memoryId and matched by memoryItemId; initModelRefresh turns either one into itemList
 * and the pager. Every page change goes through selectItem, which sets itemModel and the video
 * views that later callbacks share, restarts comment paging at page 1 and loads comments. Network
 * calls run on lifecycleScope through APIManager, and their results are written back into
 * itemModel and the binding. Every call except the comment list shows a loading dialog that both
 * of its callbacks dismiss.
 */
package com.telsalix.app_bxy_main.ui.memory

import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.VideoView
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.api.ApiFactory
import app.databinding.MemoryBrowseBinding
import app.util.DelegateFactory
import app.util.applyBorder
import app.util.dpToPx
import app.util.toTopActivityPx
import app.util.navigateWithArgs
import app.util.toastOnUiThread
import app.router.PageRouteWithLevel
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.AudioFocusManager
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.adapter.memory.MemoryCommentAdapter
import com.telsalix.app_bxy_main.adapter.memory.MemoryVideoAdapter
import com.telsalix.app_bxy_main.model.memory.MemoryCommentModel
import com.telsalix.app_bxy_main.model.memory.MemoryDetailModel
import com.telsalix.app_bxy_main.model.memory.MemoryItemModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@PageRouteWithLevel(pageUrl = "app_bxy_main_MemoryBrowseFragment")
class MemoryBrowseFragment : BaseFragment<MemoryBrowseBinding>() {

    /** pager适配器 */
    var pagerAdapter: MemoryVideoAdapter? = null

    /** 当前页 */
    var pageIndex = 0
    private var initialPageIndex = 0

    /** 视频播放器 */
    var videoView: VideoView? = null

    /** 视频播放状态视图 */
    var videoPauseView: ImageView? = null

    /** 图片视图 */
    var coverImageView: ImageView? = null

    /** 获取音频焦点 */
    private var audioFocusManager: AudioFocusManager? = null

    /** 评论页容者 */
    private lateinit var commentAdapter: MemoryCommentAdapter
    /** 当前条目 */
    lateinit var itemModel: MemoryItemModel
    /** 回复的评论 */
    private var replyTarget: MemoryCommentModel? = null
    /**
     * Filled by initModelRefresh from either all groups or one group; indexes into it are pager
     * positions, and pageIndex and selectItem rely on that.
     */
    val itemList = arrayListOf<MemoryItemModel>()
    /** 评论列表 */
    private val commentList = arrayListOf<MemoryCommentModel>()

    /** 评论列表页 */
    var pageNumber = 1

    /** 弹出键盘高度  */
    private var defaultKeyboardHeight = 900

    /** 通过itemId查询详情参数  */
    private var memoryId by DelegateFactory.create<Any, String>("memoryId")
    private var memoryItemId by DelegateFactory.create<Any, String>("memoryItemId")
    /**
     * sectionIndex and rowIndex pick the starting item inside detailModel.groups;
     * requestMemoryDetail overwrites them when the item is found by id.
     */
    private var sectionIndex by DelegateFactory.create<Any, Int>("section")
    private var rowIndex by DelegateFactory.create<Any, Int>("index")

    /** 整个详情参数  */
    private var detailModel by DelegateFactory.create<Any, MemoryDetailModel>("detailModel")
    /**
     * initView treats null as true, so every group is paged unless the caller passes false.
     */
    private var isBrowseAll by DelegateFactory.create<Any, Boolean?>("isBrowseAll")


    override fun layout(): Int {
        return R.layout.fragment_memory_browse
    }




    /**
     * pager页面改版监听
     */
    private val pageChangeListener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The old page's video is paused before selectItem swaps videoView to the new page;
            // after the swap the old player could no longer be reached from here.
            if (videoView?.isPlaying == true) {
                videoView?.pause()
                videoPauseView?.setImageResource(R.mipmap.ic_player_pause)
            }
            pageIndex = position
            selectItem(pageIndex)
        }
    }

    /**
     * Changing items restarts comment paging at page 1, so the first response replaces the item's
     * cached comments instead of appending to them.
     */
    private fun selectItem(index: Int) {
        pageNumber = 1
        // An empty list, or an index past the end after deletions, closes the screen instead of
        // selecting.
        if (itemList.isEmpty()) {
            navController.navigateUp()
            return
        }
        if (index > itemList.lastIndex) {
            navController.navigateUp()
            return
        }
        itemModel = itemList[index]
        // If the pager has not yet bound a view tagged with this index, the method stops here;
        // itemModel has changed by then, but the views and comments stay as they were.
        var view = binding.viewPager.findViewWithTag<View>("${index}View") ?: return

        videoView = view.findViewById(R.id.video_view)
        videoPauseView = view.findViewById(R.id.video_view_pause)
        coverImageView = view.findViewById(R.id.cover_image_view)

        // The title uses pageIndex, which every caller passes as index; position 2 of 5 items
        // shows "3/5".
        binding.titleView.setTitle("${pageIndex + 1}/${itemList.size}")

        //视频播放
        if (itemList[index].type == 2) {
            // Type 2 is the only case that autoplays; the start is deferred by 300 ms on the
            // lifecycle scope and runs on the main dispatcher.
            videoPauseView?.setImageResource(R.mipmap.ic_player_playing)
            lifecycle.coroutineScope.launch {
                delay(300L)
                withContext(Dispatchers.Main) {
                    videoView?.start()
                }
            }
        }
        requestCommentList(itemModel)
    }

    override fun initClick() {
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        binding.titleView.setRightTextClick {//删除
            KeyboardUtils.hideSoftInput(binding.searchInput)
            // The confirm callback deletes whichever itemModel is current when the user presses
            // OK.
            DialogUtils.showConfirmDialog(
                requireContext(),
                title = "提示",
                content = "确定需要删除该照片吗\n",
                cancelVisible = true,
                onSure = { requestItemDelete(itemModel) }
            )
        }
        // Each load-more asks for the next comment page; requestCommentList steps pageNumber back
        // if that request fails.
        binding.refreshLayout.setOnLoadMoreListener {
            onRefresh(it)
        }
        //软键盘监听
        KeyboardUtils.registerSoftInputChangedListener(requireActivity().window) {
            onKeyboardChanged(it)
        }
        binding.root.setOnClickListener {//关闭键盘
            onHideKeyboardClick(it)
        }
        binding.headerLayout.setOnClickListener {//发送评论
            onSendComment(it)
        }
        // Opens the person detail route with the clicked user's id as "userId".
        commentAdapter.onUserClick = {
            navController.navigateWithArgs("app_bxy_circle_PersonDetailFragment", "userId" to it)
        }
        // A long press asks for confirmation, then deletes the comment at the adapter position it
        // was pressed at.
        commentAdapter.onCommentLongClick = { index, item ->
            DialogUtils.showConfirmDialog(
                requireContext(),
                title = "提示",
                content = "确认需要删除该评论吗",
                sure = "确定",
                cancelVisible = true,
                onSure = { requestMemoryCommentDelete(index, item!!) }
            )
        }
        binding.searchIcon.setOnClickListener {//点赞
            onLikeClick(it)
        }
        binding.commentInputLayout.setOnClickListener {//评论
            onCommentInputClick(it)
        }

        binding.emptyText.setOnClickListener {//编辑描述
            onEditDescriptionClick(it)
        }
    }

    private fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        pageNumber++
        requestCommentList(itemModel)
    }

    private fun onKeyboardChanged(height: Int) {
        // A height of 0 means the keyboard is hidden: the send bar is hidden, the bottom bar
        // returns, and the reply target is cleared, which also empties the input.
        binding.headerLayout.visibility = if (height == 0) View.GONE else View.VISIBLE
        binding.filterLayout.visibility = if (height == 0) View.VISIBLE else View.GONE
        if (height == 0) {
            setReplyTarget(null)
        }else{
            defaultKeyboardHeight = height
        }
    }
    private fun onHideKeyboardClick(view: View) {
        KeyboardUtils.hideSoftInput(binding.searchInput)
    }

    private fun setReplyTarget(target: MemoryCommentModel?) {
        replyTarget = target
        // The input text is cleared every time the target changes, including when the keyboard
        // closes.
        binding.searchInput.text.clear()
        binding.searchInput.hint = if (target == null) "说点什么" else "回复" + target.name
    }


    private fun onSendComment(view: View) {
        val content = binding.searchInput.text.toString()
        // Whitespace-only input is rejected, but non-blank content is sent untrimmed.
        if (content.trim().isEmpty()) {
            toastOnUiThread("评论内容不能为空")
            return
        }
        // Resetting to page 1 makes the reload after a successful add replace the cached comments.
        pageNumber = 1
        requestCommentAdd(itemModel, content)
    }

    private fun onLikeClick(view: View) {
        requestMemoryItemLike()
    }

    private fun onCommentInputClick(view: View) {
        binding.searchInput.requestFocus()
        KeyboardUtils.showSoftInput(binding.searchInput)
    }

    private fun onEditDescriptionClick(view: View) {
        // Both guards return silently: before any item is selected, and when a loaded detail lacks
        // permission. With no detailModel at all, editing is allowed.
        if (!::itemModel.isInitialized) return
        if (detailModel != null && !detailModel!!.isPermission ) return
        showEditDescriptionDialog(itemModel.description ?: "")
    }

    fun requestMemoryEdit(description: String) {
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(
            lifecycleScope,
            { ApiFactory.createService().editMemoryItem(description, itemModel.id) },
            {
                toastOnUiThread("描述编辑成功")
                DialogManager.getInstance().dismiss()
                // The description comes from the response, not from the text typed, and the
                // "MEMORY_EDIT" event is posted with a null payload.
                itemModel.description = it.description
                binding.item = itemModel
                EventBusHelper.post("MEMORY_EDIT" to null)
            },
            { _, _ ->
                DialogManager.getInstance().dismiss()
                false
            }
        )
    }


    private fun requestMemoryItemLike() {
        if (!::itemModel.isInitialized) return
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(
            lifecycleScope,
            { ApiFactory.createService().likeMemoryItem(itemModel.id) },
            {
                // The like state is flipped locally without reading the response: isLike false
                // with likeCount 4 becomes true with 5, and a second call goes back to false with
                // 4.
                itemModel.isLike = !itemModel.isLike
                itemModel.likeCount = if (itemModel.isLike) itemModel.likeCount + 1 else itemModel.likeCount - 1
                DialogManager.getInstance().dismiss()
            },
            { _, _ ->
                DialogManager.getInstance().dismiss()
                false
            }
        )
    }


    override fun initData() {
        requestMemoryDetail()
    }

    override fun initView(view: View) {
        // The audio focus manager exists only if a context is attached; the lifecycle methods use
        // it null-safely.
        audioFocusManager = context?.let { AudioFocusManager(it) }

        binding.searchInput.setHintTextColor(toTopActivityPx(R.color.color_8E8E8E))

        commentAdapter = MemoryCommentAdapter(requireContext(), commentList)
        commentAdapter.emptyImage = com.ellario.app_circle.R.mipmap.empty_2
        commentAdapter.emptyViewBackGroundColor = R.color.white
        commentAdapter.noDataShowEmpty = true

        var emptyView = LayoutInflater.from(requireContext())
            .inflate(com.telsalix.app_bxy_common.R.layout.layout_empty, null, false)
        // If the screen is 2400 px, the status bar 80 px, and dpToPx(50f) and dpToPx(100f) give
        // 150 and 300, the empty view is 2400 − 80 − 150 − 300 = 1870 px tall.
        val emptyHeight = ScreenUtils.getScreenHeight() -
                BarUtils.getStatusBarHeight() - dpToPx(50f) - dpToPx(100f)
        emptyView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            emptyHeight
        )
        val emptyImage = emptyView.findViewById<ImageView>(com.telsalix.app_bxy_common.R.id.empty_image)
        val emptyTitle = emptyView.findViewById<TextView>(com.telsalix.app_bxy_common.R.id.empty_title)
        emptyImage.setImageResource(R.mipmap.empty_2)
        emptyTitle.text = "暂无评论~"
        commentAdapter.emptyView = emptyView

        binding.recyclerView.layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
        binding.recyclerView.adapter = commentAdapter
        commentAdapter.notifyDataSetChanged()

        binding.titleView.setLeftIconClick { navController.navigateUp() }
        // Pull-down refresh is off; this list only pages downward through load-more.
        binding.refreshLayout.setEnableRefresh(false)

        binding.titleView.rightText.visibility = View.GONE
        // Defaults to browsing every group before initModelRefresh reads the flag.
        if (isBrowseAll == null) isBrowseAll = true
        initModelRefresh()
    }

    /**
     * Runs from initView with the detail passed in, and again after requestMemoryDetail stores a
     * fetched detail; itemList is rebuilt from scratch each time.
     */
    private fun initModelRefresh() {
        itemList.clear()

        binding.checked = detailModel?.isPermission
        detailModel?.let { detail ->
            detail.groups?.forEachIndexed { index, it ->
                if (isBrowseAll == true) itemList.addAll(it.list) else if (index == sectionIndex) itemList.addAll(it.list)
                it.list.forEachIndexed { i, item ->
                    if (index == sectionIndex && i == rowIndex) itemModel = item
                }
            }
        }

        // If no item matched the section and row and none was set before, the pager is never set
        // up.
        if (!::itemModel.isInitialized) return
        requestCommentList(itemModel)

        pageIndex = itemList.indexOfFirst { it.id == itemModel.id }
        // An item absent from itemList falls back to the first page.
        if (pageIndex == -1) pageIndex = 0

        pagerAdapter = MemoryVideoAdapter(requireContext(), itemList, pageIndex)
        initialPageIndex = pageIndex
        binding.viewPager.adapter = pagerAdapter
        // Keeps one page bound on each side, so selectItem's findViewWithTag can find a
        // neighbour's view after a swipe.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter?.notifyDataSetChanged()
        pagerAdapter?.notifyDataSetChanged()
        // Jumps to the start page without animation.
        binding.viewPager.setCurrentItem(pageIndex, false)


        // The delay gives the pager time to bind the tagged page, because selectItem returns early
        // if it cannot find it.
        lifecycleScope.launchWhenResumed {
            delay(100L)
            withContext(Dispatchers.Main) {
                selectItem(pageIndex)
            }
        }
        if (pageIndex == 0) return
        lifecycleScope.launchWhenResumed {
            delay(100L)
            withContext(Dispatchers.Main) {
                selectItem(pageIndex)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        audioFocusManager = null
        videoPauseView = null
        // Playback is stopped before the reference is dropped, and the page callback is removed
        // from the pager.
        videoView?.stopPlayback()
        videoView = null
        binding.viewPager.unregisterOnPageChangeCallback (pageChangeListener)
    }

    override fun onDestroyView() {
        // The keyboard listener is removed before super.onDestroyView, while the activity window
        // is still reachable.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Audio focus is given up and playback paused whenever the screen leaves the foreground.
        audioFocusManager?.releaseAudioFocus()
        videoView?.pause()
        videoPauseView?.setImageResource(R.mipmap.ic_player_pause)
    }

    override fun onResume() {
        super.onResume()
        // Resume restarts whichever videoView the last selectItem picked and shows the cover image
        // again.
        audioFocusManager?.requestAudioFocus()
        coverImageView?.visibility = View.VISIBLE
        videoView?.start()
        videoPauseView?.setImageResource(R.mipmap.ic_player_playing)
    }

    private fun requestCommentAdd(model: MemoryItemModel, content: String) {
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(
            lifecycleScope,
            { ApiFactory.createService().commentMemoryItem(model.id, content) },
            {
                DialogManager.getInstance().dismiss()
                // Hiding the keyboard fires onKeyboardChanged(0), which clears the reply target
                // and the input; the list then scrolls to the top and reloads from the page number
                // onSendComment reset.
                KeyboardUtils.hideSoftInput(binding.searchInput)
                binding.recyclerView.scrollToPosition(0)
                requestCommentList(model)
            },
            {_, msg ->
                DialogManager.getInstance().dismiss()
                KeyboardUtils.hideSoftInput(binding.searchInput)
                toastOnUiThread(msg)
                true
            }
        )
    }




    /**
     * Page 1 replaces the item's cached comments and later pages append to them. The screen list
     * is always a fresh copy of the item's list. Fewer than 20 records, including a null list,
     * takes the finishLoadMoreWithNoMoreData branch; otherwise finishLoadMore.
     */
    private fun requestCommentList(model: MemoryItemModel) {
        // On failure pageNumber is stepped back, but never below 1, so the next load-more asks for
        // the same page again.
        APIManager.requestWithCoroutine(
            lifecycleScope,
            { ApiFactory.createService().getMemoryItemCommentList(model.id, pageNumber) },
            {
                // model.commentList is a cache stored on the item itself, so comments survive page
                // switches until the next page-1 load.
                if (pageNumber == 1) model.commentList.clear()
                it.records?.let { records -> model.commentList.addAll(records) }
                commentList.clear()
                binding.item = model
                // commentCount takes the server total rather than the number of cached records.
                model.commentCount = it.total

                commentList.addAll(model.commentList)
                if ((it.records?.size ?: 0) < 20) binding.refreshLayout.finishLoadMoreWithNoMoreData() else binding.refreshLayout.finishLoadMore()
                commentAdapter.notifyDataSetChanged()
            },
            {_, msg ->
                if (pageNumber > 1) pageNumber--
                binding.refreshLayout.finishLoadMore()
                toastOnUiThread(msg)
                true
            }
        )
    }

    fun requestItemDelete(model: MemoryItemModel) {
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(
            lifecycleScope,
            { ApiFactory.createService().removeMemoryItems(model.id) },
            {
                DialogManager.getInstance().dismiss()
                // The position is found by id; if the item is no longer in itemList, only the
                // success toast appears.
                val position = itemList.indexOfFirst { it.id == model.id }
                if (position != -1) {
                    itemList.remove(model)
                    pagerAdapter?.notifyItemRemoved(position)

                    // Steps back one page and clamps at 0. Deleting position 3 of 5 selects
                    // position 2 and titles it "3/4". If the list becomes empty, the screen closes
                    // after posting the event, without the toast.
                    pageIndex -= 1
                    if (pageIndex < 0) pageIndex = 0
                    //发送删除照片或视频的事件
                    EventBusHelper.post("MEMORY_DELETE_ITEM_IMAGE_OR_VIDEO" to model)
                    if (itemList.isEmpty()) {
                        navController.navigateUp()
                        return@requestWithCoroutine
                    }
                    //刷新数量
                    binding.titleView.setTitle("${pageIndex + 1}/${itemList.size}")
                    // The whole pager is refreshed after the removal notice, then scrolls with
                    // animation to the clamped page and reselects it, which reloads that item's
                    // comments.
                    binding.viewPager.adapter?.notifyDataSetChanged()
                    binding.viewPager.setCurrentItem(pageIndex, true)
                    selectItem(pageIndex)
                }
                // Also reached when the item was not in itemList.
                toastOnUiThread("删除成功")
            },
            { _, _ ->
                DialogManager.getInstance().dismiss()
                false
            }
        )
    }
    /**
     * Removes the comment by equality from both the item's cache and the displayed list, then
     * decrements commentCount by one locally instead of refetching.
     */
    fun requestMemoryCommentDelete(
        position: Int,
        model: MemoryCommentModel
    ) {
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(
            lifecycleScope,
            { ApiFactory.createService().removeMemoryItemComment(model.id) },
            {
                toastOnUiThread("已删除")
                itemModel.commentList.removeIf { it == model }
                commentList.removeIf { it == model }
                // The adapter gets a removal notice at the long-pressed position followed by
                // notifyDataChangedNoFlash.
                commentAdapter.notifyItemRemoved(position)
                commentAdapter.notifyDataChangedNoFlash()

                DialogManager.getInstance().dismiss()
                itemModel.commentCount = itemModel.commentCount - 1
            },
            { _, _ ->
                DialogManager.getInstance().dismiss()
                false
            }
        )
    }

    private fun requestMemoryDetail() {
        // Both ids are required; without either, the detail is not fetched and only the arguments
        // given to initModelRefresh are used.
        val id = memoryId ?: return
        val itemId = memoryItemId ?: return
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(
            lifecycleScope,
            { ApiFactory.createService().getMemoryDetail(id) },
            {
                detailModel = it
                DialogManager.getInstance().dismiss()
                itemList.clear()
                // These locals shadow the delegated sectionIndex and rowIndex; the matching item's
                // pair is written back through this. An id found at the first row of the second
                // group stores section 1 and row 0.
                var sectionIndex = 0
                it.groups.forEach {
                    var rowIndex = 0
                    it.list.forEach { item ->
                        if (item.id == itemId) {
                            this.sectionIndex = sectionIndex
                            this.rowIndex = rowIndex
                            itemModel = item
                        }
                        // The list built here is cleared and rebuilt by initModelRefresh, which
                        // applies the isBrowseAll filter.
                        itemList.add(item)
                        rowIndex++
                    }
                    sectionIndex++
                }
                // initModelRefresh re-locates itemModel through the stored section and row, then
                // rebuilds the pager and loads comments.
                initModelRefresh()
            },
            { _, _ ->
                DialogManager.getInstance().dismiss()
                false
            }
        )
    }

    /**
     * The field is prefilled with the current description, 40 dp tall with 16 dp above and 10 dp
     * below. On OK the text is sent unchecked, so an empty description can be saved.
     */
    private fun showEditDescriptionDialog(string: String) {
        val editText = EditText(requireContext())

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            dpToPx(40f)
        )
        layoutParams.setMargins(
            0,
            dpToPx(16f),
            0,
            dpToPx(10f)
        )

        editText.setText(string)
        editText.filters = arrayOf<InputFilter>(
            object : InputFilter {
                override fun filter(
                    source: CharSequence?,
                    start: Int,
                    end: Int,
                    dest: Spanned?,
                    dstart: Int,
                    dend: Int
                ): CharSequence? = null
            }
        )
        editText.setPadding(dpToPx(10f), 0, dpToPx(10f), 0)
        editText.textSize = 14f
        editText.hint = "请添加描述"
        editText.applyBorder(R.color.white, 0.7f, R.color.color_855C5C, 2f)
        editText.setTextColor(toTopActivityPx(R.color.color_666666))
        editText.layoutParams = layoutParams

        DialogUtils.showBaseDialog(
            requireContext(),
            title = "添加描述",
            sure = "确定",
            cancelVisible = true,
            customView = editText,
            onSure = { requestMemoryEdit(editText.text.toString()) }
        )
    }
}
