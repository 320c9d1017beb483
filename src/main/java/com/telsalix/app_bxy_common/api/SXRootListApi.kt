/*
 * Tree root list request. pageIndex defaults to 1, pageSize defaults to 500 and rootStId defaults
 * to null.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

/***
 *tree
 */
class SXRootListApi(val id :String,val level :Int,val name:String,val pageIndex: Int = 1,val pageSize :Int=500,val rootStId:String? = null):IRequestApi {


    /**
     * A relative path that EasyHttp joins to the configured server host.
     */
    override fun getApi(): String {
        return "/api/genealogy/sx/root/list"
    }

}
