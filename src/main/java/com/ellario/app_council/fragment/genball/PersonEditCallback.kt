/*
 * Function object that passes the chosen person model unchanged to the fragment's
 * goAddOrEditPerson handler.
 */
package com.ellario.app_council.fragment.genball

import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel

class PersonEditCallback(
        private val fragment: GenealogicalNewBallFragment
) : (GenOnePersionInfoModel) -> Unit {

        override fun invoke(it: GenOnePersionInfoModel) {
            fragment.goAddOrEditPerson(it)
        }
    }
