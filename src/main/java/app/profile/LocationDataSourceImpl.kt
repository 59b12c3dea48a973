package app.profile

import kotlinx.coroutines.flow.Flow
import app.mapping.ApiResult
import app.repository.StreamSource
import id.belvotra.profile.models.location.LocationUiModel

class LocationDataSourceImpl(private val locationRepository: StreamSource) : LocationSearchService {

    /**
     * The query goes to the repository unchanged and its stream is returned, read as the location
     * results it carries.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun searchLocations(query: String): Flow<ApiResult<List<LocationUiModel>>> {
        return locationRepository.getStream(query) as Flow<ApiResult<List<LocationUiModel>>>
    }
}
