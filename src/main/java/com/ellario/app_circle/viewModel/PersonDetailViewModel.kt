/*
 * Holds one person's detail in LiveData, forwards pull-to-refresh header movement to an optional
 * scroll callback, and opens the attention list screen. The refresh layout drives refreshListener.
 * onStateChanged stores each new state in refreshState, and onHeaderMoving passes the header
 * offset to scrollCallback only after a state other than None has been reported. The two open
 * methods compare the shown person's id with the logged-in user's id, captured once as userId.
 * They navigate only on a match, passing type 1 for the following list or type 2 for fans.
 */
package com.ellario.app_circle.viewModel

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.logWarning
import com.ellario.app_circle.model.PersonDetailModel
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.lib_common.utils.NavGraphBuilder
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnMultiListener

class PersonDetailViewModel : ViewModel() {
    /**
     * The open methods read this value's id and do nothing while it is null.
     */
    var personDetail = MutableLiveData<PersonDetailModel>()

    /**
     * Receives the header offset from onHeaderMoving; while it is null, offsets are dropped.
     */
    var scrollCallback: ((scrollY: Int) -> Unit)? = null

    /**
     * Holds the last state reported by onStateChanged(). It starts as None.
     */
    var refreshState = RefreshState.None

    /**
     * Of these callbacks, only onHeaderReleased (logging), onHeaderMoving and onStateChanged do
     * anything; the rest are empty.
     */
    val refreshListener = object : OnMultiListener {
        override fun onHeaderReleased(header: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) {
            logWarning("-------state  headerHeight = $headerHeight  maxDragHeight = $maxDragHeight")
        }

        override fun onFooterFinish(footer: RefreshFooter?, isDragging: Boolean) {
        }

        override fun onFooterMoving(
            footer: RefreshFooter?,
            isDragging: Boolean,
            percent: Float,
            offset: Int,
            footerHeight: Int,
            maxDragHeight: Int
        ) {
        }

        override fun onFooterReleased(footer: RefreshFooter?, headerHeight: Int, maxDragHeight: Int) {
        }

        override fun onFooterStartAnimator(footer: RefreshFooter?, headerHeight: Int, maxDragHeight: Int) {
        }

        override fun onHeaderStartAnimator(header: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) {
        }

        override fun onHeaderFinish(header: RefreshHeader?, isDragging: Boolean) {
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
        }

        override fun onHeaderMoving(
            header: RefreshHeader?,
            isDragging: Boolean,
            percent: Float,
            offset: Int,
            headerHeight: Int,
            maxDragHeight: Int
        ) {
            // Because refreshState starts as None, movement before the first state change, or
            // after the layout returns to None, is ignored.
            if (refreshState == RefreshState.None) return
            scrollCallback?.invoke(offset)
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
        }

        @SuppressLint("RestrictedApi")
        override fun onStateChanged(
            refreshLayout: RefreshLayout,
            oldState: RefreshState,
            newState: RefreshState
        ) {
            // Stored so that onHeaderMoving() can gate scroll forwarding.
            refreshState = newState
        }
    }
    /**
     * Read once when the ViewModel is created, so a later change of logged-in user is not seen
     * here.
     */
    val userId = UserModelManager.getInstance().userInfo?.id ?: ""

    fun openFollowingList() {
        // userId is never null, so a match means personDetail.value is non-null, which is what
        // makes the !! below hold.
        if (personDetail.value?.id == userId) {
            val bundle = Bundle()
            // Type 1 selects the following list; openFansList sends type 2 to the same
            // destination.
            bundle.putInt("type", 1)
            bundle.putString("userId", personDetail.value!!.id)
            // The destination id is looked up from its name through NavGraphBuilder.stringToId.
            NavGraphBuilder.controller.navigate(
                NavGraphBuilder.stringToId("app_bxy_circle_PersonAttentionListFragment"), bundle
            )
        }
    }

    fun openFansList() {
        if (personDetail.value?.id == userId) {
            val bundle = Bundle()
            bundle.putInt("type", 2)
            bundle.putString("userId", personDetail.value!!.id)
            NavGraphBuilder.controller.navigate(
                NavGraphBuilder.stringToId("app_bxy_circle_PersonAttentionListFragment"),
                bundle
            )
        }
    }
}
