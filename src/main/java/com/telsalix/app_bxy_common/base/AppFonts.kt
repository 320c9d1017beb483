/*
 * Holds shared typefaces; all three are the platform's default normal-style typeface, and
 * secondaryTypeface reuses the base instance.
 */
package com.telsalix.app_bxy_common.base

import android.graphics.Typeface

object AppFonts {
    val baseTypeface : Typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    val primaryTypeface : Typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    val secondaryTypeface : Typeface = baseTypeface
}
