/*
 * Function object that asks the fragment to load star data for a clicked person, passing an empty
 * id when the id is null.
 */
package com.ellario.app_council.fragment.genball

import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel

class InitClickStarCallback(
        private val fragment: GenealogicalNewBallFragment
) : (GenOnePersionInfoModel) -> Unit {

    override fun invoke(it: GenOnePersionInfoModel) {
            fragment.getStarData(it.id ?: "")
        }
    }
