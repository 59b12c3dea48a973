package id.belvotra.profile.data.respository

import id.belvotra.network.safeApiCall
import id.belvotra.profile.models.location.LocationResponseMapper
import app.geo.api.LocationApi
import kotlinx.coroutines.flow.flow
import app.mapping.ApiResult
import app.repository.StreamSource

class LocationRepositoryImpl(
    private val locationService: LocationApi,
    private val locationResponseMapper: LocationResponseMapper
) : StreamSource {
    /**
     * Each collection sends a new request. Collectors see Loading, then one Success or Failure,
     * because a Loading from the call is ignored.
     */
    override fun getLocationById(id: String) = flow {
        emit(ApiResult.Loading())

        when (val response = safeApiCall { locationService.getLocationById(id) }) {
            is ApiResult.Success -> {
                val model = locationResponseMapper.transform(response.data)
                emit(ApiResult.Success(model))
            }
            is ApiResult.Failure -> emit(ApiResult.Failure(response.throwable, response.responseCode, response.message))
            is ApiResult.Loading -> {}
        }

    }
}
