/*
 * Drives a fling on WheelView2 as a repeating timer step. The first run caps the start velocity at
 * ±2000. Each run shifts totalScrollY by velocity/100, moves the speed 20 toward zero, then posts
 * MSG_INVALIDATE. At a speed of 20 or less it calls cancelFuture and posts MSG_FLING instead.
 */
package com.telsalix.app_bxy_common.widget.wheelView

import java.util.TimerTask

internal class SmoothScrollTask(
    val mWheelView: WheelView2,
    var initialVelocity: Float
    ) : TimerTask()
    {
        /**
         * Int.MAX_VALUE marks that no run has happened yet; the first run replaces it with the
         * start velocity capped at ±2000.
         */
        var currentVelocity = Int.MAX_VALUE.toFloat()

        override fun run() {
            if (currentVelocity.toInt() == Int.MAX_VALUE) {
                currentVelocity = if (java.lang.Math.abs(initialVelocity) > 2000F) {
                    if (initialVelocity > 0.0f) 2000F else -2000F
                } else {
                    initialVelocity
                }
            }
            if (java.lang.Math.abs(currentVelocity) in 0.0f..20F) {
                mWheelView.cancelFuture()
                mWheelView.handler.sendEmptyMessage(WheelHandler.MSG_FLING)
                return
            }
            // Example: a speed of 1500 moves the offset by 15 on this run. The Int cast truncates,
            // so speeds below 100 move nothing.
            val y: Int = (currentVelocity / 100.0f).toInt()
            mWheelView.totalScrollY = mWheelView.totalScrollY - y
            if (!mWheelView.isLoop()) {
                val itemHeight = mWheelView.itemHeight
                var top: Double = (-mWheelView.initPosition * itemHeight).toDouble()
                var bottom: Double = ((mWheelView.itemsCount - 1 - mWheelView.initPosition) * itemHeight).toDouble()
                if (mWheelView.totalScrollY.toDouble() - itemHeight * java.lang.Double.valueOf(0.25) < top) {
                    top = (mWheelView.totalScrollY + y).toDouble()
                } else if (mWheelView.totalScrollY + itemHeight * java.lang.Double.valueOf(0.25) > bottom) {
                    bottom = (mWheelView.totalScrollY + y).toDouble()
                }

                // At a bound the offset is pinned there and the speed set to 40. After the decay
                // of 20, the next run sees a speed of 20 and ends the fling.
                if (mWheelView.totalScrollY <= top) {
                    currentVelocity = 40F
                    mWheelView.totalScrollY = top.toInt().toFloat()
                } else if (mWheelView.totalScrollY >= bottom) {
                    mWheelView.totalScrollY = bottom.toInt().toFloat()
                    currentVelocity = -40F
                }
            }
            // Slow the scroll down towards zero
            currentVelocity = if(currentVelocity < 0) currentVelocity + 20F else currentVelocity - 20F
            mWheelView.handler.sendEmptyMessage(WheelHandler.MSG_INVALIDATE)
        }
    }
