/*
 * Fetches a user record by id from the user service and returns the result of safeApiCall as an
 * ApiResult, without caching or transforming it.
 */
package id.belvotra.profile.data.respository

import app.mapping.ApiResult
import app.remote.api.UserApi
import app.repository.UserPhoneNumberRepository
import id.belvotra.network.safeApiCall
import id.belvotra.networkservice.dto.user.UserResponse

class UserPhoneNumberRepositoryImpl(
    private val userService: UserApi
) : UserPhoneNumberRepository {
    override suspend fun getPhoneNumber(userId: String): ApiResult<UserResponse> {
        return safeApiCall { userService.getUserById(userId) }
    }
}
