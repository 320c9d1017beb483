package com.telsalix.app_bxy_main.utils.book.page.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.telsalix.app_bxy_common.model.book.BookReadOrderEnum
import com.telsalix.app_bxy_main.utils.book.c_maker.PageLayoutConfig

/**
 * Book page view: shows the page its CPageLoader selects. A tap on the outer side of the page
 * turns forward (left side for right-open books), a tap on the inner side turns back; taps above
 * clickOffY are left to the page itself.
 *
 * A page draws at the reader's coordinates (PageLayoutConfig's rects, with this view's top left as origin, as the PDF export
 * draws it on a whole page), while its view lays itself out at the page's size only: so the page is drawn whole here, and
 * touches on its part of the page are handed to it here, where its view's bounds would miss them.
 */
class CPageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val pageLoader = CPageLoader(this)
    private var clickOffY = 0
    private var downX = 0f
    /** The page that took this gesture's first touch. */
    private var pageTarget: View? = null

    fun setClickOffY(y: Int) {
        clickOffY = y
    }

    fun showPage(view: View?) {
        removeAllViews()
        view?.let { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
    }

    override fun dispatchDraw(canvas: Canvas) {
        for (i in 0 until childCount) getChildAt(i).takeIf { it.visibility == VISIBLE }?.draw(canvas)
    }

    /** Every touch comes to onTouchEvent, which hands it on to the page (see above). */
    override fun onInterceptTouchEvent(ev: MotionEvent) = true

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            downX = event.x
            // the page takes a touch on its part of the page, unless it declines it
            pageTarget = getChildAt(0)?.takeIf { PageLayoutConfig.pageRect.contains(event.x.toInt(), event.y.toInt()) && it.dispatchTouchEvent(event) }
            if (pageTarget != null) return true
        }
        pageTarget?.let { page ->
            // a horizontal swipe turns the page instead of reaching the page view
            val swipe = event.action == MotionEvent.ACTION_MOVE && Math.abs(event.x - downX) > width / 8f
            if (swipe) MotionEvent.obtain(event).apply { action = MotionEvent.ACTION_CANCEL }.also { page.dispatchTouchEvent(it) }.recycle() else page.dispatchTouchEvent(event)
            if (swipe || event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) pageTarget = null
            if (!swipe) return true
        }
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                if (event.y < clickOffY) return true
                val dx = event.x - downX
                val towardsLeft = if (Math.abs(dx) > width / 8f) dx < 0 else event.x > width / 2f
                val forward = if (pageLoader.readOrder == BookReadOrderEnum.RIGHT_OPEN) !towardsLeft else towardsLeft
                if (forward) pageLoader.nextPage() else pageLoader.prevPage()
            }
        }
        return true
    }
}
