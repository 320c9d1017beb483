/*
 * Maps the string PRODUCT to PRODUCT and any other value, null included, to NONE.
 */
package com.telsalix.app_bxy_common.model

enum class ContentEnum {
    PRODUCT, NONE;

    fun getEnum(value: String?): ContentEnum {
        return if (value == "PRODUCT") {
            PRODUCT
        } else {
            NONE
        }
    }


}
