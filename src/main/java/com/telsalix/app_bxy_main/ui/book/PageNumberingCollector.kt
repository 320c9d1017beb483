/*
 * For each MakerState, appends every menu's content pages through the view model and treats each
 * item's index in pageItems as its page number. One pass records where menus and chart models
 * appear. Then the menu pages in the shared Ref and each line graph entry get their page links,
 * and the state moves downstream.
 */
package com.telsalix.app_bxy_main.ui.book

import com.blankj.utilcode.util.TimeUtils
import com.telsalix.app_bxy_common.model.BookModel
import com.telsalix.app_bxy_main.utils.book.c_maker.BaseMenuView
import com.telsalix.app_bxy_main.utils.book.c_maker.MakerState
import com.telsalix.app_bxy_main.utils.book.c_maker.OuStylePageData
import com.telsalix.app_bxy_main.utils.book.c_maker.PageDataDJModel
import com.telsalix.app_bxy_main.utils.book.c_maker.PageDataLineGraphModel
import com.telsalix.app_bxy_main.utils.book.c_maker.PageDataMenuModel
import com.telsalix.app_bxy_main.utils.book.c_maker.ThreoPageData
import app.util.logWarning
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class PageNumberingCollector(
    private val downstream: FlowCollector<MakerState>,
    val menuModels: Ref.ObjectRef<List<PageDataMenuModel>>,
    val model: NewGenBookViewModel
) : FlowCollector<MakerState> {

    override suspend fun emit(makerState: MakerState) {
        logWarning("处理类型数据 开始时间 ${Thread.currentThread().name}: ${TimeUtils.getNowString()}")
        // collectMenuItems appends into pageItems, so content pages land after any items already
        // there.
        makerState.bookVo?.extVoList?.let { menus ->
            menus.forEach { menu ->
                model.collectMenuItems(makerState.pageItems, menu)
            }
        }
        logWarning("处理类型数据 结束时间 ${Thread.currentThread().name}: ${TimeUtils.getNowString()}")
        var menuPages = HashMap<String?, Int>() //目录名称和其对应的页码
        var modelPages = HashMap<String?, Int>() //真实名称的chartId和其对应的页码
        var childs = HashMap<String?, PageDataLineGraphModel.PageData>() //父模板中,用于管理所有子模版数据
        // Page numbers are plain list indexes starting at 0, so the item at pageItems[4] is page
        // 4.
        for ((pageIndex, o) in makerState.pageItems.withIndex()) {
            //配置页码的目录
            if (o is BaseMenuView) {
                val data = o
                // The first page of a menu wins, so a menu keeps pointing to its
                // earliest page. pageNumber is still set on every page.
                if (!menuPages.containsKey(data.menuId)) {
                    menuPages[data.menuId] = pageIndex //目录和页码一一对应
                }
                data.pageNumber = pageIndex
            }
            //统计真实名称对应的页码
            if (o is PageDataDJModel) {
                // A title is overwritten on each match, so a title seen on pages 2 and 6 ends up
                // mapped to 6. This also replaces an id entry with the same key.
                o.items.forEach { item ->
                    item.title?.let { title ->
                        modelPages[title] = pageIndex
                    }
                }
            }
            if (o is ThreoPageData) {
                // Ids keep their first page, unlike titles: an id seen on pages 3 and 8 stays at
                // 3.
                o.items.forEach { item ->
                    item.item?.id?.let { id ->
                        if (!modelPages.containsKey(id)) {
                            modelPages[id] = pageIndex
                        }
                    }
                }
            }
            if (o is OuStylePageData) {
                o.models.forEach { item ->
                    item.item?.id?.let { id ->
                        if (!modelPages.containsKey(id)) {
                            modelPages[id] = pageIndex
                        }
                    }
                }
            }
        }
        //根据页码填充目录
        menuModels.element!!.forEach {
            // A menu entry whose id has no recorded page gets page 0.
            it.items.forEach { item ->
                val v = item.data
                if (v is BookModel.Menu) {
                    item.page = (menuPages[v.id] ?: 0)
                }
            }
        }
        for ((pageIndex, v) in makerState.pageItems.withIndex()) { //根据页码填充图表
            if (v is PageDataLineGraphModel) {
                for (pageData in v.models) {
                    // Entries whose uid matches no recorded title or id keep their old count, page
                    // and parent link.
                    if (modelPages.containsKey(pageData.uid)) {
                        // count holds the page where the model was found and page holds the page
                        // of this graph. For example, a uid found at 9 in a graph at 12 gives
                        // count 9 and page 12.
                        pageData.count = (modelPages[(pageData.uid)] ?: 0)
                        pageData.page = (pageIndex)
                        //构建子模版
                        if (pageData.kind == 1) { //是父级模版
                            // Parents register during the same pass, so a child listed before its
                            // parent is not linked. A later child of the same parent replaces
                            // targetPage.
                            if (!pageData.uid.isNullOrBlank()) {
                                childs[pageData.uid] = pageData
                            }
                        }
                        if (!pageData.note.isNullOrBlank() && childs.containsKey(pageData.note)) {
                            (childs[pageData.note] ?: continue)
                                .targetPage = (pageIndex)
                        }
                    }
                }
            }
        }
        downstream.emit(makerState) //前进到下层
    }
}
