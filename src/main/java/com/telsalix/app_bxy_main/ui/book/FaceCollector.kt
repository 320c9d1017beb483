/*
 * Replaces the first page of each state with a new cover built from its genealogy info and
 * schedules the cover's drawing on the UI thread. It then forwards the state downstream.
 * FaceTransform attaches this collector to an upstream flow.
 */
package com.telsalix.app_bxy_main.ui.book

import app.util.logWarning
import com.blankj.utilcode.util.ThreadUtils
import com.telsalix.app_bxy_main.utils.book.c_maker.MakerState
import com.telsalix.app_bxy_main.utils.book.c_maker.PageFaceModel
import kotlinx.coroutines.flow.FlowCollector

/**<p>
 * ## 描述：单组书本数据流-封面收集
 */
internal class FaceCollector (
    private val downstream: FlowCollector<MakerState>,
    private val vm:NewGenBookViewModel,
    private val textCallback: TextCallback,
    private val faceFinish:(suspend ()->Unit)
):FlowCollector<MakerState>{
    override suspend fun emit(value: MakerState) {
        logWarning("${vm.tag}  完整走完数据流程后 显示封面 开始 ")

        val newFacePage = PageFaceModel(value.genInfo)

        // -- 当有已经存在的封面时 先移除
        if (value.pageItems.size > 0) {
            value.pageItems.removeAt(0)
        }
        // 绘制数据
        ThreadUtils.runOnUiThread(
            PageLoadTask(newFacePage,value,textCallback) { kotlinx.coroutines.runBlocking { faceFinish() } }
        )
        value.pageItems.add(0,newFacePage)
        logWarning(
            "${vm.tag}  完整走完数据流程后 显示封面 开始 " +
                    " 当下时间戳${System.currentTimeMillis()}"
        )
        downstream.emit(value)
    }
}
