/*
 * Shows a feed of video items loaded through the supplied paging API, one item per snapped page,
 * with the video that opened the screen placed first. getData turns each response's result.content
 * array into items and uses pendingFirst so that only the first parsed response gets firstVideo
 * prepended. onViewCreated turns off load-more, attaches a PagerSnapHelper and starts the player
 * in the first attached child whenever scrolling settles. NestedScrollTouchListener stops parent
 * views from intercepting drags on the list and releases every player when a touch ends, so the
 * idle-scroll callback is what restarts playback.
 */
package com.telsalix.app_bxy_main.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.alibaba.fastjson.JSONObject
import com.hjq.http.model.HttpMethod
import com.telsalix.app_bxy_common.adapter.BasePageAdapter
import com.telsalix.app_bxy_common.api.BasePageApi
import com.telsalix.app_bxy_common.model.DynamicModel
import com.telsalix.app_bxy_common.ui.BaseRecyFragment
import com.telsalix.app_bxy_common.widget.SampleCoverVideo
import com.telsalix.app_bxy_main.R
import com.shuyu.gsyvideoplayer.GSYVideoManager
import app.databinding.AdapterVideoBinding

/**
 * 动态视频集合
 */
class DynamicVideoFragment(
    val firstVideo: DynamicModel.ContentItem,
    api: BasePageApi,
    adapter: BasePageAdapter<DynamicModel.ContentItem, AdapterVideoBinding>,
    manager: RecyclerView.LayoutManager
) : BaseRecyFragment<DynamicModel.ContentItem, AdapterVideoBinding>(
    true,
    api, adapter, manager, HttpMethod.GET
) {

    /**
     * For example, a first response with 10 content items returns 11 items with firstVideo at
     * index 0, and later responses return only their parsed items.
     */
    override fun getData(response: JSONObject): MutableList<DynamicModel.ContentItem> {
        val data =
            response.getJSONObject("result").getJSONArray("content")
                .toJavaList(DynamicModel.ContentItem::class.java)
        // The video that opened this page goes first, only on the first load
        if (pendingFirst) {
            data.add(0, firstVideo)
            // The flag is cleared right after the insert, so later responses parsed here never get
            // firstVideo a second time.
            pendingFirst = false
        }
        return data
    }

    /**
     * Starts true when the fragment is constructed and is set to false by getData after the first
     * prepend.
     */
    var pendingFirst: Boolean = true

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        fragmentBaseRcyBinding.refreshLayout.setEnableLoadMore(false)
        // Snapping settles each fling on a single item, and the idle handler below relies on that
        // when it treats child 0 as the current item.
        PagerSnapHelper().attachToRecyclerView(fragmentBaseRcyBinding.recyclerView)
        fragmentBaseRcyBinding.recyclerView.setOnTouchListener(NestedScrollTouchListener())

        fragmentBaseRcyBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // getChildAt(0) is the first laid-out child, or null when nothing is attached,
                    // in which case nothing is started.
                    val view = fragmentBaseRcyBinding.recyclerView.getChildAt(0) ?: return
                    val player = view.findViewById<SampleCoverVideo>(R.id.detail_player)
                    player.startPlayLogic()
                }
            }
        })
    }

    /**
     * Attached to the RecyclerView itself, so v is normally that list and v.parent is the
     * container around it.
     */
    class NestedScrollTouchListener : View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // Views that are not ViewGroups get every event passed through unchanged.
            if (v !is ViewGroup) return false
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    // Returning true skips the view's own onTouchEvent, so the down event is
                    // handed to it here and the list still begins tracking the gesture.
                    v.onTouchEvent(event)
                    return true
                }
                MotionEvent.ACTION_MOVE -> {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                    // Every finished or cancelled touch stops all GSYVideoManager players before
                    // the list flings and settles.
                    GSYVideoManager.releaseAllVideos()
                }
            }
            // Move, up and cancel return false, so the RecyclerView still handles scrolling and
            // flinging itself.
            return false
        }
    }


}
