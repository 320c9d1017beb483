/*
 * Builds a ViewModel by invoking, with the given extras, the initializer whose clazz equals the
 * requested class. The file-level suppression lets this code reach ViewModelInitializer members it
 * could not otherwise see.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer

/**
 * The view model factory that takes initializers
 */
class InitializerViewModelFactory(
    private vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // the last initializer registered for the class wins
        var viewModel: T? = null
        // The loop never breaks, so every matching initializer runs, even though only the last
        // result is kept.
        for (entry in initializers) {
            if (entry.clazz == modelClass) {
                @Suppress("UNCHECKED_CAST")
                viewModel = entry.initializer.invoke(extras) as? T
            }
        }
        // If no initializer matches, an IllegalArgumentException is thrown that names the class.
        require(viewModel != null) { "No initializer set for given class ${modelClass.name}" }
        return viewModel
    }
}
