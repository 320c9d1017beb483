/*
 * Member search that passes surnameId up to GenSearchApi and adds a nullable name.
 */
package com.telsalix.app_bxy_common.api

///***
// *搜索
// */
class NewGenSearchApi(val name :String?,val surnameId :String ?= null)  : GenSearchApi(surnameId){
    override fun getApi(): String {
        return "/api/genealogy/star/search/member"
    }
    /**
     * id is mutable and starts as null, so a caller must set it after construction if it is
     * wanted.
     */
    var id:String?=null

}
