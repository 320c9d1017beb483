/*
 * Cover orientation options, each with a label and the shared key COVER_STYLE.
 */
package com.telsalix.app_bxy_common.model.book

enum class BookCoverTypeSettingEnum(var info: String, var id: String) {
    VERTICAL("竖版", "COVER_STYLE"),
    HORIZONTAL("横版", "COVER_STYLE");

    companion object {
        /**
         * Any other name, even lowercase, gives VERTICAL.
         */
        fun getEnum(name: String) = if (name == "HORIZONTAL") {
            HORIZONTAL
        } else {
            VERTICAL
        }
    }

}
