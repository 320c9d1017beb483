/*
 * Maps integer content-type codes to entries with a display label; getEnum scans every entry by
 * code and returns Text for any unknown code.
 */
package com.telsalix.app_bxy_common.model.evrotra

enum class EvrotraTypeEnum(val id: Int, val info: String) {

    Text(1, "文字"), Image(2, "图片"), Video(3, "视频"), Audio(4, "音频"), Shot(5, "拍摄");


    fun getEnum(id: Int): EvrotraTypeEnum {
        for (objective in values()) {
            if (objective.id == id) {
                return objective
            }
        }
        return Text
    }

}
