/*
 * Searches places by passing the map center and text query to the places repository, returning its
 * response result unchanged; nothing is filtered here.
 */
package app.profile

import app.mapping.ApiResult
import app.repository.PlacesRepository
import com.google.android.gms.maps.model.LatLng
import id.belvotra.profile.models.cartography.SearchPlaceResponse

class PlaceSearchImpl(private val poiRepository: PlacesRepository) : PlaceSearchService {

    override suspend fun searchPlace(center: LatLng, query: String): ApiResult<SearchPlaceResponse> {
        return poiRepository.searchPlaces(center, query)
    }
}
