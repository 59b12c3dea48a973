/*
 * Implements UserService by looking up a user by phone number through the repository and returning
 * its ApiResult unchanged.
 */
package app.profile.fetch

import id.belvotra.networkservice.dto.user.UserResponse
import id.belvotra.profile.data.respository.UserPhoneNumberRepositoryImpl
import app.mapping.ApiResult
import app.repository.UserPhoneNumberRepository

class UserPhoneNumberFetcherImpl(
    userPhoneNumberRepository: UserPhoneNumberRepositoryImpl
) : UserService {
    private val userPhoneNumberRepository: UserPhoneNumberRepository = userPhoneNumberRepository

    override suspend fun getUser(phoneNumber: String): ApiResult<UserResponse> =
        (userPhoneNumberRepository as UserPhoneNumberRepositoryImpl).getPhoneNumber(phoneNumber)
}
