/*
 * Sends a HEAD request for one segment id, so callers get only the status and headers.
 */
package app.api

import retrofit2.Response
import retrofit2.http.HEAD
import retrofit2.http.Path

interface SegmentApi {
    @HEAD("v1/users/segments/{segmentId}")
    suspend fun fetchSegment(
        @Path("segmentId") segmentId: String,
    ): Response<Void>
}
