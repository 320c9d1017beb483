/*
 * Maps integer post-type codes to labelled constants through the instance method getEnum.
 */
package com.ellario.app_circle.model

enum class DynamicTypeEnum(val type: Int, var describe: String) {
    VIDEO(3, "视频"),
    PICTURE(2, "图片"),
    FIND_GEN(1, "找谱");

    fun getEnum(type: Int): DynamicTypeEnum {
        when (type) {
            VIDEO.type -> {
                return VIDEO
            }
            PICTURE.type -> {
                return PICTURE
            }
            else -> {
                // Any code besides 3 and 2, including 0, resolves to FIND_GEN.
                return FIND_GEN
            }
        }
    }
}
