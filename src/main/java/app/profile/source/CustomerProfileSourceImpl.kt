/*
 * Provides the customer profile by delegating to the profile repository and returning its
 * ApiResult, success or failure, unchanged.
 */
package app.profile.source

import app.mapping.ApiResult
import app.repository.ProfileRepository
import id.belvotra.profile.models.profile.CustomerProfile

class CustomerProfileSourceImpl(private val repository: ProfileRepository) : GetCustomerProfileUseCase {

    override suspend fun getProfile(): ApiResult<CustomerProfile> {
        return repository.getProfile()
    }

}
