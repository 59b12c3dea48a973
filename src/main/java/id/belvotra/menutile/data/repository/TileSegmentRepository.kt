/*
 * Fetches tile segments from SegmentApi as a string-to-string map inside an ApiResult.
 */
package id.belvotra.menutile.data.repository

import id.belvotra.network.safeApiCall
import app.mapping.ApiResult
import app.remote.api.SegmentApi
import retrofit2.Response

/**
 * Repository to get tile segment data from the network.
 */
internal class TileSegmentRepository(private val tileSegmentService: SegmentApi) {

    suspend fun getSegments(): ApiResult<Map<String, String>> {
        // The cast only fixes the static type as Map<String, String>. The suppression silences the
        // unchecked-cast warning.
        @Suppress("UNCHECKED_CAST")
        return safeApiCall { tileSegmentService.getSegments() as Response<Map<String, String>> }
    }
}
