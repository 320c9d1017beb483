/*
 * Timer tick that shrinks menuLayout by one thirtieth of its original height each time; once the
 * height would drop below zero, it stops and clears the fragment timer, hides the menu and stops
 * pagView.
 */
package com.ellario.app_council.fragment.genball

import android.view.View
import android.view.ViewGroup

/**
 * 每次回调按原高度的1/30收起菜单，收起完成后停止计时并恢复原高度
 */
internal class StartTimeUtilTick(
    private val params: ViewGroup.LayoutParams,
    private val height: Int,
    private val fragment: GenealogicalNewBallFragment
) : (Long) -> Unit {

    override fun invoke(tick: Long) {
        fragment.binding.apply {
            // This is integer division: for a height of 100 the step is 3, so the height reaches 1
            // after 33 ticks and goes below zero on the 34th.
            params.height -= height / 30
            if (params.height < 0) {
                params.height = 0
                fragment.timeUtil?.pause()
                fragment.timeUtil = null
                menuLayout.visibility = View.GONE
                pagView.stop()
                // The full height is restored while the view is GONE, so the next opening starts
                // from the original size.
                params.height = height
                menuLayout.layoutParams = params
            } else {
                menuLayout.layoutParams = params
            }
        }
    }
}
