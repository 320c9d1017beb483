/*
 * Stores and reads NotificationModel rows through Room. Rows carry two identifiers: id, used by
 * the single lookup and deleteNotificationById, and notificationId, used by
 * deleteNotificationByKey.
 */
package app.cache.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.telsalix.app_bxy_common.model.NotificationModel

@Dao
interface NotificationDao {

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM NotificationModel WHERE id = :id")
    fun getNotificationById(id: String): NotificationModel?

    @Query("SELECT * FROM NotificationModel")
    fun getAllNotifications(): List<NotificationModel>?

    @Query("DELETE FROM `NotificationModel` WHERE id = :msgId")
    fun deleteNotificationById(msgId: String)

    @Update
    fun updateNotification(notification: NotificationModel)

    @Query("DELETE FROM `NotificationModel` WHERE notificationId = :notificationId")
    fun deleteNotificationByKey(notificationId: String)

    /**
     * Removes every row, unlike the two keyed deletes above.
     */
    @Query("DELETE FROM `NotificationModel`")
    fun deleteAllNotifications()

    @Insert
    fun insertNotification(notification: NotificationModel)

    /**
     * Filters on the integer type column; the result holds every row of that type.
     */
    @Query("SELECT * FROM NotificationModel WHERE type = :type")
    fun getNotificationsByType(type: Int): List<NotificationModel>?
}
