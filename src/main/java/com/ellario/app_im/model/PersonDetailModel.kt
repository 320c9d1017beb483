/*
 * A serializable, observable profile record for a person, where status has no default and must
 * always be given.
 */
package com.ellario.app_im.model

import java.io.Serializable

data class PersonDetailModel(

    /** 头像，个人头像 */
    var avatar: String? = "",
    var hjAddress: String? = "",
    /** 个人用户id */
    var id: String = "",
    /** 名字全称 */
    var name: String? = "",
    /** 昵称 */
    var nickname: String? = "",
    var status: Int,
    /** 姓氏 */
    var surname: String? = "",
    /** 姓氏id */
    var surnameId: Int = 0,
    var introduction: String? = "",
    var backgroundImg: String? = ""
) : androidx.databinding.BaseObservable(), Serializable {
    /**
     * This is declared in the body, so the data-class equals, hashCode, copy and toString ignore
     * it.
     */
    var introductionStr: String? = ""
}
