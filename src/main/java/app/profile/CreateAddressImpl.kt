/*
 * Creates an address by handing the request model to the repository's saveAddress and returning
 * its result unchanged, whatever type it carries.
 */
package app.profile

import app.mapping.ApiResult
import app.repository.AddressRepository
import id.belvotra.profile.models.address.CasAddressRequestModel

class CreateAddressImpl(private val addressRepository: AddressRepository) : AddressCreator {

    override suspend fun createAddress(model: CasAddressRequestModel): ApiResult<out Any> {
        return addressRepository.saveAddress(model)
    }
}
