/*
 * Pairs each kind of profile update with a numeric type code and a display label. getEnum maps a
 * code back to its constant.
 */
package com.telsalix.app_bxy_main.ui.user

enum class UserInfoUpdateEnum(var type: Int, var info: String) {
    UPDATE_AVATAR(1, "头像"),
    UPDATE_NICK_NAME(2, "修改昵称"),
    UPDATE_NAME(3, "修改姓名"),
    UPDATE_INFO(4, "个人介绍"),
    UPDATE_BG(5, "背景图"),
    UPDATE_SEX(6, "性别"),
    UPDATE_ADDRESS(7, "修改地址"),
    UPDATE_RECOMMEND(8, "推荐人");

    /**
     * Matches codes by value in a when. Code 7 has no branch of its own, so 7 and every unlisted
     * code, such as 0 or 9, fall to else and return UPDATE_ADDRESS.
     */
    fun getEnum(type: Int): UserInfoUpdateEnum {
        return when (type) {
            UPDATE_AVATAR.type -> {
                UPDATE_AVATAR
            }

            UPDATE_NICK_NAME.type -> {
                UPDATE_NICK_NAME
            }

            UPDATE_NAME.type -> {
                UPDATE_NAME
            }

            UPDATE_INFO.type -> {
                UPDATE_INFO
            }

            UPDATE_BG.type -> {
                UPDATE_BG
            }

            UPDATE_SEX.type -> {
                UPDATE_SEX
            }

            UPDATE_RECOMMEND.type -> {
                UPDATE_RECOMMEND
            }

            else -> {
                UPDATE_ADDRESS
            }
        }
    }
}
