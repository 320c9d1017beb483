/*
 * Sends one analytics event through MobclickAgent, named by hookEvent.tag and tied to the top
 * activity. Each event carries the current user's id and nickname, which are empty when there is
 * no user, and the time of the call cut down to the hour, e.g. "yyyy-MM-dd HH".
 */
package com.telsalix.app_bxy_common.utils

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.umeng.analytics.MobclickAgent

/**
 * des:用于友盟统计上报
 */
object EventReporter {

    fun reportEvent(hookEvent: HookEvent, maps:HashMap<String,Any> = HashMap<String, Any>()){
        val userId = UserModelManager.getInstance()?.userInfo?.id ?: ""
        val nickname = UserModelManager.getInstance()?.userInfo?.nickname ?: ""

        val date = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH")
        val map:HashMap<String,Any> = hashMapOf(
            "userId" to userId,
            "nickname" to nickname,
            "clickTime" to date,
        )
        // Caller entries are added last, so a caller key such as "userId" replaces the built-in
        // value.
        map.putAll(maps)
        val activity = ActivityUtils.getTopActivity()
        MobclickAgent.onEventObject(activity, hookEvent.tag, map)
    }

}
