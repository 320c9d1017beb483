package com.telsalix.app_bxy_main.model

/**
 * 是否关闭，云盘链接
 */
data class YunLimitModel(var isClosed: Boolean=false, var url: String=""){
}
