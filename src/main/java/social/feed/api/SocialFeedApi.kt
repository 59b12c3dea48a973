/*
 * Declares the social feed HTTP endpoints as a Retrofit service. Retrofit builds the
 * implementation and fills path placeholders from @Path arguments and the query string from @Query
 * arguments. The list endpoints page with frontId/endId cursors plus pageLimit, and some also take
 * offset. Each method returns the raw Response, so callers check the status and body themselves.
 */
package social.feed.api

import id.belvotra.social_api.data.dto.FeedResultDto
import id.belvotra.social_api.data.dto.ReactionExistDto
import id.belvotra.social_api.data.dto.ReactionRequestDto
import id.belvotra.social_api.data.dto.ReportRequestDto
import id.belvotra.social_api.data.dto.SocialApiResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SocialFeedApi {
    /**
     * pageLimit defaults to 25. Retrofit leaves frontId, endId and offset out of the URL when they
     * are null.
     */
    @GET("v1/leaders/{leaderId}/newsfeed")
    suspend fun getNewsfeed(
        @Path("leaderId") leaderId: String,
        @Query("frontId") frontId: String? = null,
        @Query("endId") endId: String? = null,
        @Query("pageLimit") pageLimit: Int = 25,
        @Query("offset") offset: Int? = null
    ): Response<SocialApiResult<List<FeedResultDto>>>

    /**
     * feedId defaults to "explore_feed", so a call with no arguments fetches that feed with 25
     * items.
     */
    @GET("v1/feeds/{feedId}")
    suspend fun getFeed(
        @Path("feedId") feedId: String = "explore_feed",
        @Query("frontId") frontId: String? = null,
        @Query("endId") endId: String? = null,
        @Query("pageLimit") pageLimit: Int = 25
    ): Response<SocialApiResult<List<FeedResultDto>>>

    @GET("v1/leaders/{leaderId}/posts")
    suspend fun getLeaderPosts(
        @Path("leaderId") leaderId: String,
        @Query("inContextLeaderId") inContextLeaderId: String?,
        @Query("frontId") frontId: String? = null,
        @Query("endId") endId: String? = null,
        @Query("pageLimit") pageLimit: Int = 25,
        @Query("offset") offset: Int? = null
    ): Response<SocialApiResult<List<FeedResultDto>>>

    /**
     * The userId parameter goes out under the query key "leaderId". Here pageLimit is nullable, so
     * passing null drops the key instead of sending 25.
     */
    @GET("v1/communities/{communityId}/posts")
    suspend fun getCommunityPosts(
        @Path("communityId") communityId: String,
        @Query("leaderId") userId: String,
        @Query("frontId") frontId: String? = null,
        @Query("endId") endId: String? = null,
        @Query("offset") offset: Int? = null,
        @Query("pageLimit") pageLimit: Int? = 25
    ): Response<SocialApiResult<List<FeedResultDto>>>

    @GET("v1/leaders/{leaderId}/community_newsfeed")
    suspend fun getCommunityNewsfeed(
        @Path("leaderId") leaderId: String,
        @Query("frontId") frontId: String? = null,
        @Query("endId") endId: String? = null,
        @Query("offset") offset: Int? = null,
        @Query("pageLimit") pageLimit: Int? = 25
    ): Response<SocialApiResult<List<FeedResultDto>>>

    @GET("v1/report/posts")
    suspend fun getReportedPosts(
        @Query("frontId") frontId: String? = null,
        @Query("endId") endId: String? = null,
        @Query("pageLimit") pageLimit: Int? = 25
    ): Response<SocialApiResult<List<FeedResultDto>>>

    /**
     * The body of a like or report response is parsed as ReactionExistDto. The matching DELETE
     * calls return Response<Unit>, so only their status matters.
     */
    @POST("v1/posts/{postId}/likes")
    suspend fun likePost(
        @Path("postId") postId: String,
        @Body request: ReactionRequestDto
    ): Response<ReactionExistDto>

    /**
     * Removing a like needs the like reaction id in the path and the user id as a query parameter.
     */
    @DELETE("v1/posts/{postId}/likes/{likeReactionId}")
    suspend fun deleteLike(
        @Path("postId") postId: String,
        @Path("likeReactionId") likeReactionId: String,
        @Query("userId") userId: String
    ): Response<Unit>

    @POST("v1/posts/{postId}/report")
    suspend fun reportPost(
        @Path("postId") postId: String,
        @Body request: ReportRequestDto
    ): Response<ReactionExistDto>

    /**
     * A report is removed by post id plus userId. No report id is sent.
     */
    @DELETE("v1/posts/{postId}/report")
    suspend fun deletePostReport(
        @Path("postId") postId: String,
        @Query("userId") userId: String
    ): Response<Unit>

    @DELETE("v1/posts/{postId}")
    suspend fun deletePost(
        @Path("postId") postId: String
    ): Response<Unit>
}
