/*
 * Shows one dynamic's videos in a vertical list inside a child DynamicVideoFragment and lets the
 * user comment on, report or delete them. The inline adapter binds each ContentItem, sets its
 * player up lazily, auto-starts only the row at position 0, and calls getDetail to fetch the
 * item's detail and update its fields. Tapping a row's comment area calls showDetail, which opens
 * the overlay with the comment list. A soft-keyboard listener moves the input bar above the
 * keyboard and hides it again when the keyboard closes. All GSY videos are released when the
 * fragment is hidden or destroyed.
 */
package com.telsalix.app_bxy_main.ui

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AdapterVideoBinding
import app.databinding.DynamicDetailVideoBinding
import app.router.PageRouteWithLevel
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.telsalix.app_bxy_common.adapter.BasePageAdapter
import com.telsalix.app_bxy_common.api.DynamicVideoDetailApi
import com.telsalix.app_bxy_common.enums.ReportType
import com.telsalix.app_bxy_common.model.DynamicDetailModel
import com.telsalix.app_bxy_common.model.DynamicModel.ContentItem
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_common.widget.SampleCoverVideo
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.utils.DynamicUtils
import com.telsalix.app_bxy_main.utils.ReportNavigator
import com.telsalix.lib_common.utils.LiveDataBus
import com.shuyu.gsyvideoplayer.GSYVideoManager

@PageRouteWithLevel(pageUrl = "app_bxy_main_DynamicDetailVideoFragment")
class DynamicDetailVideoFragment : BaseDynamicFragment<DynamicDetailVideoBinding>() {
    /**
     * A value of -1 means the bar's layout position has not been recorded yet. It is recorded on
     * the first keyboard callback so the bar can be moved back there.
     */
    var inputOriginY = -1f
    /**
     * Key of the sticky LiveDataBus event that is posted with true each time the keyboard closes.
     */
    val hideInputEvent = "EVENT_HIDE_INPUT"

    override fun layout() = R.layout.fragment_dynamic_detail_video

    override fun initView(view: View) {
    }

    override fun initClick() {
        // Stores this layout's input bar binding in the inherited inputBinding property before any
        // keyboard or click handling can run.
        inputBinding = binding.input

        // Tapping the overlay hides only contentRoot. bottomContainer keeps whatever visibility
        // showDetail gave it.
        binding.contentRoot.setOnClickListener {
            binding.contentRoot.visibility = View.GONE
        }

        // 键盘收起时还原并隐藏输入框，弹出时把输入框移到键盘上方
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) {
            if (inputOriginY == -1f) {
                inputOriginY = binding.input.root.y
            }
            // The listener receives the keyboard height in pixels, and 0 means the keyboard has
            // closed.
            if (it == 0) {
                binding.input.root.y = inputOriginY
                binding.input.root.visibility = View.GONE
                // Sticky data also reaches observers that subscribe after the post.
                LiveDataBus.getInstance().getOrCreateStickyLiveData(hideInputEvent).postValue(true)
            } else {
                // This puts the bar's bottom edge at the keyboard's top edge. For example, with a
                // 2000 px screen and an 800 px keyboard, y is 1200 minus the bar's height.
                binding.input.root.y = ScreenUtils.getAppScreenHeight().toFloat() - it - binding.input.root.height
            }
        }
    }

    override fun initData() {
        super.initData()

        initFragment()
    }

    private fun initFragment() {
        // Falls back to 1 both when the key is missing and when the fragment has no arguments.
        val statu = arguments?.getInt("statu", 1) ?: 1

        val f =
            DynamicVideoFragment(
                model,
                DynamicVideoDetailApi(model.id, statu),
                object :
                    BasePageAdapter<ContentItem, AdapterVideoBinding>(
                        requireContext(),
                        DiffCallback(),
                        R.layout.adapter_video,
                        arrayListOf(R.id.rightImg, R.id.llComment)
                    ) {
                    override fun onChildClick(
                        m: ContentItem,
                        b: AdapterVideoBinding,
                        viewId: Int,
                        position: Int
                    ) {
                        // The row's report icon opens the report page for this item with type
                        // DYNAMIC, and its comment area opens the overlay.
                        if (viewId == R.id.rightImg) {
                            ReportNavigator.navigateToReport(ReportType.DYNAMIC, m.id)
                        }
                        if (viewId == R.id.llComment) {
                            showDetail(m)
                        }
                    }

                    // Taps on the row outside the two registered child views do nothing.
                    override fun onItemClick(
                        m: ContentItem,
                        b: AdapterVideoBinding,
                        position: Int
                    ) {
                    }

                    override fun bindItemView(
                        m: ContentItem,
                        b: AdapterVideoBinding,
                        v: View,
                        position: Int,
                        holder: BasePageAdapter<ContentItem, AdapterVideoBinding>.ViewHolder
                    ) {
                        // Gives the row layout's binding expressions this item.
                        b.contentItem = m
                        LogUtils.d("当前视频 : ${JSON.toJSONString(m)}", "是否点赞 : ${m.isLikes}")
                        b.titleView.setLeftIconClick {
                            navController.navigateUp()
                        }

                        b.titleView.setRightIcon1Click {
                            // m.id!! throws if the item has no id.
                            DynamicUtils.confirmDeleteDynamic(viewLifecycleOwner, m.id!!)
                        }
                        b.titleBarInclude.inputInclude.inputHint.setOnClickListener {
                            showRootCommentInput()
                        }
                        b.titleBarInclude.commentButton.setOnClickListener {
                            showCommentList()
                        }
                        b.lifecycleSource = this@DynamicDetailVideoFragment
                        // playing is set from whether the item belongs to the signed-in user, not
                        // from player state.
                        b.playing = UserModelManager.getInstance().isCurrentUser(m.userId)
                        // After 20 ms on the UI thread, the owner sees the icon wired to delete
                        // and any other user sees the other right icon.
                        ThreadUtils.runOnUiThreadDelayed({
                            b.titleView.setRightIcon1Show(
                                UserModelManager.getInstance().isCurrentUser(
                                    m.userId
                                )
                            )
                            b.titleView.setRightIconShow(
                                !UserModelManager.getInstance().isCurrentUser(
                                    m.userId
                                )
                            )
                        }, 20)
                        val videoUrl = m.videoUrl
                        val player = b.detailPlayer
                        // videoUrl!! throws for an item without a URL. The cover is taken from the
                        // video at time 0.
                        player.loadCoverImage(videoUrl!!, 0)
                        player.getBackButton().setVisibility(View.GONE)
                        // Prepares the player without loading the stream until playback starts,
                        // with caching on and an empty title.
                        player.setUpLazy(videoUrl, true, null, null, "")
                        player.setPlayTag(position.toString())
                        player.setPlayPosition(position)
                        player.setIsTouchWiget(false)

                        // Only position 0 passes isFirst = true, and only that row starts playing
                        // right away.
                        getDetail(m, position == 0, player)
                        if (position == 0) {
                            player.startPlayLogic()
                        }
                    }

                },
                LinearLayoutManager(requireContext())
            )
        // Puts the child fragment into the R.id.fragment container, replacing any fragment already
        // there.
        FragmentUtils.replace(childFragmentManager, f, R.id.fragment)
    }

    private fun getDetail(model: ContentItem, isFirst: Boolean, video: SampleCoverVideo) {
        // Items without an id are shown without fetching their detail.
        val id = model.id ?: return
        (viewModel.getDynamicDetail(this, id)).observe(this) {
            // The cast and result!! throw if the response is not a DynamicDetailModel with a
            // result.
            val result = (it as DynamicDetailModel).result!!
            model.headImg = result.headImg
            model.nickName = result.nickName
            model.isFollow = result.isFollow
            model.isCollection = result.isCollection
            model.commentNum = result.commentNum
            model.collectionNum = result.collectionNum
            // The first row keeps the isLikes and likeNum it came with, while every other row
            // takes both from the detail. For example, rows 1 and 2 get their like state from the
            // server, and row 0 keeps its list values.
            if (!isFirst) {
                model.isLikes = result.isLikes
                model.likeNum = result.likeNum
            }
        }

    }

    private fun showDetail(item: ContentItem) {
        binding.bottomContainer.visibility = View.VISIBLE
        binding.contentRoot.visibility = View.VISIBLE
        binding.contentItem = item

        showCommentList()
    }

    /**
     * Rows count as the same item when their ids match and as unchanged when the items are equal.
     */
    class DiffCallback : DiffUtil.ItemCallback<ContentItem>() {
        override fun areContentsTheSame(oldItem: ContentItem, newItem: ContentItem) =
            oldItem == newItem

        override fun areItemsTheSame(oldItem: ContentItem, newItem: ContentItem) =
            oldItem.id == newItem.id
    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()

        // Removes the keyboard listener registered in initClick from the activity's window.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding the fragment stops playback. Showing it again does not restart any video.
        if (hidden) {
            GSYVideoManager.releaseAllVideos()
        }
    }
}
