package app.profile.source

import app.mapping.ApiResult
import id.belvotra.profile.models.profile.CustomerProfile

/** The signed-in customer's profile; CustomerProfileSourceImpl is the app's implementation. */
interface GetCustomerProfileUseCase {
    suspend fun getProfile(): ApiResult<CustomerProfile>
}
