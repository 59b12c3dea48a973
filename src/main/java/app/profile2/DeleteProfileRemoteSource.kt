/*
 * Implements ProfileDeleteApi by passing the profile id straight to the profile repository and
 * returning its result unchanged.
 */
package app.profile2

import id.belvotra.profile.models.profile.DeleteProfileResponseModel
import app.mapping.ApiResult
import app.repository.ProfileRepository

class DeleteProfileRemoteSource(
    private val casRepository: ProfileRepository
) : ProfileDeleteApi {
    override suspend fun deleteProfile(profileId: String): ApiResult<DeleteProfileResponseModel> {
        return casRepository.deleteProfile(profileId)
    }
}
