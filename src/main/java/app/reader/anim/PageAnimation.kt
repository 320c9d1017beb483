/*
 * Holds the shared state for page-turn animations over a ViewPager2: snapshot bitmaps of the
 * previous, current and next pages, the touch point, the view size and a central tap rectangle.
 * updatePage refreshes the snapshots from the pager's inner RecyclerView. It shifts them one slot
 * on a single-step move and recaptures all three otherwise. attachView should run first, because
 * the size fields are filled on a later post and updateClickArea reads pageView. Most gesture
 * hooks here only log and are meant to be overridden.
 */
package app.reader.anim

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.utils.PausableCountdownTimer
import com.telsalix.app_bxy_main.ui.newBook.view.ClickAreaEnum
import com.telsalix.app_bxy_main.ui.newBook.view.PageDirectionEnum
import app.util.dpToPx
import app.util.logWarning

abstract class PageAnimation<BitmapDrawable> {
    var touchX = 0.0f
    var touchY = 0.0f

    var prevBitmap: Bitmap? = null
    var curBitmap: Bitmap? = null
    var nextBitmap: Bitmap? = null

    var pageCount = 0
    var pageView: View? = null
    var viewHeight = 0.0f
    var viewWidth = 0.0f

    var animating: Boolean = false
    var flipping = false
    var dragging = false

    var controller: PausableCountdownTimer? = null

    private var density = Resources.getSystem()
        .displayMetrics
        .density
    var direction = PageDirectionEnum.RIGHT_TO_LEFT
    /**
     * Starting at -2 keeps currentPage from equalling, or sitting one step from, any valid index,
     * so the first non-forced updatePage (say to item 0) takes the full-recapture branch.
     */
    var currentPage = -2
    var pendingPage = -1
    /**
     * 触摸响应
     */
    var touchEnabled = true

    /**
     * 点击响应
     */
    var clickEnabled = true
    /**
     * 翻动动画时长
     */
    var duration = 400

    var clickArea = ClickAreaEnum.CENTER_RIGHT
    private var initialClickArea = ClickAreaEnum.CENTER_RIGHT

    var clickRect = RectF()
    var areaXs = ArrayList<Float>()
    var areaYs = ArrayList<Float>()
    var shadowSize = dpToPx(10.0f)
    var screenWidth = ScreenUtils.getScreenWidth()
    var screenHeight = ScreenUtils.getScreenHeight()

    open fun clearBitmaps() {
        nextBitmap = null
        curBitmap = null
        prevBitmap = null
        pageView = null
    }

    open fun drawView(c: Canvas?, v: View) {
        pageView = v
    }

    open fun onScrollEnd(l: ((Int) -> Unit)? = null) {
        logWarning("----------onScrollEnd animation")
    }

    open fun onScrollMoveEnd(
        x: Float,
        y: Float,
        scrollEnd: ((Float, Float, Float, Float, Int) -> Unit)? = null,
        anim: ((Int, Int) -> Unit)? = null,
    ) {
        logWarning("----------onScrollMoveEnd animation x=$x, y$y")
    }

    open fun onScrollMoveIng(x: Float, y: Float) {
        logWarning("----------onScrollMoveIng animation x=$x, y$y")
    }

    open fun onScrollMoveStart(x: Float, y: Float, viewWidth: Float, viewHeight: Float) {
        // The rectangle is recomputed first so the touch point is classified against the current
        // view size.
        updateClickArea()
        this.touchX = x
        this.touchY = y
        clickArea = ClickAreaEnum.BOTTOM_CENTER.getAreaEnum(
            clickRect,
            x,
            y
        )
        logWarning("----------onScrollMoveStart animation x=$x, y${y} view =$pageView")
    }

    open fun onTouchEnd(x: Float, y: Float, l: ((Int) -> Unit)? = null) {
        logWarning("----------onScrollMoveEnd animation x=$x, y$y")
    }

    @SuppressLint("Range")
    open fun getPageBitmap(recyclerView: RecyclerView, i: Int): Bitmap? {
        val itemCount = recyclerView.layoutManager?.itemCount ?: 0
        // Only indices 0..itemCount-1 are captured, so index -1 before the first page or itemCount
        // past the last yields null. A page whose view is not currently laid out also yields null.
        if (i <= itemCount - 1 && itemCount >= 1 && i >= 0) {
            val view = recyclerView.layoutManager?.findViewByPosition(i)
            if (view != null) {
                return ImageUtils.view2Bitmap(view)
            }
        }
        return null
    }

    open fun updatePage(
        viewPager2: ViewPager2,
        force: Boolean = false
    ) {
        // Returns before any refresh when the page has not changed, unless force is set.
        if (!force && currentPage == viewPager2.currentItem) return
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child. If that cast
        // fails, nothing is updated and currentPage keeps its old value.
        val recyclerView = viewPager2.getChildAt(0) as? RecyclerView ?: return
        if (force) {
            currentPage = viewPager2.currentItem
            pageCount = (viewPager2.adapter?.itemCount ?: 0)
            curBitmap =
                getPageBitmap(recyclerView, viewPager2.currentItem)
            prevBitmap = getPageBitmap(recyclerView, viewPager2.currentItem - 1)
            nextBitmap = getPageBitmap(recyclerView, viewPager2.currentItem + 1)
        } else if (currentPage + 1 == viewPager2.currentItem) {
            prevBitmap = curBitmap
            curBitmap = nextBitmap
            nextBitmap = getPageBitmap(recyclerView, viewPager2.currentItem + 1)
            currentPage = viewPager2.currentItem
            pageCount = viewPager2.adapter?.itemCount ?: 0
        } else if (currentPage - 1 == viewPager2.currentItem) {
            nextBitmap = curBitmap
            curBitmap = prevBitmap
            prevBitmap = getPageBitmap(recyclerView, viewPager2.currentItem - 1)
            currentPage = viewPager2.currentItem
            pageCount = viewPager2.adapter?.itemCount ?: 0
        } else {
            currentPage = viewPager2.currentItem
            pageCount = viewPager2.adapter?.itemCount ?: 0
            curBitmap =
                getPageBitmap(recyclerView, viewPager2.currentItem)
            prevBitmap = getPageBitmap(recyclerView, viewPager2.currentItem - 1)
            nextBitmap = getPageBitmap(recyclerView, viewPager2.currentItem + 1)
        }
    }

    open fun attachView(view: View) {
        pageView = view
        // Width and height are 0 before layout. The post defers reading them until after layout,
        // so viewWidth and viewHeight stay 0 until then.
        view.post {
            viewHeight = view.height.toFloat()
            viewWidth = view.width.toFloat()
        }
    }

    fun updateClickArea() {
        // The rectangle is the middle third on both axes, e.g. a 1080x1920 view gives left 360,
        // right 720, top 640, bottom 1280. With no pageView, every edge is 0.
        clickRect.left = (pageView?.width?.div(3f) ?: 0f)
        clickRect.top = (pageView?.height?.div(3f) ?: 0f)
        clickRect.right = (pageView?.width?.times(2f)?.div(3f) ?: 0f)
        clickRect.bottom =
            (pageView?.height?.times(2f)?.div(3f) ?: 0f)
    }

    open fun detachView(view: View) {
        // Only the view reference is dropped; the page bitmaps stay until clearBitmaps runs.
        pageView = null
    }
}
