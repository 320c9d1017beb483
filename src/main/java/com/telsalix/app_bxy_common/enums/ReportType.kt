package com.telsalix.app_bxy_common.enums

/**
 * 举报对象：动态、单聊、群聊
 */
enum class ReportType(val flag: Int) {
    DYNAMIC(1), CHAT(2), CHAT_GROUP(3);

    companion object {
        /** The type whose flag is given; DYNAMIC for an unknown flag. */
        @JvmStatic
        fun get(flag: Int): ReportType = values().firstOrNull { it.flag == flag } ?: DYNAMIC
    }
}
