/*
 * Wraps a BaseMenuView model for a book page and builds its view already measured.
 */
package com.telsalix.app_bxy_main.utils.book.page.view

import android.content.Context
import android.view.View
import com.telsalix.app_bxy_main.utils.book.c_maker.BaseMenuView

class BookPageItem(val model: BaseMenuView) {
    var position:Int = model.pageNumber //是页位置，不是页码
    var isSelected = model.selected // 是否是选中图标

    fun createView(context: Context): View {
        val view = model.createView(context)
        // Zero specs are UNSPECIFIED, so the view measures to its natural size.
        view.measure(0, 0) // 测量视图以获得其尺寸
        return view
    }
}
