/*
 * A surname list request in which every argument has a default, so Home_Bottom_Api() means surname
 * null, page 1, pageSize 10 and type 3.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class Home_Bottom_Api(
    val surname : String? = null,
    val pageSize : Int? = 10,// 每页条数
    val page : Int? = 1,// 页码
    val type : Int? = 3//排序类型
) : IRequestApi{

    override fun getApi(): String {
        return "/api/index/android/surname/list"
    }

}
