/*
 * Turns a location lookup into a cold flow of ApiResult values, so each collection repeats the
 * remote call. Collecting it emits Loading first, then runs the call through safeApiCall and emits
 * one outcome. Success data passes through LocationResponseMapper, and failures are rebuilt with
 * their original fields.
 */
package id.belvotra.profile.data.respository

import app.geo.api.LocationApi
import app.mapping.ApiResult
import id.belvotra.network.safeApiCall
import id.belvotra.profile.models.location.LocationResponseMapper
import kotlinx.coroutines.flow.flow
import app.repository.StreamSource

class LocationRepositoryImpl (private val locationService: LocationApi, private val locationResponseMapper: LocationResponseMapper) : StreamSource {

    override fun getStream(id: String) = flow {
        // This is emitted before the request starts, so collectors see progress even when the call
        // then fails.
        emit(ApiResult.Loading())
        emit(
            when (val response = safeApiCall { locationService.getLocation(id) }) {
                is ApiResult.Success -> {
                    ApiResult.Success(locationResponseMapper.transform(response.data))
                }
                is ApiResult.Failure -> {
                    ApiResult.Failure(response.throwable, response.responseCode, response.message, response.errorJsonObj)
                }
                // A loading result from the call emits nothing further
                else-> return@flow
            }
        )
    }
}
