/*
 * Converts profile-visibility permissions between string flags, enum constants and display labels
 * through three companion lookups, each with its own fallback.
 */
package com.telsalix.app_bxy_common.enums

/**
 * 资料可见权限枚举
 * */
enum class GenInfoPermissionEnum(var flag:String,var desc:String){
    ALL("ALL","所有人可见"), GENEALOGY("GENEALOGY","族谱成员可见"),
    MYSELF("MYSELF","仅自己可见");

    companion object {
        // 根据flag 获取description
        fun getDescByFlag(flag:String?):String{
            for (gipe in values()){
                if(flag == gipe.flag)
                    return gipe.desc
            }
            // Reached for a null flag or any unmatched one, since flag is nullable.
            return "未设置"
        }
        // flag to enum
        fun fromFlag(flag:String):GenInfoPermissionEnum{
            // Matching is exact, so any other string, such as "all", maps to MYSELF.
            return when(flag){
                ALL.flag->ALL
                GENEALOGY.flag ->GENEALOGY
                else ->MYSELF
            }
        }
        // get flag by desc
        fun getFlagByDesc(desc: String):String{
            // Matches the display label exactly; the first match in declaration order wins.
            for (item in values()){
                if(desc == item.desc)
                    return item.flag
            }
            return ""
        }
    }
}
