package com.telsalix.app_bxy_main.ui.book

/**
 * 创建族谱数据时的错误忽略
 */
fun Throwable?.ignoreBookDatasError() {}
