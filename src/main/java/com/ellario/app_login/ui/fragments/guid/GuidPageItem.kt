package com.ellario.app_login.ui.fragments.guid

/**
 * Holds one guide page's drawable resource id and the two texts bound to tv1 and tv2.
 */
class GuidPageItem(val imageRes: Int, val tv: String, val tv2: String)
