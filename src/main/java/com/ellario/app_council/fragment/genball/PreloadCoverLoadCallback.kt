/*
 * LoadCallback whose success and failure handlers both do nothing, so load results are ignored.
 */
package com.ellario.app_council.fragment.genball

import com.telsalix.app_bxy_common.utils.LoadCallback

class PreloadCoverLoadCallback : LoadCallback {
    override fun onLoadSuccess() {
    }

    override fun onLoadFail() {
    }

}
