/*
 * Groups the per-style report page contents into one BookFaceInfo: text blocks, draw items, DJItem
 * entries and line-graph page data. Each list is empty by default.
 */
package app.evrotra.model

import com.telsalix.app_bxy_main.utils.book.c_maker.OuStylePageData
import com.telsalix.app_bxy_main.utils.book.c_maker.PageDataDJModel
import com.telsalix.app_bxy_main.utils.book.c_maker.PageDataLineGraphModel
import com.telsalix.app_bxy_main.utils.book.c_maker.ThreoPageData

import java.util.ArrayList

/**
 * 报表页面数据模型
 *
 */

class ReportPageModel(
    var ouPageList:List< OuStylePageData.TextBlock> = ArrayList(), var suPageList:List<ThreoPageData.DrawItem> = ArrayList(), var djPageList:List< PageDataDJModel.DJItem> = ArrayList(), var linePageList:List<PageDataLineGraphModel.PageData> = ArrayList())
:BookFaceInfo(){
    /**
     * Defaults to false and is not a constructor parameter, so it must be set after construction.
     */
    var isVisible = false
}
