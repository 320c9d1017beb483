package com.telsalix.app_bxy_common.model

/**
 * Paged response wrapper; records has no default, so it must always be passed, though null is
 * allowed.
 */
open class BaseListModel<T>(
    //总记录数
    var total: Int = 0,
    //每页显示条数
    var size: Int = 0,
    //当前页
    var current: Int = 0,
    //自动优化 COUNT SQL
    var optimizeCountSql: Boolean = false,
    //是否命中count缓存
    var hitCount: Boolean? = null,
    var countId: String? = null,
    //总页数
    var pages: Int = 0,
    //对象列表
    var records: T?
)
