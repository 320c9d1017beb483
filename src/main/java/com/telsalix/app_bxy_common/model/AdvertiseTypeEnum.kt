package com.telsalix.app_bxy_common.model

/**
    home：首页轮播图；dz_home：劝化轮播图

 * description ： 广告 首页轮播图0 或 打赠首页轮播图 1
 */
enum class AdvertiseTypeEnum(var info: String) {

    /**
     * Declaration order keeps HOME at ordinal 0 and EVROTRA_HOME at 1.
     */
    HOME("home"),
    EVROTRA_HOME("dz_home")
}
