/*
 * Pairs each page kind with a numeric type and title; getEnum maps type 1 to PROBLEM, anything
 * else to NOTICE.
 */
package com.telsalix.app_bxy_main.ui.home

enum class ProblemEnum(var type: Int, var title: String) {
    PROBLEM(1, "常见问题"),
    NOTICE(2, "通知公告");

    fun getEnum(type: Int): ProblemEnum {
        return if (type == 1) {
            PROBLEM
        } else {
            NOTICE
        }
    }
}
