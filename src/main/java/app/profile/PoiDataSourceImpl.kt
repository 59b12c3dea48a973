/*
 * Looks up the point of interest at a coordinate by delegating to the places repository's
 * getPlaceDetail and returning its result.
 */
package app.profile

import app.mapping.ApiResult
import app.repository.PlacesRepository
import com.google.android.gms.maps.model.LatLng
import id.belvotra.profile.models.cartography.POI

class PoiDataSourceImpl(
    private val poiRepository: PlacesRepository,
) : PoiRepository {
    override suspend fun findPoi(latLng: LatLng): ApiResult<POI> {
        return poiRepository.getPlaceDetail(latLng)
    }
}
