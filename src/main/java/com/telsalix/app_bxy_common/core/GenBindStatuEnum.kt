/*
 * Each status keeps its integer in flag: UN_BIND 0, BIND 1.
 */
package com.telsalix.app_bxy_common.core

/**
 * 族谱认证（绑定）状态
 */
enum class GenBindStatuEnum(val flag: Int) {
    UN_BIND(0), BIND(1)
}
