package com.telsalix.app_bxy_main.ui

import androidx.lifecycle.coroutineScope
import app.databinding.FragmentHomeBinding

/**
 * Casts binding to FragmentHomeBinding; any other binding type throws ClassCastException.
 */
fun showStarMessages(fragment: HomeFragment) {
    // 赋值数据
    (fragment.binding as FragmentHomeBinding).autoNestScrollView.setListText(
        fragment.lifecycle.coroutineScope,
        fragment.starMessages
    )
}
