/*
 * A FrameLayout that claims a horizontal drag once it passes the system touch slop and reports it
 * through open hooks. It calls onTouchDown on each press, onSwipeStart and onScrollStart once per
 * swipe, onTouchMove on each move, and onTouchUp with the Scroller on release. A subclass may
 * start that Scroller in onTouchUp. computeScroll then feeds its positions back through
 * onTouchMove until it finishes, and then clears tipScrollEnd. downX, downY and swiping are shared
 * by interception and handling.
 */
package com.telsalix.app_bxy_main.ui.newBook.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.Scroller
import com.telsalix.app_bxy_main.utils.book.page.view.PageWebView
import java.lang.ref.SoftReference

/**
 * Touch host of the book reader: turns the gestures on its pages into the hooks below (swipe
 * start, move, release, tap on an edge) and replays the release animation of its Scroller as
 * moves. A PageWebView inside can keep the gesture with requestDisallowInterceptTouchEvent.
 */
open class BookParentView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes)
    constructor(context: Context, attributes: AttributeSet?, defStyle: Int) : super(context, attributes, defStyle)

    /** Set while the release animation runs. */
    var tipScrollEnd = false
    var ppWebViewSoftReference: SoftReference<PageWebView?>? = null

    private val scroller = Scroller(context)
    /**
     * The distance in pixels a finger must move sideways before a move counts as a swipe.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var swiping = false

    open fun onTouchDown() {}
    open fun onScrollStart() {}
    open fun onSwipeStart(x: Float, y: Float, preX: Float, preY: Float) {}
    open fun onTouchMove(x: Float, y: Float) {}
    open fun onTouchUp(x: Float, y: Float, mScroller: Scroller?) {}
    open fun onPageIndexChanged(currentIndex: Int) {}

    /** A tap on the right third (true) or the left third (false) of the view. */
    open fun onEdgeReached(isEdgeReached: Boolean) {}

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Recorded here because after an interception onTouchEvent never receives this
                // DOWN, yet it still measures the swipe from it.
                downX = ev.x
                downY = ev.y
                swiping = false
                onTouchDown()
            }
            // Steals the gesture from children only after a sideways move past the slop. Vertical
            // movement alone never intercepts.
            MotionEvent.ACTION_MOVE -> return Math.abs(ev.x - downX) > touchSlop
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                swiping = false
                onTouchDown()
            }
            MotionEvent.ACTION_MOVE -> {
                // An intercepted gesture reaches here with swiping still false. The first MOVE
                // past the slop then starts the swipe exactly once.
                if (!swiping && Math.abs(event.x - downX) > touchSlop) {
                    swiping = true
                    // A new swipe stops a release animation still running, so its replayed moves
                    // don't mix with the finger's.
                    if (!scroller.isFinished) scroller.abortAnimation()
                    onSwipeStart(event.x, event.y, downX, downY)
                    onScrollStart()
                }
                if (swiping) onTouchMove(event.x, event.y)
            }
            // CANCEL ends a swipe the same way as UP, but it is never taken as a tap.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (swiping) {
                    swiping = false
                    onTouchUp(event.x, event.y, scroller)
                } else if (event.action == MotionEvent.ACTION_UP) {
                    // For example, with a width of 900, x above 600 reports true, x below 300
                    // reports false, and the middle third reports nothing.
                    if (event.x > width * 2 / 3f) onEdgeReached(true)
                    else if (event.x < width / 3f) onEdgeReached(false)
                }
            }
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true
    }

    override fun computeScroll() {
        super.computeScroll()
        if (scroller.computeScrollOffset()) {
            // Each animation step is replayed as a finger move, and another frame is requested
            // until the Scroller reports it has finished.
            onTouchMove(scroller.currX.toFloat(), scroller.currY.toFloat())
            postInvalidate()
        } else if (tipScrollEnd) {
            tipScrollEnd = false
        }
    }
}
