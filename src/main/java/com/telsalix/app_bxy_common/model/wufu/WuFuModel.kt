/*
 * Response wrapper whose "result" key Gson parses into a WuFuResultModel, on top of BaseModel.
 */
package com.telsalix.app_bxy_common.model.wufu

import com.telsalix.app_bxy_common.model.BaseModel

import com.google.gson.annotations.SerializedName

class WuFuModel(

    //结果列表信息
    @SerializedName("result")
    val result: WuFuResultModel

) : BaseModel()
