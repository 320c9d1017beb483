/*
 * Keeps a view placed directly under an AppBarLayout in a CoordinatorLayout. Whenever the app bar
 * moves, the view is translated to the bar's bottom edge, but it is never placed higher than the
 * action bar height. During a nested pre-scroll, once the view sits above that height, the nested
 * scroll is stopped.
 */
package com.telsalix.app_bxy_common.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.appbar.AppBarLayout

class MineBehavior : CoordinatorLayout.Behavior<View>{

    constructor() : super()

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    fun isBelowActionBar(view: View): Boolean {
        return view.y >= BarUtils.getActionBarHeight()
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is AppBarLayout
    }

    //AppBarLayout位置变化时回调该方法
    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // This is the app bar's bottom edge in parent coordinates. For example, a height of 600 at
        // y -500 gives 100.
        val childBottom = dependency.height + dependency.y
        // At or above the action bar height (for example 100 against 144), the child is held at
        // 144. Otherwise it follows the bar's bottom edge.
        return if (childBottom <= BarUtils.getActionBarHeight()) {
            //校正到标题栏的底部
            child.translationY = BarUtils.getActionBarHeight().toFloat()
            true
        } else {
            child.translationY = childBottom
            true
        }
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        // The default pre-scroll runs first. Once the child's y is below the action bar height,
        // the nested scroll is stopped.
        if (!isBelowActionBar(child)) {
            onStopNestedScroll(coordinatorLayout, child, target, type)
        }
    }

}
