/*
 * Works out the distribution channel name in two steps. It first uses the channel that Walle reads
 * from the installed package, then the UMENG_CHANNEL meta-data of the app, and returns null when
 * neither gives a non-empty value.
 */
package com.telsalix.app_bxy_common.utils

import android.content.Context
import android.content.pm.PackageManager
import com.blankj.utilcode.util.ActivityUtils
import app.util.logWarning

object ChannelUtils {
    fun getUmengChannel(): String? {
        var channel: String? = null
        try {
            val mActivity = ActivityUtils.getTopActivity()
            if(mActivity != null){
                val appInfo = mActivity.packageManager
                    .getApplicationInfo(
                        mActivity.packageName,
                        PackageManager.GET_META_DATA
                    )
                // metaData is null when the app declares no meta-data. The exception this causes
                // is caught below and logged, and null is returned.
                channel = appInfo.metaData.getString("UMENG_CHANNEL")
                if (channel == null || channel.isEmpty()) channel = null
            }
        } catch (e: Exception) {
            logWarning(e.message ?:"")
        }
        return channel
    }
    fun getChannel(context: Context): String? {
        val channel = com.meituan.android.walle.WalleChannelReader.getChannel(context)

        if (!channel.isNullOrEmpty()) return channel

        return getUmengChannel()
    }

    fun isHuawei(context: Context): Boolean{
        val channel = getChannel(context)
        return channel == "huawei"
    }
}
