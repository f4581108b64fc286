package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Initializer factory for creating ViewModels. This factory should be combined with other
 * factories when using multiple ViewModels with different constructors. See
 * [InitializerViewModelFactoryBuilder] for building [ViewModelInitializer]s.
 *
 * Example Usage:
 * ```
 * val factory = viewModelFactory {
 *     initializer {
 *         val value: String = get(keyOne)!!
 *         ExampleViewModel(value)
 *     }
 *     initializer {
 *         ExampleViewModel2()
 *     }
 * }
 *
 * val viewModel: ExampleViewModel = ViewModelProvider(
 *     owner,
 *     factory
 * ).get(ExampleViewModel::class.java)
 *
 * val viewModel2: ExampleViewModel2 = ViewModelProvider(
 *     owner,
 *     factory
 * ).get(ExampleViewModel2::class.java)
 * ```
 *
 * @property initializers The set of initializers to check at creation time
 */
class InitializerViewModelFactory internal constructor(
    private vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {
    /** ViewModelProvider's call: its extras can't be read with this copy's keys, so the initializers get none. */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: androidx.lifecycle.viewmodel.CreationExtras): T =
        create(modelClass, CreationExtras.Empty)

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Every initializer registered for the class is invoked; the last result wins
        var viewModel: T? = null
        // If no class matches, including when the list is empty, viewModel stays null and create
        // throws below.
        for (initializer in initializers) {
            // The class must be equal to modelClass. An initializer for a subclass or superclass
            // of it never matches.
            if (initializer.clazz == modelClass) {
                viewModel = initializer.initializer.invoke(extras) as? T
            }
        }
        // The exception message names the requested class, so a missing initializer can be traced
        // to it.
        return viewModel
            ?: throw IllegalArgumentException(
                "No initializer set for given class ${modelClass.name}"
            )
    }
}
