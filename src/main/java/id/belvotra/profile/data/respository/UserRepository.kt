/*
 * Fetches user records from UserApi and maps them to UserUiModel through userResponseMapper.
 * getCurrentUserCoroutine is a one-shot suspend call bound to the uid given at construction.
 * getUser takes any id and returns a Flow that emits Loading, then one Success or Failure. Both
 * address mappers are accepted as constructor parameters but never stored.
 */
package id.belvotra.profile.data.respository

import id.belvotra.network.safeApiCall
import id.belvotra.profile.models.address.AddressRequestMapper
import id.belvotra.profile.models.address.AddressResponseMapper
import id.belvotra.profile.models.user.UserResponseMapper
import id.belvotra.profile.models.user.UserUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.mapping.ApiResult
import app.remote.api.UserApi

class UserRepository(
    private val uid: String,
    private val userService: UserApi,
    addressResponseMapper: AddressResponseMapper,
    private val userResponseMapper: UserResponseMapper,
    addressRequestMapper: AddressRequestMapper
) {

    suspend fun getCurrentUserCoroutine(): ApiResult<UserUiModel> {
        return when (val response = safeApiCall { userService.getUserById(uid) }) {
            is ApiResult.Success -> {
                ApiResult.Success(userResponseMapper.transform(response.data))
            }
            is ApiResult.Failure -> {
                // Failure is re-created because its type parameter changes from the response type
                // to UserUiModel. All four fields, including errorJsonObj, are passed on.
                ApiResult.Failure(response.throwable, response.responseCode, response.message, response.errorJsonObj)
            }
            is ApiResult.Loading -> ApiResult.Loading()
        }
    }

    fun getUser(userId: String): Flow<ApiResult<UserUiModel>> {
        // The flow is cold, so the request runs again each time it is collected.
        return flow {
            emit(ApiResult.Loading())
            when (val response = safeApiCall { userService.getUserById(userId) }) {
                is ApiResult.Success -> {
                    val model = userResponseMapper.transform(response.data)
                    emit(ApiResult.Success(model))
                }
                is ApiResult.Failure -> {
                    emit(ApiResult.Failure(response.throwable, response.responseCode, response.message, response.errorJsonObj))
                }
                is ApiResult.Loading -> {}
            }

        }
    }
}
