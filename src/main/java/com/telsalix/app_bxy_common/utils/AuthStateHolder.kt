/*
 * Keeps process-wide mutable state for the PhoneNumberAuthHelper login flow in a singleton: two
 * enable flags, an init flag, the last token result, the helper and an event name.
 */
package com.telsalix.app_bxy_common.utils

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.model.TokenRet

object AuthStateHolder {
    // 预拉取状态
    var preLoginEnabled = true
    // 授权页面状态
    var authPageEnabled = true
    // 授权页事件
    val otherwayEvent = "EVENT_OTHERWAY"
    // 授权结果
    var tokenRet: TokenRet? = null
    // SDK初始化状态
    var initialized: Boolean = false
    // 获取号码辅助对象
    var authHelper : PhoneNumberAuthHelper? = null

    fun resetState() {

    }

    fun releaseResources() {

    }
}
