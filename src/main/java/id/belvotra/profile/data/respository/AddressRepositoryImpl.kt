/*
 * Fronts two remote APIs for address data, mapping UI request models into DTOs before each call
 * and returning every call's outcome as an ApiResult. Save and update share the same request
 * mapper but call different endpoints, delivery versus domicile. Listing runs its response through
 * a mapper into a UI model, while the single-address lookup returns the network DTO unchanged.
 */
package id.belvotra.profile.data.respository

import id.belvotra.network.safeApiCall
import id.belvotra.network.safeApiCallWithConverter
import id.belvotra.networkservice.dto.address.AddressResponse
import id.belvotra.profile.models.address.CasAddressRequestModel
import id.belvotra.profile.models.address.CasAllAddresessUIModel
import id.belvotra.profile_api.dto.AddressRequestDto
import id.belvotra.profile_api.dto.AllAddressResultDto
import app.mapping.ApiResult
import app.mapping.Mapper
import profileApi.ProfileApi
import app.remote.api.UserApi
import app.repository.AddressRepository

class AddressRepositoryImpl(
    private val userService: UserApi,
    private val casService: ProfileApi,
    private val casAllAddressesMapper: Mapper<AllAddressResultDto, CasAllAddresessUIModel>,
    private val casAddressRequestMapper: Mapper<CasAddressRequestModel, AddressRequestDto>,

    ): AddressRepository {
    override suspend fun saveAddress(addressRequest: CasAddressRequestModel): ApiResult<out Any> {
        val dto = casAddressRequestMapper.map(addressRequest)

        // Sends the mapped DTO to the delivery-address endpoint, unlike updateAddress, which
        // targets the domicile endpoint.
        return safeApiCall { casService.updateDeliveryAddress(dto) }
    }

    override suspend fun updateAddress(addressRequest: CasAddressRequestModel): ApiResult<out Any> {
        val dto = casAddressRequestMapper.map(addressRequest)

        return safeApiCall { casService.updateDomicileAddress(dto) }
    }

    /**
     * Despite the by-id name, the userId is passed to the primary-address call on the user API,
     * and the response stays unmapped.
     */
    override suspend fun getAddressById(userId: String): ApiResult<AddressResponse> = safeApiCall { userService.getPrimaryAddress(userId)}
    override suspend fun getAllAddresses(): ApiResult<CasAllAddresessUIModel> {
        // The converter variant applies casAllAddressesMapper to the response, so callers get the
        // UI model instead of the DTO.
        return safeApiCallWithConverter(mapper = casAllAddressesMapper) { casService.getAddresses() }
    }

}
