/*
 * Maps visibility codes 0 and 1 to public or private entries; getEnum returns Public for any
 * unknown code.
 */
package com.telsalix.app_bxy_common.model.evrotra

enum class EvrotraVisibleTypeEnum(val id:Int, val info: String) {

    Public(0,"公开"),
    Private(1,"不公开");

    fun getEnum(id: Int):EvrotraVisibleTypeEnum{
        for (store in values()){
            if (store.id == id){
                return store
            }
        }
        return Public
    }

}
