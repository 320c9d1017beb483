/*
 * Response model for the bottom-menu list, whose result may be null when no menus are returned.
 */
package com.ellario.app_council.fragment.genball

import com.ellario.app_council.model.CelebrityEnum
import com.telsalix.app_bxy_common.model.BaseModel

class BallBottomMenuModel(val result: List<Menu>? = null) : BaseModel() {
    /**
     * Every field may be null except celebrityEnum, which defaults to NONE.
     */
    class Menu(
        var featureName: String? = null,
        var featureKey: String? = null,
        var operationType: String? = null,
        var url: String? = null,
        var icon: String? = null,
        var colorStart: String? = null,
        var colorEnd: String? = null,
        var celebrityEnum: CelebrityEnum = CelebrityEnum.NONE
    )
}
