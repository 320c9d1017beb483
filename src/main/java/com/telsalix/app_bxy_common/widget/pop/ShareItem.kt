package com.telsalix.app_bxy_common.widget.pop

import com.umeng.socialize.bean.SHARE_MEDIA

/** One target of ShareBasePopupWindow: where it shares to, its icon and label, and what it sends. */
data class ShareItem(
    val shareMedia: SHARE_MEDIA,
    val iconRes: Int = -1,
    val title: String? = null,
    val description: String? = null,
    val url: String? = null,
    val shareType: ShareType = ShareType.H5
)
