/*
 * Supplies the customer-service page URL, built from the logged-in user's id, nickname and avatar,
 * as this WebBaseActivity's getUrl.
 */
package com.telsalix.app_bxy_common.ui

import android.net.Uri
import com.telsalix.app_bxy_common.utils.UserModelManager

// ============ KFActivity 客服中心 ============
class KFActivity : WebBaseActivity() {
    override fun getUrl(): String {
        val user = UserModelManager.getInstance().userInfo
            ?: return ""

        // Each value is URL-encoded so spaces or & in a nickname cannot break the query; with no
        // logged-in user the URL is empty.
        val visiterId = Uri.encode("${user.id}")
        val visiterName = Uri.encode("${user.nickname}")
        val avatar = Uri.encode("${user.avatar}")
        return "https://customer.service.example/index/index/home?visiter_id=$visiterId&visiter_name=$visiterName&avatar=$avatar&business_id=1&groupid=0"
    }
}
