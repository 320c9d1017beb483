/*
 * Main-screen activity that adds nothing at creation and, when destroyed, releases all videos held
 * by GSYVideoManager so no player outlives it.
 */
package com.ellario.app_circle

import android.os.Bundle
import com.telsalix.lib_common.base.BxyBaseActivity
import com.shuyu.gsyvideoplayer.GSYVideoManager

class MainActivity : BxyBaseActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }

}
