package com.telsalix.app_bxy_main.utils.book.page.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.telsalix.app_bxy_common.model.book.BookReadOrderEnum

/**
 * Book page view: shows the page its CPageLoader selects. A tap on the outer side of the page
 * turns forward (left side for right-open books), a tap on the inner side turns back; taps above
 * clickOffY are left to the page itself.
 */
class CPageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val pageLoader = CPageLoader(this)
    private var clickOffY = 0
    private var downX = 0f

    fun setClickOffY(y: Int) {
        clickOffY = y
    }

    fun showPage(view: View?) {
        removeAllViews()
        view?.let { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) downX = ev.x
        // a horizontal swipe turns the page instead of reaching the page view
        return ev.action == MotionEvent.ACTION_MOVE && Math.abs(ev.x - downX) > width / 8f
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> downX = event.x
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
