/*
 * Implements AddressService by passing address lookups by id to a repository and returning its
 * ApiResult. The repository is taken as the concrete Impl but held as the AddressRepository
 * interface.
 */
package app.profile.fetch

import id.belvotra.networkservice.dto.address.AddressResponse
import id.belvotra.profile.data.respository.AddressRepositoryImpl
import app.mapping.ApiResult
import app.repository.AddressRepository

class AddressFetcherImpl(
    addressRepository: AddressRepositoryImpl
) : AddressService {
    private val addressRepository: AddressRepository = addressRepository

    override suspend fun getAddress(addressId: String): ApiResult<AddressResponse> =
        addressRepository.getAddressById(addressId)
}
