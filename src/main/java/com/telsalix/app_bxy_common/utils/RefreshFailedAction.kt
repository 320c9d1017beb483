/*
 * Clears stored user info, only when some exists, then runs failed.
 */
package com.telsalix.app_bxy_common.utils

class RefreshFailedAction(private val failed: () -> Unit) : () -> Unit {
    override fun invoke() {
        if (DbUtil.getUserInfo() != null) {
            DbUtil.setUserInfo(null)
        }
        failed.invoke()
    }
}
