package com.telsalix.app_bxy_common.help

import com.telsalix.app_bxy_common.base.BxyApp
import p8.i_2

object ProxyCacheHolder {
    lateinit var httpProxyCacheServer: i_2

    /**
     * Must run before httpProxyCacheServer is read, or the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    fun initProxyServer() {
        httpProxyCacheServer = i_2.b_2(BxyApp.instance)
            .j(1024L * 1024 * 1024)
            .i(50)
            .b()
    }
}
