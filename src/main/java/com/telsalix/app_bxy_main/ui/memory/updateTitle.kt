/*
 * Refreshes the title bar's page counter and the color of its right-hand text.
 */
package com.telsalix.app_bxy_main.ui.memory

import com.telsalix.app_bxy_main.R
import app.util.toTopActivityPx

internal fun MemoryBrowseFragment.updateTitle() {
    // pageIndex counts from zero, so index 0 of 5 items shows 1/5.
    binding.titleView.setTitle("${pageIndex + 1}/${itemList.size}")
    binding.titleView.rightText.setTextColor(R.color.color_855C5C.toTopActivityPx())
}
