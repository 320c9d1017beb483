/*
 * Web page activity that loads the address passed in the "url" intent extra, or an empty string
 * when the extra is absent.
 */
package com.telsalix.app_bxy_main.ui.user

import com.telsalix.app_bxy_common.ui.WebBaseActivity

class WhiteWebActivity : WebBaseActivity() {
    override fun getUrl(): String {
        return intent.getStringExtra("url") ?: ""
    }
}
