package repository

import app.mapping.ApiResult
import id.belvotra.social2.data.dto.PostCommentDto
import id.belvotra.social2.domain.model.ProductDiscussion
import kotlinx.coroutines.flow.Flow
import post.ProductReplyDiscussion

/** A discussion's replies, cached and on the server; ReplyDiscussionRepositoryImpl is the app's implementation. */
interface ReplyDiscussionRepository {
    suspend fun deleteReply(discussionId: String, replyId: String): ApiResult<Unit>

    suspend fun refreshDiscussionReplies(discussionId: String): ApiResult<Any>

    suspend fun loadMoreDiscussionReplies(discussionId: String): ApiResult<Boolean>

    suspend fun getDiscussionDetail(discussionId: String): ApiResult<ProductDiscussion>

    suspend fun sendReply(discussionId: String, reply: PostCommentDto): ApiResult<ProductReplyDiscussion>

    suspend fun cacheReply(reply: ProductReplyDiscussion)

    fun observeComments(): Flow<List<ProductReplyDiscussion>>

    suspend fun pinOrUnpinReply(discussionId: String, replyId: String, isPinned: Boolean): ApiResult<Unit>
}
