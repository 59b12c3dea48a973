/*
 * Exposes profile read, update, identity and delete operations over ProfileApi. Each method passes
 * the service call as a lambda to safeApiCall, or to safeApiCallWithConverter with the matching
 * mapper when the reply needs converting, and returns the resulting ApiResult. The class keeps no
 * state beyond its injected service and mappers.
 */
package id.belvotra.profile.data.respository

import id.belvotra.network.safeApiCall
import id.belvotra.network.safeApiCallWithConverter
import id.belvotra.profile.models.identitiy.CustomerIdentity
import id.belvotra.profile.models.profile.CustomerProfile
import id.belvotra.profile.models.profile.DeleteProfileResponseModel
import id.belvotra.profile_api.dto.CasResult
import id.belvotra.profile_api.dto.DeleteProfileRequestDto
import id.belvotra.profile_api.dto.DeleteProfileResponseDto
import id.belvotra.profile_api.dto.IdentityResultDto
import id.belvotra.profile_api.dto.ProfileRequestDto
import id.belvotra.profile_api.dto.ProfileResultDto
import app.mapping.ApiResult
import app.mapping.Mapper
import profileApi.ProfileApi
import app.repository.ProfileRepository

/**
 * Every mapper takes the CasResult envelope rather than the bare DTO, so unwrapping the envelope
 * is the mapper's job.
 */
class CasRepositoryImpl(
    private val casService: ProfileApi,
    private val customerProfileMapper: Mapper<CasResult<ProfileResultDto>, CustomerProfile>,
    private val customerIdentityMapper: Mapper<CasResult<IdentityResultDto>, CustomerIdentity>,
    private val deleteProfileResponseMapper: Mapper<CasResult<DeleteProfileResponseDto>, DeleteProfileResponseModel>
) : ProfileRepository {

    /**
     * There is no mapper here, so the caller learns only success or failure, as ApiResult<Unit>.
     */
    override suspend fun updateProfile(dto: ProfileRequestDto): ApiResult<Unit> {
        return safeApiCall {
            casService.updateProfile(dto)
        }
    }

    override suspend fun getProfile(): ApiResult<CustomerProfile> {
        return safeApiCallWithConverter(customerProfileMapper) {
            casService.getProfile()
        }
    }

    override suspend fun getIdentity(): ApiResult<CustomerIdentity> {
        return safeApiCallWithConverter(customerIdentityMapper) {
            casService.getIdentities()
        }
    }

    /**
     * The id is wrapped in a DeleteProfileRequestDto before it is sent.
     */
    override suspend fun deleteProfile(id: String): ApiResult<DeleteProfileResponseModel> {
        return safeApiCallWithConverter(deleteProfileResponseMapper) {
            casService.deleteProfile(DeleteProfileRequestDto(id))
        }
    }
}
