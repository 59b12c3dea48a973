package mapping

import app.mapper2.AllAddressResultMapper
import app.mapping.Mapper
import app.profile.CreateAddressImpl
import app.repository.AddressRepository
import dagger.internal.Factory
import id.belvotra.profile.models.address.CasAddressUIModel
import id.belvotra.profile_api.dto.AddressResultDto
import javax.inject.Provider

/**
 * Builds the binding selected by [id] from [provider]: 11 the all-addresses mapper over a single
 * address mapper, 12 the create-address use case of an address repository.
 */
class MapperFactory(
    val provider: Provider<*>,
    val id: Int,
) : Factory<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any =
        when (id) {
            11 -> AllAddressResultMapper(provider.get() as Mapper<AddressResultDto, CasAddressUIModel>)
            12 -> CreateAddressImpl(provider.get() as AddressRepository)
            else -> throw AssertionError(id)
        }
}
