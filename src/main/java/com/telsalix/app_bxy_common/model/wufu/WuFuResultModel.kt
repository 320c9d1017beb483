/*
 * Result payload: a count, two ids and a nested list of WuFuChildrenModel groups, empty by
 * default.
 */
package com.telsalix.app_bxy_common.model.wufu

import java.util.ArrayList

class WuFuResultModel(

    //人数
    var count: Int = 0,

    //坟ID
    var id: String = "",

    //星球ID
    var stId: String = "",

    //五福数据列表
    var data: ArrayList<ArrayList<WuFuChildrenModel>> = ArrayList()
)
