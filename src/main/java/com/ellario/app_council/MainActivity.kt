/*
 * Activity that adds nothing to its base class on creation and, when destroyed, releases all
 * videos held by GSYVideoManager.
 */
package com.ellario.app_council

import android.os.Bundle
import com.telsalix.lib_common.base.BxyBaseActivity
import com.shuyu.gsyvideoplayer.GSYVideoManager

class MainActivity : BxyBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }

}
