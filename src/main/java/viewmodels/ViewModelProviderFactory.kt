package viewmodels

import app.profile.LocationSearchService
import app.profile.UpdateAddressImpl
import app.profile.location.LocationViewModel
import app.repository.AddressRepository
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds the binding selected by [id] from [provider]: 7 the location view model of a location
 * search, 8 the update-address use case of an address repository.
 */
class ViewModelProviderFactory(
    val provider: Provider<*>,
    val id: Int,
) : Factory<Any> {
    override fun get(): Any =
        when (id) {
            7 -> LocationViewModel(provider.get() as LocationSearchService)
            8 -> UpdateAddressImpl(provider.get() as AddressRepository)
            else -> throw AssertionError(id)
        }
}
