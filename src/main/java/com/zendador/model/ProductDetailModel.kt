/*
 * Carries the product detail and promotion data for one product. Two integer flags decide whether
 * it can be bought and which intro state to show.
 */
package com.zendador.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProductDetailModel : Serializable {
    var isHaveGroup = 1 //是否有成团购
    var isHaveVersion = 1
    /**
     * Buyable only when both flags are 0. Because both default to 1, a new instance is not buyable
     * until the flags are set to 0.
     */
    @get:JvmName("getIsCanBuy")
    val isCanBuy: Boolean
        get() = isHaveGroup == 0 && isHaveVersion == 0
    /**
     * Resolved by calling getEnum on NOT_VERSION with both flags.
     */
    val introStateEnum: IntroStateEnum
        get() = IntroStateEnum.NOT_VERSION.getEnum(isHaveGroup, isHaveVersion)

    @SerializedName("productDetailsVo")
    var messageProductDetailModel: MessageProductDetailModel? = null

    @SerializedName("spreadVo")
    var spreadModel = SpreadModel()


}
