/*
 * Updates an address by passing the request model to the repository's updateAddress and returning
 * its result unchanged.
 */
package app.profile

import app.mapping.ApiResult
import app.repository.AddressRepository
import id.belvotra.profile.models.address.CasAddressRequestModel

class UpdateAddressImpl(private val addressRepository: AddressRepository) : AddressEditor {

    override suspend fun updateAddress(model: CasAddressRequestModel): ApiResult<out Any> {
        return addressRepository.updateAddress(model)
    }

}
