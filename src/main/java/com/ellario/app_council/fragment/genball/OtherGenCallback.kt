/*
 * Function object that hands the id and sTid it receives straight to the fragment's goOtherGen.
 */
package com.ellario.app_council.fragment.genball

class OtherGenCallback(
        private val fragment: GenealogicalNewBallFragment
) : (String, String) -> Unit {
        override fun invoke(id: String, sTid: String) {
            fragment.goOtherGen(id, sTid)
        }
    }
