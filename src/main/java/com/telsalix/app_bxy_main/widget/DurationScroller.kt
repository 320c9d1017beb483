/*
 * Scroller that ignores any requested duration and runs every startScroll over scrollDuration
 * milliseconds (300 unless changed), so one field controls the speed of whatever scrolls with it.
 */
package com.telsalix.app_bxy_main.widget

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

class DurationScroller : Scroller {
    var scrollDuration = 300

    constructor(context: Context?) : super(context)

    constructor(context: Context?, interpolator: Interpolator?) : super(context, interpolator)

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, scrollDuration)
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, scrollDuration)
    }
}
