/*
 * Collects the upstream MakerState flow through a PageNumberingCollector, handing it the menu Ref
 * and view model. invoke suspends until upstream completes, and each state reaches downstream only
 * after its pages are numbered.
 */
package com.telsalix.app_bxy_main.ui.book

import com.telsalix.app_bxy_main.utils.book.c_maker.MakerState
import com.telsalix.app_bxy_main.utils.book.c_maker.PageDataMenuModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PageNumberingTransform(
    private val upstream: Flow<MakerState>,
    val menuPages: Ref.ObjectRef<List<PageDataMenuModel>>,
    val model: NewGenBookViewModel
) {
    suspend operator fun invoke(downstream: FlowCollector<MakerState>) {
        upstream.collect(
            PageNumberingCollector(
                downstream,
                menuPages,
                model
            )
        )
    }
}
