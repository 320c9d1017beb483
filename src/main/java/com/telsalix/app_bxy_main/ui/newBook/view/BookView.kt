/*
 * Shows book pages in a ViewPager2 whose own swiping is turned off, with a BookDrawView stacked on
 * top. Touch callbacks inherited from BookParentView are passed to drawView, which animates the
 * turn. When a turn ends, drawView reports a scroll to run on the Scroller, then a page index that
 * is applied to the pager after a delay. Page selections from the pager are passed to
 * onPageChangeClickCallBack. The constructors run initViews, so setAdapter and setPageEnum can
 * reach the pager.
 */
package com.telsalix.app_bxy_main.ui.newBook.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Scroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.reader.anim.PageAnimation
import app.util.logWarning
import app.util.toTopActivityPx
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.utils.book.page.view.PageWebView
import com.blankj.utilcode.util.ThreadUtils
import java.lang.ref.SoftReference
import jallavo.LeftToRightCurl

class BookView : BookParentView {
    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        initViews()
    }

    constructor(context: Context, attributes: AttributeSet, defStyle: Int) : super(context, attributes, defStyle) {
        initViews()
    }

    lateinit var viewPager2: ViewPager2
    private lateinit var drawView: BookDrawView
    private var adapter: RecyclerView.Adapter<*>? = null

    var onPageChangeClickCallBack: ((Int) -> Unit)? = null
    /**
     * The getter always returns the pager's current item, so assigning here does not move the
     * pager.
     */
    var currentIndex: Int = 0
        set(position) {
            field = position
        }
        get() = viewPager2.currentItem

    override fun onScrollStart() {
        super.onScrollStart()
    }

    override fun onTouchUp(x: Float, y: Float, mScroller: Scroller?) {
        super.onTouchUp(x, y, mScroller)
        // The first callback starts the settle scroll and redraws. The second callback switches
        // the pager to the reported page on the UI thread after delayTime, then refreshes
        // drawView.
        drawView.onScrollMoveEnd(x, y, { startX, startY, dx, dy, duration ->
            tipScrollEnd = true
            mScroller?.startScroll(startX.toInt(), startY.toInt(), dx.toInt(), dy.toInt(), duration)
            postInvalidate()
        }, { lastPageIndex, delayTime ->
            ThreadUtils.runOnUiThreadDelayed({
                onPageIndexChanged(lastPageIndex)
                drawView.refreshPage()
            }, delayTime.toLong())
        })
    }

    override fun onTouchMove(x: Float, y: Float) {
        super.onTouchMove(x, y)
        drawView.onScrollMove(x, y)
        logWarning("----------bookView onScrollMoveIng x=$x, y=$y")
    }

    override fun onSwipeStart(x: Float, y: Float, preX: Float, preY: Float) {
        // drawView gets the pager before the parent's swipe start and before the move-start call.
        drawView.updatePager(viewPager2)
        super.onSwipeStart(x, y, preX, preY)
        drawView.onScrollMoveStart(x, y,preX, preY)
        logWarning("----------bookView onScrollMoveStart x=$x, y=$y")
    }

    /**
     * Jumps without animation, ignoring the current page, negative values and values past the last
     * item. With 10 items, 10 is ignored. With no adapter, every index is ignored.
     */
    override fun onPageIndexChanged(currentIndex: Int) {
        super.onPageIndexChanged(currentIndex)
        if (currentIndex == viewPager2.currentItem) return
        if (currentIndex < 0) return
        if (currentIndex > (viewPager2.adapter?.itemCount ?: 0) - 1) return
        viewPager2.setCurrentItem(currentIndex, false)
    }

    override fun onEdgeReached(isEdgeReached: Boolean) {
        super.onEdgeReached(isEdgeReached)

        // True turns forward and false turns back.
        if (isEdgeReached) {
            goToNextPage()
        } else {
            goToPreviousPage()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCustomPageAnimation(pageAnimation: PageAnimation<Any>) {
        drawView.pageEnum = BookViewPageEnum.Custom
        drawView.pageAnimation = pageAnimation
        // Rebinds the pages so they pick up the new mode.
        adapter?.notifyDataSetChanged()
    }

    private var currentPage: Int = 0
    /**
     * Finds the PageWebView on the current page through the pager's inner RecyclerView, and stops
     * quietly if any step finds nothing. A finished pinch then makes drawView refresh from the
     * pager.
     */
    override fun onTouchDown() {
        super.onTouchDown()

        // 获取内部RecyclerView
        val recyclerView = viewPager2.getChildAt(0) as? RecyclerView ?: return
        // 通过 LayoutManager 获取当前页的 ViewHolder
        val currentViewHolder = recyclerView.layoutManager?.findViewByPosition(viewPager2.currentItem) ?: return
        val wv: PageWebView? = currentViewHolder.findViewById(R.id.page_web_view)
        ppWebViewSoftReference = SoftReference(wv)
        ppWebViewSoftReference!!.get()?.apply {
            this.onPinchingFinishCallBack = {
                drawView.updatePager(viewPager2, true)
            }

        }
    }

    /**
     * currentPage starts at 0, so a first selection of page 0 is not reported. Selecting page 3
     * stores 3 and invokes the callback with 3.
     */
    private var pageChangeListener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(selectedPageIndex: Int) {
            super.onPageSelected(selectedPageIndex)
            if (currentPage == selectedPageIndex) return
            currentPage = selectedPageIndex
            onPageChangeClickCallBack?.invoke(selectedPageIndex)
            logWarning("--------------------onPageChangeClickCallBack  onPageSelected  ")
        }
    }

    /**
     * isLastPage true checks the last page, false checks the first. With no adapter the last index
     * is 0.
     */
    fun isAtEdge(isLastPage: Boolean): Boolean {
        val lastPageIndex = (adapter?.itemCount ?: 1) - 1
        return if (isLastPage) {// 下一页
            lastPageIndex == viewPager2.currentItem
        } else {// 上一页
            viewPager2.currentItem == 0
        }
    }

    fun goToPreviousPage() {
        val lastPage = viewPager2.currentItem - 1
        if (lastPage < 0) return
        viewPager2.setCurrentItem(lastPage, false)
        logWarning("--------------------onPageChangeClickCallBack lastPage")
    }

    fun goToNextPage() {
        val nextPage = viewPager2.currentItem + 1
        // With 10 items on page 9, nextPage 10 passes this check, and ViewPager2 clamps it to 9.
        if (nextPage > (adapter?.itemCount ?: 0)) return
        viewPager2.setCurrentItem(nextPage, false)
        logWarning("--------------------onPageChangeClickCallBack nextPage")
    }

    fun releaseDrawView() {
        drawView.requestClear()
    }

    fun detachPageListener() {
        if (!::viewPager2.isInitialized) return
        viewPager2.unregisterOnPageChangeCallback(pageChangeListener)
        // 释放绘制View
        drawView.releasePageAnimation()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        this.adapter = adapter
        if (!::viewPager2.isInitialized) return

        viewPager2.apply {
            this.adapter = adapter
            offscreenPageLimit = 5
            this.registerOnPageChangeCallback(pageChangeListener)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Simulation and Cover both get a LeftToRightCurl. Custom keeps the animation set through
     * setCustomPageAnimation.
     */
    fun setPageEnum(pageEnum: BookViewPageEnum) {
        drawView.pageEnum = pageEnum
        if (!::viewPager2.isInitialized) return
        if (pageEnum == BookViewPageEnum.Custom) return
        drawView.pageAnimation = LeftToRightCurl()
    }

    fun initViews() {
        // Lets this ViewGroup run its own onDraw.
        setWillNotDraw(false)
        viewPager2 = ViewPager2(context)
        // The pager is added first so that drawView, added later, draws over it. -1 is
        // MATCH_PARENT.
        addView(viewPager2, -1, -1)
        viewPager2.apply {
            visibility = View.VISIBLE
            // The pager cannot be swiped by the user; it changes pages only through the calls in
            // this class.
            isUserInputEnabled = false
        }

        drawView = BookDrawView(context).apply {
            setBackgroundColor(R.color.transparent.toTopActivityPx())
        }
        addView(drawView, -1, -1)

        viewPager2.apply {
            offscreenPageLimit = 5
        }
        invalidate()
    }
}
