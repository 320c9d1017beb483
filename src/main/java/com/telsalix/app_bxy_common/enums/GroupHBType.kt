/*
 * Red packet types keyed by integer flag, declared out of flag order.
 */
package com.telsalix.app_bxy_common.enums

/**
 * 红包发放的类型
 * 专属红包、 拼手气红包、 普通群红包
 * */
enum class GroupHBType(public val flag:Int,public val desc:String){
    PING(4,"拼手气红包"),
    NORMAL(3,"普通群红包"),
    ZHUANSHU(5,"专属红包");
}
