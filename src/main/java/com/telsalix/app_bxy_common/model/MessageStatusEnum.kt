/*
 * Catalogue of message status kinds, each with a unique numeric id from 0 to 30 and a display
 * title, with NONE at 0 used for an id that matches nothing. Instance methods look up an entry by
 * id, build comma-joined id lists for two groups, and map an entry to a fragment name string.
 * Every method reads the fixed entry ids, so renumbering an entry changes what they return.
 */
package com.telsalix.app_bxy_common.model

enum class MessageStatusEnum(
        val id: Int,
        var title: String,
) {
    REVIEW_NOTIFY(1,"审核通知"),                //1.审核通知
    REPORT_NOTIFY(2,"举报通知"),                //2.举报通知
    SYSTEM_NOTIFICATION(3,"系统通知"),            //3.系统通知
    INVITATION_NOTIFY(4,"邀请通知"),                //4.邀请通知
    COLLECTION(5,"收藏"),                        //5.收藏
    GOOD_DYNAMIC(6,"点赞动态"),                  //6.点赞动态
    ADD_ATTENTION(7,"新增关注"),                  //7.新增关注
    COMMENT(8,"评论"),                           //8.评论
    TOUCH(9,"@"),                               //9.@
    GOOD_COMMENT(10,"点赞评论"),                   //10.点赞评论
    APPLY_MANAGER(11,"申请管理员"),                 //11.申请管理员
    ADD_GENEALOGY(12,"族谱匹配成功通知"),             //12.族谱匹配成功
    ADD_GENEALOGY_PERSON(13,"添加族员成功通知"),        //13.添加族员成功
    ADMINISTRATION_CANCEL(14,"管理员取消认证通知"),   //14.管理员取消认证
    TODAY_LUCK(15,"今日运势"),                                   //15.今日运势
    BRANCH_NOTIFY(16,"另列世系"),                   //16 .另列世系
    INDEPENDENT_NOTIFY(17,"独立族谱"),                  //17 .独立族谱
    BJQ_REVIEW_NOTIFY(18,"百家圈审核通知"),            //18 .百家圈审核通知
    GEN_FAMILY_NOTIFY(19,"族谱公告通知"),                //19 .族谱公告通知
    GEN_COMMIT_OPEN(20,"家族委员会通知"),
    GEN_COMMIT_BUE(21,"家族委员会系统到期"),
    GEN_ORDER_NOTICE(22, "族谱订购通知"),
    GEN_ORDER_PAY_NOTICE(23, "族谱印刷购买下单、支付通知"),
    MEMORY_COMMENT(24, "回忆评论通知"),
    MEMORY_OPEN_PERSON_NOTIFY(25, "回忆指定公开族员消息"),
    CI_TANG_NOTIFY(26, "思念堂献礼"),
    EVROTRA_INVITE(27, "邀请加入通知"),
    EVROTRA_CHANGE(28, "叮嘱集变动通知"),
    EVROTRA_VIP_FINISH(29, "叮嘱集VIP到期提醒"),
    EVROTRA_RELEASE_SUCCESS(30, "叮嘱录发布成功通知"),
    NONE(0,"未知"),                                                //未知
    ;

    /**
     * Scans every entry and returns the one whose id matches, or NONE when none does; being a
     * member, it must be called on some entry, e.g. NONE.getEnum(8) gives COMMENT.
     */
    fun getEnum(id: Int) : MessageStatusEnum {
        var tmp = NONE
        values().forEach {
            if (id == it.id) {
                tmp = it
                // This only ends the current lambda call, so the scan goes on over the remaining
                // entries; since ids are unique, the result is still the single match.
                return@forEach
            }
        }
        return tmp
    }

    /**
     * Joins two ids with a comma, giving "19,22".
     */
    fun getGenRequestIds() : String {
        var tmp = ""
        tmp += GEN_FAMILY_NOTIFY.id
        tmp += ","
        tmp += GEN_ORDER_NOTICE.id
        return tmp
    }

    /**
     * Joins ten ids in fixed order, giving "3,12,13,14,16,17,18,20,21,23".
     */
    fun getSystemRequestIds() : String {
        var tmp = ""
        tmp += SYSTEM_NOTIFICATION.id
        tmp += ","
        tmp += ADD_GENEALOGY.id
        tmp += ","
        tmp += ADD_GENEALOGY_PERSON.id
        tmp += ","
        tmp += ADMINISTRATION_CANCEL.id
        tmp += ","
        tmp += BRANCH_NOTIFY.id
        tmp += ","
        tmp += INDEPENDENT_NOTIFY.id
        tmp += ","
        tmp += BJQ_REVIEW_NOTIFY.id
        tmp += ","
        tmp += GEN_COMMIT_OPEN.id
        tmp += ","
        tmp += GEN_COMMIT_BUE.id
        tmp += ","
        tmp += GEN_ORDER_PAY_NOTICE.id
        return tmp
    }

    /**
     * Chooses by this entry's id: likes, new follows, and comments or @ get a fragment name, while
     * every other entry, including the listed system ones, yields an empty string.
     */
    fun getUrl() =
            when {
                id == SYSTEM_NOTIFICATION.id -> {
                    ""
                } //.系统通知
                id == GOOD_DYNAMIC.id -> {
                    "app_bxy_circle_HarvestGoodFragment"
                } //.点赞动态
                id == ADD_ATTENTION.id -> {
                    "app_bxy_circle_PersonAttentionListFragment"
                } //.新增关注
                id == COMMENT.id ||
                        id == TOUCH.id -> {
                    "app_bxy_circle_HarvestCommentAndTouchFragment"
                }            //.@ //.评论
                id == ADD_GENEALOGY.id ||
                        id == ADD_GENEALOGY_PERSON.id -> {
                    ""
                }      //.族谱匹配成功通知 //.添加族员成功通知
                id == ADMINISTRATION_CANCEL.id -> {
                    ""
                }      //.管理员取消认证通知

                else -> ""
            }
}
