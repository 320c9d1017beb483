package com.telsalix.app_bxy_main.ui

import androidx.lifecycle.coroutineScope
import app.databinding.HomeFragmentBinding2

/**
 * Casts binding to HomeFragmentBinding2; any other binding type throws ClassCastException.
 */
fun showStarMessages(fragment: HomeFragment) {
    // 赋值数据
    (fragment.binding as HomeFragmentBinding2).autoNestScrollView.setListText(
        fragment.lifecycle.coroutineScope,
        fragment.starMessages
    )
}
