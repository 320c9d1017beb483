/*
 * Opens the GenMyFragment destination for a clicked person, building its arguments from that
 * person and from the view model's current centre person.
 */
package com.ellario.app_council.fragment.genball

import android.os.Bundle
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel
import com.telsalix.lib_common.utils.NavGraphBuilder

class PersonGenMyCallback(
        private val fragment: GenealogicalNewBallFragment
) : (GenOnePersionInfoModel) -> Unit {
        override fun invoke(it: GenOnePersionInfoModel) {
            val bundle = Bundle().apply {
                putString("id", it.id)
                // stid prefers the centre person's id and falls back to the fragment's stId; with
                // no centre person and stId "S1", stid becomes "S1".
                putString(
                        "stid",
                        fragment.genNewBallViewModel.centerPointPersionLiveData.value?.id
                                ?: fragment.stId
                )
                putString("filed", it.groupField)
                // middlePersionId has no fallback, so it stays null while no centre person is
                // loaded.
                putString(
                        "middlePersionId",
                        fragment.genNewBallViewModel.centerPointPersionLiveData.value?.id
                )

            }
            // The destination is looked up by name through NavGraphBuilder and navigated on its
            // shared controller.
            NavGraphBuilder.controller.navigate(
                    NavGraphBuilder.stringToId("app_bxy_main_GenMyFragment"),
                    bundle
            )
        }
    }
