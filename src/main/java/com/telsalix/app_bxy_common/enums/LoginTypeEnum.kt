/*
 * Login methods with integer types; declaration order differs from type order.
 */
package com.telsalix.app_bxy_common.enums

/**
 * 用户的登录分类枚举
 * */
enum class LoginTypeEnum(val type:Int,val text:String){
    LOGIN_BY_PHONE(2,"验证码登录"),LOGIN_BY_ONEKEY(1,"一键登录"),LOGIN_BY_PASS(3,"密码登录"),
    LOGIN_BY_QQ(4,"QQ登录"),LOGIN_BY_WX(5,"微信登录");
}
