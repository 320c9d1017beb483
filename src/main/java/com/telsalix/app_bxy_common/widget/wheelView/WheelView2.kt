/*
 * A vertical picker view that draws an adapter's items as rows and turns touch into a scroll
 * offset. ACTION_MOVE adds the finger's travel to totalScrollY. The current item is initPosition
 * plus that offset in whole rows, wrapped when cyclic and clamped when not. A release without a
 * fling calls smoothScroll, which snaps the offset to a row and sends MSG_SMOOTH_SCROLL to the
 * handler. scrollBy instead runs SmoothScrollTask on one background thread every 5 ms. Setting an
 * adapter or an item resets the offset, and the executor lives from attach to detach.
 */
package com.telsalix.app_bxy_common.widget.wheelView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.interfaces.IPickerViewData
import com.contrarywind.listener.OnItemSelectedListener
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * A vertical wheel of adapter items. Dragging moves [totalScrollY]; a fling runs a
 * SmoothScrollTask; on release the wheel settles on the nearest item and reports it to the
 * OnItemSelectedListener. The centre item is drawn in the centre colour between two dividers.
 */
class WheelView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * smoothScroll takes one of these values, but its body does not branch on which one it gets.
     */
    enum class ACTION { CLICK, FLING, DAGGLE }

    /**
     * onDraw only tests the type for null, so each value draws the same two full-width lines and
     * null draws none.
     */
    enum class DividerType { FILL, WRAP, CIRCLE }

    /**
     * Target of the MSG_SMOOTH_SCROLL message that smoothScroll sends after every snap.
     */
    @JvmField
    internal val handler = WheelHandler(this)
    private val gestureDetector = GestureDetector(context, WheelGestureListener(this))
    /**
     * A var because onDetachedFromWindow shuts it down and onAttachedToWindow swaps in a fresh
     * one; a shut-down executor rejects new tasks.
     */
    private var executor = Executors.newSingleThreadScheduledExecutor()
    /**
     * The running scroll task, if any. Every path that starts or stops scrolling cancels it first,
     * so only one task is tracked at a time.
     */
    private var future: ScheduledFuture<*>? = null

    private var adapter: WheelAdapter<*>? = null
    private var listener: OnItemSelectedListener? = null
    private var loop = true
    private var visibleCount = 7
    private var lineSpacingMultiplier = 1.6f
    private var label: String? = null
    private var centerLabel = true
    private var alphaGradient = false
    private var textXOffset = 0
    private var dividerType: DividerType? = DividerType.FILL
    /**
     * Screen Y of the previous touch event, from which each ACTION_MOVE measures its delta.
     */
    private var lastY = 0f
    private var isOptions = false

    private val paintOut = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFA8A8A8.toInt(); textAlign = Paint.Align.CENTER }
    private val paintCenter = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF2A2A2A.toInt(); textAlign = Paint.Align.CENTER }
    private val paintDivider = Paint().apply { color = 0xFFD5D5D5.toInt() }

    /**
     * Pixels scrolled away from initPosition; positive values bring later items to the centre.
     * With itemHeight 50, an offset of 120 rounds to 2 rows, so the current item is initPosition +
     * 2.
     */
    var totalScrollY = 0f
    var itemHeight = 0f
    /**
     * Index shown at the centre when totalScrollY is 0.
     */
    var initPosition = 0
    val itemsCount: Int get() = adapter?.itemsCount ?: 0

    init {
        setTextSize(18f)
    }

    fun isLoop() = loop

    fun setCyclic(cyclic: Boolean) {
        loop = cyclic
        invalidate()
    }

    fun setAdapter(adapter: WheelAdapter<*>?) {
        // a new adapter keeps the wheel's item, clamped to its count
        initPosition = getCurrentItem().coerceAtMost(maxOf((adapter?.itemsCount ?: 0) - 1, 0))
        this.adapter = adapter
        // The offset belonged to the old position, so it is zeroed once initPosition holds the
        // kept item. With the old item 9 and a new count of 5, the wheel lands on 4.
        totalScrollY = 0f
        requestLayout()
        invalidate()
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        this.listener = listener
    }

    fun setCurrentItem(index: Int) {
        // Stops a running fling so it cannot move the wheel away from the new index.
        cancelFuture()
        initPosition = index
        totalScrollY = 0f
        invalidate()
    }

    fun getCurrentItem(): Int {
        val count = itemsCount
        if (count == 0) return 0
        // Before the first measure itemHeight is 0, so the offset counts as no rows.
        val moved = if (itemHeight > 0) Math.round(totalScrollY / itemHeight) else 0
        val index = initPosition + moved
        // floorMod keeps a wrapped index non-negative: with 12 items, -1 becomes 11, where % would
        // give -1.
        return if (loop) Math.floorMod(index, count) else index.coerceIn(0, count - 1)
    }

    /** Size in sp. */
    fun setTextSize(size: Float) {
        // Converts sp to pixels: 18 sp at a scaled density of 3 is 54 px.
        val px = size * resources.displayMetrics.scaledDensity
        paintOut.textSize = px
        paintCenter.textSize = px
        // onMeasure derives itemHeight from these text metrics, so a new size needs a new layout
        // pass.
        requestLayout()
    }

    fun setTextColorOut(color: Int) { paintOut.color = color; invalidate() }

    fun setTextColorCenter(color: Int) { paintCenter.color = color; invalidate() }

    fun setDividerColor(color: Int) { paintDivider.color = color; invalidate() }

    fun setDividerType(type: DividerType?) { dividerType = type; invalidate() }

    fun setLineSpacingMultiplier(multiplier: Float) {
        // A zero multiplier is ignored so that itemHeight, which divides offsets, cannot become 0.
        if (multiplier != 0f) lineSpacingMultiplier = multiplier
        requestLayout()
    }

    fun setTypeface(font: Typeface?) {
        paintOut.typeface = font
        paintCenter.typeface = font
        invalidate()
    }

    fun setLabel(label: String?) { this.label = label; invalidate() }

    fun enableCenterLabel(enabled: Boolean) { centerLabel = enabled; invalidate() }

    fun setTextXOffset(offset: Int) { textXOffset = offset; invalidate() }

    /** An even count is raised to the next odd one, so one item sits in the centre. */
    fun setItemsVisibleCount(count: Int) {
        visibleCount = if (count % 2 == 0) count + 1 else count
        requestLayout()
    }

    fun setAlphaGradient(enabled: Boolean) { alphaGradient = enabled; invalidate() }

    fun setIsOptions(options: Boolean) { isOptions = options }

    fun cancelFuture() {
        future?.cancel(true)
        future = null
    }

    /** A fling: the wheel keeps scrolling with a decaying velocity until it settles. */
    fun scrollBy(velocityY: Float) {
        cancelFuture()
        // Starts at once and repeats 5 ms after each run ends, on the executor thread rather than
        // the UI thread.
        future = executor.scheduleWithFixedDelay(SmoothScrollTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS)
    }

    /** Settles on the nearest item, then reports the selection. */
    fun smoothScroll(action: ACTION) {
        cancelFuture()
        if (itemHeight > 0) {
            // Snaps to the nearest row: with itemHeight 50, an offset of 130 gives 2.6, which
            // rounds to 3, so the offset becomes 150.
            totalScrollY = Math.round(totalScrollY / itemHeight) * itemHeight
            // Clamping after rounding keeps a non-cyclic wheel on its first or last item.
            clampScroll()
        }
        invalidate()
        // The selection report is left to the handler; this method does not call the listener
        // itself.
        handler.sendEmptyMessage(WheelHandler.MSG_SMOOTH_SCROLL)
    }

    fun onItemSelected() {
        // post runs the call on the UI thread and reads the item when it runs, not when it was
        // queued.
        listener?.let { l -> post { l.onItemSelected(getCurrentItem()) } }
    }

    private fun clampScroll() {
        if (loop || itemsCount == 0) return
        // Bounds in offset pixels: initPosition 2, 10 items and itemHeight 50 allow -100 to 350,
        // that is items 0 to 9.
        val top = -initPosition * itemHeight
        val bottom = (itemsCount - 1 - initPosition) * itemHeight
        totalScrollY = totalScrollY.coerceIn(top, bottom)
    }

    private fun textOf(index: Int): String {
        val item = adapter?.getItem(index) ?: return ""
        return if (item is IPickerViewData) item.pickerViewText ?: "" else item.toString()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val fm = paintCenter.fontMetrics
        itemHeight = (fm.descent - fm.ascent) * lineSpacingMultiplier
        // Asks for visibleCount rows; resolveSize lets an exact or smaller parent spec win.
        val wanted = (itemHeight * visibleCount).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wanted, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val count = itemsCount
        if (count == 0 || itemHeight <= 0) return
        val centerY = height / 2f
        // One extra row on each side fills the partly visible edges: 7 visible rows draw rows -4
        // to 4.
        val half = visibleCount / 2 + 1
        // floor, not round, keeps offset between 0 and itemHeight: an offset of -30 with
        // itemHeight 50 gives moved -1 and offset 20.
        val moved = Math.floor((totalScrollY / itemHeight).toDouble()).toInt()
        val offset = totalScrollY - moved * itemHeight
        val x = width / 2f + textXOffset
        for (i in -half..half) {
            var index = initPosition + moved + i
            if (loop) index = Math.floorMod(index, count) else if (index !in 0 until count) continue
            val y = centerY + i * itemHeight - offset
            val fm = paintCenter.fontMetrics
            // Shifts the baseline so that the glyphs' ascent-to-descent box is centred on y.
            val baseline = y - (fm.ascent + fm.descent) / 2
            // Only the row within half an item of the centre counts as the centre row.
            val inCenter = Math.abs(y - centerY) < itemHeight / 2
            val paint = if (inCenter) paintCenter else paintOut
            val alpha = paint.alpha
            if (alphaGradient && !inCenter) {
                // Fades rows with distance. With centreY 175 and itemHeight 50, a row 100 px off
                // gets 255 × (1 - 100/225), which truncates to 141.
                paint.alpha = (255 * (1 - Math.abs(y - centerY) / (centerY + itemHeight))).toInt().coerceIn(0, 255)
            }
            var text = textOf(index)
            if (inCenter && centerLabel && !label.isNullOrEmpty()) text += label
            // an item's lines (solar over lunar) stand one below the other, shrunk where wider than nine tenths of the column
            val lines = text.split("\n")
            val size = paint.textSize
            // Only scales down: lines that fit in nine tenths of the width keep the full size.
            paint.textSize = minOf(size, size * width * 0.9f / lines.maxOf { paint.measureText(it) })
            lines.forEachIndexed { n, line -> canvas.drawText(line, x, baseline + (n - (lines.size - 1) / 2f) * (fm.descent - fm.ascent), paint) }
            // Every row shares these paints, so the size and alpha changed for this row are put
            // back.
            paint.textSize = size
            paint.alpha = alpha
        }
        if (dividerType != null) {
            canvas.drawLine(0f, centerY - itemHeight / 2, width.toFloat(), centerY - itemHeight / 2, paintDivider)
            canvas.drawLine(0f, centerY + itemHeight / 2, width.toFloat(), centerY + itemHeight / 2, paintDivider)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector sees every event first, and its result for the release decides whether to
        // snap.
        val flung = gestureDetector.onTouchEvent(event)
        // ACTION_UP, ACTION_CANCEL and every other action fall to the else branch, which snaps
        // unless the detector reported the event as handled.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                cancelFuture()
                lastY = event.rawY
                // Keeps the parent from taking the gesture once it has started here.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Moving the finger up gives a positive delta, which brings later items to the
                // centre.
                totalScrollY += lastY - event.rawY
                lastY = event.rawY
                clampScroll()
                invalidate()
            }
            else -> if (!flung) smoothScroll(ACTION.DAGGLE)
        }
        // Every event is consumed, so the wheel keeps receiving the rest of the gesture.
        return true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (executor.isShutdown) executor = Executors.newSingleThreadScheduledExecutor()
    }

    override fun onDetachedFromWindow() {
        cancelFuture()
        // shutdownNow interrupts a running task and leaves the executor unusable until the next
        // attach.
        executor.shutdownNow()
        super.onDetachedFromWindow()
    }
}
