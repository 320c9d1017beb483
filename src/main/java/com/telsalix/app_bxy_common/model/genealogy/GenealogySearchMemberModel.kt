/*
 * Carries one genealogy member search result, read from JSON by Gson and passable between screens
 * as Serializable. It extends BaseObservable, but only state notifies data binding when it
 * changes. The gender and writing-time display texts are computed on each read from sex and
 * writingTime.
 */
package com.telsalix.app_bxy_common.model.genealogy

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.telsalix.app_bxy_common.BR
import app.util.formatDateWithPattern

data class GenealogySearchMemberModel(
    var id: String?= null,  //用户id
    var name: String?= null, //用户名称
    var pname: String?  = null,//父
    var mname: String?  = null,//母
    var gname: String?  = null,//爷
    var sex: Int?  = null,//性别 1男2女
    var userId: String?  = null,//用户Id
    var genealogyName: String?  = null,//家谱名称
    var areaName: String?  = null,//家谱所属籍贯
    var stId: String = "", //家谱id
    var birthday: String?  = null,//出生日期
    var tapType: Int? = null,
    var ancestors: String?  = null,
    @field:SerializedName("isOvert")
    var overt: Int = 0, // 家谱公开状态
    var writingTime: Long = 0,
    var memberNum: Int = 0,
    var author: String = "",
    var authMobile: String = ""
): BaseObservable() , Serializable {

    var isLock: Int = 0 //是否已被他人枷锁

    var state: Int? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.state)
        }

    // 由 sex 推算，不读取存储的值
    var gender: String = "未知性别"
        get() {
            return if (sex == null) "未知性别"
            else if (sex == 1) "男" else "女"
        }
        set(value) {
            field = value
        }

    fun getWritingTimeStr(): String {
        // Zero means no writing time and shows 暂无 instead of a formatted date.
        return if (writingTime == 0L) "暂无"
        else writingTime.formatDateWithPattern("yyyy-MM-dd")
    }
}
