package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Create a factory [ViewModelProvider.Factory] by using the initializers provided within
 * [builder].
 *
 * This should be combined with multiple factories to support creating ViewModels with multiple
 * different constructor parameters
 */
fun viewModelFactory(
    builder: InitializerViewModelFactoryBuilder.() -> Unit
): ViewModelProvider.Factory {
    // Each call gets a fresh builder, so two factories never share an initializer list.
    return InitializerViewModelFactoryBuilder().apply(builder).build()
}

/**
 * Add a [ViewModelInitializer] to this [InitializerViewModelFactoryBuilder] for the given type
 * parameter.
 */
inline fun <reified VM : ViewModel> InitializerViewModelFactoryBuilder.initializer(
    noinline initializer: CreationExtras.() -> VM
) {
    // The reified VM supplies the class key, so the lambda's return type decides which ViewModel
    // it serves.
    addInitializer(VM::class, initializer)
}
