/*
 * Pull-to-refresh header for SmartRefreshLayout that shows two PAG animations in a centered
 * container. While the user pulls, onMoving scrubs the first animation by pull percent. At the
 * release threshold the header vibrates once, swaps to the second animation and plays it. On
 * finish it stops and rewinds both. Each PullDownToRefresh calls setupPagViews, which creates new
 * views and refills the container, so any earlier PAGView reference no longer points at what is
 * shown.
 */
package com.telsalix.app_bxy_common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.VibrateUtils
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.libpag.PAGView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import app.util.dpToPx
import app.util.logWarning

class CustomClassicsHeader : LinearLayout, RefreshHeader {
    private var pagOne: PAGView = PAGView(context)
    private var pagTwo: PAGView = PAGView(context)
    private val container: LinearLayout = LinearLayout(context)

    constructor(context: Context) : super(context)
    /**
     * Only this constructor builds the layout. A header made with the one- or three-argument
     * constructor has no container and shows nothing.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initLayout()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * pagOne is driven frame by frame through setProgress, while pagTwo starts hidden and is
     * played only after release.
     */
    fun setupPagViews() {
        // Initialize pagOne
        pagOne = PAGView(context)
        pagOne.setPath("assets://ic_refresh_pag_one.pag")
        pagOne.setRepeatCount(Int.MAX_VALUE)

        // Initialize pagTwo
        pagTwo = PAGView(context)
        pagTwo.setPath("assets://ic_refresh_pag_two.pag")
        pagTwo.setRepeatCount(-1)
        pagTwo.progress = 0.0
        pagTwo.visibility= View.GONE
        this.container.removeAllViews()
        container.addView(pagOne,60f.dpToPx(),60f.dpToPx())
        container.addView(pagTwo,60f.dpToPx(),60f.dpToPx())
    }


    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun onAnimationEnd() {
        super.onAnimationEnd()

    }
    @SuppressLint("RestrictedApi")
    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        logWarning("---------percent = onStateChanged ${GsonUtils.toJson(newState)}")
        when (newState) {
            RefreshState.PullDownToRefresh -> {
               setupPagViews()
                pagOne.setProgress(0.0)
                pagTwo.setProgress(0.0)
            }
            RefreshState.Refreshing -> {
                VibrateUtils.cancel()
            }

            // At the release threshold there is one short vibration (1 ms wait, then 50 ms on, no
            // repeat), after which pagTwo replaces pagOne and starts playing.
            RefreshState.ReleaseToRefresh -> {
                pagOne.setProgress(0.0)
                VibrateUtils.vibrate(longArrayOf(1L,50L),-1)
                pagTwo.visibility = VISIBLE
                pagOne.visibility = GONE
                pagTwo.play()
            }

            // pagTwo stays visible here; it is hidden again only when the next pull rebuilds the
            // views.
            RefreshState.RefreshFinish -> {
                pagTwo.setProgress(0.0)
                pagOne.setProgress(0.0)
                pagTwo.stop()
            }

            else -> {}
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        var percent1 = percent.toDouble()
        // Maps drag percent to animation progress so the animation completes at a percent of 1.5:
        // 0.75 gives 0.5, and 1.5 or more gives 1.0.
        if (percent1 >= 1.5) {
            percent1 = 1.0
        } else {
            percent1 /= 1.5
        }
        logWarning("-----percent1 = $percent progress = $percent1 ${pagOne.getProgress().toFloat()}   ")
        // Once pagOne reaches its end it stays there for the rest of the pull, even if the user
        // drags back up.
        if (pagOne.getProgress() >= 1.0f) {
            return
        }
        pagOne.setProgress(percent1)
    }

    @SuppressLint("RestrictedApi")
    override fun setPrimaryColors(vararg colors: Int) {
    }

    @SuppressLint("RestrictedApi")
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }
@SuppressLint("RestrictedApi")
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }
    override fun getView(): View {
        return this
    }

    @SuppressLint("RestrictedApi")
    override fun onHorizontalDrag(percent: Float, offset: Int, height: Int) {
    }


    @SuppressLint("RestrictedApi")
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    @SuppressLint("RestrictedApi")
    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        // Delay in milliseconds the refresh layout waits before closing the header after a refresh
        // ends.
        return 500
    }


    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false

    fun initLayout() {
        gravity = Gravity.CENTER
        container.apply {
            gravity  = Gravity.CENTER
        }
        setupPagViews()
        // The container takes the full width and a 100 dp height; each animation inside it is 60
        // dp square.
        addView(container, LayoutParams.MATCH_PARENT, 100f.dpToPx())
        minimumHeight = 100f.dpToPx()
    }

    fun onPulling(percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }

    /**
     * These last three functions are not interface overrides. JvmName keeps this one from clashing
     * with the overridden onReleased, which has the same JVM signature because nullability is not
     * part of it.
     */
    @JvmName("onReleasedNullable")
    fun onReleased(refreshLayout: RefreshLayout?, height: Int, maxDragHeight: Int) {
    }

    fun onReleasing(percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }
}
