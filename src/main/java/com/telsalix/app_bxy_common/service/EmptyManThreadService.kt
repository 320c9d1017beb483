/*
 * Acts as a started service that calls WebsocketHelp.connect on each 2000 ms tick of a
 * PausableCountdownTimer, logging the first running process entry each time. Every start command
 * pauses and replaces the previous timer, so repeated starts leave one active timer, and onDestroy
 * pauses and drops it.
 */
package com.telsalix.app_bxy_common.service

import android.app.ActivityManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.telsalix.app_bxy_common.help.WebsocketHelp
import com.telsalix.app_bxy_common.utils.PausableCountdownTimer
import app.util.logWarning

class EmptyManThreadService : Service() {
    var tag = "EmptyManThreadService"
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        logWarning(tag + "service = onCreate")
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.pause()
        timer = null
        logWarning("------当前进程名2222= onDestroy")
    }

    var timer: PausableCountdownTimer? = null
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val systemService =
            getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses: List<ActivityManager.RunningAppProcessInfo> =
            systemService.runningAppProcesses
        var info: ActivityManager.RunningAppProcessInfo? = null
        // Only the first entry of the running process list is kept, and it is used only in the
        // tick log.
        appProcesses.firstOrNull()?.apply {
            info = this
        }
        try {
            timer?.pause()
            // The first lambda runs on each tick, and the trailing empty lambda fills the timer's
            // other callback.
            timer = PausableCountdownTimer(92233720368547758L, 2000, {
                logWarning("------空进程存活= ${info?.processName}  ${info?.pid} ${System.currentTimeMillis()} ")

                WebsocketHelp.connect()

            }) {
            }
            timer?.start()
        } catch (e: Exception) {
            logWarning("${tag} ${e.localizedMessage}")

        }
        return super.onStartCommand(intent, flags, startId)
    }
}
