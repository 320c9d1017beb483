/*
 * Holds one memory's detail data and builds the lighter edit and visibility models from it.
 * deepCopy round-trips the object through Gson JSON, and isEditTip compares such a copy with the
 * current state on title, cover, day and open type. The date helpers all format displayTime with
 * formatDateWithPattern. chooseList is declared in the body, so data-class equals and copy ignore
 * it.
 */
package com.telsalix.app_bxy_main.model.memory

import app.util.formatDateWithPattern
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Calendar

data class MemoryDetailModel(
    var groups: ArrayList<MemoryModel> = ArrayList(),
    var isPermission: Boolean = false,      //是否拥有权限
    var title: String? = "",
    var coverUrl: String = "",
    var id: String = "",
    var openType: String = "",
    var displayTime: Long = 0L,
    @SerializedName("assigns")
    var assignsList: ArrayList<MemoryAssignsModel>? = ArrayList(),
    var threshold: Int = 1000,   //可容纳的最大数量
    var count: Int = 0    //当前数量
) : Serializable {

    var chooseList: ArrayList<Pair<Int, MemoryItemModel>> = ArrayList()     //已选择的列表

    fun deepCopy(): MemoryDetailModel {
        val gson = Gson()
        // Serializing and parsing back rebuilds the nested lists as new objects, so editing the
        // copy does not touch this instance.
        return gson.fromJson(gson.toJson(this), MemoryDetailModel::class.java)
    }

    fun getEditMemoryModel(): MemoryEditModel {
        return MemoryEditModel().apply {
            coverUrl = this@MemoryDetailModel.coverUrl
            id = this@MemoryDetailModel.id
            openType = this@MemoryDetailModel.openType
            title = this@MemoryDetailModel.title ?: ""
            displayTime = getTimeStr()
            // If assignsList is null or the mapped list is not an ArrayList, the safe cast yields
            // null and stIds becomes an empty list.
            stIds = assignsList?.map { it.stId } as? ArrayList<String> ?: ArrayList()
        }
    }

    fun getMemoryOpenTypeModel(): MemoryOpenTypeModel {
        return MemoryOpenTypeModel().apply {
            description = ""
            openType = this@MemoryDetailModel.openType
            title = this@MemoryDetailModel.title ?: ""
            isSelected = true
            userList = assignsList ?: ArrayList()
        }
    }

    fun getOpenTypeEnum(): MemoryOpenTypeEnum {
        return MemoryOpenTypeEnum.OPEN_ALL.getEnum(this.openType)
    }

    fun getTimeCalendar(): Calendar? {
        val year = displayTime.formatDateWithPattern("yyyy").toInt()
        // Calendar months are zero-based, so a formatted "03" becomes 2.
        val month = displayTime.formatDateWithPattern("MM").toInt() - 1
        val day = displayTime.formatDateWithPattern("dd").toInt()
        // set(year, month, day) changes only the date fields, so the hour and minute stay at the
        // current time.
        return Calendar.getInstance().apply {
            set(year, month, day)
        }
    }

    /**
     * 获取日期
     */
    fun getTimeStr() = displayTime.formatDateWithPattern("yyyy-MM-dd")

    /**
     * 获取标题
     */
    fun getTitleStr(): String {
        // An empty title counts as missing, and the placeholder text depends on isPermission.
        if (!title.isNullOrEmpty()) return title ?: ""
        return if (isPermission) "请添加标题~" else "暂无标题"
    }

    /**
     * 判断是否有数据的变化
     */
    fun isEditTip(model: MemoryDetailModel?): Boolean {
        if (model == null) return false
        model.apply {
            return when {
                // Titles are nullable, so a null title against "" counts as a change.
                this.title != this@MemoryDetailModel.title -> true
                this.coverUrl != this@MemoryDetailModel.coverUrl -> true
                // Only the yyyy-MM-dd strings are compared, so two times on the same day count as
                // unchanged.
                this.getTimeStr() != this@MemoryDetailModel.getTimeStr() -> true
                this.openType != this@MemoryDetailModel.openType -> true
                else -> false
            }
        }
    }
}
