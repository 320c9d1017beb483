/*
 * Request that completes the user's profile with lineage, ancestral address and sex. The fields
 * are mutable and start null, so callers fill only the values they have.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

/**
 * 用户绑定信息
 */
class UserInfoPerfectApi : IRequestApi {

    //族系
    var surname: String? = null
    // 支系
    var name: String? = null
    //父亲支系
    var fatherName: String? = null
    //祖籍省
    var hjProvince: String? = null
    //祖籍市
    var hjCity: String? = null
    // 祖籍区
    var hjDistrict: String? = null
    // 祖籍街道
    var hjStreet: String? = null
    // 祖籍门牌号
    var hjStreetNum: String? = null
    /**
     * Sex is a nullable Int, and this class defines no mapping from numbers to values.
     */
    var sex: Int? = null

    override fun getApi(): String {
        return "/api/user/complete/info"
    }
}
