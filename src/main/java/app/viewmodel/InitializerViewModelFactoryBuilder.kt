package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

/**
 * Builder class for an [InitializerViewModelFactory].
 *
 * ```
 * val factory = viewModelFactory {
 *     initializer {
 *         TestViewModel()
 *     }
 *     initializer {
 *         AnotherViewModel()
 *     }
 * }
 * ```
 *
 * This builder makes no guarantees of thread safety when adding initializers.
 * Once [build] is called parameters should be treated as immutable thereafter and passed around
 * as a single entity.
 */
@BuilderDsl
class InitializerViewModelFactoryBuilder {
    /**
     * Kept in the order added. Several entries for one class are all kept, and the factory uses
     * the last one.
     */
    internal val initializers = mutableListOf<ViewModelInitializer<*>>()

    /**
     * Builds a new [ViewModelProvider.Factory] from the defined initializers
     * passed into the build lambda.
     */
    fun build(): ViewModelProvider.Factory {
        // The list is copied into a new array here, so initializers added after build never reach
        // the returned factory.
        return InitializerViewModelFactory(*initializers.toTypedArray())
    }

    /**
     * Adds a new [ViewModelInitializer] for the given class.
     *
     * @param clazz The ViewModel class the initializer creates
     * @param initializer A lambda that can be invoked to instantiate the ViewModel
     */
    fun <T : ViewModel> addInitializer(clazz: KClass<T>, initializer: (CreationExtras) -> T) {
        // The Java class is stored because the factory compares it by equality against the Class
        // passed to create.
        initializers += ViewModelInitializer(clazz.java, initializer)
    }
}
