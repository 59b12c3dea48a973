package addressform

import app.geo.api.LocationApi
import app.profile.AddressCreator
import app.profile.AddressEditor
import dagger.internal.Factory
import id.belvotra.profile.data.respository.LocationRepositoryImpl
import id.belvotra.profile.models.location.LocationResponseMapper
import id.belvotra.profile.page.address.AddressFormViewModel
import javax.inject.Provider

/**
 * Builds the binding selected by [id] from the two providers: 5 the location repository of a
 * location service and its mapper, 6 the address form view model of the update and create use
 * cases.
 */
class AddressFormViewModelProvider(
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val id: Int,
) : Factory<Any> {
    override fun get(): Any =
        when (id) {
            5 -> LocationRepositoryImpl(firstProvider.get() as LocationApi, secondProvider.get() as LocationResponseMapper)
            6 -> AddressFormViewModel(firstProvider.get() as AddressEditor, secondProvider.get() as AddressCreator)
            else -> throw AssertionError(id)
        }
}
