/*
 * Response wrapper; Gson parses its "result" key into a list of PointModel entries.
 */
package com.telsalix.app_bxy_common.model.wufu

import com.telsalix.app_bxy_common.model.BaseModel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class WuFuPointModel(

    //顶部人物
    @SerializedName("result")
    val result: ArrayList<PointModel>

) : BaseModel()
