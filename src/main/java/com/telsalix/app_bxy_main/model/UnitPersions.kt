/*
 * Immutable holder of start and end integers plus a 2D Item grid.
 */
package com.telsalix.app_bxy_main.model

class UnitPersions(
    val start: Int, val end: Int,
    val datas: Array<Array<GenModel.Item>>
)
