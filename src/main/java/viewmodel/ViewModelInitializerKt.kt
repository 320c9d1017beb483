package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder as ViewModelBuilder

/**
 * Reified|Type-safe version of [ViewModelBuilder.addInitializer].
 */
inline fun <reified VM : ViewModel> ViewModelBuilder.addInitializer(
    noinline initializer: CreationExtras.() -> VM
) {
    // The reified type supplies the class, so callers cannot pass a class that disagrees with the
    // lambda's return type.
    addInitializer(VM::class, initializer)
}

/**
 * Builds a [ViewModelProvider.Factory] that can create ViewModels using provided [builder].
 */
inline fun viewModelFactory(
    builder: ViewModelBuilder.() -> Unit
): ViewModelProvider.Factory {
    // Each call configures a new builder, so separate factories never share initializers.
    return ViewModelBuilder().apply { builder() }.build()
}
