/*
 * Wraps a nullable Info holding a surname plus member and genealogy counts, all of them nullable
 * and mutable.
 */
package com.telsalix.app_bxy_common.model

class GetGroupNumDatasModel(
    val result:Info?
):BaseModel(){
    class Info(){
        //姓
        var surname:String? = null
        //成员
        var peopleNum:Int? = null
        //族谱
        var genealogyNum:Int? = null
    }
}
