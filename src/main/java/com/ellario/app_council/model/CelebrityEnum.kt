/*
 * Lists the entry and feature types, each with a string code and a display label. getEnum turns a
 * code back into its constant and returns NONE for any code it does not recognise.
 */
package com.ellario.app_council.model

enum class CelebrityEnum(var type: String,var describe: String) {

    FAMILY_NOTICE("FAMILY_NOTICE", "家族公告"),
    FAMILY_CELEBRITY("FAMILY_CELEBRITY", "家族名人"),
    FAMILY_GLORY("FAMILY_GLORY", "家族荣耀"),
    FAMILY_OCCASION("FAMILY_OCCASION", "家族大事"),
    /**
     * Shares its label with FAMILY_GLORY, so describe alone cannot tell the two apart; the same
     * holds for FAMILY_OCCASION_COMMON and FAMILY_OCCASION.
     */
    FAMILY_GLORY_COMMON("FAMILY_GLORY_COMMON", "家族荣耀"),
    FAMILY_OCCASION_COMMON("FAMILY_OCCASION_COMMON", "家族大事"),
    FAMILY_COUNCIL("FAMILY_COUNCIL", "编委会成员管理"),
    LEAP_GENEALOGY("LEAP_GENEALOGY","飞跃足迹"),
    VOTE_MANAGE("VOTE_MANAGE","投票管理"),
    ACTIVITY_MANAGE("ACTIVITY_MANAGE","活动管理"),
    EXCLUSIVE_KF("EXCLUSIVE_KF","专属客服"),
    BUY_PRINT_GENEALOGY("BUY_PRINT_GENEALOGY","购买纸谱"),
    ANCESTRAL_HALL("ANCESTRAL_HALL","云祠堂"),
    ORDER_PRINT_GENEALOGY("ORDER_PRINT_GENEALOGY","订购纸谱"),
    PRINT_GENEALOGY_MANAGE("PRINT_GENEALOGY_MANAGE","版本管理"),
    /**
     * The constant's name differs from its code, so lookups must pass "EMPOWER_XIU_PU" rather than
     * "EMPOWER_BOOK".
     */
    EMPOWER_BOOK("EMPOWER_XIU_PU","授权修谱"),//授权修谱
    NONE("NONE", "");


    companion object {

        /**
         * Matches exact, case-sensitive codes. "EMPOWER_XIU_PU" gives EMPOWER_BOOK, while
         * "EMPOWER_BOOK" and "NONE" both fall through to else and give NONE.
         */
        fun getEnum(type:String): CelebrityEnum {
            return when(type){
                FAMILY_NOTICE.type-> FAMILY_NOTICE
                FAMILY_CELEBRITY.type->FAMILY_CELEBRITY
                FAMILY_GLORY.type->FAMILY_GLORY
                FAMILY_OCCASION.type->FAMILY_OCCASION
                VOTE_MANAGE.type->VOTE_MANAGE
                ACTIVITY_MANAGE.type-> ACTIVITY_MANAGE
                EXCLUSIVE_KF.type-> EXCLUSIVE_KF
                FAMILY_COUNCIL.type-> FAMILY_COUNCIL
                BUY_PRINT_GENEALOGY.type-> BUY_PRINT_GENEALOGY
                PRINT_GENEALOGY_MANAGE.type-> PRINT_GENEALOGY_MANAGE
                ORDER_PRINT_GENEALOGY.type-> ORDER_PRINT_GENEALOGY
                FAMILY_GLORY_COMMON.type-> FAMILY_GLORY_COMMON
                FAMILY_OCCASION_COMMON.type-> FAMILY_OCCASION_COMMON
                EMPOWER_BOOK.type-> EMPOWER_BOOK
                LEAP_GENEALOGY.type-> LEAP_GENEALOGY
                ANCESTRAL_HALL.type-> ANCESTRAL_HALL
                else-> NONE
            }
        }
    }

}
