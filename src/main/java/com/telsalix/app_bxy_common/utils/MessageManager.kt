/*
 * Keeps observers in step with locally stored messages: each change made through markAsRead or
 * clearAllMessages is followed by reloadMessages, which posts the current unread list to the
 * messages LiveData. saveSystemMessages inserts only unseen ids and does not reload, and all work
 * goes through the shared instance.
 */
package com.telsalix.app_bxy_common.utils

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.telsalix.app_bxy_common.model.SystemMsg
import com.telsalix.app_bxy_common.model.database.MessageModel
import com.tencent.android.tpush.XGPushConfig

import kotlin.LazyThreadSafetyMode

open class MessageManager {
    /**
     * Holds only unread messages; postValue lets reloadMessages run off the main thread.
     */
    val messages = MutableLiveData<List<MessageModel>?>()

    fun clearAllMessages() {
        XGPushConfig.resetBadgeNum(ActivityUtils.getTopActivity())
        RoomHelper.instance.database.messageDao.deleteAllMessages()
        reloadMessages()
    }

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
            MessageManager()
        }
    }

    fun getMessageById(id:String): MessageModel? {
        return RoomHelper.instance.database.messageDao.getMessageById(id)
    }

    /**
     * Unknown ids are ignored without a reload.
     */
    fun markAsRead(id: String) {
        val model = getMessageById(id)
        model?.let {
            it.isRead = true
            RoomHelper.instance.database.messageDao.updateMessage(it)
            reloadMessages()
        }
    }

    open fun reloadMessages() {
        var list = RoomHelper.instance.database.messageDao.getUnreadMessages()
        if (list != null) {
            messages.postValue(list)
        }
    }

    //保存最新的系统消息
    fun saveSystemMessages(result: List<SystemMsg>) {
        for (messageData in result) {
            // Existing rows are skipped, so a message already marked read locally keeps that
            // state.
            if (RoomHelper.instance.database.messageDao.getMessageById(messageData.id) == null) {
                val messageModel = MessageModel()
                messageModel.content = messageData.listContent
                messageModel.msg_id = messageData.id
                messageModel.type = messageData.type
                // Status 0 is stored as unread; every other status is stored as read.
                messageModel.isRead = messageData.status != 0
                // snap keeps the whole SystemMsg as JSON alongside the copied fields.
                messageModel.snap = JSON.toJSONString(messageData)
                RoomHelper.instance.database.messageDao.insertMessage(messageModel)
            }
        }
    }
}
