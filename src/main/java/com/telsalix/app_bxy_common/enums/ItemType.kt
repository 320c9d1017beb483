/*
 * Maps dynamic item types 1 to 6 to labels; findByType scans them in declaration order.
 */
package com.telsalix.app_bxy_common.enums

/**
 * 动态类型枚举
 * */
enum class ItemType(val type:Int,val desc:String){
    TEXT(1,"文字"),PIC(2,"图片"),VIDEO(3,"视频"),AUDIO(4,"音频"),NINE(5,"九宫格"),CARD(6,"卡片");

    companion object {
        fun findByType(type:Int):ItemType?{
            for(item in values()){
                if(item.type == type)
                    return item
            }
            // Types outside 1 to 6, such as 0, return null.
            return null
        }
    }
}
