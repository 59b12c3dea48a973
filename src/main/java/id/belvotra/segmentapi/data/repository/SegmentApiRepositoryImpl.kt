/*
 * Fetches one segment from SegmentApi by a fixed identifier, wrapping the call in safeApiCall.
 */
package id.belvotra.segmentapi.data.repository

import id.belvotra.network.safeApiCall
import app.coroutine.SuspendTask
import app.api.SegmentApi

class SegmentApiRepositoryImpl(private val segmentApiService: SegmentApi) : SuspendTask {
    override suspend fun execute() = safeApiCall { segmentApiService.fetchSegment("3604af28-093a-4f27-8621-14c9ea789c88") }
}
