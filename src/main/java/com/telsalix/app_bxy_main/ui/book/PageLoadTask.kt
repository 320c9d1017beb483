/*
 * Runnable that selects the menu only when maker.genInfo.isPermission is 1. It then sends the
 * genInfo name, or an empty string if missing, to textCallback and hands the menu to onLoaded.
 */
package com.telsalix.app_bxy_main.ui.book

import com.telsalix.app_bxy_main.utils.book.c_maker.BaseMenuView
import com.telsalix.app_bxy_main.utils.book.c_maker.MakerState
import com.telsalix.app_bxy_main.utils.book.c_maker.PageFaceModel

class PageLoadTask(
    private val menu: PageFaceModel,
    private val maker: MakerState,
    private val textCallback: TextCallback,
    private val onLoaded: (BaseMenuView) -> Unit
) : Runnable {

    override fun run() {
        menu.selected = maker.genInfo?.isPermission==1
        val textName: String = maker.genInfo?.name?:""
        textCallback.accept(textName)
        onLoaded(menu)
    }
}
