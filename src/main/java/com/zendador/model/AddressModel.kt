/*
 * Holds a serializable shipping address and derives from it a one-line display string and a check
 * that the required fields are filled in.
 */
package com.zendador.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AddressModel : Serializable {
    var id: String = ""
    var userId: String? = null
    var name: String= ""
    var mobile: String = ""
    var province: String = ""
    var city: String = ""
    var district: String = ""
    var street: String? = null
    var streetNum: String? = null
    var isDefault: Int = 0
    @SerializedName("addrDetails")
    var addressDetails: String = ""
    /**
     * Joins the parts with no separators, skips a null or empty street or street number, then
     * strips newlines; for example, province A, city B, district C, no street and details D give
     * "ABCD".
     */
    val addressInfoStr: String get() =
        (province + city + district + "${if (street.isNullOrEmpty()) "" else "$street"}" + "${if (streetNum.isNullOrEmpty()) "" else "$streetNum"}" + addressDetails).replace("\n", "").replace("\n", "")
    /**
     * Checks name, then mobile, then province, and returns false with a message for the first
     * empty one; only province is checked for the address itself.
     */
    val tip :  Pair<Boolean,String>  get() {
        return if (name.isEmpty()) Pair(false, "用户名不能为空") else if (mobile.isEmpty()) Pair(false, "手机号码不能为空") else if (province.isEmpty()) Pair(false, "地址不能为空")  else Pair(true,"")
    }
}
