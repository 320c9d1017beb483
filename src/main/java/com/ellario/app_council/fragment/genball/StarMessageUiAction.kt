/*
 * Called on the main dispatcher by StarMessageDelayAction; it passes the message list to the
 * fragment's nestedScrollView in white text.
 */
package com.ellario.app_council.fragment.genball

import androidx.lifecycle.coroutineScope
import com.ellario.app_council.R
import com.telsalix.app_bxy_common.model.StarMessageModel
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

/**
 * 在滚动视图中显示星星消息列表
 */
internal class StarMessageUiAction(
    private val fragment: GenealogicalNewBallFragment,
    private val list: ArrayList<StarMessageModel>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding.apply {
            // The fragment's lifecycle scope is passed instead of the scope parameter, so the work
            // is tied to the fragment lifecycle and is cancelled when it is destroyed.
            nestedScrollView.setListText(fragment.lifecycle.coroutineScope, list, R.color.white)
        }
    }
}
