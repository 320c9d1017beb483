/*
 * Keeps a Room table of received notifications in step with the system notification tray and the
 * launcher's app-icon badge count. After a change to the table, the add and clear methods cancel
 * matching tray entries where needed and then push the remaining row count to the badge, or zero
 * after clearing everything. The badge push runs after a delay on the main thread. A server
 * read-mark request drives the clear methods on success and then posts to a sticky "UN_READ" bus
 * channel.
 */
package com.telsalix.app_bxy_common.model

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LifecycleCoroutineScope
import app.util.logWarning
import com.blankj.utilcode.util.ActivityUtils
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.RoomHelper
import com.telsalix.lib_common.utils.LiveDataBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object NotificationStartFragmentUtil {
    /**
     * Resolved once, on first use of the object, through whichever activity is on top at that
     * moment; every later cancel reuses it.
     */
    private val notificationManager =
        ActivityUtils.getTopActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun addNotification(model: NotificationModel) {
        try {
            val notifications = RoomHelper.instance.database?.notificationDao?.getAllNotifications()
            if (!notifications.isNullOrEmpty()) {
                // Inserts only when no stored row has the same notificationId, so a repeated push
                // is not stored twice; a null or empty table skips the search and inserts
                // directly.
                if (notifications.find { it?.notificationId == model.notificationId
                    } == null) {
                    RoomHelper.instance.database?.notificationDao?.insertNotification(model)
                }
            } else {
                RoomHelper.instance.database?.notificationDao?.insertNotification(model)
            }
            //更新角标
            val list = RoomHelper.instance.database?.notificationDao?.getAllNotifications()
            // The badge shows the row count read back after the insert; a missing database gives
            // 0.
            setHuaWeiBadgeNum(list?.size ?: 0)
        } catch (e: Exception ) {
            logWarning("addNotification " + e.message)
        }
    }

    /**
     * Cancels every tray notification this app posted, empties the table and zeroes the badge; if
     * one step throws, the later steps are skipped and the error is only logged.
     */
    fun clearAllNotification() {
        try {
            notificationManager.cancelAll()
            RoomHelper.instance.database?.notificationDao?.deleteAllNotifications()
            setHuaWeiBadgeNum(0)
        } catch (e: Exception) {
            logWarning(e.message.orEmpty())
        }
    }

    /**
     * A null id, or an id with no stored row, changes nothing, and the badge is left as it is.
     */
    fun clearNotification(id: String?) {
        try {
            if (id != null) {
                val notification =
                    RoomHelper.instance.database?.notificationDao?.getNotificationById(id)
                if (notification != null) {
                    RoomHelper.instance.database?.notificationDao?.deleteNotificationById(id)
                    // The row's own notificationId is the tray id, which differs from the string
                    // id used to look up the row.
                    notificationManager.cancel(notification.notificationId)

                    //更新角标
                    val list = RoomHelper.instance.database?.notificationDao?.getAllNotifications()
                    setHuaWeiBadgeNum(list?.size ?: 0)
                }
            }
        } catch (e: Exception) {
            logWarning(e.message.orEmpty())
        }
    }

    /**
     * Removes every stored row whose type matches the id of any enum in the list, cancelling each
     * one in the tray; an empty list only refreshes the badge.
     */
    fun clearNotificationOfType(typeList: ArrayList<MessageStatusEnum>) {
        try {
            typeList.forEach { msg ->
                RoomHelper.instance.database?.notificationDao?.getNotificationsByType(msg.id)
                    ?.forEach { notification ->
                        RoomHelper.instance.database?.notificationDao
                            ?.deleteNotificationById(notification.id.orEmpty())
                        notificationManager.cancel(notification.notificationId)
                    }
            }
            //更新角标
            val list =
                RoomHelper.instance.database?.notificationDao?.getAllNotifications()
            setHuaWeiBadgeNum(list?.size ?: 0)
        } catch (e: Exception) {
            logWarning(e.message.orEmpty())
        }
    }

    /**
     * 设置华为角标
     */
    private fun setHuaWeiBadgeNum(num: Int) {
        // Runs on GlobalScope, so the badge update outlives the caller. It waits 500 ms before
        // switching to the main thread to call the launcher's content provider.
        GlobalScope.launch {
            delay(500)
            withContext(Dispatchers.Main) {
                try {
                    // The change_badge call receives the top activity's package, a fixed main
                    // activity class name and the count.
                    val bundle = Bundle()
                    bundle.putString(
                        "package",
                        ActivityUtils.getTopActivity().packageName
                    )
                    bundle.putString(
                        "class",
                        "com.telsalix.app_bxy_main.MainActivity"
                    )
                    bundle.putInt(
                        "badgenumber",
                        num
                    )
                    ActivityUtils.getTopActivity()
                        .contentResolver.call(
                            Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                            "change_badge",
                            null,
                            bundle
                        )
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Marks one message read on the server, or all of them when id is null. On success it clears
     * the matching local rows and tray entries and posts null to the sticky UN_READ channel; the
     * failure callback just returns true.
     */
    fun requestReadMessage(id: String? = null, lifecycleScopes: LifecycleCoroutineScope) {
        APIManager.requestWithCoroutine(
            lifecycleScopes,
            {
                APIManager.createApiService().getReadMessageAPIService(id)
            },
            onSuccess = {
                if (id == null) clearAllNotification()
                else clearNotification(id)

                LiveDataBus.getInstance().getOrCreateStickyLiveData("UN_READ")
                    .postValue(null)
            },
            onFailure = { _, _ ->
                true
            }
        )
    }
}
