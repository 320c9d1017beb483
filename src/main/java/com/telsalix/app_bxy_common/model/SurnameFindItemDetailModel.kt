/*
 * Describes the result of a surname detail lookup: a nullable Info with surname, person, address
 * and genealogy fields, plus a nested Tree. SerializedName maps the JSON keys isLock, pname, gname
 * and mname onto the Kotlin property names, and sexImageInt derives an icon resource from sex.
 */
package com.telsalix.app_bxy_common.model

import com.telsalix.app_bxy_common.R
import com.google.gson.annotations.SerializedName

class SurnameFindItemDetailModel(val result: Info?) : BaseModel() {

    class Info {
        var type: String? = null//展示类型

        var statues: String? = null//姓氏状态

        var isAdmin: String? = null//是否是管理员

        var surname: String? = null//姓氏

        var areaName: String? = null//区域

        var stId: String? = null//姓氏ID

        var userId: String? = null

        var id: String? = null

        var name: String? = null//姓名

        var sex: String? = null//性别 1 男 2 女

        @SerializedName("isLock")
        var lockState: Int = 0//锁状态

        var level1: String? = null//省份

        var level2: String? = null//市区

        var level3: String? = null//区县

        var level4: String? = null//详细地址

        var shiQianZu: String? = null//始迁祖

        var villageNumber: String? = null//堂号

        var totemsUrl: String? = null//图腾照片地址

        var branch: String? = null //分支信息

        var content: String? = null //谱书信息

        var writingTime: String? = null //编写时间

        var introduction: String? = null //简介

        var maleCount: String? = null //男丁数量

        var femaleCount: String? = null //女丁数量

        var count: String? = null //人丁数量



        var sexImageInt: Int? = null
            get() {
                // Example: sex "1" gives the man flag icon and "2" gives the woman flag icon; any
                // other value, including null, gives null, and the backing field is never used.
                return when (sex) {
                    "1" -> R.mipmap.icon_man_flag
                    "2" -> R.mipmap.icon_woman_flag
                    else -> null
                }
            }

        var surnameTree: Tree? = null //树信息
    }

    class Tree {
        /**
         * Starts as an empty string, but Gson can still store null here if the JSON sends null.
         */
        var name: String? = ""

        var state: Int = 0
        @SerializedName("isLock")
        var lockState: Int = 0//锁状态

        @SerializedName("pname")
        var pName: String? = null

        @SerializedName("gname")
        var gName: String? = null

        @SerializedName("mname")
        var mName: String? = null

        var sex: String? =null

        var authMobile: String = ""

    }
}
