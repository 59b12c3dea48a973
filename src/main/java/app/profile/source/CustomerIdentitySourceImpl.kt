/*
 * Provides the customer identity by delegating to the profile repository and returning its
 * ApiResult, success or failure, unchanged.
 */
package app.profile.source

import app.mapping.ApiResult
import app.repository.ProfileRepository
import id.belvotra.profile.models.identitiy.CustomerIdentity

class CustomerIdentitySourceImpl(private val repository: ProfileRepository) : GetCustomerIdentityUseCase {

    override suspend fun getIdentity(): ApiResult<CustomerIdentity> {
        return repository.getIdentity()
    }

}
