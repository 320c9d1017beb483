/*
 * Maps integer review-status codes to labelled constants; getEnum is an instance method, so it is
 * reached through any constant.
 */
package com.ellario.app_circle.model

enum class DynamicStatusEnum(val type: Int, val info: String) {
    NORMAL(1, "已通过"),
    OFF(2, "下架"),
    REFUSE(3, "审核不通过"),
    UN_TO_EXAMINE(0, "未审核");

    fun getEnum(type: Int): DynamicStatusEnum {
        return when (type) {
            NORMAL.type -> {
                {
                    NORMAL
                }()
            }
            OFF.type -> {
                {
                    OFF
                }()
            }
            REFUSE.type -> {
                {
                    REFUSE
                }()
            }
            else -> {
                {
                    // Any code without a match, such as 5 or -1, yields UN_TO_EXAMINE, not only 0.
                    UN_TO_EXAMINE
                }()
            }
        }
    }
}
