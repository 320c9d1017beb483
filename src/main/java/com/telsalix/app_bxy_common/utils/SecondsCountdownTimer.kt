/*
 * Counts down whole seconds on a Handler made on the caller's Looper, reporting each new remainder
 * to onTick and calling onFinish once it reaches zero. stop() cancels without touching
 * remainingSeconds, so start() resumes, while reset() reloads the totals and restarts.
 */
package com.telsalix.app_bxy_common.utils

import android.os.Handler

/**
 * 按秒数计算的倒计时
 */
class SecondsCountdownTimer(
    var totalSeconds: Long = 10,
    var intervalSeconds: Long = 1,
    private val onTick: (l: Long) -> Unit,
    private val onFinish: (timer: SecondsCountdownTimer) -> Unit
) {
    /**
     * With the default 10 it starts at 11: the immediate first run reports 10, later runs report 9
     * down to 0, and the run after 0 calls onFinish.
     */
    var remainingSeconds: Long = totalSeconds + 1

    // 毫秒
    var tickIntervalMillis: Long = intervalSeconds * 1000
    private var handler: Handler? = null
    private val tickTask = object : Runnable {
        override fun run() {
            if (remainingSeconds > 0) {
                handler?.postDelayed(this, tickIntervalMillis)
                onTick(--remainingSeconds)
            } else {
                handler?.removeCallbacks(this)
                onFinish(this@SecondsCountdownTimer)
            }
        }
    }

    public fun reset(
        totalSeconds: Long = this.totalSeconds,
        intervalSeconds: Long = this.intervalSeconds
    ) {
        this.totalSeconds = totalSeconds
        this.intervalSeconds = intervalSeconds
        remainingSeconds = totalSeconds + 1
        tickIntervalMillis = intervalSeconds * 1000
        stop()
        start()
    }

    public fun start() {
        handler?.removeCallbacks(tickTask)
        handler = Handler()
        handler?.post(tickTask)
    }

    public fun stop() {
        handler?.removeCallbacks(tickTask)
        handler = null
    }
}
