/*
 * Reading-order options sharing the key READING_ORDER, each with a label and a hint.
 */
package com.telsalix.app_bxy_common.model.book

enum class BookReadOrderEnum(var info: String, var id: String, var describe: String) {

    LEFT_OPEN("左开", "READING_ORDER", "(向左边翻开，页眉在右)"),

    RIGHT_OPEN("右开", "READING_ORDER", "(向右边翻开，页眉在左)");

    companion object {
        /**
         * Only the exact "LEFT_OPEN" maps to LEFT_OPEN; anything else gives RIGHT_OPEN.
         */
        fun getEnum(name: String) = if (name=="LEFT_OPEN"){
            LEFT_OPEN
        }else{
            RIGHT_OPEN
        }
    }

}
