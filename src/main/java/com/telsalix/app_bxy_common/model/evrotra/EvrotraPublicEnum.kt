/*
 * Maps status filter ids, -1 through 2, to their display labels.
 */
package com.telsalix.app_bxy_common.model.evrotra

enum class EvrotraPublicEnum(val id: Int, val info: String) {
    ALL(-1, "全部"),

    UnReadOrOff(0, "未读/已下架"),

    ReadOrUnPublic(1, " 已读/未公开"),

    HavePublic(2, "已公开")
}
