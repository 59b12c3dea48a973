package app.profile.source

import app.mapping.ApiResult

/** Updates one field of the customer's profile; PatchCustomerProfileUseCaseImpl is the implementation. */
interface PatchCustomerProfileUseCase {
    suspend fun updateDob(dob: String): ApiResult<Unit>
    suspend fun updateEmail(email: String): ApiResult<Unit>
    suspend fun updatePhoneNumber(phoneNumber: String): ApiResult<Unit>
    suspend fun updateName(name: String): ApiResult<Unit>
}
