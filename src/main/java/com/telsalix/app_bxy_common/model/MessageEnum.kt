/*
 * Six message categories, each pairing a numeric id, a display title and a short code string; five
 * entries share id 1.
 */
package com.telsalix.app_bxy_common.model

enum class MessageEnum(
        var id: Int,
        var title: String,
        var info: String,
) {
    ATTENTION_NOTIFY(1,"关注通知","GZ"),        //1.关注通知
    GOOD_NOTIFY(2,"点赞通知","DZ"),              //2.点赞通知
    COMMENT_AND_AT(1,"评论和@","PL_AT"),    //3.评论和@通知
    SYSTEM_NOTIFY(1,"系统通知","SYSTEM"),          //4.系统通知
    TODAY_LUCK(1,"今日运势","FORUNE"),             //5.今日运势
    GEN_NOTIFY(1,"本族通知","NATIVE"),              //6.本族通知
}
