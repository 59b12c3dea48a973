/*
 * Declares one suspend Retrofit GET that loads a location by id; encoded is not set, so Retrofit
 * percent-encodes the id.
 */
package app.geo.api

import id.belvotra.profile.models.dto.location.LocationResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface LocationApi {
    @GET("v1/locations/{locationId}")
    suspend fun getLocation(
        @Path("locationId") locationId: String
    ): Response<LocationResponse>
}
