/*
 * Holds one record in the openable record list, serializable and mapped from JSON by Gson, with
 * mobilePhone read from "mobilephone"; info joins the non-empty phone, relation text and
 * surname-prefixed number.
 */
package com.telsalix.app_bxy_main.model.memory

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 可开放 逝者记录 列表数据
 */
data class MemoryOpenTypePersonModel(
    var generation: Int = 0,
    var generationText: String = "",//关系文字
    @SerializedName("mobilephone")
    var mobilePhone: String? = null,
    var name: String = "",
    var number: String? = null,
    var picture: String = "",
    var stId: String = "",
    var surname: String = "",
    var isSelected: Boolean = false,
) : Serializable {

    /**
     * 格式 -- <手机号 关系文字 姓 编号>
     */
    val info: String
        get() {
            var rtnInfo: String = if (mobilePhone.isNullOrEmpty()) "" else mobilePhone.orEmpty()
            if (generationText.isNotEmpty()) {
                if (rtnInfo.isNotEmpty()) {
                    rtnInfo += " "
                }
                rtnInfo += generationText
            }
            if (!number.isNullOrEmpty()) {
                // The surname is shown only with a non-empty number and sits directly before it,
                // e.g. phone "138", generationText "父", surname "王", number "12" gives "138 父
                // 王12".
                if (surname.isNotEmpty()) {
                    rtnInfo += " $surname"
                }
                rtnInfo += number
            }
            // trim drops the leading space the surname adds when phone and relation text are both
            // empty.
            return rtnInfo.trim()
        }
}
