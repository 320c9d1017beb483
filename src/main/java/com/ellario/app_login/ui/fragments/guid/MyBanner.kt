/*
 * Extends the banner to resolve touch conflicts with its parent and to report user touches through
 * the intercept callback. On a down event it asks the parent not to intercept and fires the
 * callback; on each move it keeps that request only while the gesture is mainly horizontal, firing
 * the callback again then; up and cancel hand control back to the parent.
 */
package com.ellario.app_login.ui.fragments.guid

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

class MyBanner<T, BA : BannerAdapter<T, *>?> @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Banner<T, BA>(context, attrs, defStyleAttr) {
    var intercept: () -> Unit = {}

    private var downX = 0f
    private var downY = 0f
    /**
     * Never assigned in this class, so a move counts as horizontal once xDis exceeds both 0 and
     * yDis, e.g. 5 px across against 2 px down.
     */
    private var touchSlop = 0
    private var intercepting = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // 处理与父容器的滑动冲突
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                parent.requestDisallowInterceptTouchEvent(true) // 请求上层父容器不拦截

                intercept.invoke()
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = event.x
                val moveY = event.y
                val xDis = Math.abs(moveX - downX)
                val yDis = Math.abs(moveY - downY)
                intercepting = xDis > touchSlop && xDis > yDis
                parent.requestDisallowInterceptTouchEvent(intercepting)

                if (intercepting) {
                    intercept.invoke()
                }
            }
            MotionEvent.ACTION_UP -> parent.requestDisallowInterceptTouchEvent(false)
            MotionEvent.ACTION_CANCEL -> parent.requestDisallowInterceptTouchEvent(false)
            else -> {}
        }
        // Whether to intercept is still decided by Banner; this override only adjusts the parent
        // and fires the callback.
        return super.onInterceptTouchEvent(event)
    }
}
