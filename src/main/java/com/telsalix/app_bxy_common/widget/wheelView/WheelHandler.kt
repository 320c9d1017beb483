/*
 * Handler bound to one WheelView2 that turns posted message codes into view work: a redraw, a
 * fling-type smooth scroll or item selection. Other codes are ignored.
 */
package com.telsalix.app_bxy_common.widget.wheelView

import android.os.Handler
import android.os.Message

internal class WheelHandler(val wheelView: WheelView2) : Handler() {
        companion object{
            const val MSG_INVALIDATE = 1000

            const val MSG_FLING = 2000

            const val MSG_SMOOTH_SCROLL = 3000
        }
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_INVALIDATE -> wheelView.invalidate()
                MSG_FLING -> wheelView.smoothScroll(WheelView2.ACTION.FLING)
                MSG_SMOOTH_SCROLL -> wheelView.onItemSelected()
            }
        }
    }
