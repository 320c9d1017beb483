package com.telsalix.app_bxy_common.model

import com.google.gson.annotations.SerializedName

/**
 * description： app版本信息
 */
data class AppVersionModel(
    var build: Int,
    var version: String,
    var downLoadUrl: String, // 更新链接
    @SerializedName("mustUpdate")
    var isMustUpdate: Boolean = false, // 是否强制升级
    var message: String = "", // APP更新提示
    @SerializedName("isShow")
    var isShow: Boolean = true,
    var createTime: Long?,
    var updateTime: Long?,
    var channel: String?,
    var delFlag: Int = 0
)
