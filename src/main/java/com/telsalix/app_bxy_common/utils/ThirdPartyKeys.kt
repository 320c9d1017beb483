/*
 * Holds constant third-party keys; @JvmField exposes them to Java as plain static fields.
 */
package com.telsalix.app_bxy_common.utils

object ThirdPartyKeys {
  @JvmField
  val appKey: String = "YOUR_APP_KEY"
  /**
   * 微信AppId
   */
  @JvmField
  val wxAppId: String = "YOUR_WECHAT_APP_ID"
}
