/*
 * Chooses what to load as a record's cover: the item's own cover value when present, otherwise a
 * randomly picked bundled background drawable.
 */
package com.telsalix.app_bxy_main.utils

import com.telsalix.app_bxy_common.model.ResultItem

object CoverPicker {
    /** 判断封面图片需要显示的图片地址 **/
    fun pickCover(item: ResultItem): Any {
        // The return type is Any because the result is either an Int drawable resource id or the
        // item's cover value, so callers must accept both kinds.
        return if (item.cover == null) {
            val resourceList = arrayListOf(
                com.telsalix.app_bxy_main.R.mipmap.surname_bg_1,
                com.telsalix.app_bxy_main.R.mipmap.surname_bg_2,
                com.telsalix.app_bxy_main.R.mipmap.surname_bg_3,
                com.telsalix.app_bxy_main.R.mipmap.surname_bg_4,
                com.telsalix.app_bxy_main.R.mipmap.surname_bg_5,
                com.telsalix.app_bxy_main.R.mipmap.surname_bg_6,
                com.telsalix.app_bxy_main.R.mipmap.surname_bg_7,
                com.telsalix.app_bxy_main.R.mipmap.surname_bg_8,
                com.telsalix.app_bxy_main.R.mipmap.surname_bg_9,
                com.telsalix.app_bxy_main.R.mipmap.surname_bg_10,
                com.telsalix.app_bxy_main.R.mipmap.surname_bg_11,
                com.telsalix.app_bxy_main.R.mipmap.surname_bg_12,
                com.telsalix.app_bxy_main.R.mipmap.surname_bg_13,
                com.telsalix.app_bxy_main.R.mipmap.surname_bg_14,
                com.telsalix.app_bxy_main.R.mipmap.surname_bg_15,
                com.telsalix.app_bxy_main.R.mipmap.surname_bg_16,
                com.telsalix.app_bxy_main.R.mipmap.surname_bg_17,
                com.telsalix.app_bxy_main.R.mipmap.surname_bg_18,
                com.telsalix.app_bxy_main.R.mipmap.surname_bg_19,
                com.telsalix.app_bxy_main.R.mipmap.surname_bg_20
            )
            // Picks a uniform random index from 0 to 19. The list is rebuilt and re-drawn on every
            // call, so an item without a cover can show a different background each time it is
            // bound, for example after list recycling.
            resourceList[(0..resourceList.lastIndex).random()]
        } else {
            item.cover ?: ""
        }
    }
}
