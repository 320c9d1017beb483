/*
 * Item decoration that gives every item in a RecyclerView fixed spacing on all four sides.
 */
package com.ellario.app_council.fragment.genball

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

/**
 * 底部菜单间距
 */
class BottomMenusItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // The super call's offsets are overwritten: each item gets 6dp top and bottom and 5dp left
        // and right, so two neighbours end up 12dp apart vertically or 10dp apart horizontally.
        outRect.bottom = ConvertUtils.dp2px(6f)
        outRect.top = ConvertUtils.dp2px(6f)
        outRect.left = ConvertUtils.dp2px(5f)
        outRect.right = ConvertUtils.dp2px(5f)

    }
}
