/*
 * Function object that records a visit to the clicked person through the fragment's view model,
 * passing the fragment and the possibly null id.
 */
package com.ellario.app_council.fragment.genball

import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel

class PersonVisitCallback(
        private val fragment: GenealogicalNewBallFragment
) : (GenOnePersionInfoModel) -> Unit {

        override fun invoke(it: GenOnePersionInfoModel) {
            fragment.genNewBallViewModel.visitPersion(fragment, it.id)
        }
    }
