package com.telsalix.app_bxy_common.extension

// 文字字重style
enum class TextStyle {
    Bold,  // 粗体
    /**
     * Declared between Bold and Normal, so ordinals run heaviest to lightest.
     */
    Medium,
    Normal  // 常规体
}
