/*
 * Creates view models through a class-keyed map of providers.
 */
package app.di11

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(
    val viewModelsMap: Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact key wins. Otherwise the first key that is a subclass of modelClass is used, so
        // asking for ViewModel itself matches whichever entry the map iterates first. No match
        // throws IllegalArgumentException.
        val viewModelProvider = viewModelsMap[modelClass] ?: viewModelsMap.entries.firstOrNull {
            modelClass.isAssignableFrom(it.key)
        }?.value ?: throw IllegalArgumentException("unknown model class $modelClass")

        // The cast to T is unchecked under erasure, so the catch mostly wraps exceptions thrown by
        // the provider.
        try {
            return viewModelProvider.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
