/*
 * Supplies GenNewBallViewModel instances that are all built with the same groupId.
 */
package com.ellario.app_council.fragment.genball

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GenNewViewModelFactory(private val groupId: String) : ViewModelProvider.Factory {


        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked, so every requested modelClass receives a GenNewBallViewModel.
            return GenNewBallViewModel(groupId) as T
        }
    }
