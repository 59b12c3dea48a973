package id.belvotra.profile.data.respository

import id.belvotra.network.safeApiCall
import id.belvotra.profile.models.identitiy.IdentityResponseMapper
import app.geo.api.IdentityApi
import kotlinx.coroutines.flow.flow
import app.mapping.ApiResult

class IdentityRepository(
    private val identityService: IdentityApi,
    private val identityResponseMapper: IdentityResponseMapper
) {

    fun getIdentity(identityId: String) = flow {
        emit(ApiResult.Loading())

        // A Loading returned by the call is emitted again as the last value. A Failure keeps no
        // error body.
        val identityApiResult = when (val response = safeApiCall { identityService.getIdentityById(identityId) }) {
            is ApiResult.Success -> {
                val model = identityResponseMapper.transform(response.data)
                ApiResult.Success(model)
            }
            is ApiResult.Failure -> ApiResult.Failure(response.throwable, response.responseCode, response.message)
            is ApiResult.Loading -> ApiResult.Loading()
        }

        emit(identityApiResult)

    }
}
