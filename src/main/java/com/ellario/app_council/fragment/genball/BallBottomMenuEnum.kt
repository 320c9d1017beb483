/*
 * Maps each ball bottom-menu entry to the route URL of the page it opens and to the CelebrityEnum
 * category that page is given.
 */
package com.ellario.app_council.fragment.genball

import com.ellario.app_council.model.CelebrityEnum

enum class BallBottomMenuEnum(
    val url: String,
    val type: CelebrityEnum
) {
    /**电子家谱*/
    ELECTRONIC_GENEALOGY("app_bxy_main_NewBookFragment", CelebrityEnum.NONE),

    /*** 伍福*/
    MY_WUFU(
        "app_bxy_main_WuFuFragment",
        CelebrityEnum.NONE
    ),

    /**家族喜事 家族庆典*/
    FAMILY_OCCASION(
        "app_bxy_council_HomeFamilyNoticeFragment",
        CelebrityEnum.FAMILY_OCCASION
    ),
    FAMILY_CELEBRITY("app_bxy_council_HomeCelebrityFragment", CelebrityEnum.NONE),
    /**
     * Shares its page URL with FAMILY_OCCASION; only the CelebrityEnum value tells the two apart.
     */
    FAMILY_GLORY(
        "app_bxy_council_HomeFamilyNoticeFragment",
        CelebrityEnum.FAMILY_GLORY
    ),

    /**购买家谱*/
    BUY_PRINT_GENEALOGY("app_bxy_order_StaffBuyIntroFragment", CelebrityEnum.BUY_PRINT_GENEALOGY)
}
