/*
 * Gives a MakerState flow a transform step that sends each value through BookDataCollector, which
 * loads and filters group book data before passing it on.
 */
package com.telsalix.app_bxy_main.ui.book

import com.telsalix.app_bxy_main.utils.book.c_maker.MakerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**<p>
 * ## 描述：单组书本数据流处理
 */
internal class BookDataTransform(
    private val thisTransform:Flow<MakerState>,
    private val invokePath: String,
    private val groupId: String,
    private val vm: NewGenBookViewModel,
    private val isNeedRequest: Boolean?
){
    suspend fun transform( downstream: FlowCollector<MakerState>) {
        thisTransform.collect(BookDataCollector(downstream,invokePath,groupId,vm,isNeedRequest))
    }
}
