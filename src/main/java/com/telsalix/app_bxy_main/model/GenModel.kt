/*
 * Groups person entries under one generation level, with items null until filled in. Each Item
 * extends Line and holds a person's ids, names, parent and mother labels, sex, sort order and
 * generation, plus an optional BookModel.BookItem assigned outside the constructor.
 */
package com.telsalix.app_bxy_main.model

import com.telsalix.app_bxy_common.enums.SexEnum
import com.telsalix.app_bxy_common.model.BookModel

/**
 * 世代
 */
class GenModel(
    var level: Int = 0
) {

    var items: ArrayList<Item>? = null

    class Item(
        var id: String? = null,
        var rootStId: String? = null,   //根族谱ID
        var userId: String? = null,
        var name: String? = null,
        var sname: String? = null,
        var parentId: String? = null,
        var showParent: Boolean = false,//是否显示寻父
        var parentName: String? = null,//寻父标签  文字
        var motherName: String? = null,//寻母标签文字
        var automaticIntroduction: String? = null,
        var generationText: String? = null,
        var otherGroupId:String?=null,
        var otherGroupName:String?=null,
        var sex: Int = SexEnum.MAN.flag,
        var sort: Int = 0,//排序号
        var generation: Int = 0,
        var desc: String? = null, //介绍
        var introduction: String? = null,//谱序
        var genre: Int = 0,      //保密标示
        ) : Line(){
        /**
         * Declared in the body, so it is not a constructor parameter and starts as null.
         */
        var bookItem: BookModel.BookItem? = null
    }
}
