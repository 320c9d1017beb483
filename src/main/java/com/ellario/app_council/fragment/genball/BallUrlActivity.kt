/*
 * Web page activity whose URL and title behaviour come from intent extras.
 */
package com.ellario.app_council.fragment.genball

import com.telsalix.app_bxy_common.ui.WebBaseActivity

class BallUrlActivity : WebBaseActivity() {
    override fun getUrl(): String {
        return intent?.getStringExtra("url") ?: ""
    }

    override fun withUrlTitle(): Boolean {
        // A missing extra gives true; false comes only from the extra itself or a null intent.
        return intent?.getBooleanExtra("showTitle",true) ?: false
    }
}
