/*
 * Holds one share entry: title, description, SHARE_MEDIA platform, icon, intro, name, optional url
 * and ShareType. type, name and shareType have no defaults.
 */
package com.telsalix.app_bxy_common.widget.pop

import com.umeng.socialize.bean.SHARE_MEDIA

data class ShareItemModel(
    var title: String = "叮嘱录",
    var describe: String = "生活的篇章，是留给未来最珍贵的馈赠",
    var type: SHARE_MEDIA,
    var icon: Int = -1,
    var intro: String = "",
    var name: String,
    var url: String? = null,
    var shareType:ShareType
)
