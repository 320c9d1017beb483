/*
 * Lists the visibility levels a memory can have, each with a display label, and maps a string name
 * back to its constant.
 */
package com.telsalix.app_bxy_main.model.memory

//回忆公开类型
enum class MemoryOpenTypeEnum(var info: String) {

    OPEN_ALL("公开"), OPEN_CLAN("族内公开"), OPEN_NOT("不公开"), OPEN_ASSIGN("指定族员可见");

    fun getEnum(name: String): MemoryOpenTypeEnum {

        // Only three names match here; every other string, including OPEN_ASSIGN itself, falls
        // through to OPEN_ASSIGN.
        when (name) {
            "OPEN_ALL" -> {
                return OPEN_ALL
            }
            "OPEN_CLAN" -> {
                return OPEN_CLAN
            }
            "OPEN_NOT" -> {
                return OPEN_NOT
            }
        }
        return OPEN_ASSIGN
    }
}
