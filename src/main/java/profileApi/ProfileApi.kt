/*
 * Retrofit declaration of the customer profile endpoints: reads use GET, every change uses PATCH,
 * and each suspend call returns a Retrofit Response so callers can check the HTTP status before
 * reading the body.
 */
package profileApi

import id.belvotra.profile_api.dto.AddressRequestDto
import id.belvotra.profile_api.dto.AllAddressResultDto
import id.belvotra.profile_api.dto.CasResult
import id.belvotra.profile_api.dto.DeleteProfileRequestDto
import id.belvotra.profile_api.dto.DeleteProfileResponseDto
import id.belvotra.profile_api.dto.IdentityResultDto
import id.belvotra.profile_api.dto.ProfileRequestDto
import id.belvotra.profile_api.dto.ProfileResultDto

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET

import retrofit2.http.PATCH

interface ProfileApi {
    @PATCH("v1/customers/profile")
    suspend fun updateProfile(@Body request: ProfileRequestDto): Response<Unit>

    @GET("v1/customers/profile")
    suspend fun getProfile(): Response<CasResult<ProfileResultDto>>

    @GET("v1/customers/address")
    suspend fun getAddresses(): Response<AllAddressResultDto>

    @GET("v1/customers/identities")
    suspend fun getIdentities(): Response<CasResult<IdentityResultDto>>

    /**
     * Deletion is sent as a PATCH carrying a body, and its result is wrapped in CasResult like the
     * profile and identity reads.
     */
    @PATCH("v1/customers/delete")
    suspend fun deleteProfile(
        @Body req: DeleteProfileRequestDto
    ): Response<CasResult<DeleteProfileResponseDto>>

    /**
     * Both address updates take the same AddressRequestDto and leave the response body untyped as
     * Any.
     */
    @PATCH("v1/customers/delivery_address")
    suspend fun updateDeliveryAddress(@Body deliveryAddress: AddressRequestDto): Response<Any>

    @PATCH("v1/customers/domicile_address")
    suspend fun updateDomicileAddress(@Body domicileAddress: AddressRequestDto): Response<Any>
}
