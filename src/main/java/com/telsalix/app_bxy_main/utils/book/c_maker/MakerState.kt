/*
 * Mutable holder for book information, unit and person lists and page items, with no logic of its
 * own.
 */
package com.telsalix.app_bxy_main.utils.book.c_maker

import com.telsalix.app_bxy_common.model.BookModel
import com.telsalix.app_bxy_main.model.GenModel
import com.telsalix.app_bxy_main.model.UnitPersions

class MakerState {
    var genInfo: BookModel.GenInfo? = null
    var bookVo: BookModel.Vo? = null
    var units = mutableListOf<UnitPersions>()
    var genModels = mutableListOf<GenModel>()
    /**
     * The in-projection allows adding BaseMenuView instances, but reads give only Any?.
     */
    var pageItems: MutableList<in BaseMenuView> = mutableListOf()
}
