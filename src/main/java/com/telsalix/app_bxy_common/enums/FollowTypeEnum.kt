/*
 * Maps follow-state flags 0 to 3 to the label shown on the follow button.
 */
package com.telsalix.app_bxy_common.enums

/**显示的各种关注提示按钮枚举**/
enum class FollowTypeEnum(var flag:Int,var desc:String){
    NO_FOLLOW(0,"未关注"), FOLLOWED(1,"已关注"),FOLLOWED_BOTH(2,"已互关"),FOLLOW_BACK(3,"回关");
    companion object {
        /**
         * An unknown flag, such as 7, falls back to NO_FOLLOW instead of null.
         */
        fun findByFlag(flag:Int):FollowTypeEnum{
            for (fte in values()){
                if(fte.flag == flag)
                    return fte
            }
            return NO_FOLLOW
        }
    }
}
