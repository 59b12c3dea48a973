/*
 * Loads more replies for one discussion by running the API's loadMoreReplies on the IO dispatcher
 * and passing its ApiResult back to the caller.
 */
package id.belvotra.social2.domain.usecase.discussion_replies

import app.discussion.LoadMoreDiscussionRepliesUseCase
import app.dispatch.DispatcherProvider
import app.discussion4.ProductDiscussionApi
import app.mapping.ApiResult
import kotlinx.coroutines.withContext

class LoadMoreDiscussionRepliesUseCaseImpl(
    private val replyDiscussionRepository: ProductDiscussionApi,
    private val dispatcherProvider: DispatcherProvider
) : LoadMoreDiscussionRepliesUseCase {

    override suspend fun invoke(discussionId: String): ApiResult<Boolean> {
        // withContext suspends the caller until the request finishes, keeping it off the main
        // thread.
        return withContext(dispatcherProvider.io()) {
            replyDiscussionRepository.loadMoreReplies(discussionId)
        }
    }
}
