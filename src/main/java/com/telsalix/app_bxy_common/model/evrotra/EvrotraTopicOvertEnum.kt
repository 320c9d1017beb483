/*
 * Lists topic visibility choices with their display text and looks one up by constant name.
 */
package com.telsalix.app_bxy_common.model.evrotra

enum class EvrotraTopicOvertEnum(val info: String) {
    ALL("所有人可见"),

    GENEALOGY("部分成员可见"),

    MYSELF("仅自己可见");


    /**
     * This is an instance method, so a constant is needed to call it; matching is exact and
     * case-sensitive, and a null or unknown name falls back to ALL.
     */
    fun getEnum(name :String?): EvrotraTopicOvertEnum{
        for (value in EvrotraTopicOvertEnum.values()) {
            if(value.name.equals(name)){
                return value
            }
        }
        return ALL
    }
}
