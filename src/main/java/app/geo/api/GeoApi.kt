/*
 * Declares two suspend Retrofit place lookups: reverseGeocode turns one coordinate string into a
 * POI, and searchPlaces searches places by location for an owner. Both return the raw Response, so
 * callers check isSuccessful before using the body.
 */
package app.geo.api

import id.belvotra.profile.models.cartography.POI
import id.belvotra.profile.models.cartography.SearchPlaceResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface GeoApi {

    @GET("v4/reverse-geocode")
    suspend fun reverseGeocode(
        @Query("latLong") latLong: String,
        @Query("service_type") serviceType: String,
    ): Response<POI>

    /**
     * A null keyword drops the name parameter from the URL, so the search runs on location and
     * service type alone.
     */
    @GET("v4/search")
    suspend fun searchPlaces(
        @Header("X_owner_id") uid: String,
        @Query("location") latLong: String,
        @Query("service_type") serviceType: String,
        @Query("name") keyword: String?,
    ): Response<SearchPlaceResponse>
}
