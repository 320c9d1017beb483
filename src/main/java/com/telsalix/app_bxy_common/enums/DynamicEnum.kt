/*
 * Maps dynamic-page jump targets to numeric codes and labels; both companion lookups scan every
 * constant in declaration order and return null when nothing matches.
 */
package com.telsalix.app_bxy_common.enums

/**
 * 动态页页面的跳转枚举
 * */
enum class DynamicEnum(val code:Int,val desc:String){
    FOLLOW(10,"关注"),
    SAME(11,"同族"),
    FIND_ALL(1,"全部"),
    MY_COLL(100,"我的收藏"),
    MY_LIKE(101,"我的点赞"),
    PERSION_DETAIL(16,"个人信息的动态"),
    Mine(17,"我的动态");
    companion object {
        /**
         * The label must match exactly, so any other spelling or spacing returns null.
         */
        fun findByDesc(desc:String):DynamicEnum?{
            for(op in values()){
                if(op.desc == desc)
                    return op
            }
            return null
        }
        /**
         * All seven codes are distinct, so at most one constant can match.
         */
        fun findByCode(code:Int):DynamicEnum?{
            for (op in values()){
                if(op.code == code){
                    return  op
                }
            }
            return null
        }
    }
}
