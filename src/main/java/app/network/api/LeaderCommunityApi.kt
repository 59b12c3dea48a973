/*
 * Retrofit endpoint declarations for community membership, following and muting leaders, follower
 * and member lists, tag lookup, suggestions, coach-apprentice links and invites. Methods returning
 * Call send nothing until the caller runs execute or enqueue, for example with a ServiceCallback.
 * Suspend methods send the request when awaited and hand back the raw Response, so the caller
 * checks isSuccessful and the status code itself. Several endpoints are declared twice, once in
 * each style, with the same path and body.
 */
package app.network.api

import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRiaListInfo
import id.belvotra.social.models.community.CommunityMember
import id.belvotra.social.models.community.CommunityMemberJoinStatuses
import id.belvotra.social.models.community.CommunityProfile
import id.belvotra.social.models.community.LeaderCommunityConnectionStatus
import id.belvotra.social.models.leaders.FollowerFollowingInfo
import id.belvotra.social.models.post.reaction.TagRequest
import id.belvotra.social.models.referral.ApprenticeInvite
import id.belvotra.social.models.referral.InviteeEligibility
import id.belvotra.social.models.search.SuggestedFriends
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface LeaderCommunityApi {

    /**
     * Call-based twin of setCommunityMemberAsync; both send the member as the PUT body and get
     * join statuses back.
     */
    @PUT("v1/communities/{communityId}/members")
    fun setCommunityMember(
        @Path("communityId") communityId: String,
        @Body communityMember: CommunityMember
    ): Call<CommunityMemberJoinStatuses>

    @PUT("v1/communities/{communityId}/members")
    suspend fun setCommunityMemberAsync(
        @Path("communityId") communityId: String,
        @Body communityMember: CommunityMember
    ): Response<CommunityMemberJoinStatuses>

    /**
     * The body type is Unit, so the answer lies only in the status code of the returned Response.
     */
    @GET("v1/leaders/{leaderId}/following_leaders/{followingLeaderId}")
    suspend fun getFollowingStatus(
        @Path("leaderId") loggedInUserId: String,
        @Path("followingLeaderId") otherLeaderId: String): Response<Unit>

    @GET("v1/leaders/{leaderId}/communities/{communityId}/connection_status")
    suspend fun getCommunityConnectionStatus(
        @Path("leaderId") loggedInUserId: String,
        @Path("communityId") communityId: String
    ): Response<LeaderCommunityConnectionStatus>

    /**
     * Same POST as followLeaderAsync; Call<Void> carries no body, so only success or failure can
     * be read from it.
     */
    @POST("v1/leaders/{leaderId}/following_leaders/{followingLeaderId}")
    fun followLeader(
        @Path("leaderId") loggedInUserId: String,
        @Path("followingLeaderId") otherLeaderId: String): Call<Void>

    @POST("v1/leaders/{leaderId}/following_leaders/{followingLeaderId}")
    suspend fun followLeaderAsync(
        @Path("leaderId") loggedInUserId: String,
        @Path("followingLeaderId") otherLeaderId: String): Response<Unit>

    @DELETE("v1/leaders/{leaderId}/following_leaders/{followingLeaderId}")
    suspend fun unfollowLeader(
        @Path("leaderId") loggedInUserId: String,
        @Path("followingLeaderId") otherLeaderId: String): Response<Unit>

    @POST("v1/mute/{leaderId}")
    suspend fun muteLeader(
        @Path("leaderId") leaderId: String): Response<Unit>

    @Deprecated("Use suspend function [getLeaderCommunitiesAsync]")
    @GET("v1/leaders/{leaderId}/communities")
    fun getLeaderCommunities(
        @Path("leaderId") loggedInUserId: String): Call<List<CommunityProfile>>

    @GET("v1/leaders/{leaderId}/communities")
    suspend fun getLeaderCommunitiesAsync(
        @Path("leaderId") loggedInUserId: String): Response<List<CommunityProfile>>

    /**
     * All ids travel in one communityIds query value, so the caller decides how they are joined
     * into that string.
     */
    @GET("v1/community_profiles")
    suspend fun getCommunityProfiles(
        @Query("communityIds") communityIds: String): Response<List<CommunityProfile>>

    @GET("v1/leaders/{leaderId}/followers/count")
    suspend fun getFollowerCount(
        @Path("leaderId") leaderId: String): Response<FollowerFollowingInfo>

    /**
     * Each call fetches the single page chosen by pageNumber, wrapped in BriteRiaListInfo.
     */
    @GET("v1/communities/{communityId}/members")
    fun getCommunityMembers(
        @Path("communityId") communityId: String,
        @Query("pageNumber") pageNumber: Int): Call<BriteRiaListInfo>

    @HTTP(method = "DELETE", path = "v1/communities/{communityId}/members", hasBody = true)
    suspend fun removeCommunityMember(
        @Path("communityId") communityId: String,
        @Body communityMember: CommunityMember
    ): Response<CommunityMemberJoinStatuses>

    /**
     * The count arrives as a bare Int body, read by whatever converter the Retrofit instance is
     * built with.
     */
    @GET("v1/communities/{communityId}/members/count")
    suspend fun getCommunityMemberCount(
        @Path("communityId") communityId: String
    ): Response<Int>

    /**
     * The first argument fills the leaderId path segment; following and followers are paged the
     * same way by pageNumber.
     */
    @GET("v1/leaders/{leaderId}/following")
    fun getFollowing(@Path("leaderId") communityId: String,
        @Query("pageNumber") pageNumber: Int): Call<BriteRiaListInfo>

    @GET("v1/leaders/{leaderId}/followers")
    fun getFollowers(@Path("leaderId") communityId: String,
        @Query("pageNumber") pageNumber: Int): Call<BriteRiaListInfo>

    /**
     * Mixes path, query and body: Retrofit leaves postId, name or limit out of the URL when they
     * are null, while communityId is always sent.
     */
    @POST("v1/leaders/{leaderId}/getTags")
    fun getLeaderTags(
        @Path("leaderId") leaderId: String,
        @Query("postId") postId: String?,
        @Query("name") query: String?,
        @Body tagRequest: TagRequest,
        @Query("communityId") communityId: String,
        @Query("limit") pageLimit: Int?
    ): Call<List<BriteRia>>

    /**
     * Call-based form of the same recommendation GET that SuggestedFriendsApi declares as a
     * suspend method; a null limit is omitted.
     */
    @GET("v1/recommendations/follows/{leaderId}")
    fun getSuggestedFriends(
        @Path("leaderId") leaderId: String,
        @Query("limit") limit: Int?
    ): Call<SuggestedFriends>

    /**
     * Both coach routes send no body and return Call<Void>, so success is read only from the
     * response status.
     */
    @POST("v1/coach/{coachId}/apprentice/{apprenticeId}")
    fun assignApprentice(
        @Path("coachId") coachId: String,
        @Path("apprenticeId") apprenticeId: String
    ): Call<Void>

    @POST("v1/coach/{coachId}/apprentice/{apprenticeId}/communities")
    fun assignApprenticeCommunities(
        @Path("coachId") coachId: String,
        @Path("apprenticeId") apprenticeId: String
    ): Call<Void>

    /**
     * The phone number is placed in the path, so Retrofit URL-encodes it as a path segment.
     */
    @GET("v1/eligibility/{leaderId}/{inviteePhone}")
    fun getInviteeEligibility(
        @Path("leaderId") leaderId: String,
        @Path("inviteePhone") inviteePhone: String,
    ): Call<InviteeEligibility>

    /**
     * A null apprenticeId is left out of the query, and the invite comes back as a plain String
     * body.
     */
    @GET("v1/invites/{leaderId}")
    fun getApprenticeInvite(
        @Path("leaderId") leaderId: String,
        @Query("apprenticeId") apprenticeId: String?,
    ): Call<String>

    /**
     * Sends the ApprenticeInvite as the body to the same path that getApprenticeInvite reads, and
     * also returns a String.
     */
    @POST("v1/invites/{leaderId}")
    fun sendApprenticeInvite(
        @Path("leaderId") leaderId: String,
        @Body apprenticeInvite: ApprenticeInvite
    ): Call<String>
}
