/*
 * Builds ViewModels by matching the requested class against registered initializers and passing
 * them the CreationExtras. Only the overload that takes extras works.
 */
package viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class InitializerFactory(
    vararg val initializers: ViewModelInitializer<*>,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var model: T? = null
        // a later matching initializer replaces the result of an earlier one
        for (initializer in initializers) {
            // Matching uses exact class equality, so an initializer registered for a parent class
            // does not serve a subclass request.
            if (initializer.clazz == modelClass) {
                // as? T turns a result of the wrong type into null, which ends in the
                // IllegalArgumentException below.
                model = (initializer as ViewModelInitializer<out ViewModel>).initializer(extras) as? T
            }
        }

        return model ?: throw IllegalArgumentException("No initializer set for given class $modelClass")
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        throw UnsupportedOperationException(
            "Factory.create(String) is unsupported.  This Factory requires " +
                    "`CreationExtras` to be passed into `create` method.",
        )
    }
}
