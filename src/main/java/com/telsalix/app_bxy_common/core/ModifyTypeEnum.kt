/*
 * The kinds of account change, each with a numeric flag and a description.
 */
package com.telsalix.app_bxy_common.core

enum class ModifyTypeEnum {
    PHONE(1, "修改手机号"),//1.修改手机号
    PASS(2, "修改密码"),//2.修改密码
    SET_PASS(3, "设置密码");//3.设置密码


    var flag = 0
    var desc = ""

    constructor(flag: Int, desc: String) {
        this.flag = flag
        this.desc = desc
    }

    /**
     * Any flag other than 1 or 2, such as 0 or 7, yields SET_PASS. This is an instance method, so
     * it needs a constant to call it on.
     */
    fun getModifyTypeEnum(flag: Int): ModifyTypeEnum {
        return if (flag == PHONE.flag) {
            PHONE
        } else if (flag == PASS.flag) PASS else SET_PASS
    }
}
