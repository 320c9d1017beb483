/*
 * Logs the outcome of an alarm report post: a debug line on success, the exception on failure.
 */
package com.telsalix.app_bxy_common.utils

import com.blankj.utilcode.util.LogUtils
import com.hjq.http.listener.OnHttpListener

class RobotPostListener : OnHttpListener<String?> {
  public override fun onHttpSuccess(t: String?) {
    LogUtils.d("异常上报成功")
  }

  public override fun onHttpFail(e: Exception?) {
    LogUtils.e(e)
  }
}
