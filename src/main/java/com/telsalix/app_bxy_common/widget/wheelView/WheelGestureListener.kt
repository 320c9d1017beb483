/*
 * Passes each fling's vertical velocity to WheelView2.scrollBy and returns true so the gesture
 * counts as consumed.
 */
package com.telsalix.app_bxy_common.widget.wheelView

import android.view.GestureDetector
import android.view.MotionEvent

internal class WheelGestureListener(val wheelView: WheelView2) :
    GestureDetector.SimpleOnGestureListener() {
    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        wheelView.scrollBy(velocityY)
        return true
    }
}
