/*
 * Kinds of share item that ShareBasePopupWindow's click handler dispatches on.
 */
package com.telsalix.app_bxy_common.widget.pop

enum class ShareType{
    WeChatMiniProgram,
    H5,
    Image,
    Copy
}
