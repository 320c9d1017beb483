/*
 * Logs a throwable as a warning line, its message at debug level, and then as an error.
 */
package com.telsalix.app_bxy_main.ui.book

import com.blankj.utilcode.util.LogUtils
import app.util.logDebug
import app.util.logWarning

/**
 * 创建族谱数据时的错误记录
 */
fun Throwable.logBookDatasError() {
    logWarning("---------it = ${this}")
    logDebug(this.message)
    LogUtils.e(this)
}
