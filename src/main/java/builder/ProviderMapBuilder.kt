package builder

import androidx.lifecycle.ViewModel
import javax.inject.Provider

/** Collects view model providers by class, in the map form app.di11.ViewModelFactory takes. */
class ProviderMapBuilder(capacity: Int) {
    private val providers = LinkedHashMap<Class<out ViewModel>, Provider<ViewModel>>(capacity)

    @Suppress("UNCHECKED_CAST")
    fun put(key: Class<out ViewModel>, provider: Provider<out ViewModel>): ProviderMapBuilder {
        providers[key] = provider as Provider<ViewModel>
        return this
    }

    fun build(): Map<Class<out ViewModel>, Provider<ViewModel>> = providers
}
