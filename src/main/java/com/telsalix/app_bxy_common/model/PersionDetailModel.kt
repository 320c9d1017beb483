/*
 * Wraps an optional GenOnePersionInfoModel as the result of a BaseModel response.
 */
package com.telsalix.app_bxy_common.model

class PersionDetailModel(
    val result: GenOnePersionInfoModel?
) : BaseModel()
