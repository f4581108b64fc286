package app.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Holds a ViewModel class together with the lambda that creates it from [CreationExtras].
 */
class ViewModelInitializer<T : ViewModel>(
    internal val clazz: Class<T>,
    internal val initializer: (CreationExtras) -> T
)
