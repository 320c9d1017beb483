/*
 * Umeng share callback that only logs errors; result, start and cancel events are ignored.
 */
package com.telsalix.app_bxy_common.ui

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 分享结果监听器
 */
class ShareResultListener : UMShareListener {
    override fun onResult(share_media: SHARE_MEDIA) {}

    override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
        // The throwable is serialized with fastjson so its fields appear in the error log.
        LogUtils.e(JSON.toJSONString(throwable))
    }

    override fun onStart(share_media: SHARE_MEDIA) {}

    override fun onCancel(share_media: SHARE_MEDIA) {}
}
