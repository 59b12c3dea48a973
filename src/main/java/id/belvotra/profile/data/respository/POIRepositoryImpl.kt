/*
 * Queries a geo service for place data. Reverse geocoding turns a coordinate into a POI, and
 * keyword search returns places around an optional point for the stored user. Both calls go
 * through safeApiCall and pass the same fixed literal where the search takes a city.
 */
package id.belvotra.profile.data.respository

import app.geo.api.GeoApi
import app.mapping.ApiResult
import app.prefs.PreferenceStore
import app.repository.PlacesRepository
import com.google.android.gms.maps.model.LatLng
import id.belvotra.network.safeApiCall
import id.belvotra.profile.models.cartography.POI
import id.belvotra.profile.models.cartography.SearchPlaceResponse

class POIRepositoryImpl(
    private val cartographyService: GeoApi,
    private val preferenceManager: PreferenceStore
) : PlacesRepository {
    override suspend fun getPlaceDetail(
        placeLatLng: LatLng
    ): ApiResult<POI> {
        // Formats the coordinate as latitude, a comma, then longitude, so -6.2 and 106.8 become
        // "-6.2,106.8".
        val latLng = "${placeLatLng.latitude},${placeLatLng.longitude}"
        return safeApiCall {
            cartographyService.reverseGeocode(
                latLng,
                "sample_app"
            )
        }
    }

    override suspend fun searchPlaces(
        cameraPosition: LatLng?,
        keyword: String?
    ): ApiResult<SearchPlaceResponse> {
        val city = "sample_app"
        // With no camera position, the centre point is sent as an empty string.
        val cityCentrePoint = if (cameraPosition == null) "" else "${cameraPosition.latitude},${cameraPosition.longitude}"
        val user = preferenceManager.getPhoneNumber().orEmpty()
        return safeApiCall {
            cartographyService.searchPlaces(user, cityCentrePoint, city,
                keyword)
        }
    }

    /**
     * Returns a Failure built entirely from its default arguments.
     */
    override fun getResultFactory(): ApiResult.Failure<Nothing> =
        ApiResult.Failure()
}
