package app.api

import ob0.y_2
import sb0.g_2
import sb0.s_2

interface SegmentApi {
    /**
     * The response type is Void, so any body is ignored. segmentId fills the {segmentId}
     * placeholder in the path.
     */
    @g_2("v1/users/segments/{segmentId}")
    suspend fun fetchSegment(
        @s_2("segmentId") segmentId: String,
    ): y_2<Void>
}
