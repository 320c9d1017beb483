/*
 * Two constants, each carrying its display label in info.
 */
package com.telsalix.app_bxy_common.model.genealogy

enum class GenealogyEnum(var info: String) {
    HUSBAND("夫谱"),
    SYSTEM_GIFT("父谱");

    /**
     * Matches on the constant's name, not on info, so null or unknown input falls back to
     * SYSTEM_GIFT.
     */
    fun getEnum(s: String?): GenealogyEnum {
        GenealogyEnum.values().forEach {
            if (it.name == s) {
                return it
            }
        }
        return GenealogyEnum.SYSTEM_GIFT
    }
}
