/*
 * Implements the reply-discussion API on top of two remote services and a local reply store. Each
 * network call goes through safeApiCall or safeApiCallWithConverter, which yield an ApiResult, and
 * the converter variants turn the DTOs into domain models with the injected mappers. The store
 * changes only when a call succeeds, and observeComments exposes the store's flow, so readers see
 * refreshed, appended or deleted replies through that flow rather than through return values.
 */
package id.belvotra.social2.data.repository.reply

import discussion.api.DiscussionRepliesApi
import discussion.api.ProductDiscussionApi
import kotlinx.coroutines.flow.Flow
import id.belvotra.network.safeApiCall
import id.belvotra.network.safeApiCallWithConverter
import id.belvotra.social2.data.dto.PostCommentDto
import id.belvotra.social2.data.dto.ProductReplyDiscussionDto
import id.belvotra.social2.data.dto.discussion_replies.DiscussionDetailDto
import id.belvotra.social2.data.dto.discussion_replies.DiscussionRepliesDto
import id.belvotra.social2.domain.model.ProductDiscussion
import app.mapping.ApiResult
import app.mapping.Mapper
import post.ProductReplyDiscussion
import app.discussion4.ProductDiscussionApi as ReplyDiscussionApi
import discussion.DiscussionRepliesStore

class ReplyDiscussionRepositoryImpl(
    private val productDiscussionService: ProductDiscussionApi,
    private val mapper: Mapper<ProductReplyDiscussionDto, ProductReplyDiscussion>,
    private val discussionResultMapper: Mapper<DiscussionRepliesDto, List<ProductReplyDiscussion>>,
    private val discussionReplyService: DiscussionRepliesApi,
    private val discussionRepliesDataSource: DiscussionRepliesStore,
    private val discussionsDetailMapper: Mapper<DiscussionDetailDto, ProductDiscussion>
) : ReplyDiscussionApi {

    override suspend fun deleteReply(discussionId: String, replyId: String): ApiResult<Unit> {
        val result = safeApiCall {
            discussionReplyService.deleteReply(discussionId, replyId)
        }
        // The store is touched only after the server call succeeds, so a failed delete leaves the
        // cached list as it was.
        if (result is ApiResult.Success) {
            discussionRepliesDataSource.deleteRepliesByProduct(replyId)
        }
        return result
    }

    override suspend fun refreshReplies(discussionId: String): ApiResult<Any> {
        // No sync token is passed here, unlike loadMoreReplies, which passes the one held in the
        // store. The mapped list goes to updateReplies.
        val result = safeApiCallWithConverter(discussionResultMapper) {
            discussionReplyService.getReplies(discussionId, null)
        }
        if (result is ApiResult.Success) {
            discussionRepliesDataSource.updateReplies(result.data)
        }
        return result
    }

    override suspend fun loadMoreReplies(discussionId: String): ApiResult<Boolean> {
        val result = safeApiCallWithConverter(discussionResultMapper) {
            // The token is read inside the wrapped block, just before the request that uses it.
            val lastSyncToken = discussionRepliesDataSource.getLastSyncToken()
            discussionReplyService.getReplies(discussionId, lastSyncToken)
        }
        // Success is narrowed to a Boolean for the caller: for example, 10 mapped replies give
        // true, and an empty list gives false.
        if (result is ApiResult.Success) {
            discussionRepliesDataSource.insertReplies(result.data)

            /**
             * There may be more replies if the result contains data.
             */
            val hasMoreReplies = result.data.isNotEmpty()
            return ApiResult.Success(hasMoreReplies)
        } else if (result is ApiResult.Failure) {
            // Only the Failure state carries over, with null in place of the original contents.
            // Any other state is reported as Loading.
            return ApiResult.Failure(null)
        }
        return ApiResult.Loading()
    }

    override suspend fun getDiscussion(discussionId: String): ApiResult<ProductDiscussion> {
        return safeApiCallWithConverter(discussionsDetailMapper) {
            productDiscussionService.getDiscussionDetail(discussionId)
        }
    }

    override suspend fun postComment(
        discussionId: String,
        reply: PostCommentDto
    ): ApiResult<ProductReplyDiscussion> {
        return safeApiCallWithConverter(mapper) {
            productDiscussionService.postReply(discussionId, reply)
        }
    }

    override suspend fun updateReply(reply: ProductReplyDiscussion) {
        discussionRepliesDataSource.deleteReply(reply)
    }

    override fun observeComments(): Flow<List<ProductReplyDiscussion>> {
        return discussionRepliesDataSource.replies()
    }

    override suspend fun updateDiscussion(
        discussionId: String,
        replyId: String,
        isPinned: Boolean
    ): ApiResult<Unit> {
        return safeApiCall {
            // The flag is read as the reply's current state, so it is toggled: true sends unpin
            // and false sends pin.
            if (isPinned) {
                discussionReplyService.unpinReply(discussionId, replyId)
            } else {
                discussionReplyService.pinReply(discussionId, replyId)
            }
        }
    }
}
