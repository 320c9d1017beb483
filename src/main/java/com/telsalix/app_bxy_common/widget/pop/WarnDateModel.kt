package com.telsalix.app_bxy_common.widget.pop

import l8.a_2

data class WarnDateModel(
    var content: String = "",
    var info: String = ""
) : a_2 {
    /**
     * Joins content and info with no separator, e.g. "ab" and "cd" give "abcd".
     */
    override fun a(): String {
        return content + info
    }
}
