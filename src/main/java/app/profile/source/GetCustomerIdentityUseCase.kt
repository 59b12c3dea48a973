package app.profile.source

import app.mapping.ApiResult
import id.belvotra.profile.models.identitiy.CustomerIdentity

/** The signed-in customer's identity; CustomerIdentitySourceImpl is the app's implementation. */
interface GetCustomerIdentityUseCase {
    suspend fun getIdentity(): ApiResult<CustomerIdentity>
}
