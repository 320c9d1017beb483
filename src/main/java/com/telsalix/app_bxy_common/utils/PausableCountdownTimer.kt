/*
 * Counts down a millisecond budget on a Handler, calling onTick after each interval and onFinish
 * once the remainder is no longer positive. start() makes a Handler on the calling thread's Looper
 * and runs the task at once. pause() cancels it but keeps remainingMillis, so a later start()
 * resumes from there.
 */
package com.telsalix.app_bxy_common.utils

import android.os.Handler

/**
 * 可暂停
 * 按毫秒计算
 */
open class PausableCountdownTimer(
    var totalMillis: Long = 60000,
    var intervalMillis: Long = 1000,
    private val onTick: (l: Long) -> Unit,
    private val onFinish: (timer: PausableCountdownTimer) -> Unit
) {
    var paused: Boolean = false
    /**
     * One above the total, so with the defaults the immediate first run subtracts 1000 from 60001
     * and reports 59001.
     */
    var remainingMillis: Long = totalMillis + 1
    var tickIntervalMillis: Long = intervalMillis
    private var handler: Handler? = null
    private val tickTask = object : Runnable {
        override fun run() {
            if (remainingMillis > 0) {
                // Reposts before subtracting, so every run that sees a positive remainder
                // schedules another, and only a run finding zero or less calls onFinish.
                handler?.postDelayed(this, tickIntervalMillis)
                remainingMillis -= tickIntervalMillis
                if (paused) return
                onTick(remainingMillis)
            } else {
                handler?.removeCallbacks(this)
                onFinish(this@PausableCountdownTimer)
            }
        }
    }

    fun reset(
        totalMillis: Long = this.totalMillis,
        intervalMillis: Long = this.intervalMillis
    ) {
        this.totalMillis = totalMillis
        this.intervalMillis = intervalMillis
        this.remainingMillis = totalMillis + 1
        this.tickIntervalMillis = intervalMillis
        pause()
        start()
    }

    public fun start() {
        paused = false
        handler?.removeCallbacks(tickTask)
        handler = Handler()
        handler?.post(tickTask)
    }

    public fun pause() {
        paused = true
        handler?.removeCallbacks(tickTask)
        handler = null
    }
}
