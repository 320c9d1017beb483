/*
 * Result is null when absent; its counts and follow flag are nullable Ints, so a missing field
 * stays null rather than 0.
 */
package com.telsalix.app_bxy_common.model

/**
 * 用户主页信息
 */
class DynamicPersionModel(val result: Result? = null) : BaseModel() {

    class Result {
        var avatar: String? = null
        var nickname: String? = null
        var fsCount: Int? = null//粉丝数
        var gzCount: Int? = null//关注数
        var isFollow: Int? = null
        var info: GenOnePersionInfoModel? = null
    }
}
