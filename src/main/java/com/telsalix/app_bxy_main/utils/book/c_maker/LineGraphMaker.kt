/*
 * Turns a grid of person entries into positioned cells for a line-graph page. The rows of
 * unitPersions.datas are stacked from top to bottom and their items run from left to right. Each
 * item gets a fixed-size Rect inside PageLayoutConfig's page rect, to the right of a label column.
 * The cells are returned in row-major order in one PageDataLineGraphModel.
 */
package com.telsalix.app_bxy_main.utils.book.c_maker

import android.graphics.Rect
import com.telsalix.app_bxy_common.enums.SexEnum
import com.telsalix.app_bxy_main.model.GenModel
import com.telsalix.app_bxy_main.model.UnitPersions
import kotlin.math.floor

class LineGraphMaker :PageItemBase() {

    companion object{
        fun buildLineGraph(unitPersions: UnitPersions):PageDataLineGraphModel{
            val list =  mutableListOf<PageDataLineGraphModel.PageData>()
            if(unitPersions.datas.isEmpty()){
                return PageDataLineGraphModel(mutableListOf())
            }
            //行
            val y = unitPersions.datas.size
            //列
            val x = unitPersions.datas[0].size
            // The column count comes from the first row. A pageWidth of 1000, a labelWidth of 100
            // and 9 columns give cells 100 wide, with floor dropping any remainder.
            val gridWidth = floor((PageLayoutConfig.pageWidth -PageDataLineGraphModel.labelWidth) / x).toInt()
            val gridHeight =  floor(PageLayoutConfig.pageRect.height().toFloat() / y.toFloat()).toInt()
            var top:Int
            var row = 0
            unitPersions.datas.forEach { t ->
                top = PageLayoutConfig.pageRect.top + row*gridHeight
                var col = 0
                t.forEach {p->
                    val left = (PageLayoutConfig.pageRect.left+ PageDataLineGraphModel.labelWidth).toInt() + col * gridWidth
                    // A null cell still yields a PageData with empty names, the MAN sex flag and
                    // all four border flags false, so every grid slot keeps its position.
                    val data = PageDataLineGraphModel.PageData(
                        p?.id,p?.parentId,
                        Rect(left,top,left+gridWidth,top+gridHeight),p?.name?:"",unitPersions.start,p?.genre,p?.parentName?:"",0, p?.sname?:"", p?.sex?:SexEnum.MAN.flag,p?.left?:false,p?.top?:false,p?.right?:false,p?.bottom?:false
                    ).apply {
                        motherName = (p?.motherName?:"")
                        automaticIntroduction = (p?.automaticIntroduction)
                        generationText = (p?.generationText)
                        groupId = (p?.otherGroupId)
                        otherGroupName = (p?.otherGroupName)
                        generation = (p?.generation?:0)
                        automaticIntroduction = (p?.automaticIntroduction)
                        rootStId = (p?.rootStId)
                    }
                    list.add(data)
                    col++
                }
                row++
            }
            return PageDataLineGraphModel(list)
        }
    }

}
