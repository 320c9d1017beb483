package com.telsalix.app_bxy_common.base

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils

/**
 * App settings. The server host is a setting: the one chosen in AboutFragment (default SP "host"),
 * else the first entry of [servers], which the system property "bxy.apiHost" sets.
 */
object AppConfig {
    /** Each entry is "host&label". */
    val servers: Array<String>
        get() = arrayOf(System.getProperty("bxy.apiHost", "http://localhost:8080") + "&本机")

    @get:JvmName("apiHost")
    val apiHost: String
        get() = SPUtils.getInstance().getString("host", servers[0].split("&")[0])

    fun getApiHost(): String = apiHost

    /** Key of the answers marked isEncrypt (see AesDecryptor): SP "aesKey", else system property "bxy.aesKey". */
    val aesKey: String
        get() = SPUtils.getInstance().getString("aesKey", System.getProperty("bxy.aesKey", ""))

    const val ruleKey = "RULE_KEY"
    const val guidKey = "GUID_KEY"
    const val pushSwitchKey = "PUSH_SWITCH_KEY"
    const val crashLogFile = "crash.log"

    const val lockedTreeMessage = "族谱已加锁，暂不能编辑"
    const val LockedTreeMessage = lockedTreeMessage
    fun getLockedTreeMessage(): String = lockedTreeMessage
    const val htHost = "族谱已加锁，请联系管理员在管理后台解锁"

    private const val webHost = "http://web.example/invitation/#/pages"
    const val loginAgreementUrl = "$webHost/privacy/privacy"
    const val paymentAgreementUrl = "$webHost/agreement/agreement"
    const val appLimitUrl = "$webHost/limit/limit"
    fun getAgreementUrl(): String = "$webHost/evrotra/agreement"
    fun getReferrerListUrl(): String = "$webHost/referrer/list?userId="

    /** App cache folder, ending in "/". */
    @get:JvmName("externalCachePath")
    val externalCachePath: String
        get() = Utils.getApp().let { (it.externalCacheDir ?: it.cacheDir).path } + "/"

    fun getExternalCachePath(): String = externalCachePath
    fun getCachePath(): String = externalCachePath
    fun cacheRootDir(): String = externalCachePath
    val roomDir: String get() = externalCachePath

    val externalStoragePath: String
        get() = Utils.getApp().let { (it.getExternalFilesDir(null) ?: it.filesDir).path } + "/"
}
