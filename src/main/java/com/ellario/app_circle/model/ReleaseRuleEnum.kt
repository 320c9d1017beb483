/*
 * Lists the publish visibility levels.
 */
package com.ellario.app_circle.model

/**
 * @description:发布权限
 */
enum class ReleaseRuleEnum (var id:String,var describe:String){

    ALL("ALL","所有人可见"),
    GENEALOGY("GENEALOGY","族谱成员可见"),
    MYSELF("MYSELF","仅自己可见");

    /**
     * Any id that is not ALL or GENEALOGY maps to MYSELF.
     */
    fun getEnum(id:String) = when(id){
        ALL.id -> {ALL}
        GENEALOGY.id -> {GENEALOGY}
        else ->{MYSELF}
    }
}
