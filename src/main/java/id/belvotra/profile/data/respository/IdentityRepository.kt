/*
 * Wraps a single identity lookup by id in a cold Flow that emits Loading first and then at most
 * one Failure or mapped Success.
 */
package id.belvotra.profile.data.respository

import app.geo.api.IdentityApi
import id.belvotra.network.safeApiCall
import id.belvotra.profile.models.identitiy.IdentityResponseMapper
import id.belvotra.profile.models.identitiy.IdentityUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.mapping.ApiResult

class IdentityRepository(
    private val identityService: IdentityApi,
    private val identityResponseMapper: IdentityResponseMapper
) {

    fun getIdentity(id: String): Flow<ApiResult<IdentityUiModel>> = flow {
        emit(ApiResult.Loading())
        // If safeApiCall yields Loading, nothing more is emitted, and the flow ends after its
        // first Loading.
        when (val response = safeApiCall { identityService.getIdentity(id) }) {
            is ApiResult.Failure -> emit(ApiResult.Failure(response.throwable, response.responseCode, response.message, response.errorJsonObj))
            is ApiResult.Loading -> {
                // nothing to emit
            }
            is ApiResult.Success -> {
                // The response data is turned into an IdentityUiModel before it is emitted.
                emit(ApiResult.Success(identityResponseMapper.transform(response.data)))
            }
        }
    }
}
