/*
 * Pairs each column that owns a dynamic with its integer status value.
 */
package com.telsalix.app_bxy_common.enums

/**
 * 动态 用户位于 哪一个栏目枚举
 * */
enum class DynamicOwnerStatuEnum(val desc:String,val statu:Int){
    MYSELF("自己的动态",2),FIND("发现的动态",1);
}
