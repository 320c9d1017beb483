/*
 * Stores and reads MessageModel rows through Room, keyed by msg_id; a message counts as unread
 * while its isRead column is 0. Lookup by id returns null when nothing matches, and
 * deleteAllMessages empties the table.
 */
package app.cache.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.telsalix.app_bxy_common.model.database.MessageModel

@Dao
interface MessageDao {
    /**
     * 获取消息
     */
    @Query("SELECT * FROM MessageModel WHERE msg_id= :id")
    fun getMessageById(id: String):MessageModel?

    /**
     * 获取所有未读消息
     */
    @Query("SELECT * FROM MessageModel WHERE isRead==0")
    fun getUnreadMessages(): MutableList<MessageModel>?

    /**
     * 更新消息
     */
    @Update
    fun updateMessage(messageData: MessageModel)

    /**
     * 添加消息
     */
    @Insert
    fun insertMessage(message: MessageModel)

    /**
     * 删除所有消息
     */
    @Query("DELETE FROM `MessageModel`")
    fun deleteAllMessages()
}
