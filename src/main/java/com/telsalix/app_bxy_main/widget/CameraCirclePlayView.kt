/*
 * Draws a round capture button on a translucent SurfaceView and turns touches into photo or video
 * callbacks. In video mode a touch starts a 15 s PausableCountdownTimer. Each tick redraws a
 * progress arc and reports the elapsed milliseconds through onProgress. Recording ends on a second
 * tap, on a release after a hold of more than 1 s, or shortly before the time runs out; each of
 * these goes through finishRecording. The geometry and surfaceHolder are set only in
 * surfaceCreated, so the idle, full-ring and clearing draws return early until then. setVideo
 * picks which resting look is drawn.
 */
package com.telsalix.app_bxy_main.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.telsalix.app_bxy_common.utils.PausableCountdownTimer
import com.telsalix.app_bxy_main.R

import app.util.logWarning

class CameraCirclePlayView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0) :
    SurfaceView(context, attrs, defStyle), SurfaceHolder.Callback {

    private var viewWidth: Int = 0
    private var viewHeight: Int = 0
    private var radius: Int = 0 // 按钮半径
    private var centerX: Int = 0
    private var centerY: Int = 0

    private var arcRect: RectF? = null // 进度条RectF
    private lateinit var surfaceHolder: SurfaceHolder

    private var listener: CameraCircleListener? = null

    private var isRecording = false
    /**
     * Becomes true when a move arrives more than 1000 ms after the recording touch. It turns the
     * next ACTION_UP into the stop (press and hold) instead of waiting for a second tap.
     */
    private var holdTimeout = false
    private var touchDownTime: Long = 0

    var isVideoMode: Boolean = false
        private set
    var timerUtil: PausableCountdownTimer? = null

    private val fillPaint: Paint = Paint()
    private val arcPaint: Paint = Paint()

    private val maxDurationMs = 15000
    /**
     * 360 / 15000 = 0.024 degrees per ms, so 7500 ms elapsed sweeps 180 degrees.
     */
    private var degreesPerMs: Double = 360.0 / maxDurationMs
    /**
     * Pixels taken off half the width to get the button radius.
     */
    private var ringInset: Float = 16f


    private var surfaceReady = true

    // culoare alb
    private val whiteColor = ActivityUtils.getTopActivity().getColor(R.color.white)
    private val mainColor = ActivityUtils.getTopActivity().getColor(R.color.color_main)

    /**
     * Loaded on the first draw that needs it, then rescaled on every draw.
     */
    private val alpheBitmap: Bitmap by lazy {
        ImageUtils.getBitmap(R.drawable.img_alphe40_circle)
    }

    /**
     * Registering as the holder callback is what makes surfaceCreated set up paints and geometry.
     */
    init {
        holder.addCallback(this)
        isClickable = true
    }

    fun setCameraCircleListener(cameraCircleListener: CameraCircleListener) {
        listener = cameraCircleListener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                if (isVideoMode) {
                    // A touch while recording, before any hold passed 1 s, is the second tap that
                    // stops recording.
                    if (isRecording && !holdTimeout) {
                        finishRecording()
                        return true
                    }
                    // Stores the start time for hold detection and clears the hold flag before the
                    // countdown starts.
                    touchDownTime = System.currentTimeMillis()
                    listener?.onVideoStart()
                    isRecording = true
                    holdTimeout = false
                    startCountDown()
                } else {
                    listener?.onPhotoClick()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (!holdTimeout && isRecording) {
                    // The hold is only checked on move events, so it is detected at the first move
                    // after 1000 ms.
                    holdTimeout = System.currentTimeMillis() - touchDownTime > 1000
                }
            }
            MotionEvent.ACTION_UP -> {
                logWarning("------ACTION_UP stopAnimate ${System.currentTimeMillis()}")
                if (holdTimeout) {
                    finishRecording()
                    return true
                }
                // After a quick tap in video mode, release keeps recording running until the next
                // tap.
                if (isVideoMode) {
                    // mod video
                    return true
                }
                // mod photo
                finishRecording()
            }
        }
        // The event is always consumed so that this view keeps receiving the move and up events of
        // the gesture.
        return true
    }

    /**
     * Each branch clears the surface first so the other mode's drawing does not remain.
     */
    fun setVideo(video: Boolean) {
        isVideoMode = video
        if (isVideoMode) {
            clearCanvas()
            drawIdleRing()
        } else {
            clearCanvas()
            drawFullRing()
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceHolder = holder
        // Places this surface above other media surfaces in the window, and the translucent format
        // lets cleared pixels show through.
        setZOrderMediaOverlay(true)
        holder.setFormat(PixelFormat.TRANSLUCENT)
        fillPaint.isAntiAlias = true
        fillPaint.style = Paint.Style.FILL_AND_STROKE
        fillPaint.color = Color.parseColor("#ffffff")
        arcPaint.isAntiAlias = true
        arcPaint.style = Paint.Style.STROKE
        arcPaint.color = mainColor
        arcPaint.strokeWidth = ConvertUtils.dp2px(5f).toFloat()

        // Recalcule pe baza dimensiunii reale
        viewWidth = width
        // Height is taken from the width, so the button is laid out in the top width-by-width
        // square. For example, a width of 200 gives center (100,100) and radius 200/2 - 16 = 84.
        viewHeight = width
        centerX = viewWidth / 2
        centerY = viewHeight / 2
        radius = (viewWidth / 2 - ringInset).toInt()

        // Recalculează și zona pentru arc
        val rectPadding = radius - arcPaint.strokeWidth
        arcRect = RectF(
            centerX - rectPadding,
            centerY - rectPadding,
            centerX - rectPadding + 2 * rectPadding,
            centerY - rectPadding + 2 * rectPadding
        )

        // The idle (video) look is drawn here whatever the mode. A setVideo call made earlier
        // returned at its isInitialized checks.
        drawIdleRing()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceReady = false
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }


    /**
     * Draws one frame of recording progress and then notifies the listener with the same elapsed
     * value.
     */
    private fun drawProgress(progress: Int) {
        val canvas = surfaceHolder.lockCanvas()
        val rectF = RectF(
            (centerX - radius).toFloat(),
            (centerY - radius).toFloat(),
            (centerX + radius).toFloat(),
            (centerY + radius).toFloat()
        )

        val innerSize = 2 * radius
        val scaledBitmap =
            ImageUtils.scale(alpheBitmap, innerSize, innerSize)

        val left = rectF.centerX() - innerSize / 2f
        val top = rectF.centerY() - innerSize / 2f
        canvas?.drawBitmap(scaledBitmap, left, top, Paint())

        fillPaint.alpha = 0
        fillPaint.color = mainColor
        canvas?.drawCircle(centerX.toFloat(), centerY.toFloat(), radius.toFloat() / 4, fillPaint)

        // The sweep starts at -90 degrees (12 o'clock) and goes clockwise; 3000 ms elapsed gives
        // 72 degrees.
        val rotate: Double = degreesPerMs * progress
        canvas?.drawArc(
            arcRect!!,
            -90f,
            rotate.toFloat(),
            false,
            arcPaint
        )
        // lockCanvas returns null once the surface is gone; only a locked canvas may be posted
        if (canvas != null) {
            surfaceHolder.unlockCanvasAndPost(canvas)
        }
        listener?.onProgress(progress)
    }

    private fun clearCanvas() {
        if (!::surfaceHolder.isInitialized) return
        // sterge de mai multe ori frontbuffer-ul
        for (i in 0 until 5) {
            val canvas = surfaceHolder.lockCanvas(null as Rect?)
            if (canvas != null) {
                canvas.drawColor(0, PorterDuff.Mode.CLEAR)
                surfaceHolder.unlockCanvasAndPost(canvas)
            }
        }
    }

    /**
     * Draws a white disc and then a main-color disc 4 dp smaller, leaving a 4 dp white rim.
     * fillPaint is left set to mainColor.
     */
    private fun drawIdleRing() {
        if (!::surfaceHolder.isInitialized) return
        val holder = surfaceHolder
        val canvas = holder.lockCanvas()
        if (canvas != null) {
            fillPaint.color = whiteColor
            canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), radius.toFloat(), fillPaint)
            fillPaint.color = mainColor
            canvas.drawCircle(
                centerX.toFloat(),
                centerY.toFloat(),
                radius.toFloat() - ConvertUtils.dp2px(4f),
                fillPaint
            )
            holder.unlockCanvasAndPost(canvas)
        }
    }

    /**
     * Draws the photo-mode look: a 10 px white outline at the full radius with the overlay bitmap
     * scaled to fit 4 dp inside it.
     */
    private fun drawFullRing() {
        if (!::surfaceHolder.isInitialized) return
        val holder = surfaceHolder
        val canvas = holder.lockCanvas(null as Rect?)
        if (canvas != null) {

            val ringPaint = Paint()
            ringPaint.color = whiteColor
            ringPaint.style = Paint.Style.STROKE
            ringPaint.strokeWidth = 10f
            ringPaint.isAntiAlias = true

            val rectF = RectF(
                (centerX - radius).toFloat(),
                (centerY - radius).toFloat(),
                (centerX + radius).toFloat(),
                (centerY + radius).toFloat()
            )
            canvas.drawArc(
                rectF,
                -90f, 360f, false, ringPaint
            )

            val innerSize = 2 * (radius - ConvertUtils.dp2px(4f))
            val scaledBitmap =
                ImageUtils.scale(alpheBitmap, innerSize, innerSize)

            val left = rectF.centerX() - innerSize / 2f
            val top = rectF.centerY() - innerSize / 2f
            canvas.drawBitmap(scaledBitmap, left, top, fillPaint)

            holder.unlockCanvasAndPost(canvas)
        }
    }

    /**
     * Also runs on every photo-mode release, so onRecordStop is reported after photo taps as well.
     * Only video mode resets the recording flags.
     */
    fun finishRecording() {
        timerUtil?.pause()
        listener?.onRecordStop()
        if (isVideoMode) {
            clearCanvas()
            drawIdleRing()
            isRecording = false
            holdTimeout = false
        } else {
            clearCanvas()
            drawFullRing()
        }
    }

    /**
     * Any previous timer is paused and dropped so only one countdown drives drawProgress. The new
     * one runs 15000 ms with 20 ms ticks.
     */
    fun startCountDown() {
        timerUtil?.pause()
        timerUtil = null
        clearCanvas()
        timerUtil = PausableCountdownTimer(maxDurationMs.toLong(), 20L, { millisUntilFinished ->
            logWarning("-----onTick = ${millisUntilFinished}")
            // Converts remaining time to elapsed time: 15000 - 12000 remaining gives 3000 elapsed.
            val value = maxDurationMs - millisUntilFinished
            drawProgress(value.toInt())
            // Stops once less than 1000 ms remain, that is, after more than 14000 ms of recording.
            if (millisUntilFinished < 1000) {
                timerUtil?.pause()
                finishRecording()
            }
        }, {
            finishRecording()
            logWarning("-----onFinish = $it")
        })
        timerUtil?.start()
    }
}
