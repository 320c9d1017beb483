/*
 * Loads the cover bitmap from resources once, on first access, scaled to the screen's size, and
 * drawPage reuses it.
 */
package com.telsalix.app_bxy_main.utils.book.c_maker

import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.R

object CoverBitmapHolder {
    val coverBitmap: Bitmap = ImageUtils.scale(
        ImageUtils.getBitmap(R.mipmap.boot_back_1),
        ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(), true
    )
}
