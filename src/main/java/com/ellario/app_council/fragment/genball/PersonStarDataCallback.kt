/*
 * Function object that loads star data for the clicked person through the fragment, turning a null
 * id into an empty string.
 */
package com.ellario.app_council.fragment.genball

import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel

class PersonStarDataCallback(
        private val fragment: GenealogicalNewBallFragment
) : (GenOnePersionInfoModel) -> Unit {

        override fun invoke(it: GenOnePersionInfoModel) {
            fragment.getStarData(it.id ?: "")
        }
    }
