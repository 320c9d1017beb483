/*
 * Holds one app-wide video proxy cache server, capped at 1 GiB and 50 files; call initProxyServer
 * before reading httpProxyCacheServer.
 */
package com.telsalix.app_bxy_common.help

import com.telsalix.app_bxy_common.base.BxyApp
import com.danikula.videocache.HttpProxyCacheServer

object ProxyCacheHolder {
    lateinit var httpProxyCacheServer: HttpProxyCacheServer

    fun initProxyServer() {
        httpProxyCacheServer = HttpProxyCacheServer.Builder(BxyApp.instance)
            .maxCacheSize(1024L * 1024 * 1024)
            .maxCacheFilesCount(50)
            .build()
    }
}
