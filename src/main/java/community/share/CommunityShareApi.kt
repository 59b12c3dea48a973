/*
 * Retrofit endpoint that posts a share request for the community in the path. It returns the raw
 * Response, so callers check the HTTP status and body themselves from a coroutine.
 */
package community.share

import id.belvotra.social.feature.community.data.dto.ZenteRiaToTimelineRequest
import id.belvotra.social.feature.community.data.dto.ZenteRiaToTimelineResultDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface CommunityShareApi {

    @POST("v1/communities/{communityId}/share_profile")
    suspend fun zenteRiaToTimeline(
        @Path("communityId") communityId: String,
        @Body request: ZenteRiaToTimelineRequest
    ): Response<ZenteRiaToTimelineResultDto>
}
