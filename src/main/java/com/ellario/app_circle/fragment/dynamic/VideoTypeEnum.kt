/*
 * Maps integer codes to video list kinds.
 */
package com.ellario.app_circle.fragment.dynamic

enum class VideoTypeEnum (val type: Int){
    COLLECTION(1),MY_SELF_ALL(2),MY_SELF_ONLY(3),SPECIAL_SESSION(4) ,NONE(0);

    /**
     * For example, 3 gives MY_SELF_ONLY, and any unlisted code such as 7 gives NONE.
     */
    fun  getEnum( type: Int)=when(type){
        COLLECTION.type->COLLECTION
        MY_SELF_ALL.type->MY_SELF_ALL
        MY_SELF_ONLY.type-> MY_SELF_ONLY
        SPECIAL_SESSION.type->SPECIAL_SESSION
        else->NONE
    }
}
