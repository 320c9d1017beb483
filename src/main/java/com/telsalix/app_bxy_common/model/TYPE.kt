/*
 * Pairs each entry's integer code with a display label, both mutable.
 */
package com.telsalix.app_bxy_common.model

/**
 * type类型
 */
enum class TYPE(var type: Int, var s: String) {
    TREE(1,"吊线图"),
}
