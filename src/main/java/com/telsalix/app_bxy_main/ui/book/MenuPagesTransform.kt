/*
 * Collects the upstream MakerState flow through a MenuPagesCollector that forwards each state to
 * downstream. invoke suspends until upstream completes and passes the menuPages Ref on unchanged.
 */
package com.telsalix.app_bxy_main.ui.book

import com.telsalix.app_bxy_main.utils.book.c_maker.MakerState
import com.telsalix.app_bxy_main.utils.book.c_maker.PageDataMenuModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MenuPagesTransform(
    private val upstream: Flow<MakerState>,
    val menuPages: Ref.ObjectRef<List<PageDataMenuModel>>
) {
    suspend operator fun invoke(downstream: FlowCollector<MakerState>) {
        upstream.collect(
            MenuPagesCollector(
                downstream,
                menuPages
            )
        )
    }
}
