package social.feed.api

import id.belvotra.social_api.data.dto.FeedResultDto
import id.belvotra.social_api.data.dto.ReactionExistDto
import id.belvotra.social_api.data.dto.ReactionRequestDto
import id.belvotra.social_api.data.dto.ReportRequestDto
import id.belvotra.social_api.data.dto.SocialApiResult
import ob0.y_2
import sb0.a_2
import sb0.b_2
import sb0.f_2
import sb0.o_2
import sb0.s_2
import sb0.t_2

/**
 * Paged endpoints share frontId/endId cursors, which default to null, and a page size that
 * defaults to 25.
 */
interface SocialFeedApi {
    @f_2("v1/leaders/{leaderId}/newsfeed")
    suspend fun getNewsfeed(
        @s_2("leaderId") leaderId: String,
        @t_2("frontId") frontId: String? = null,
        @t_2("endId") endId: String? = null,
        @t_2("pageLimit") pageLimit: Int = 25,
        @t_2("offset") offset: Int? = null
    ): y_2<SocialApiResult<List<FeedResultDto>>>

    /**
     * With no feedId given, the "explore_feed" feed is requested.
     */
    @f_2("v1/feeds/{feedId}")
    suspend fun getFeed(
        @s_2("feedId") feedId: String = "explore_feed",
        @t_2("frontId") frontId: String? = null,
        @t_2("endId") endId: String? = null,
        @t_2("pageLimit") pageLimit: Int = 25
    ): y_2<SocialApiResult<List<FeedResultDto>>>

    /**
     * inContextLeaderId has no default, so every caller must pass it explicitly, even when it is
     * null.
     */
    @f_2("v1/leaders/{leaderId}/posts")
    suspend fun getLeaderPosts(
        @s_2("leaderId") leaderId: String,
        @t_2("inContextLeaderId") inContextLeaderId: String?,
        @t_2("frontId") frontId: String? = null,
        @t_2("endId") endId: String? = null,
        @t_2("pageLimit") pageLimit: Int = 25,
        @t_2("offset") offset: Int? = null
    ): y_2<SocialApiResult<List<FeedResultDto>>>

    /**
     * The userId argument is sent under the "leaderId" key, not under "userId".
     */
    @f_2("v1/communities/{communityId}/posts")
    suspend fun getCommunityPosts(
        @s_2("communityId") communityId: String,
        @t_2("leaderId") userId: String,
        @t_2("frontId") frontId: String? = null,
        @t_2("endId") endId: String? = null,
        @t_2("offset") offset: Int? = null,
        @t_2("pageLimit") pageLimit: Int? = 25
    ): y_2<SocialApiResult<List<FeedResultDto>>>

    @f_2("v1/leaders/{leaderId}/community_newsfeed")
    suspend fun getCommunityNewsfeed(
        @s_2("leaderId") leaderId: String,
        @t_2("frontId") frontId: String? = null,
        @t_2("endId") endId: String? = null,
        @t_2("offset") offset: Int? = null,
        @t_2("pageLimit") pageLimit: Int? = 25
    ): y_2<SocialApiResult<List<FeedResultDto>>>

    /**
     * This one takes no offset, only the two cursors and the page size.
     */
    @f_2("v1/report/posts")
    suspend fun getReportedPosts(
        @t_2("frontId") frontId: String? = null,
        @t_2("endId") endId: String? = null,
        @t_2("pageLimit") pageLimit: Int? = 25
    ): y_2<SocialApiResult<List<FeedResultDto>>>

    @o_2("v1/posts/{postId}/likes")
    suspend fun likePost(
        @s_2("postId") postId: String,
        @a_2 request: ReactionRequestDto
    ): y_2<ReactionExistDto>

    /**
     * Removing a like needs the post id, the like reaction id and the acting userId.
     */
    @b_2("v1/posts/{postId}/likes/{likeReactionId}")
    suspend fun deleteLike(
        @s_2("postId") postId: String,
        @s_2("likeReactionId") likeReactionId: String,
        @t_2("userId") userId: String
    ): y_2<Unit>

    @o_2("v1/posts/{postId}/report")
    suspend fun reportPost(
        @s_2("postId") postId: String,
        @a_2 request: ReportRequestDto
    ): y_2<ReactionExistDto>

    /**
     * A report is removed by post id and userId alone, with no report id passed.
     */
    @b_2("v1/posts/{postId}/report")
    suspend fun deletePostReport(
        @s_2("postId") postId: String,
        @t_2("userId") userId: String
    ): y_2<Unit>

    @b_2("v1/posts/{postId}")
    suspend fun deletePost(
        @s_2("postId") postId: String
    ): y_2<Unit>
}
