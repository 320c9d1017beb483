/*
 * Wraps the default EventBus so that every event is a Pair: its first value is one of the string
 * keys declared here and its second is an optional payload. EventBus matches events by class, so
 * each subscriber method that takes a Pair gets every posted event and has to check the key
 * itself. Registration tolerates repeated calls. Unregistering, posting and sticky posting pass
 * straight through to EventBus.
 */
package com.telsalix.app_bxy_common.utils

import org.greenrobot.eventbus.EventBus

object EventBusHelper {

    /**
     * register is called only when isRegistered returns false for subscriber. The empty branch
     * deliberately does nothing.
     */
    fun register(subscriber: Any?){
        // EventBus.register throws if the subscriber is already registered, so this check is what
        // makes a second register call harmless.
        if(EventBus.getDefault().isRegistered(subscriber)){

        }else{
            EventBus.getDefault().register(subscriber)
        }
    }

    /**
     * No check is made first, unlike register. The call goes straight to EventBus.unregister.
     */
    fun unregister(subscriber: Any?){
        EventBus.getDefault().unregister(subscriber)
    }
    fun post(pair: Pair<String,Any?>){
        // Delivery goes by event class, not by key. Posting Pair(memoryDelete, id) reaches every
        // Pair subscriber, and each one then compares first with memoryDelete.
        EventBus.getDefault().post(pair)
    }

    /** Kept for a subscriber with sticky = true that registers later (IM_NEED_LOGIN). */
    fun postSticky(pair: Pair<String,Any?>){
        // EventBus keeps one sticky event per class, so any later postSticky of a Pair replaces
        // this one, whatever its key. The event stays until it is removed and is handed to each
        // sticky subscriber as that subscriber registers.
        EventBus.getDefault().postSticky(pair)
    }

    /**
     * Keys are compared as exact strings, and their spelling and case vary (BOOK_BASE_INFO_Change,
     * unityShare). Posters and subscribers should both use these constants rather than retype the
     * values.
     */
    const val genealogyFindHistory = "GENEALOGY_FIND_HISTORY"
    const val genealogyCreate = "GENEALOGY_CREATE"
    const val ancestralHall = "ANCESTRAL_HALL"
    const val genealogyCancel = "GENEALOGY_CANCEL"
    const val payAddressUpdate = "PAY_ADDRESS_UPDATE"
    const val addressDelete = "ADDRESS_DELETE"
    const val orderStatusChange = "ORDER_STATUS_CHANGE"
    const val memoryDetailAddImageAndVideo = "MEMORY_DETAIL_ADD_IMAGE_AND_VIDEO"
    const val memoryDelete = "MEMORY_DELETE"
    const val memoryDeleteItemImageOrVideo = "MEMORY_DELETE_ITEM_IMAGE_OR_VIDEO"
    const val memoryCreate = "MEMORY_CREATE"
    const val memoryEdit = "MEMORY_EDIT"
    const val bookBaseInfoChange = "BOOK_BASE_INFO_Change"
    const val fontOpen = "FONT_OPEN"
    const val unityShare = "unityShare"
    const val shareLoginSuccess = "shareLoginSuccess"
    const val shareNeedLoginNotLogin = "shareNeedLoginNotLogin"
    const val systemNotification = "systemNotification"
    const val createTabletSuccessFromUnity = "CREATE_TABLET_SUCCESS_FROM_UNITY"
    const val empowerUpdate = "EMPOWER_UPDATE"
    const val bookLocked = "BOOK_LOCKED"
    const val evrotraGroupDeleteSuccess = "EVROTRA_GROUP_DELETE_SUCCESS"
    const val evrotraDeleteSuccess = "EVROTRA_DELETE_SUCCESS"
    const val evrotraOutSuccess = "EVROTRA_OUT_SUCCESS"
    const val evrotraCreateSuccess = "EVROTRA_CREATE_SUCCESS"
    const val loginSuccessOrFail = "LOGIN_SUCCESS_OR_FAIL"
    const val evrotraGroupUpdateSuccess = "EVROTRA_GROUP_UPDATE_SUCCESS"
    const val pushSuccess = "PUSH_SUCCESS"
    const val evrotraUpdateSuccess = "EVROTRA_UPDATE_SUCCESS"
    const val readNotification = "READ_NOTIFICATION"
    const val evrotraTimeUpdateSuccess = "EVROTRA_TIME_UPDATE_SUCCESS"
    const val deleteCircle = "DELETE_CIRCLE"
    const val evrotraPaySuccess = "EVROTRA_PAY_SUCCESS"
    const val updateCircleRule = "UPDATE_CIRCLE_RULE"
    const val evrotraGroupLimitUpdateSuccess = "EVROTRA_GROUP_LIMIT_UPDATE_SUCCESS"
    const val deleteComment = "DELETE_COMMENT"
    const val evrotraLimitUpdateSuccess = "EVROTRA_LIMIT_UPDATE_SUCCESS"
    const val addComment = "ADD_COMMENT"
    const val imNeedLogin = "IM_NEED_LOGIN"
    const val imMeiZuOffLineClick = "IM_Mei_Zu_Off_Line_Click"
    const val imOutLogin = "IM_OUT_LOGIN"
    const val imRefreshInfo = "IM_REFRESH_INFO"
    const val sendOrUpdateCircle = "SEND_OR_UPDATE_CIRCLE"
    const val goodCircle = "GOOD_CIRCLE"
    const val attention = "ATTENTION"
    const val collection = "COLLECTION"
    const val imOffLineMsgClick = "IM_OFF_LINE_MSG_CLICK"
    const val attentionNumber = "ATTENTION_NUMBER"
    const val followNumber = "FOLLOW_NUMBER"
    const val celebrityDelete = "CELEBRITY_DELETE"
    const val celebrityIpdate = "CELEBRITY_IPDATE"
    const val celebrityUpdateOrAdd = "CELEBRITY_UPDATE_OR_ADD"
    const val familyNoticeDelete = "FAMILY_NOTICE_DELETE"
    const val memberManagerUpdateLimit = "MEMBER_MANAGER_UPDATE_LIMIT"
    const val memberManagerAdd = "MEMBER_MANAGER_ADD"
    const val memberManagerAddComment = "MEMBER_MANAGER_ADD_COMMENT"
    const val memberManagerDeleteComment = "MEMBER_MANAGER_DELETE_COMMENT"
    const val familyGloryGoodComment = "FAMILY_GLORY_GOOD_COMMENT"
}
