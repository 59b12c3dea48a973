/*
 * Pairs a ViewModel class with the lambda that builds it from CreationExtras.
 */
package viewmodel2

import androidx.lifecycle.ViewModel

class ViewModelInitializer<T : ViewModel>(
    val clazz : Class<T>,
    val initializer : (CreationExtras) -> T
)
