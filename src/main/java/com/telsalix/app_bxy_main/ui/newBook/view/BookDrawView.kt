package com.telsalix.app_bxy_main.ui.newBook.view

import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.reader.anim.PageAnimation

/**
 * Transparent layer over the pager of a BookView: hands the gestures to its PageAnimation and
 * lets it draw the page turn.
 */
class BookDrawView(context: Context) : View(context) {
    var pageEnum = BookViewPageEnum.Simulation
    var pageAnimation: PageAnimation<Any>? = null
        set(value) {
            field?.detachView(this)
            field = value
            value?.attachView(this)
        }

    fun updatePager(viewPager2: ViewPager2, force: Boolean = false) {
        pageAnimation?.updatePage(viewPager2, force)
    }

    fun onScrollMoveStart(x: Float, y: Float, preX: Float, preY: Float) {
        pageAnimation?.onScrollMoveStart(preX, preY, width.toFloat(), height.toFloat())
        pageAnimation?.onScrollMoveIng(x, y)
        invalidate()
    }

    fun onScrollMove(x: Float, y: Float) {
        pageAnimation?.onScrollMoveIng(x, y)
        invalidate()
    }

    fun onScrollMoveEnd(
        x: Float,
        y: Float,
        scrollEnd: ((Float, Float, Float, Float, Int) -> Unit)?,
        anim: ((Int, Int) -> Unit)?
    ) {
        pageAnimation?.onScrollMoveEnd(x, y, scrollEnd, anim)
    }

    /** The turn is over: the pager shows the new page, this layer draws nothing. */
    fun refreshPage() {
        pageAnimation?.apply {
            dragging = false
            animating = false
        }
        invalidate()
    }

    fun requestClear() {
        pageAnimation?.clearBitmaps()
        invalidate()
    }

    fun releasePageAnimation() {
        pageAnimation = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        pageAnimation?.drawView(canvas, this)
    }
}
