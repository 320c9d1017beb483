/*
 * Turns each incoming MakerState into menu pages, stores them in the shared menuModels Ref and
 * appends them to pageItems before passing the same state on. PageNumberingCollector reads that
 * Ref with !!, so this stage must emit before it.
 */
package com.telsalix.app_bxy_main.ui.book

import com.blankj.utilcode.util.TimeUtils
import com.telsalix.app_bxy_main.utils.book.c_maker.MakerState
import com.telsalix.app_bxy_main.utils.book.c_maker.MenuCMaker
import com.telsalix.app_bxy_main.utils.book.c_maker.PageDataMenuModel
import app.util.logWarning
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class MenuPagesCollector(
    private val downstream: FlowCollector<MakerState>,
    val menuModels: Ref.ObjectRef<List<PageDataMenuModel>>
) : FlowCollector<MakerState> {

    override suspend fun emit(makerState: MakerState) {
        System.out.println("处理目录 开始时间 ${Thread.currentThread().name}: ${TimeUtils.getNowString()}")
        menuModels.element = MenuCMaker.buildPages(makerState.bookVo?.extVoList)
        logWarning("处理目录 结束时间 ${Thread.currentThread().name}: ${TimeUtils.getNowString()}")
        menuModels.element!!.forEach {
            // selected is true only when isPermission equals 1, so a null genInfo leaves every
            // menu page unselected.
            it.selected = makerState.genInfo?.isPermission == 1
        }
        makerState.pageItems.addAll(menuModels.element!!) //添加目录页的数据
        downstream.emit(makerState) //前进到下层
    }
}
