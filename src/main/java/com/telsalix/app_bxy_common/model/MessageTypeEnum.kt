/*
 * Six notification categories keyed by a short string code, each with a display title; the code is
 * read-only while the title is mutable.
 */
package com.telsalix.app_bxy_common.model

enum class MessageTypeEnum(
        val id: String,
        var title: String,
) {
    ATTENTION_NOTIFICATION("GZ","关注通知"),        //1.关注通知
    GOOD_NOTIFICATION("DZ","点赞通知"),              //2.点赞通知
    COMMENT_AND_AT_NOTIFICATION("PL_AT","评论和@"),    //3.评论和@通知
    SYSTEM_NOTIFICATION("SYSTEM","系统通知"),          //4.系统通知
    TOADY_LUCK_NOTIFICATION("FORUN","今日运势"),             //5.今日运势
    SELF_NOTIFICATION("NATIVE","本族通知"),              //6.本族通知
}
