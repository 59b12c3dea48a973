/*
 * Declares Retrofit suspend calls for a discussion's replies: a paged read, and pin, unpin and
 * delete of one reply addressed by discussion id and reply id.
 */
package discussion.api

import id.belvotra.social2.data.dto.discussion_replies.DiscussionRepliesDto
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface DiscussionRepliesApi {

    /**
     * Paged by the id of the last reply seen; Retrofit leaves a null one out, which asks for the
     * first page.
     */
    @GET("v1/discussion/{discussion_id}/replies")
    suspend fun getReplies(
        @Path("discussion_id") discussionId: String,
        @Query("last_reply_id") lastReplyId: String?
    ): Response<DiscussionRepliesDto>

    /**
     * Pin and unpin share this path and differ only in the verb: PUT sets the pin, DELETE removes
     * it.
     */
    @PUT("v1/discussion/{discussion_id}/reply/{reply_id}/pin")
    suspend fun pinReply(
        @Path("discussion_id") discussionId: String,
        @Path("reply_id") replyId: String
    ): Response<Unit>

    /**
     * The same path as pin without the /pin suffix. Response<Unit> carries only the status, not a
     * body.
     */
    @DELETE("v1/discussion/{discussion_id}/reply/{reply_id}")
    suspend fun deleteReply(
        @Path("discussion_id") discussionId: String,
        @Path("reply_id") replyId: String
    ): Response<Unit>

    @DELETE("v1/discussion/{discussion_id}/reply/{reply_id}/pin")
    suspend fun unpinReply(
        @Path("discussion_id") discussionId: String,
        @Path("reply_id") replyId: String
    ): Response<Unit>
}
