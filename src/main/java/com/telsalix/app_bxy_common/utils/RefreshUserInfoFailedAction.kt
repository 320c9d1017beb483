/*
 * Always clears stored user info, then runs failed if one was given.
 */
package com.telsalix.app_bxy_common.utils

class RefreshUserInfoFailedAction(private val failed: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        DbUtil.setUserInfo(null)
        failed?.invoke()
    }
}
