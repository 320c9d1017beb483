/*
 * Collects an upstream MakerState flow through FaceCollector and hands it the view model, text
 * callback and cover-finished callback. Collection ends when the upstream completes or throws.
 */
package com.telsalix.app_bxy_main.ui.book

import com.telsalix.app_bxy_main.utils.book.c_maker.MakerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**<p>
 * ## 描述：单组书本数据流处理-封面处理
 */
internal class FaceTransform(
    private val thisTransform:Flow<MakerState>,
    private val vm:NewGenBookViewModel,
    private val iNewTreeBookView: TextCallback,
    private val faceFinish:(suspend ()->Unit)
) {
    suspend fun transform( downstream: FlowCollector<MakerState>) {
        thisTransform.collect(
            FaceCollector(downstream,vm,iNewTreeBookView,faceFinish)
        )
    }
}
