package app.repository

import app.mapping.ApiResult
import id.belvotra.networkservice.dto.user.UserResponse

/** Looks a user up by phone number; UserPhoneNumberRepositoryImpl is the implementation. */
interface UserPhoneNumberRepository {
    suspend fun getPhoneNumber(userId: String): ApiResult<UserResponse>
}
