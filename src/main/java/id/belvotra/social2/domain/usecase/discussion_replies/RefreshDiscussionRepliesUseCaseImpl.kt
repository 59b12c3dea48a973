/*
 * Refreshes the replies of one discussion by running the API's refreshReplies on the IO dispatcher
 * and passing its ApiResult back to the caller.
 */
package id.belvotra.social2.domain.usecase.discussion_replies

import app.discussion.RefreshDiscussionRepliesUseCase
import app.dispatch.DispatcherProvider
import app.discussion4.ProductDiscussionApi
import app.mapping.ApiResult
import kotlinx.coroutines.withContext

class RefreshDiscussionRepliesUseCaseImpl(
    private val replyDiscussionRepository: ProductDiscussionApi,
    private val dispatcherProvider: DispatcherProvider
) : RefreshDiscussionRepliesUseCase {

    override suspend fun invoke(discussionId: String): ApiResult<Any> {
        // withContext suspends the caller until the request finishes, keeping it off the main
        // thread.
        return withContext(dispatcherProvider.io()) {
            replyDiscussionRepository.refreshReplies(discussionId)
        }
    }
}
