/*
 * Holds the form fields for adding an entry of one CelebrityEnum type, plus its photo list, and
 * checks that the fields are ready to submit. isJudgeStep picks a set of required fields by type,
 * tests them in a fixed order and stops at the first one missing. It returns that field's message
 * with false, or an empty message with true.
 */
package com.ellario.app_council.model

import com.telsalix.app_bxy_common.model.MediaFile
import java.io.Serializable

data class CelebrityAddModel(var groupId: String = "",
                             var type: CelebrityEnum = CelebrityEnum.FAMILY_CELEBRITY,
                             var content: String? = null,//简介
                             var id: String? = null,
                             var imgUrl: String? = null,
                             var life: String? = null,//生平
                             var sendTime: String? = null,
                             var showTime: String? = null,//显示日期
                             var sort: Int? = null,//排序
                             var stId: String? = null,
                             var subTitle: String? = null,
                             var title: String? = null) : Serializable {
    //照片
    var fileList: ArrayList<MediaFile> = ArrayList()

    /**
     * Returns Pair(message, valid), and only the first failure is reported. For example, a
     * FAMILY_CELEBRITY entry with stId set and every photo id -1 returns the photo message and
     * false, even if content and life are also empty.
     */
    fun isJudgeStep(): Pair<String, Boolean> {
        var res = true
        var mes = ""
        when (type) {
            CelebrityEnum.FAMILY_CELEBRITY -> {
                if (stId.isNullOrEmpty()) {
                    res = false
                    mes = "姓名不能为空"
                } else if (fileList.all { it.id == -1 }) {
                    res = false
                    mes = "照片不能为空"
                } else if (content.isNullOrEmpty()) {
                    res = false
                    mes = "简介不能为空"
                } else if (life.isNullOrEmpty()) {
                    res = false
                    mes = "生平不能为空"
                }
            }
            // Notices need no photo but do require showTime, which the other checked types ignore.
            CelebrityEnum.FAMILY_NOTICE -> {
                if (title.isNullOrEmpty()) {
                    res = false
                    mes = "主题不能为空"
                } else if (content.isNullOrEmpty()) {
                    res = false
                    mes = "简介不能为空"
                } else if (showTime.isNullOrEmpty()) {
                    res = false
                    mes = "公布时间不能为空"
                }
            }
            CelebrityEnum.FAMILY_GLORY -> {
                if (title.isNullOrEmpty()) {
                    res = false
                    mes = "主题不能为空"
                } else if (content.isNullOrEmpty()) {
                    res = false
                    mes = "简介不能为空"
                } else if (fileList.all { it.id == -1 }) {
                    res = false
                    mes = "照片不能为空"
                }
            }
            else -> {
                // Unchecked types always pass, yet still return a non-empty message, so callers
                // must decide on the Boolean rather than on whether the message is blank.
                res = true
                mes = "请添加判断"
            }
        }
        return Pair(mes, res)
    }
}
