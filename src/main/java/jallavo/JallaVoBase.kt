package jallavo

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.view.View
import app.reader.anim.PageAnimation

/**
 * Page curl base of LeftToRightCurl / RightToLeftCurl: the page corner (cornerX, cornerY) is
 * folded onto the touch point; the fold line is the perpendicular bisector of corner and touch.
 * prepareDraw computes the folded part of the page (clipPath) and the mirror that lays it over.
 */
abstract class JallaVoBase : PageAnimation<Any>() {
    var cornerX = 0f
    var cornerY = 0f
    var currentX = 0f
    var currentY = 0f
    var currentIndex = 0
    val newIndex: Int get() = currentIndex
    val animationDuration: Int get() = duration
    val pageWidth: Float get() = viewWidth
    val currentBitmap: Bitmap? get() = if (dragging || animating) curBitmap else null

    /** The gesture started on the left half of the page. */
    var isBackward = false
    /** Direction of the last movement, set by calcFlipDirection. */
    var isLastBackward = false
    var isDirectionForward = true
    var isTurnDirectionFront = true
    var isFlipNext = false
    /** The finger went back before reaching the turning point: the page falls back. */
    val isCancelling: Boolean get() = isBackward != isLastBackward && !isFlipNext

    var clipPath: Path? = null
    private val flapPath = Path()
    private val mirror = Matrix()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var pageChangeListener: ((newIndex: Int) -> Unit)? = null

    open fun setPageChangeListener(listener: ((newIndex: Int) -> Unit)?) {
        pageChangeListener = listener
    }

    override fun onScrollMoveStart(x: Float, y: Float, viewWidth: Float, viewHeight: Float) {
        super.onScrollMoveStart(x, y, viewWidth, viewHeight)
        this.viewWidth = viewWidth
        this.viewHeight = viewHeight
        isBackward = x < viewWidth / 2
        isLastBackward = isBackward
        currentX = x
        currentY = y
        currentIndex = currentPage
        dragging = true
        updateTouchPoint(x, y)
    }

    override fun onScrollMoveIng(x: Float, y: Float) = onDrag(x, y)

    override fun onScrollMoveEnd(
        x: Float,
        y: Float,
        scrollEnd: ((Float, Float, Float, Float, Int) -> Unit)?,
        anim: ((Int, Int) -> Unit)?,
    ) = finishAnimation(x, y, scrollEnd, anim)

    override fun drawView(c: Canvas?, v: View) {
        super.drawView(c, v)
        onDraw(c, v)
    }

    open fun onDrag(dx: Float, dy: Float) {}

    open fun onDraw(canvas: Canvas?, view: View) {
        pageView = view
    }

    open fun finishAnimation(
        startX: Float,
        startY: Float,
        scroller: ((Float, Float, Float, Float, Int) -> Unit)?,
        pageCallback: ((Int, Int) -> Unit)?
    ) {
        animating = true
    }

    open fun canFlip(): Boolean = (dragging || animating) && pageCount > 0

    open fun calcFlipDirection() {
        isLastBackward = !isDirectionForward
    }

    /** Moves the folded corner to (x, y); the corner is the page corner nearest to it. */
    fun updateTouchPoint(x: Float, y: Float) {
        touchX = x.coerceIn(0f, viewWidth)
        touchY = y.coerceIn(0f, viewHeight)
        cornerX = if (touchX < viewWidth / 2) 0f else viewWidth
        cornerY = if (touchY < viewHeight / 2) 0f else viewHeight
    }

    /** Folded part of the page: the page points nearer to the corner than to the touch point. */
    fun prepareDraw() {
        val nx = cornerX - touchX
        val ny = cornerY - touchY
        val len = Math.hypot(nx.toDouble(), ny.toDouble()).toFloat()
        val path = clipPath ?: Path().also { clipPath = it }
        path.reset()
        flapPath.reset()
        if (len < 1f) return
        val ux = nx / len
        val uy = ny / len
        val mx = (cornerX + touchX) / 2
        val my = (cornerY + touchY) / 2
        val side = { p: PointF -> (p.x - mx) * ux + (p.y - my) * uy }
        val page = listOf(PointF(0f, 0f), PointF(viewWidth, 0f), PointF(viewWidth, viewHeight), PointF(0f, viewHeight))
        val poly = ArrayList<PointF>()
        for (i in page.indices) {
            val a = page[i]
            val b = page[(i + 1) % page.size]
            val sa = side(a)
            val sb = side(b)
            if (sa >= 0) poly.add(a)
            if ((sa >= 0) != (sb >= 0)) {
                val t = sa / (sa - sb)
                poly.add(PointF(a.x + (b.x - a.x) * t, a.y + (b.y - a.y) * t))
            }
        }
        poly.forEachIndexed { i, p -> if (i == 0) path.moveTo(p.x, p.y) else path.lineTo(p.x, p.y) }
        path.close()
        // reflection across the fold line
        val d = 2 * (mx * ux + my * uy)
        mirror.setValues(floatArrayOf(1 - 2 * ux * ux, -2 * ux * uy, d * ux, -2 * ux * uy, 1 - 2 * uy * uy, d * uy, 0f, 0f, 1f))
        path.transform(mirror, flapPath)
    }

    /** The page without its folded part. */
    fun Canvas.drawPageClipped(bitmap: Bitmap?, path: Path) {
        bitmap ?: return
        save()
        clipOutPath(path)
        drawBitmap(bitmap, 0f, 0f, null)
        restore()
    }

    /** The page under the folded part. */
    fun drawBackground(canvas: Canvas, bitmap: Bitmap?) {
        val path = clipPath ?: return
        bitmap ?: return
        canvas.save()
        canvas.clipPath(path)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        canvas.restore()
    }

    fun Canvas.drawFoldShadow() {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = shadowSize.toFloat()
        paint.color = Color.argb(40, 0, 0, 0)
        drawPath(flapPath, paint)
    }

    /** Back of the folded part: the page mirrored over the fold, paled like paper seen from behind. */
    fun Canvas.drawFrontOverlay(bitmap: Bitmap?) {
        save()
        clipPath(flapPath)
        bitmap?.let {
            save()
            concat(mirror)
            drawBitmap(it, 0f, 0f, null)
            restore()
        }
        paint.style = Paint.Style.FILL
        paint.color = Color.argb(210, 250, 249, 240)
        drawPath(flapPath, paint)
        restore()
    }
}
