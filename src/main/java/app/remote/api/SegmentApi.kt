/*
 * Declares one suspend GET whose body is decoded as a String-to-String map typed as nullable, so
 * callers must handle a missing map.
 */
package app.remote.api

import retrofit2.Response
import retrofit2.http.GET

interface SegmentApi {

    @GET("v1/segments")
    suspend fun getSegments(): Response<Map<String, String>?>
}
