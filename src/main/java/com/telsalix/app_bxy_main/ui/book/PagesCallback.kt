/*
 * LineGraphDataMaker subclass that collects every batch of UnitPersions it reports into the shared
 * resultPages list.
 */
package com.telsalix.app_bxy_main.ui.book

import app.adapter.LineGraphDataMaker
import com.telsalix.app_bxy_common.model.book.BookReadOrderEnum
import com.telsalix.app_bxy_main.model.GenModel
import com.telsalix.app_bxy_main.model.UnitPersions
import kotlin.jvm.internal.Ref

class PagesCallback(
    genModels: ArrayList<GenModel>,
    rowCount: Int,
    groupSize: Int,
    private val resultPages: Ref.ObjectRef<MutableList<UnitPersions>>,
    readOrder: BookReadOrderEnum
) : LineGraphDataMaker(genModels, rowCount, groupSize, readOrder) {
    override fun onUnitsCreated(pages: ArrayList<UnitPersions>) {
        // Appends rather than replaces, so repeated callbacks accumulate pages in the order they
        // arrive.
        resultPages.element.addAll(pages)
    }
}
