/*
 * Lists the banner button actions, each with a display label.
 */
package com.telsalix.app_bxy_common.enums

/**
 * Banner 按钮操作枚举
 * */
enum class BannerEnum (val desc:String){
    NONE("操作无"),
    MODULE("跳模块"),
    URL("跳链接"),
    HOME_VIDEO("首页视屏弹框")
}
