/*
 * Application class that first stores itself as the global instance. In every process except one
 * named e.unity3d, it then sets up the local database, the HTTP client, the default list refresh
 * header and footer, a proxy server, analytics pre-initialisation and crash capture. Setting the
 * instance before the process check makes it available in all processes. It also pins the font
 * scale to 1.0 on every resource lookup.
 */
package com.telsalix.app_bxy_common.base

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import com.meituan.android.walle.WalleChannelReader
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ProcessUtils
import com.hjq.http.EasyConfig
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.telsalix.app_bxy_common.help.ProxyCacheHolder
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.ChannelUtils
import com.telsalix.app_bxy_common.utils.CrashHandler
import com.telsalix.app_bxy_common.utils.RoomHelper
import com.telsalix.app_bxy_common.widget.CustomClassicsHeader
import com.telsalix.lib_common.base.App
import com.umeng.commonsdk.UMConfigure
import app.http.config.ApiRequestServer
import app.util.logWarning
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.util.concurrent.TimeUnit

open class BxyApp :App() {
    companion object {
        const val EVENT_DOWNLOAD_KEY = "EVENT_DOWNLOAD"

        /**
         * Assigned at the start of onCreate; reading it earlier throws because it is lateinit.
         */
        lateinit var instance:BxyApp
            private set
    }
    @SuppressLint("MissingPermission")
    fun initHttpClient() {
        val okHttpClient = OkHttpClient.Builder()
            .readTimeout(3, TimeUnit.MINUTES) // 读取超时时间
            .writeTimeout(3, TimeUnit.MINUTES) // 写入超时时间
            .connectTimeout(3, TimeUnit.MINUTES) // 连接超时时间
            .addInterceptor(Interceptor {
                val request: Request = it.request()
                val newRequest: Request
                // When offline, requests are forced to the cache, so only responses cached earlier
                // are returned; others fail with a 504 from OkHttp instead of reaching the
                // network.
                newRequest = if (!NetworkUtils.isAvailable()) {
                    request.newBuilder()
                            .cacheControl(CacheControl.FORCE_CACHE)
                            .build()
                } else request
                it.proceed(newRequest)
            })
            .cache(Cache(File(AppConfig.externalCachePath + "/http_cache"), 20971520L))
            .build()
        EasyConfig.with(okHttpClient)
                .setLogEnabled(false)
                .setServer(ApiRequestServer())
                .setHandler(RequestHandler())
                .setRetryCount(0)
                .into()
    }
    fun initDatabase() {
        RoomHelper.instance.initDatabase(this,"BXY_ROOM")
    }

    override fun getResources(): Resources? {
       val res = super.getResources();
        // Resets fontScale to 1.0 so the system font size setting does not scale app text;
        // updateConfiguration runs only when the scale differs.
        if (res != null && res.getConfiguration().fontScale != 1.0f) {
            val configuration = res.getConfiguration()
            configuration.fontScale = 1.0f
            res.updateConfiguration(configuration, res.getDisplayMetrics())
        }
        return res
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // That process skips all the setup below and keeps only the instance assignment.
        if (ProcessUtils.getCurrentProcessName()=="e.unity3d") return
        initDatabase()
        initHttpClient()
        // The pull-to-refresh header and load-more footer of every list whose layout names none
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> CustomClassicsHeader(context, null) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }

        ProxyCacheHolder.initProxyServer()
        logWarning("------当前进程名 start Print        ")
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // get running application processes
        val runningAppProcesses = am.runningAppProcesses
        // get process ids
        runningAppProcesses.forEach {
            logWarning("------当前进程名= ${it.processName}  ${it.pid}")
        }
        logWarning("------当前进程名=  end Print        ")
        //打点，读取渠道名
        val channel = WalleChannelReader.getChannel(this)
        // The channel that Walle reads from the APK is preferred; if it is empty, ChannelUtils
        // supplies one.
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", if (ObjectUtils.isEmpty(channel)) ChannelUtils.getUmengChannel() else channel)
        // 异常信息捕获
        CrashHandler.getInstance().init(this)
    }
}
