/*
 * Drops any click that arrives within 1000 ms of the last accepted one and forwards the rest to
 * onSingleClick, updating lastClickTime only on acceptance.
 */
package com.telsalix.app_bxy_common.widget

import android.view.View

abstract class DebounceClickListener: View.OnClickListener {

    var lastClickTime = 0L
    private val intervalMillis = 1000

    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastClickTime < intervalMillis) {
            return
        }
        lastClickTime = currentTimeMillis
        onSingleClick(v)
    }

    abstract fun onSingleClick(v: View?)

}
