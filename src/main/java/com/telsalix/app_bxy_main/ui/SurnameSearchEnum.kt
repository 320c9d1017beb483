/*
 * Two search modes, each with a numeric type and label; getEnum maps type 1 to SURNAME_SEARCH and
 * any other id to GENEALOGY_SEARCH.
 */
package com.telsalix.app_bxy_main.ui

enum class SurnameSearchEnum(val type: Int, var desctibe: String) {
    SURNAME_SEARCH(1, "姓名找谱"),
    GENEALOGY_SEARCH(2, "族谱匹配");

    fun getEnum(id: Int):SurnameSearchEnum{
        return if (id == SURNAME_SEARCH.type){
            SURNAME_SEARCH
        }else{
            GENEALOGY_SEARCH
        }
    }
}
