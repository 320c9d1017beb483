package com.telsalix.app_bxy_common.enums

/**
 * 系统消息类型：审核通知、邀请通知、管理员申请
 */
enum class SysMsgEnum(val type: Int, val text: String) {
    SHTZ(1, "审核通知"), YQTZ(2, "邀请通知"), MANAGER_APPLY(3, "管理员申请");

    companion object {
        /** The kind of a message type; an unknown type shows as a notice (SHTZ). */
        @JvmStatic
        fun getType(type: Int): SysMsgEnum = values().firstOrNull { it.type == type } ?: SHTZ
    }
}
