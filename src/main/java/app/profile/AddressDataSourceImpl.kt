/*
 * Serves the address list by passing straight through to the address repository's getAllAddresses,
 * returning its result, errors included, unchanged.
 */
package app.profile

import app.mapping.ApiResult
import app.repository.AddressRepository
import id.belvotra.profile.models.address.CasAllAddresessUIModel

class AddressDataSourceImpl(private val addressRepository: AddressRepository) : AddressListSource {

    override suspend fun fetchAddresses(): ApiResult<CasAllAddresessUIModel> {
        return addressRepository.getAllAddresses()
    }


}
