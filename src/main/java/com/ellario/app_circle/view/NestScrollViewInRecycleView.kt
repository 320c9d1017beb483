/*
 * A NestedScrollView for use inside the comment list that keeps the gesture for itself: on down
 * and move it asks its parent not to intercept touches, on up it lifts that request, then it
 * defers to normal NestedScrollView interception.
 */
package com.ellario.app_circle.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * 在评论列表中嵌套ScrollView存在滑动冲突， 通过此类解决
 */
class NestScrollViewInRecycleView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): NestedScrollView(context!!, attrs, defStyleAttr) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) parent?.requestDisallowInterceptTouchEvent(true)
        if (ev.action == MotionEvent.ACTION_MOVE) parent?.requestDisallowInterceptTouchEvent(true)
        if (ev.action == MotionEvent.ACTION_UP) parent?.requestDisallowInterceptTouchEvent(false)
        return super.onInterceptTouchEvent(ev)
    }
}
