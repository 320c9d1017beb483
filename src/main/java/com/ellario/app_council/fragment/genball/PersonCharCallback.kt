/*
 * Function object that passes the clicked person model unchanged to the fragment's
 * startCharActivity handler.
 */
package com.ellario.app_council.fragment.genball

import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel

class PersonCharCallback(
        private val fragment: GenealogicalNewBallFragment
) : (GenOnePersionInfoModel) -> Unit {
        override fun invoke(it: GenOnePersionInfoModel) {
            fragment.startCharActivity(it)
        }
    }
