/*
 * Ignores modelClass and always builds a StarPersonViewModel from the stored model and fragment,
 * casting it without a check to the requested type.
 */
package com.telsalix.app_bxy_main.ui.star

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel

class StarPersonViewModelFactory(
    private val model: GenOnePersionInfoModel,
    private val fragment: Fragment
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        StarPersonViewModel(model, fragment) as T
}
