package com.telsalix.app_bxy_common.extension

// 排列方向
enum class OrientationDirectionEnum{
    // 水平方向
    HORIZONTAL,
    // 垂直方向
    VERTICAL
}
