/*
 * Retrofit endpoint declarations for posts and their likes, comments, reports and pins, for
 * reading and updating leader profiles, for sharing or creating posts on community timelines and
 * leader walls, and for notifications and banner info. Methods returning Call wait for the caller
 * to execute or enqueue them. Suspend methods send the request when awaited and return the
 * Response unchecked. Comment, reaction and notification lists take the id to continue from as
 * endId, and a null endId is left out of the URL.
 */
package app.network.api

import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRiaListInfo
import id.belvotra.social.models.NotificationResults
import id.belvotra.social.models.banner.BannerInfo
import id.belvotra.social.models.community.CommunityProfile
import id.belvotra.social.models.feed.CommunityTimelineFeed
import id.belvotra.social.models.feed.UserWallFeed
import id.belvotra.social.models.post.LikeReactionInfo
import id.belvotra.social.models.post.Post
import id.belvotra.social.models.post.PostInfo
import id.belvotra.social.models.post.reaction.CommentInfo
import id.belvotra.social.models.post.reaction.CommentReactionInfo
import id.belvotra.social.models.post.reaction.Reaction
import id.belvotra.social.models.post.reaction.ReportPostInfo
import id.belvotra.social.models.post.reaction.ReportReaction
import id.belvotra.social.view.leader_list.LeaderListDisplayType
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PostApi {

    @GET("v1/posts/{postId}")
    suspend fun getPost(@Path("postId") postId: String): Response<Post>

    /**
     * Returns the created Reaction; deleteLike removes a like by its reaction id together with the
     * user id.
     */
    @POST("v1/posts/{postId}/likes")
    fun addLike(
        @Path("postId") postId: String,
        @Body likeReactionInfo: LikeReactionInfo
    ): Call<Reaction>

    @DELETE("v1/posts/{postId}")
    suspend fun deletePost(@Path("postId") postId: String): Response<Unit>

    /**
     * When endId is null the query has no endId, so the server picks the starting point.
     */
    @GET("v1/posts/{postId}/comments")
    fun getComments(
        @Path("postId") activityId: String,
        @Query("endId") endId: String?
    ): Call<CommentInfo>

    /**
     * Same leader profile GET as getBriteRiaAsync below, once as a Call and once as a suspend
     * method.
     */
    @GET("v1/leader_profiles/{leaderId}")
    fun getBriteRia(@Path("leaderId") leaderId: String): Call<BriteRia>

    @GET("v1/leader_profiles/{leaderId}")
    suspend fun getBriteRiaAsync(@Path("leaderId") leaderId: String): Response<BriteRia>

    /**
     * All ids go in one leaderIds query value, and the profiles come back as an ArrayList.
     */
    @GET("v1/leader_profiles")
    fun getLeaderProfiles(
        @Query("leaderIds") leaderIds: String
    ): Call<ArrayList<BriteRia>>

    /**
     * Sends the whole BriteRia to the same path that getBriteRia reads; the Call<Void> reports
     * only success or failure.
     */
    @POST("v1/leader_profiles/{leaderId}")
    fun updateBriteRia(
        @Path("leaderId") leaderId: String,
        @Body briteRia: BriteRia
    ): Call<Void>

    /**
     * Retrofit turns kind into a path segment through its string conversion, by default
     * toString(), so changing that output changes the URL.
     */
    @GET("v1/posts/{postId}/kind/{kind}")
    fun getPostReactions(
        @Path("postId") activityId: String,
        @Path("kind") kind: LeaderListDisplayType,
        @Query("endId") endId: String?
    ): Call<BriteRiaListInfo>

    /**
     * Shares and creates come in pairs: community targets return CommunityTimelineFeed and leader
     * walls return UserWallFeed, all from a PostInfo body.
     */
    @POST("v1/communities/{communityId}/shared_posts")
    fun shareToCommunity(
        @Path("communityId") communityId: String,
        @Body postInfo: PostInfo
    ): Call<CommunityTimelineFeed>

    @POST("v1/leaders/{leaderId}/shared_posts")
    fun shareToLeaderWall(
        @Path("leaderId") leaderId: String,
        @Body postInfo: PostInfo
    ): Call<UserWallFeed>

    /**
     * userId travels as a query parameter next to the two path ids.
     */
    @DELETE("v1/posts/{postId}/likes/{likeReactionId}")
    fun deleteLike(
        @Path("postId") postId: String,
        @Path("likeReactionId") likeReactionId: String,
        @Query("userId") userId: String
    ): Call<Void>

    @POST("v1/posts/{postId}/comments")
    fun addComment(
        @Path("postId") activityId: String,
        @Body commentReactionInfo: CommentReactionInfo
    ): Call<Reaction>

    @POST("v1/communities/{communityId}/posts")
    fun createCommunityPost(
        @Path("communityId") communityId: String,
        @Body postInfo: PostInfo
    ): Call<CommunityTimelineFeed>

    @POST("v1/leaders/{leaderId}/posts")
    fun createLeaderPost(
        @Path("leaderId") leaderId: String,
        @Body postInfo: PostInfo
    ): Call<UserWallFeed>

    /**
     * type and filter, like endId, are omitted when null, so with all three null only the leaderId
     * path is sent.
     */
    @GET("v1/leaders/{leaderId}/notifications")
    fun getNotifications(
        @Path("leaderId") leaderId: String,
        @Query("endId") endId: String?,
        @Query("type") notificationType: String?,
        @Query("filter") notificationFilterKey: String?
    ): Call<NotificationResults>

    @GET("v1/leaders/{leaderId}/notifications")
    suspend fun getNotificationsAsync(
        @Path("leaderId") leaderId: String,
        @Query("endId") endId: String?,
        @Query("type") notificationType: String?,
        @Query("filter") notificationFilterKey: String?
    ): Response<NotificationResults>

    /**
     * Unlike the notification reads, type is non-null here and always sent.
     */
    @PUT("v1/leaders/{leaderId}/notifications/{notificationId}")
    fun updateNotification(
        @Path("leaderId") leaderId: String,
        @Path("notificationId") notificationId: String,
        @Query("type") notificationType: String
    ): Call<Void>

    @GET("v1/banners/info")
    fun getBannerInfo(): Call<BannerInfo>

    /**
     * Reporting and removing a report share one path; the removal names the reporter through the
     * userId query.
     */
    @POST("v1/posts/{postId}/report")
    suspend fun reportPost(
        @Path("postId") postId: String,
        @Body reportPostInfo: ReportPostInfo
    ): Response<ReportReaction>

    @DELETE("v1/posts/{postId}/report")
    suspend fun deletePostReport(
        @Path("postId") postId: String,
        @Query("userId") userId: String
    ): Response<Unit>

    @GET("v1/communities/{communityId}")
    suspend fun getCommunityProfile(@Path("communityId") communityId: String): Response<CommunityProfile>

    /**
     * Pin and unpin use one path with PUT and DELETE; the Unit body means only the status code
     * matters.
     */
    @PUT("v1/communities/{communityId}/posts/{postId}/pin")
    suspend fun pinCommunityPost(
        @Path("communityId") communityId: String,
        @Path("postId") postId: String
    ): Response<Unit>

    @DELETE("v1/communities/{communityId}/posts/{postId}/pin")
    suspend fun unpinCommunityPost(
        @Path("communityId") communityId: String,
        @Path("postId") postId: String
    ): Response<Unit>
}
