/*
 * Suspend lambda that waits one second, then switches to the main dispatcher and runs
 * StarMessageUiAction with the same fragment and list.
 */
package com.ellario.app_council.fragment.genball

import com.telsalix.app_bxy_common.model.StarMessageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.ArrayList

/**
 * 延迟1秒后在主线程显示星星消息列表
 */
internal class StarMessageDelayAction(
    private val fragment: GenealogicalNewBallFragment,
    private val list: ArrayList<StarMessageModel>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // delay is cancellable, so if the calling scope ends within this second the list is never
        // shown.
        delay(1000)
        withContext(Dispatchers.Main, StarMessageUiAction(fragment, list))
    }
}
